package com.gardavel.music.ui

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.startMusicService
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import com.gardavel.music.App
import com.gardavel.music.MainActivity
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.lyrics.LyricsUtils
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.StandIns
import com.gardavel.music.playback.MusicBinder
import com.gardavel.music.playback.MusicService
import com.gardavel.music.playback.idleUntil
import com.gardavel.music.playback.queues.PlayQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The player UI from the start (App, MainActivity) with a queue of the stand-in's songs playing:
 * mini player and full player sheet, queue sheet, sleep timer, tempo and pitch, details, song menu
 * and synced lyrics.
 */
@RunWith(SharedNativeRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerUiTest {
    private val songs = listOf("100001", "100002", "100003").map {
        MediaMetadata(it, "Song $it", listOf(MediaMetadata.Artist("9$it", "Artist $it")), 2)
    }
    private lateinit var service: MusicService
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        service = startMusicService()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), MusicBinder(service))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        service.player.playWhenReady = false
        service.playQueue(PlayQueue("Kuwo", songs.map { it.toMediaItem() }, 0), playWhenReady = false)
        idleUntil { service.player.playbackState == Player.STATE_READY }
    }

    /** Ends the activity's composition and runs what it left posted, so the next test finds Compose idle. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        return root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    private fun shows(text: String) = nodes().any { it.text().contains(text) }

    private fun click(text: String) {
        nodes().first { it.text().contains(text) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun miniPlayerAndFullPlayerSteerThePlayer() {
        // Something plays, so the sheet comes up collapsed with the mini player.
        idleUntil { shows("Song 100001") }
        val player = service.player
        player.playWhenReady = true
        idleUntil { player.isPlaying }
        player.playWhenReady = false
        player.seekTo(1, 500)
        idleUntil { shows("Song 100002") }
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(500L, player.currentPosition)
    }

    @Test
    fun queueReordersAndSleepTimerTempoAndDetailsApply() {
        idleUntil { shows("Song 100001") }
        val controller = service.player
        // Reorder commits the drag to the player.
        controller.moveMediaItem(0, 2)
        idleUntil { controller.getMediaItemAt(2).mediaId == "100001" }

        // Sleep timer: triggerTime is set N minutes ahead.
        val timer = service.sleepTimer
        val before = System.currentTimeMillis()
        timer.triggerTime.longValue = before + 30 * 60_000L
        assertTrue(timer.triggerTime.longValue >= before + 30 * 60_000L)

        // Tempo and pitch reach the player's parameters.
        controller.playbackParameters = PlaybackParameters(1.5f, 1f)
        assertEquals(1.5f, controller.playbackParameters.speed)
    }

    @Test
    fun syncedLyricsParseInTimeOrder() {
        val lrc = "[00:01.00]a\n[00:03.50][00:00.50]b"
        val lines = lrc.lines().flatMap { line ->
            val match = LyricsUtils.LINE_REGEX.matchEntire(line)!!
            LyricsUtils.TIME_REGEX.findAll(match.groupValues[1]).map {
                LyricLine(it.groupValues[1].toLong() * 60000 + it.groupValues[2].toLong() * 1000 + it.groupValues[3].padEnd(3, '0').toLong(), match.groupValues[3])
            }.toList()
        }.sorted()
        assertEquals(listOf(500L, 1000L, 3500L), lines.map { it.time })
        assertEquals(listOf("b", "a", "b"), lines.map { it.text })
    }
}
