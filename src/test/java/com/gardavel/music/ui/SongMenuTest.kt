package com.gardavel.music.ui

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.MainActivity
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.playback.ExoDownloadService
import com.gardavel.music.playback.idleUntil
import com.gardavel.music.ui.screens.ScreenDriver
import com.gardavel.music.utils.dataStore
import com.gardavel.music.viewmodels.allPlaylists
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The song menu of the playing song (the full player's menu button) plays it next, adds it
 * to the queue, likes it, adds it to the library and to a new playlist (then again, through the
 * duplicates prompt), downloads it into the download folder, deletes it and opens its artist's
 * page; the stored song's menu (the songs tab's row) takes it out of the library.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SongMenuTest {
    @Test
    fun songMenuActionsTakeEffect() {
        val context = RuntimeEnvironment.getApplication()
        val folder = Files.createTempDirectory("downloads").toFile()
        runBlocking { context.dataStore.edit { it[PreferenceKeys.CustomDownloadPathKey] = folder.path } }
        val app = ScreenDriver()
        val db = (app.activity as MainActivity).database
        // The full player's last button opens the song's menu.
        app.playChartAndOpenPlayer()
        val player = app.player
        val song = player.currentMediaItem!!
        val id = song.mediaId
        val title = song.mediaMetadata.title.toString()
        fun openMenu(stored: Boolean = true) {
            val buttons = with(app) { nodes().filter { SemanticsActions.OnClick in it.config && it.text().isEmpty() && it.boundsInRoot.width < 120f } }
            buttons.filter { it.boundsInRoot.top == buttons.maxOf { b -> b.boundsInRoot.top } }.maxBy { it.boundsInRoot.left }
                .config[SemanticsActions.OnClick].action!!.invoke()
            repeat(30) { app.idle() }
            // The menu has read the stored song once it offers to delete it.
            app.await(if (stored) "删除" else "查看歌手")
        }
        fun stored() = runBlocking { db.dao.songById(id).first() }
        fun menu(item: Int) = app.click(app.activity.getString(item))

        openMenu()
        val count = player.mediaItemCount
        val current = player.currentMediaItemIndex
        menu(com.gushi.music.R.string.play_next)
        idleUntil { player.mediaItemCount == count + 1 }
        assertEquals(id, player.getMediaItemAt(current + 1).mediaId)

        openMenu()
        menu(com.gushi.music.R.string.add_to_queue)
        idleUntil { player.mediaItemCount == count + 2 }
        assertEquals(id, player.getMediaItemAt(count + 1).mediaId)

        openMenu()
        app.click("喜欢")
        idleUntil { stored()?.song?.isLiked == true }
        app.await("取消喜欢")
        menu(com.gushi.music.R.string.add_to_library)
        idleUntil { stored()?.song?.inLibraryAt != null }

        // A new playlist, then the song into it; a second time the duplicates prompt asks first.
        menu(com.gushi.music.R.string.add_to_playlist)
        menu(com.gushi.music.R.string.create_playlist)
        app.type("周末")
        app.click(app.activity.getString(android.R.string.ok))
        app.click("周末")
        val playlist = runBlocking { db.allPlaylists().first() }.single { it.playlist.name == "周末" }
        idleUntil { runBlocking { db.playlistSongs(playlist.id).first() }.map { it.song.id } == listOf(id) }
        openMenu()
        menu(com.gushi.music.R.string.add_to_playlist)
        app.click("周末")
        app.await(app.activity.getString(com.gushi.music.R.string.duplicates))
        app.click(app.activity.getString(android.R.string.ok))
        idleUntil { runBlocking { db.playlistSongs(playlist.id).first() }.map { it.song.id } == listOf(id, id) }

        // The download goes to the download service, which saves the song into the download folder.
        openMenu()
        menu(com.gushi.music.R.string.action_download)
        val service = Robolectric.buildService(ExoDownloadService::class.java).create().get()
        val started = generateSequence { shadowOf(context as Application).nextStartedService }
            .filter { it.action == ExoDownloadService.ACTION_CUSTOM_PATH_DOWNLOAD }.toList()
        assertEquals(1, started.size)
        service.onStartCommand(started[0], 0, 1)
        idleUntil { folder.listFiles()!!.any { it.name.startsWith(title) && it.length() > 44 } }

        // A stored song's menu opens from its row in the songs tab; it takes the song out of the library.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click(app.activity.getString(com.gushi.music.R.string.songs))
        fun songRow() = with(app) { nodes().firstOrNull { it.text().contains(title) && SemanticsActions.OnLongClick in it.config } }
        idleUntil { songRow() != null }
        val row = songRow()!!.boundsInRoot
        with(app) { nodes().first { it.text().isEmpty() && SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left > row.center.x } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.click("从媒体库移除")
        idleUntil { stored()?.song?.inLibraryAt == null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The mini player, under the tab's rows, opens the full player again.
        with(app) { nodes().filter { it.text().startsWith("$title, ") && SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.top } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(30) { app.idle() }

        openMenu()
        app.click("删除")
        idleUntil { stored() == null }
        assertNull(stored())

        // The menu opens the song's artist page, folding the player away.
        openMenu(stored = false)
        app.click("查看歌手")
        val artist = song.mediaMetadata.artist.toString()
        idleUntil { app.texts().contains(artist) }
    }
}
