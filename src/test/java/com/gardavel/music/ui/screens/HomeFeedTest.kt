package com.gardavel.music.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.gardavel.music.SharedNativeRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home feed shows the daily playlist, the charts and the recommended playlists, plays
 * the daily songs, shuffled or from a tapped one, and the daily card opens the daily playlist.
 */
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
        // The shuffle button, the lowest clickable without a label on the screen (the mini player's
        // lie below it, hidden), queues the daily songs and turns shuffle on half a second later.
        val height = app.activity.window.decorView.height
        val shuffle = app.nodes().filter { SemanticsActions.OnClick in it.config && with(app) { it.text() }.isEmpty() && it.boundsInRoot.bottom <= height }.maxBy { it.boundsInRoot.bottom }
        shuffle.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(app) { app.player.shuffleModeEnabled && app.player.mediaItemCount == 3 }
        val daily = app.nodes().first { it.config.contains(SemanticsActions.OnClick) && Regex("Love|Rain|Midnight|Morning|Summer|Paper|City|First|Quiet|Northern|Endless|Blue|Golden|Secret|Silver|Falling|晴天").containsMatchIn(with(app) { it.text() }) && with(app) { it.text() }.contains(" - ") }
        // The queue starts at the tapped song (the stand-in's short songs may have played on by the time it is read).
        var started: String? = null
        app.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED && started == null) started = mediaItem?.mediaMetadata?.title.toString()
            }
        })
        daily.config[SemanticsActions.OnClick].action!!.invoke()
        val title = with(app) { daily.text() }.substringBefore(" - ")
        waitFor(app) { started != null }
        assertEquals(title, started)
        assertEquals(3, app.player.mediaItemCount)
        // The daily card itself opens the daily playlist's page.
        app.click("播放量：")
        app.await("8 首歌曲")
    }

    private fun waitFor(app: ScreenDriver, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertTrue(done())
    }
}
