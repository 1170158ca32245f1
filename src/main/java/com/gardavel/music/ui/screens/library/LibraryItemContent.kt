/*
 * Builds the per-index lambda that a lazy list calls to draw one library row. It chooses the
 * artist or playlist card by rawKind, makes the full-width row clickable for navigation, and
 * passes the shared menuState and scope to the row's menu content.
 */
package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.screens.ArtistNavigation
import kotlinx.coroutines.CoroutineScope

// Row content for the artist list (kind 0) or the playlist list; the lambda receives the item index.
fun LibraryItemContent(
    items: List<*>,
    navController: NavController,
    menuState: DialogState,
    scope: CoroutineScope,
    rawKind: Int
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (rawKind == 0) {
        // The cast assumes items holds ArtistEntity values when rawKind is 0, so a mismatched list
        // or an index past its end throws.
        val artistEntity = items[index] as ArtistEntity
        LibraryItemCard.ArtistItem(
            artistRow = artistEntity,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { ArtistNavigation(navController as androidx.navigation.E, artistEntity, 1).invoke() })
                .animateItem(),
            trailingContent = {
                ArtistMenuButton(menuState, artistEntity, scope)
            }
        )
    } else {
        // Any rawKind other than 0 lands here, so items must then hold PlaylistEntity values.
        val playlistEntity = items[index] as PlaylistEntity
        // The click route is built from the playlist id, so an id of 42 navigates to
        // local_playlist/42.
        LibraryItemCard.PlaylistItem(
            playlist = playlistEntity,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { navController.navigate("local_playlist/${playlistEntity.id}") })
                .animateItem(),
            badges = {
                AlbumItemContent(menuState, playlistEntity, scope)
            }
        )
    }
}
