package com.gardavel.music.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A recommended playlist opens with its header and songs; play all queues its songs, a
 * song's row plays the list from that song, the playing row's button pauses and resumes it.
 */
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

        // The stand-in's songs last two seconds: the queue's start is seen as the player sets it.
        val started = mutableListOf<String>()
        app.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(item: MediaItem?, reason: Int) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) started += item?.mediaMetadata?.title.toString()
            }
        })
        app.click("Paper Boats")
        idleUntil { started.isNotEmpty() }
        assertEquals("Paper Boats", started.first())

        app.player.pause()
        app.idle()
        // Each row has a play button; the playing song's resumes it.
        with(app) { nodes().filter { it.text() == "播放" && SemanticsActions.OnClick in it.config }[player.currentMediaItemIndex] }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { app.player.playWhenReady }
        assertEquals(1, started.size)
    }
}
