/*
 * Builds the add-to-playlist list for a song selection as one lazy item. The item remembers a
 * state that holds the playlist list, fills it by running LoadSongsEffect in a LaunchedEffect
 * keyed on the database, and draws one clickable row per Playlist entry. A tap passes the
 * database, that playlist and the ids of the selected songs to addToPlaylist.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.gardavel.music.LocalDatabase
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.SongItem
import com.gushi.music.R
import kotlin.coroutines.Continuation

/**
 * The rows of the add-to-playlist dialog of a song selection: one per local playlist; a tap appends
 * the selected [songs] to that playlist.
 */
class SelectionListAction(
    private val songs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val database = LocalDatabase.current
            // It starts empty, so no rows show until the effect fills it.
            val playlists = remember { mutableStateOf<List<Any?>>(emptyList()) }
            // Keyed on the database, the load runs again only if the database instance changes.
            LaunchedEffect(database) { LoadSongsEffect(database, playlists).invoke(this) }
            // filterIsInstance skips entries that are not Playlist instead of failing on them.
            playlists.value.filterIsInstance<Playlist>().forEach { playlist ->
                ListItem(
                    headlineContent = { Text(playlist.playlist.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    leadingContent = { Icon(painterResource(R.drawable.playlist_play), contentDescription = null) },
                    modifier = Modifier.clickable { addToPlaylist(database, playlist, songs.map { (it as SongItem).id }) },
                )
            }
        }
    }
}
