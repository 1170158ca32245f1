package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 5: a recommended playlist opens with its header and songs; play all queues its songs. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KuwoPlaylistTest {
    @Test
    fun playlistPageShowsItsSongsAndPlaysThem() {
        val app = ScreenDriver()
        app.await("推荐歌单")
        app.click("歌单 1 ·")
        app.await("8 首歌曲")
        app.click("播放全部")
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount < 8 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertEquals(8, app.player.mediaItemCount)
    }
}
