@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.GridItemLambda
import com.gardavel.music.ui.component.LibraryItemCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.screens.library.AlbumItemContent
import com.gardavel.music.ui.screens.library.ArtistMenuButton
import kotlinx.coroutines.CoroutineScope

/**
 * Item content (item scope, index, composer, flags) of the playlist grid (mode 0, items are
 * Playlist) and of the most played artist row (mode 1, items are Artist). A click opens the page,
 * a long click gives haptic feedback and the item's menu button opens its menu.
 */
class PlaylistItemContent(
    val items: List<Any?>,
    val haptic: HapticFeedback,
    val menuState: DialogState,
    val scope: CoroutineScope,
    val navController: NavController,
    val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val item = items[index as Int]
        if (mode == 0) {
            val playlist = (item as Playlist).playlist
            LibraryItemCard.PlaylistItem(
                playlist,
                Modifier.combinedClickable(
                    onLongClick = { haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
                    onClick = { navController.navigate("local_playlist/${playlist.id}") },
                ),
            ) { AlbumItemContent(menuState, playlist, scope) }
        } else {
            val artist = (item as Artist).artist
            // A grid item of the row: the round thumbnail (GridItemLambda mode 1) with the menu button, then the marker (mode 0) and the name.
            Column(
                Modifier.width(104.dp).padding(8.dp).combinedClickable(
                    onLongClick = { haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
                    onClick = { navController.navigate("artist/${artist.id}") },
                ),
            ) {
                Box {
                    BoxWithConstraints(Modifier.size(88.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)) {
                        GridItemLambda(item, 1).invoke(this, currentComposer, 0)
                    }
                    Box(Modifier.align(Alignment.BottomEnd)) { ArtistMenuButton(menuState, artist, scope) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    GridItemLambda(item, 0).invoke(this, currentComposer, 0)
                    Text(artist.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The key of a playlist grid or artist row item: its id. kind is kept for the callers' shape. */
class PlaylistKeyFactory(@Suppress("unused") val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (item) {
        is Playlist -> item.id
        is Artist -> item.id
        else -> item
    }
}
