package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A chart opens with the charts of its group as tabs and its songs; a song plays the chart. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartTest {
    @Test
    fun chartPageShowsTabsAndPlaysASong() {
        val app = ScreenDriver()
        app.click("飙升榜")
        app.await("新歌榜")
        app.await("首歌曲")
        app.click("播放全部")
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertTrue(app.player.mediaItemCount > 1)
        app.click("新歌榜")
        app.await("首歌曲")
    }
}
