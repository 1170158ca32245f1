package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A listened song shows in the history (today) and in the stats of the week;
 * history entries are selected and deleted; the stats' artist row shows the song's artist for the
 * chosen period.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryStatsTest {
    private fun listen(app: ScreenDriver): String {
        app.click("飙升榜")
        app.click("播放全部")
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        // The first song (a second long at the stand-in) plays to its end, which records its listen.
        while (app.player.currentMediaItemIndex == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The service records a listen only with some play time on Robolectric's clock, which a short
        // song may not get: the song is the first one whose listen is recorded.
        val dao = (app.activity as com.gardavel.music.MainActivity).database.dao
        com.gardavel.music.playback.idleUntil { runBlocking { dao.events().first() }.isNotEmpty() }
        return runBlocking { dao.events().first() }.last().song.song.title
    }

    @Test
    fun historyListsAndDeletesAListen() {
        val app = ScreenDriver()
        val title = listen(app)
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click("历史播放")
        app.await(title)
        // Listens are grouped by day under their section's header.
        app.await("Today")
        // The title shows in the player's queue too; the history's row is the one that takes a long click.
        fun historyRow() = with(app) { nodes().firstOrNull { it.text().contains(title) && SemanticsActions.OnLongClick in it.config } }
        val shown = System.currentTimeMillis() + 10_000
        while (historyRow() == null && System.currentTimeMillis() < shown) Thread.sleep(50)
        val row = with(app) { historyRow()!!.text() }
        app.longClick(title)
        // The selection bar's delete button has no label: it is the button after the select-all box.
        val nodes = app.nodes()
        nodes[nodes.indexOfFirst { SemanticsProperties.ToggleableState in it.config } + 1].config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 10_000
        while (with(app) { nodes().any { it.text() == row } } && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse("$row still listed", with(app) { nodes().any { it.text() == row } })
    }

    @Test
    fun statsShowTheMostPlayedSongOfTheWeek() {
        val app = ScreenDriver()
        val title = listen(app)
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click("统计播放")
        app.await(app.activity.getString(com.gushi.music.R.string.most_played_songs))
        app.await(title)
        // Its artist leads the most played artists' row, whose items take a long press.
        val artist = (0 until app.player.mediaItemCount).map { app.player.getMediaItemAt(it).mediaMetadata }.first { it.title.toString() == title }.artist.toString()
        fun artistShown() = with(app) { nodes().any { it.text().contains(artist) && SemanticsActions.OnLongClick in it.config } }
        fun waitFor(shown: Boolean) { val end = System.currentTimeMillis() + 10_000; while (artistShown() != shown && System.currentTimeMillis() < end) Thread.sleep(50) }
        waitFor(true)
        assertTrue("$artist not in the artists' row", artistShown())
        // Listens moved two weeks back leave the week's row and count for the month's.
        app.player.pause()
        val database = (app.activity as com.gardavel.music.MainActivity).database
        database.transaction { dao.database.openHelper.writableDatabase.execSQL("UPDATE event SET timestamp = timestamp - ?", arrayOf<Any?>(14L * 86_400_000)) }
        waitFor(false)
        assertFalse("$artist still in the week's artists", artistShown())
        app.click(app.activity.resources.getQuantityString(com.gushi.music.R.plurals.n_month, 1, 1))
        waitFor(true)
        assertTrue("$artist not in the month's artists", artistShown())
    }
}
