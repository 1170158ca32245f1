package com.gardavel.music.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.MusicService
import com.gardavel.music.ui.screens.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs
import kotlin.math.pow

/**
 * The player UI, from the start: a chart played from Home, then the mini
 * player and the full player sheet, the queue sheet, the sleep timer, tempo and pitch and details
 * dialogs of its bar, and the synced lyrics in place of the cover (a tap on the cover plays or pauses).
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerUiTest {
    private fun ScreenDriver.waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("condition not reached; the screen shows ${texts()}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    private fun ScreenDriver.tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The icon buttons (no label) shown, optionally only those within the given rows. */
    private fun ScreenDriver.iconButtons(top: Float = 0f, bottom: Float = Float.MAX_VALUE) = nodes().filter {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Role in it.config && it.text().isEmpty() &&
            it.boundsInRoot.center.y in top..bottom
    }.sortedBy { it.boundsInRoot.left }

    /** The mini player: the clickable bar around the only progress line without a seek action. */
    private fun ScreenDriver.miniPlayer(): SemanticsNode {
        val line = nodes().first { SemanticsProperties.ProgressBarRangeInfo in it.config && SemanticsActions.SetProgress !in it.config }
        return nodes().first { SemanticsActions.OnClick in it.config && it.text().isNotEmpty() && it.boundsInRoot.contains(line.boundsInRoot.center) }
    }

    private fun ScreenDriver.seekBar() = nodes().first { SemanticsActions.SetProgress in it.config }

    /** The full player's transport (previous, play/pause, next) and the queue bar under it (queue, sleep, tempo, details, menu). */
    private fun ScreenDriver.fullPlayerButtons(): Pair<List<SemanticsNode>, List<SemanticsNode>> {
        val below = iconButtons(top = seekBar().boundsInRoot.bottom).sortedBy { it.boundsInRoot.center.y }
        return below.take(3).sortedBy { it.boundsInRoot.left } to below.drop(3).take(5).sortedBy { it.boundsInRoot.left }
    }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    private fun ScreenDriver.touch(points: List<Offset>) {
        val view = activity.window.decorView
        val downTime = SystemClock.uptimeMillis()
        points.forEachIndexed { i, p ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, p.x, p.y, 0))
            idle()
        }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, points.last().x, points.last().y, 0))
        idle()
    }

    private val ScreenDriver.queueIds get() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
    private val ScreenDriver.title get() = player.currentMediaItem!!.mediaMetadata.title.toString()

    /** Starts the app, plays the first chart of Home, pauses it with the mini player's button and opens the full player. */
    private fun startPlayingAChart(openSheet: Boolean = true): ScreenDriver {
        val app = ScreenDriver()
        if (app.has("不再提示")) app.click("确定")
        app.click("飙升榜")
        app.await("首歌曲")
        app.click("播放全部")
        // The stand-in's songs are short: pause as soon as the mini player is there.
        app.waitFor { app.player.mediaItemCount == 8 && app.player.playWhenReady && app.has(app.title) && app.nodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        app.tap(app.iconButtons(app.miniPlayer().boundsInRoot.top, app.miniPlayer().boundsInRoot.bottom)[1])
        assertFalse(app.player.playWhenReady)
        // Robolectric's audio sink takes a song as fast as it is written, so the pause may land on any
        // song of the chart, the last one too: go on from the first, as a user who paused at once.
        app.player.seekTo(0, 0)
        app.waitFor { with(app) { app.miniPlayer().text() }.contains(app.title) }
        if (openSheet) {
            app.tap(app.miniPlayer())
            app.waitFor { app.nodes().any { SemanticsActions.SetProgress in it.config } }
        }
        return app
    }

    @Test
    fun miniPlayerAndFullPlayerSheetSteerThePlayer() {
        val app = startPlayingAChart(openSheet = false)
        // The mini player's play/pause paused the chart; once more plays it, and again pauses.
        val (_, miniPlay, _) = app.iconButtons(app.miniPlayer().boundsInRoot.top, app.miniPlayer().boundsInRoot.bottom)
        miniPlay.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(app.player.playWhenReady)
        app.tap(miniPlay)
        assertFalse(app.player.playWhenReady)

        // A click on the mini player opens the full player sheet with the song and its seek bar.
        app.tap(app.miniPlayer())
        app.waitFor { app.nodes().any { SemanticsActions.SetProgress in it.config } }
        app.await(app.player.currentMediaItem!!.mediaMetadata.artist.toString())
        val index = app.player.currentMediaItemIndex
        val (_, play, next) = app.fullPlayerButtons().first
        // Next plays the next song; a pause right after keeps it there.
        next.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(index + 1, app.player.currentMediaItemIndex)
        assertTrue(app.player.playWhenReady)
        app.tap(play)
        assertFalse(app.player.playWhenReady)
        assertEquals(index + 1, app.player.currentMediaItemIndex)
        app.await(app.title)

        // The seek bar's set-progress moves the player to the position, once the bar spans the song's
        // length as the player has it (while the song loads, the range is 0..1 and a seek lands at 1 ms).
        app.waitFor { app.seekBar().config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive == app.player.duration.toFloat() }
        app.seekBar().config[SemanticsActions.SetProgress].action!!.invoke(1000f)
        app.idle()
        assertEquals(1000L, app.player.currentPosition)
        app.await("0:01")
    }

    @Test
    fun queueSheetReordersByDragAndPlaysASelection() {
        val app = startPlayingAChart()
        val before = app.queueIds
        app.tap(app.fullPlayerButtons().second[0])
        app.await("播放队列")
        val rows = app.nodes().filter { SemanticsActions.OnLongClick in it.config && " • " in with(app) { it.text() } }
        assertEquals(8, rows.size)

        // The first song's drag handle (at the row's end) dragged two rows down moves it in the player's queue.
        val first = rows[0].boundsInRoot
        val handle = Offset(first.right - 56f, first.center.y)
        app.touch(List(17) { handle + Offset(0f, it * (2 * first.height + 20f) / 16) })
        app.waitFor { app.queueIds != before }
        assertEquals(before.toMutableList().apply { add(2, removeAt(0)) }, app.queueIds)

        // A long click selects a song, a click adds another; the selection's "play" plays just those two.
        // The queue's rows (not the chart's below the sheet), once the list shows the new order.
        fun queueRows() = app.nodes().filter { SemanticsActions.OnLongClick in it.config && " • " in with(app) { it.text() } }
        val titles = (0 until 2).map { app.player.getMediaItemAt(it).mediaMetadata.title.toString() }
        app.waitFor { queueRows().take(2).map { with(app) { it.text() } }.zip(titles).all { (row, title) -> row.startsWith(title) } }
        queueRows()[0].config[SemanticsActions.OnLongClick].action!!.invoke()
        app.await("已选择 1 项")
        app.tap(queueRows()[1])
        val header = app.await("已选择 2 项").boundsInRoot
        app.tap(app.iconButtons(header.top, header.bottom).last())
        app.waitFor { app.texts().contains("播放") }
        // The menu's 播放 is the last one: the chart's rows below have play buttons too.
        app.tap(app.nodes().last { with(app) { it.text() } == "播放" && SemanticsActions.OnClick in it.config })
        app.waitFor { app.player.mediaItemCount == 2 }
        assertEquals(titles, (0 until 2).map { app.player.getMediaItemAt(it).mediaMetadata.title.toString() })
    }

    @Test
    fun sleepTimerTempoPitchAndDetailsDialogsApply() {
        val app = startPlayingAChart()
        val ok = app.activity.getString(android.R.string.ok)
        // The bar's buttons where they are now (the sleep timer's turns into its time left).
        val (_, sleep, tempoAndPitch, details) = app.fullPlayerButtons().second.map { it.boundsInRoot.center }
        fun button(at: Offset) = app.nodes().last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }

        // Sleep timer: 30 minutes by default; the bar then shows the time left.
        app.tap(button(sleep))
        app.await("30 分钟")
        app.click(ok)
        assertTrue((app.service as MusicService).sleepTimer.triggerTime.longValue != -1L)
        app.waitFor { app.texts().any { Regex("(29|30):\\d\\d").matches(it) } }

        // Tempo two steps up (x1.10) and pitch one semitone up reach the player's parameters.
        app.tap(button(tempoAndPitch))
        val tempo = app.await("x1.00").boundsInRoot
        repeat(2) { app.tap(app.iconButtons(tempo.top, tempo.bottom).last()) }
        app.await("x1.10")
        val pitch = app.await("+0").boundsInRoot
        app.tap(app.iconButtons(pitch.top, pitch.bottom).last())
        app.await("+1")
        app.click(ok)
        assertEquals(1.1f, app.player.playbackParameters.speed, 1e-4f)
        assertEquals(2f.pow(1 / 12f), app.player.playbackParameters.pitch, 1e-4f)

        // Details show the playing song's id, title and artist.
        app.tap(button(details))
        app.await("歌曲 ID")
        val item = app.player.currentMediaItem!!
        for (row in listOf("歌曲 ID, ${item.mediaId}", "歌曲名, ${item.mediaMetadata.title}", "歌手, ${item.mediaMetadata.artist}")) {
            assertTrue("$row not in the details: ${app.texts()}", row in app.texts())
        }
    }

    @Test
    fun syncedLyricsCentreTheCurrentLineAndSeekOnTap() {
        val app = startPlayingAChart()
        // A tap on the cover (the middle of the space above the title) plays or pauses; one beside it, above it, shows
        // the song's synced lyrics in its place.
        val cover = Offset(app.seekBar().boundsInRoot.center.x, app.nodes().last { with(app) { it.text() } == app.title }.boundsInRoot.top / 2)
        app.touch(listOf(cover))
        assertTrue(app.player.playWhenReady)
        app.touch(listOf(cover))
        assertFalse(app.player.playWhenReady)
        val title = app.title
        app.touch(listOf(Offset(cover.x, cover.y / 5)))
        app.await("$title, line 1")

        // The line at the position (0: the title line) is scrolled to the middle, the later ones below it.
        val artist = app.player.currentMediaItem!!.mediaMetadata.artist
        fun line(text: String) = app.nodes().last { with(app) { it.text() } == text }
        fun centred(text: String): Boolean {
            val bounds = line(text).boundsInRoot
            val list = app.nodes().last { SemanticsActions.ScrollToIndex in it.config && it.boundsInRoot.contains(bounds.center) }.boundsInRoot
            return abs(bounds.center.y - list.center.y) < bounds.height
        }
        app.waitFor { centred("$title - $artist") }
        assertFalse(centred("$title, line 3"))
        assertTrue(line("$title, line 3").boundsInRoot.top > line("$title - $artist").boundsInRoot.bottom)

        // A tap on a line seeks to it (the stand-in's two-second song ends before line 3's time), one on the title line back to 0.
        app.tap(line("$title, line 3"))
        assertTrue(app.player.currentPosition > 1000)
        app.tap(line("$title - $artist"))
        assertEquals(0L, app.player.currentPosition)
        assertTrue(centred("$title - $artist"))
    }
}
