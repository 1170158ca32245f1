package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 2: the home feed shows the daily playlist, the charts and the recommended playlists, plays the daily songs and opens the daily playlist. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedTest {
    @Test
    fun homeFeedShowsTheStandInsDataAndPlaysADailySong() {
        val app = ScreenDriver()
        app.await("每日歌单推荐")
        app.await("热门榜单")
        app.await("飙升榜")
        app.await("推荐歌单")
        // The daily card lists the first songs of the daily playlist ("title - artist"); a tap plays them.
        app.await(" - ")
        val daily = app.nodes().first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) && Regex("Love|Rain|Midnight|Morning|Summer|Paper|City|First|Quiet|Northern|Endless|Blue|Golden|Secret|Silver|Falling|晴天").containsMatchIn(with(app) { it.text() }) && with(app) { it.text() }.contains(" - ") }
        daily.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertTrue(app.player.mediaItemCount > 0)
        // The daily card itself opens the daily playlist's page.
        app.click("播放量：")
        app.await("8 首歌曲")
    }
}
