// Waits here (not a test source root) until playback/MusicService.kt and ExoDownloadService.kt compile:
// their Hilt bases need the Hilt graph ([start]: SingletonComponent, ServiceComponent, App), the
// database needs InternalDatabase_Impl (TaggedHolder, contract/a) and the preferences
// utils/PreferencesKt.kt ([lib-names] datastore names). Then move it to src/test/java.
package com.gardavel.music.playback

import com.gardavel.music.SharedNativeRunner
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import org.robolectric.RuntimeEnvironment
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.StandIns
import com.gardavel.music.playback.queues.PlayQueue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A queue of Kuwo songs plays through MusicService, is steered, recorded and restored. */
@RunWith(SharedNativeRunner::class)
class MusicServiceTest {
    private val songs = listOf("100001", "100002", "100003").map {
        MediaMetadata(it, "Song $it", listOf(MediaMetadata.Artist("9$it", "Artist $it")), 2)
    }

    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun kuwoQueuePlays() {
        val service = startMusicService()
        val binder = service.onBind(Intent(RuntimeEnvironment.getApplication(), MusicService::class.java)) as MusicBinder
        val controller = PlaybackController(service, binder.service, service.database, MainScope())
        val player = controller.player

        val played = mutableListOf<String>()
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.let { played += it.mediaId }
            }
        })
        controller.play(PlayQueue("Kuwo", songs.map { it.toMediaItem() }, 0))
        // Each id resolves to the stand-in's two-second audio; the shadow audio track takes it at
        // once, so the queue plays through.
        idleUntil { player.playbackState == Player.STATE_ENDED }
        assertEquals(listOf("100001", "100002", "100003"), played)
        assertEquals(2000.0, player.duration.toDouble(), 100.0)
        assertEquals("Song 100003", controller.mediaMetadata.value!!.title)

        // A finished listen became an event, and its play time is added up on the song.
        val database = service.database
        // The events are written later, on the database's transaction executor; the stand-in's songs
        // play through in the same millisecond here, so their timestamps may tie and their order is
        // not fixed: the first song's listen comes among them.
        idleUntil { runBlocking { database.dao.events().first() }.any { it.event.songId == "100001" } }
        val events = runBlocking { database.dao.events().first() }
        events.forEach {
            assertTrue(it.event.playTime > 0)
            assertEquals(it.event.playTime, runBlocking { database.dao.songById(it.event.songId).first() }.song.totalPlayTime)
        }

        // Steering while paused: seek, next, play/pause, shuffle.
        player.playWhenReady = false
        player.seekTo(0, 0)
        idleUntil { player.playbackState == Player.STATE_READY }
        controller.seekTo(1000)
        assertEquals(1000L, controller.getCurrentPosition())
        controller.seekToNext()
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        controller.togglePlayPause()
        assertFalse(player.playWhenReady)
        idleUntil { !controller.isPlaying.value }
        player.shuffleModeEnabled = true
        idleUntil { controller.queueWindows.value.size == 3 }
        assertTrue(player.shuffleModeEnabled)
        assertEquals(1, player.currentMediaItemIndex)

        // The queue is written when the service stops and read when it starts again.
        controller.dispose()
        val restarted = startMusicService()
        idleUntil { restarted.player.mediaItemCount == 3 }
        assertEquals(1, restarted.player.currentMediaItemIndex)
        assertEquals("Kuwo", restarted.queueTitle)
        assertFalse(restarted.player.playWhenReady)
    }
}
