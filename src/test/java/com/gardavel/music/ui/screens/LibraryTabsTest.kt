package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.constants.LibraryViewModeKey
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The songs tab lists the songs that played, stores its sort and view mode, filters
 * them; the playlists tab creates a playlist, shows the grid, opens it, and deletes it from its row's menu.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTabsTest {
    @Test
    fun songsTabListsAndFiltersPlayedSongs() {
        val app = ScreenDriver()
        app.click("飙升榜")
        app.click("播放全部")
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        app.click(app.activity.getString(com.gushi.music.R.string.songs))
        val first = app.player.getMediaItemAt(0).mediaMetadata.title.toString()
        app.await(first)
        app.click("网格")
        app.await("列表")
        // The sort menu's popup keeps idle() running frames while it shows: it is opened and used a
        // task at a time.
        fun tap(text: String) = with(app) { nodes(idled = false).first { it.text() == text && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap(app.activity.getString(com.gushi.music.R.string.sort_by_create_date))
        app.showsWhileAnimating(app.activity.getString(com.gushi.music.R.string.sort_by_name))
        tap(app.activity.getString(com.gushi.music.R.string.sort_by_name))
        val end2 = System.currentTimeMillis() + 10_000
        while (runBlocking { getDataStore2(app.activity).data.first()[PreferenceKeys.sortTypeKey] } != "NAME" && System.currentTimeMillis() < end2) { app.idle(); Thread.sleep(20) }
        val stored = runBlocking { getDataStore2(app.activity).data.first() }
        assertEquals("NAME", stored[PreferenceKeys.sortTypeKey])
        assertEquals("GRID", stored[LibraryViewModeKey])
        app.type(first.take(4))
        app.await(first)
        app.longClick(first)
        app.await(app.activity.resources.getQuantityString(com.gushi.music.R.plurals.n_selected, 1, 1))
    }

    @Test
    fun playlistsTabCreatesOpensAndDeletesAPlaylist() {
        val app = ScreenDriver()
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click(app.activity.getString(com.gushi.music.R.string.create_playlist))
        app.type("周末")
        app.click(app.activity.getString(android.R.string.ok))
        // The view mode is the songs tab's too: the grid may be on already.
        if (!app.has("列表")) app.click("网格")
        app.click("周末")
        app.await(app.activity.getString(com.gushi.music.R.string.playlist_is_empty))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click("列表")
        // The row's menu button (an icon at the row's end) opens its menu in the sheet.
        val row = app.await("周末").boundsInRoot
        with(app) { nodes().first { it.text().isEmpty() && SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left > row.center.x } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.click("删除歌单")
        app.await(app.activity.getString(com.gushi.music.R.string.create_playlist))
        val end = System.currentTimeMillis() + 10_000
        while (app.has("周末") && System.currentTimeMillis() < end) Thread.sleep(50)
        org.junit.Assert.assertFalse(app.has("周末"))
    }
}
