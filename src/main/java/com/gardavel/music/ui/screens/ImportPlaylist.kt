/*
 * Imports a playlist from a share link into the local database and supplies the dialog for it.
 * sharedPlaylistId extracts the id from the link. importSharedPlaylist first fetches the song
 * count, then fetches all songs in one page. It writes a new playlist and its song rows in a
 * single transaction block and reports every outcome as a message string instead of throwing.
 * ImportPlaylistDialog keeps the link, message, visibility and importing flag in remembered state.
 * It hands that state, the database and a coroutine scope to the dialog's button and content
 * objects.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardavel.music.LocalDatabase
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.PlaylistSongMap
import com.gardavel.music.network.KuwoImportPlaylistBlock
import com.gardavel.music.network.KuwoPlaylistDetailBlock
import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.viewmodels.SongInsertAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** The playlist id in a share link: the id parameter, else the last number of the link. */
internal fun sharedPlaylistId(link: String): String? =
    Regex("[?&](?:pid|id)=(\\d+)").find(link)?.groupValues?.get(1)
        ?: Regex("(\\d+)").findAll(link).lastOrNull()?.value

/**
 * Imports a share link's playlist as a new local playlist with its songs in order; the result is
 * the message shown ("成功导入 N 首" on success).
 */
internal suspend fun importSharedPlaylist(link: String, database: MusicDatabase): String {
    // An unrecognised link returns before any network call. For example,
    // ...playlist?id=678&from=share yields 678 through the id parameter, while .../playlist/678
    // falls back to the last run of digits, also 678.
    val playlistId = sharedPlaylistId(link) ?: return "无法识别的歌单链接"
    // On success the import block yields the song count. On failure, its exception message, or an
    // empty string if there is none, becomes the result.
    val count = KuwoImportPlaylistBlock(playlistId)().getOrElse { return it.message.orEmpty() }
    // A playlist with no songs stops here, so no empty local playlist is created.
    if (count == 0) return "歌单中没有歌曲"
    // Requests page 1 with page size equal to count, so all songs come back at once; count 57 asks
    // for 57 songs. On failure the message gets the 导入失败 prefix, and nothing has been written yet.
    val (detail, songs) = KuwoPlaylistDetailBlock(playlistId, 1, count)().getOrElse { return "导入失败: ${it.message}" }
    // The writes run on the IO dispatcher, and the playlist and all its song rows are grouped in
    // one database.transaction block.
    withContext(Dispatchers.IO) {
        database.transaction {
            // A fresh random UUID is the local id, so importing the same link twice creates two
            // separate playlists. An empty remote title becomes 导入的歌单.
            val playlist = PlaylistEntity(UUID.randomUUID().toString(), detail.title.ifEmpty { "导入的歌单" })
            insertPlaylist(playlist)
            // position is the song's index in the fetched order, so the local playlist keeps the
            // remote order starting from 0.
            songs.forEachIndexed { position, song ->
                val kuwoSong = KuwoSong(song.id, song.name, song.artist, song.artistId, song.album, "", song.cover.orEmpty(), "", duration = song.duration ?: -1)
                // The song itself is inserted before its map row. The KuwoSong built above fills a
                // missing cover with an empty string and a missing duration with -1.
                SongInsertAction(kuwoSong, song.cover, 0).invoke(this)
                // Links the song to the new playlist by the remote song id at its fetched
                // position.
                dao.insert(PlaylistSongMap(playlistId = playlist.id, songId = song.id, position = position))
            }
        }
    }
    // Reports how many songs were fetched and written, which is songs.size rather than the count
    // requested earlier.
    return "成功导入 ${songs.size} 首"
}

/** 导入歌单：粘贴分享链接，导入为本地歌单 */
@Composable
fun ImportPlaylistDialog(onDismiss: () -> Unit) {
    val database = LocalDatabase.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>("") }
    // While show is true the dialog is drawn; once something sets it to false, the next
    // composition takes the branch below.
    val show = remember { mutableStateOf(true) }
    val url = remember { mutableStateOf("") }
    // This flag is shared between the dismiss-request action and the confirm button host.
    val isImporting = remember { mutableStateOf(false) }
    // onDismiss is called during composition on every pass where show is false, and nothing else
    // is drawn. The caller must therefore take this composable out of composition.
    if (!show.value) {
        onDismiss()
        return
    }
    // A tap outside the dialog or a back press goes through ResetImportStateAction, which receives
    // the importing flag, visibility, link and message states.
    AlertDialog(
        onDismissRequest = ResetImportStateAction(isImporting, show, url, message.compiled(), 0),
        title = { Text("导入歌单") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every edit replaces the whole link text, and singleLine keeps a pasted link on
                // one line.
                OutlinedTextField(
                    value = url.value, onValueChange = { url.value = it }, singleLine = true,
                    placeholder = { Text("歌单分享链接") }, modifier = Modifier.fillMaxWidth(),
                )
                // The message state is drawn by PlaylistDialogContent in mode 2, followed by the
                // fixed guide card slot.
                PlaylistDialogContent(message.compiled(), 2).invoke(this, currentComposer, 0)
                ScreenContentSlot.importGuideCard.invoke(this, currentComposer, 0)
            }
        },
        confirmButton = {
            ImportDialogHost(scope, message.compiled(), show.compiled(), url.compiled(), isImporting.compiled(), database)
                .invoke(currentComposer, 0)
        },
        dismissButton = { PlaylistDialogContent(show.compiled(), 4).invoke(null, currentComposer, 0) },
    )
}
