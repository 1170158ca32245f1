/*
 * Draws song rows for playlists and charts: a cover, a title and an artist line, and a play/pause
 * button at the end. Each row works out whether its song is the one the player has loaded by
 * comparing the player's media metadata id with the song's rid. That flag and the player's playing
 * state are shared by the row body and the button. SongRow draws a playlist Song inside an
 * explicit restart group whose scope reruns KuwoSongItemContent2, and KuwoSongItemRow draws a
 * chart KuwoSong through runComposable. Without a player connection, rows show as inactive and
 * have no button.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.composeValue
import com.gardavel.music.ui.screens.SongClickAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.models.Song
import com.gardavel.music.network.KuwoPlaylistService
import com.gushi.music.R

/** 歌曲一行的内容：封面、歌名、歌手和专辑，正在播放的歌曲显示播放状态 */
@Composable
fun RowScope.SongRowBody(
    title: String, subtitle: String, coverUrl: String, isActive: Boolean, isPlaying: State<Boolean>,
) {
    // An empty URL is passed as null, so Coil shows the fallback note icon without a request; the
    // same icon also covers loading and failure.
    AsyncImage(
        model = coverUrl.ifEmpty { null },
        contentDescription = null,
        placeholder = painterResource(R.drawable.music_note),
        error = painterResource(R.drawable.music_note),
        fallback = painterResource(R.drawable.music_note),
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
    )
    Spacer(Modifier.width(12.dp))
    // Weighted to take the width left after the 48dp cover and 12dp gap, so long text ellipsizes
    // instead of pushing the play button out.
    Column(Modifier.weight(1f)) {
        // The loaded song's title is tinted with the primary color; all other titles use
        // onSurface.
        Text(
            title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge,
            color = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        Text(
            subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** KuwoSongRowContent's body: a Song of a playlist. */
@Composable
fun PlaylistSongRowBody(scope: RowScope, song: Song, isActive: Boolean, isPlaying: State<Boolean>) = with(scope) {
    // Example: artist "A" with album "B" gives "A · B"; an empty album gives just "A".
    val subtitle = if (song.album.isEmpty()) song.artist else "${song.artist} · ${song.album}"
    SongRowBody(song.title, subtitle, song.pic, isActive, isPlaying)
}

/** KuwoSongItemContent's body: a KuwoSong of a chart. */
@Composable
fun ChartSongRowBody(scope: RowScope, song: KuwoPlaylistService.KuwoSong, isActive: Boolean, isPlaying: State<Boolean>) = with(scope) {
    // Same subtitle rule as the playlist body, but the title comes from the chart song's name
    // field.
    val subtitle = if (song.album.isEmpty()) song.artist else "${song.artist} · ${song.album}"
    SongRowBody(song.name, subtitle, song.pic, isActive, isPlaying)
}

/** Whether the song with this id is the one playing, and the playing state. */
@Composable
private fun playingState(id: String): Pair<Boolean, State<Boolean>> {
    // Without a player connection the song is never active, and isPlaying is a remembered state
    // fixed at false.
    val controller = LocalPlayerConnection.current ?: return false to remember { mutableStateOf(false) }
    val metadata = controller.mediaMetadata.collectAsState()
    // Active only when the current metadata id equals id, so null metadata means no row is active;
    // the playing flag is the player's own and is the same for every row.
    return (metadata.value?.id == id) to controller.isPlaying.collectAsState()
}

/** The play button at a row's end: pause for the song that plays, else play; kind 0 a Song, 1 a KuwoSong. */
@Composable
private fun RowPlayButton(song: Any, isActive: Boolean, isPlaying: State<Boolean>, onClick: () -> Any?, kind: Int) {
    // No button is drawn while there is no player connection.
    val controller = LocalPlayerConnection.current ?: return
    // The row's own onClick, the controller and the playing state all go to SongPlayClickAction,
    // which decides what the tap does.
    IconButton(onClick = SongPlayClickAction(song, isActive, controller, onClick, isPlaying.compiled(), kind)) {
        PlayPauseButton(isActive, MaterialTheme.colorScheme.primary, isPlaying)
    }
}

/** 歌单里的一首歌，点击播放；its restart lambda is KuwoSongItemContent2 */
fun SongRow(song: Song, onClick: SongClickAction, modifier: Modifier, composer: Composer, changed: Int) {
    // The group key must stay fixed between compositions so the runtime can match this row's group
    // when it restarts.
    val restart = composer.startRestartGroup(-1562118722)
    // Read inside the restart group, so changes to the player's metadata or playing flow
    // invalidate this row's scope.
    val (isActive, isPlaying) = composeValue(restart) { playingState(song.rid) }
    runComposable(restart) {
        Row(
            modifier.clickable(onClick = onClick).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The body is invoked in the Row's scope, so its weighted text column shares the row
            // with the button that follows.
            KuwoSongRowContent(song, isActive, isPlaying.compiled()).invoke(this, currentComposer, 0)
            RowPlayButton(song, isActive, isPlaying, onClick, 0)
        }
    }
    // endRestartGroup returns null when the group read no state; otherwise the scope gets
    // KuwoSongItemContent2 with the same arguments, so a later recomposition redraws just this
    // row.
    restart.endRestartGroup()?.updateScope(KuwoSongItemContent2(song, onClick, modifier.compiled(), changed, 0).compiled())
}

/** 榜单里的一首歌，点击播放 */
fun KuwoSongItemRow(song: KuwoPlaylistService.KuwoSong, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
    runComposable(composer) {
        val (isActive, isPlaying) = playingState(song.rid)
        // The click is wrapped in a lambda because onClick returns Any? while clickable needs a
        // Unit callback.
        Row(
            modifier.clickable { onClick() }.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KuwoSongItemContent(song, isActive, isPlaying.compiled()).invoke(this, currentComposer, 0)
            RowPlayButton(song, isActive, isPlaying, onClick, 1)
        }
    }
