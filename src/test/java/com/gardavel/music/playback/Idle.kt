// Helpers of the tests that run the player.
package com.gardavel.music.playback

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Runs the main looper, and lets the clock move, until done() holds; fails after timeoutMs of real time. */
fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

private var lastService: ServiceController<MusicService>? = null

/** Creates the music service; one that is still running (a restart within a test) is stopped first. */
fun startMusicService(): MusicService {
    stopMusicService()
    rescheduleComposeDispatcher()
    return Robolectric.buildService(MusicService::class.java).create().also { lastService = it }.get()
}

/**
 * Stops the music service that a test started; SharedNativeRunner calls it after each test, while
 * the test's clock still runs (Media3 keeps every session in one map for the whole class loader,
 * and a player released later posts its analytics onto the next test's earlier clock).
 */
fun stopMusicService() {
    lastService?.destroy()
    lastService = null
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Robolectric drops the main looper's messages after each test, but Compose's main dispatcher
 * lives as long as the class loader: if a test ended while its run was posted, it still counts it
 * as scheduled and never runs its queue again (the next activity composes once, then never
 * recomposes nor starts its effects). Clear its two flags and post its run once more. The main
 * thread's Choreographer, which also outlives the dropped messages, may likewise still count a
 * frame as scheduled and then never draws again (the next activity's window is never laid out, so
 * its composition is never made): clear its flag too.
 */
private fun rescheduleComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (choreographer in setOf(Choreographer.getInstance(), dispatcher.choreographer)) {
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(choreographer, false)
    }
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
