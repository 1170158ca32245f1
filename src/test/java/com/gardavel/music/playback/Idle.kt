// Helpers of the tests that run the player.
package com.gardavel.music.playback

import android.os.Looper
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
    return Robolectric.buildService(MusicService::class.java).create().also { lastService = it }.get()
}
