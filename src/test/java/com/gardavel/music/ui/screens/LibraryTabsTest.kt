package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 14 and 15: the songs tab lists the songs that played under its sort header, filters them; the playlists tab
 * creates a playlist, opens it and deletes it.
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
        // The sort header names the order.
        app.await(app.activity.getString(com.gushi.music.R.string.sort_by_create_date))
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
        app.click("周末")
        app.await(app.activity.getString(com.gushi.music.R.string.playlist_is_empty))
        app.click("删除歌单")
        app.click(app.activity.getString(android.R.string.ok))
        app.await(app.activity.getString(com.gushi.music.R.string.create_playlist))
        val end = System.currentTimeMillis() + 10_000
        while (app.has("周末") && System.currentTimeMillis() < end) Thread.sleep(50)
        org.junit.Assert.assertFalse(app.has("周末"))
    }
}
