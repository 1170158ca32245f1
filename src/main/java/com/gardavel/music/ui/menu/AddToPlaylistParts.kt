/*
 * Runs the add-to-playlist flow. LoadSongsEffect keeps a playlists state in step with the
 * database, and SongPickerContent lists those playlists under a create row. Picking a playlist
 * calls onGetSong, for example LoadTrackTask, which stores the song first. The returned ids are
 * then checked against the playlist's current songs. With no overlap they are appended and the
 * dialog closes. Otherwise the playlist, all ids and the duplicates are written into three shared
 * states and a confirm dialog opens. SongMenuConfirmButton and SongMenuDialogText read those
 * states back, so the picker must set them first.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.PlaylistSongMap
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.db.insert
import com.gardavel.music.viewmodels.allPlaylists
import com.gardavel.music.ui.player.ButtonContent
import com.gardavel.music.ui.utils.compiled
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.Continuation

/** 对话框的文字按钮：kind 3 是“取消”，其余是“确定”；点击关闭 */
@Composable
fun DismissTextButton(onDismiss: () -> Unit, kind: Int) {
    // Both variants only call onDismiss; kind 3 shows cancel, and any other kind shows OK.
    TextButton(onClick = onDismiss, content = (if (kind == 3) ButtonContent.cancelButton else ButtonContent.okButton).compiled())
}

/** 添加到歌单对话框里固定不变的图标和标题（MenuSlotsA 的单例） */
object MenuComposableSingletons {
    /**
     * These are read once, when the object is first used, from the slots in MenuSlotsA.
     */
    val textFieldDialogIcon: @Composable () -> Unit = MenuSlotsA.addIconSlot.compiled()

    val textFieldDialogTitle: @Composable () -> Unit = MenuSlotsA.createPlaylistSlot.compiled()

    val confirmDialogTitle: @Composable () -> Unit = MenuSlotsA.duplicatesSlot.compiled()
}

/** 读出全部本地歌单（带歌曲数），歌单或其歌曲变化时重读 */
class LoadSongsEffect(
    private val database: MusicDatabase,
    private val playlists: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return until the coroutine is cancelled. Each emission replaces the
        // whole list.
        database.allPlaylists().collect { playlists.value = it }
    }
}

/** 新建歌单：用输入的名字建一个空的本地歌单 */
class DatabaseAction(
    private val database: MusicDatabase,
    @Suppress("unused") private val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The new playlist gets a random UUID id and the trimmed name, so "  Mix " becomes "Mix".
        // No blank check is made here.
        database.query { insertPlaylist(PlaylistEntity(UUID.randomUUID().toString(), name.trim())) }
    }
}

/**
 * 歌单列表：第一行新建歌单，其后每个歌单一行。点一个歌单时取出要加的歌，有已在歌单中的就先问，否则直接加入并关闭。
 */
class SongPickerContent(
    private val showTextFieldDialog: MutableState<Boolean>,
    private val playlists: MutableState<List<Any?>>,
    private val coroutineScope: CoroutineScope,
    private val selectedItem: MutableState<Any?>,
    private val onGetSong: suspend () -> List<String>,
    private val database: MusicDatabase,
    private val onDismiss: () -> Unit,
    private val pendingItem: MutableState<Any?>,
    private val pendingItems: MutableState<List<Any?>>,
    private val showConfirmDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The create row is always first, even when there are no playlists.
        scope.item {
            PickerRow(R.drawable.add, stringResource(R.string.create_playlist), null) { showTextFieldDialog.value = true }
        }
        // filterIsInstance leaves out any entry that is not a Playlist.
        scope.items(playlists.value.filterIsInstance<Playlist>()) { playlist ->
            PickerRow(R.drawable.playlist_play, playlist.playlist.name, playlist.songCount) {
                coroutineScope.launch {
                    // onGetSong runs in the launching scope's context, while the playlist read is
                    // moved to Dispatchers.IO.
                    val songIds = onGetSong()
                    val existing = withContext(Dispatchers.IO) {
                        // first() takes one snapshot of the playlist's songs, not a live stream.
                        database.dao.playlistSongs(playlist.id).first().map { it.song.id }
                    }
                    selectedItem.value = playlist
                    pendingItem.value = songIds
                    // For example, with ids [a, b, c] and [b] already in the playlist,
                    // pendingItems becomes [b] and the confirm dialog opens. With [] the songs are
                    // added straight away.
                    pendingItems.value = songIds.filter { it in existing }
                    if (pendingItems.value.isEmpty()) {
                        addToPlaylist(database, playlist, songIds)
                        onDismiss()
                    } else {
                        showConfirmDialog.value = true
                    }
                }
            }
        }
    }
}

/**
 * One list row: an icon, a title that takes the free width, and a song count label when songCount
 * is not null. The create row passes null.
 */
@Composable
private fun PickerRow(icon: Int, title: String, songCount: Int?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null)
        Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f).padding(horizontal = 16.dp))
        if (songCount != null) {
            Text(pluralStringResource(R.plurals.n_song, songCount, songCount), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** 把歌曲接在歌单末尾 */
internal fun addToPlaylist(database: MusicDatabase, playlist: Playlist, songIds: List<String>) =
    database.query {
        // Positions continue from songCount: with 5 songs, two new ids get positions 5 and 6.
        // songCount is the value from the loaded list, not a fresh read.
        songIds.forEachIndexed { index, songId ->
            dao.insert(PlaylistSongMap(playlistId = playlist.id, songId = songId, position = playlist.songCount + index))
        }
    }

/** 重复确认的按钮：跳过已在歌单中的，或全部加入；然后关闭 */
@Composable
fun SongMenuConfirmButton(
    onDismiss: () -> Unit,
    database: MusicDatabase,
    showConfirmDialog: MutableState<Boolean>,
    selectedItem: MutableState<Any?>,
    pendingItem: MutableState<Any?>,
    pendingItems: MutableState<List<Any?>>,
) {
    // true drops ids listed in pendingItems, and false adds them all. For example, with pending
    // [a, b, c] and duplicates [b], skipping adds a and c. Both paths close the confirm flag,
    // append the songs and dismiss. The casts require the picker to have filled selectedItem and
    // pendingItem.
    val add = { skipDuplicates: Boolean ->
        showConfirmDialog.value = false
        val playlist = selectedItem.value as Playlist
        @Suppress("UNCHECKED_CAST")
        val songIds = (pendingItem.value as List<String>).filter { !skipDuplicates || it !in pendingItems.value }
        addToPlaylist(database, playlist, songIds)
        onDismiss()
    }
    TextButton(onClick = { add(true) }) { Text("跳过重复") }
    TextButton(onClick = { add(false) }) { Text(stringResource(android.R.string.ok)) }
}

/** 重复确认的说明：有几首歌已在歌单中 */
@Composable
fun SongMenuDialogText(pendingItems: MutableState<List<Any?>>) {
    // The count is the number of duplicates the picker found.
    Text("${pendingItems.value.size} 首歌曲已在歌单中，仍然添加吗？")
}

/** 添加到歌单前先把这首歌存入数据库，再交出它的 id */
class LoadTrackTask(
    private val database: MusicDatabase,
    private val song: MediaMetadata,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> List<String> {
    /**
     * The song is inserted in a transaction on Dispatchers.IO before its id is returned, so the
     * playlist entry points at a stored song. completion is not used.
     */
    override suspend fun invoke(): List<String> {
        withContext(Dispatchers.IO) { database.transaction { insert(song) } }
        return listOf(song.id)
    }
}
