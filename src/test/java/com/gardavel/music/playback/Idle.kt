// Helpers of the tests that run the player.
package com.gardavel.music.playback

import android.os.Looper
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

/**
 * Creates the music service. Media3 keeps every session in one map for the whole class loader, so
 * the service that a test before left running is destroyed first (its session goes first; its
 * player's release then fails on the old test's context, which is over).
 */
fun startMusicService(): MusicService {
    runCatching { lastService?.destroy() }
    // Its player's analytics then run on this test's clock, which starts earlier, and throw.
    repeat(3) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }
    rescheduleComposeDispatcher()
    return Robolectric.buildService(MusicService::class.java).create().also { lastService = it }.get()
}

/**
 * Robolectric drops the main looper's messages after each test, but Compose's main dispatcher
 * lives as long as the class loader: if a test ended while its run was posted, it still counts it
 * as scheduled and never runs its queue again (the next activity composes once, then never
 * recomposes nor starts its effects). Clear its two flags and post its run once more.
 */
private fun rescheduleComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
