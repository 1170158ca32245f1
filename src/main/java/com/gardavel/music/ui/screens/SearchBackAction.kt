/*
 * Runs the back or click action for several search and playlist screens, with mode choosing the
 * behaviour. Modes 0 and 2, and any other value, ask an isSearching helper for that screen about
 * the shared state and go back to the root screen only when it returns false. Mode 1 instead reads
 * the state as a selected playlist and opens its route.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.screens.playlist.PlaylistContent
import com.gardavel.music.ui.screens.playlist.PlaylistScreenState

class SearchBackAction(
    val mode: Int,
    val isSearchingState: MutableState<*>,
    val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (!SearchScreenState.isSearching(isSearchingState as MutableState<Boolean>)) {
                    ComposeUtils.popBackToRootScreen(navController)
                }
            }

            // In this mode the state holds the playlist to open.
            1 -> {
                // The value must not be null; for a playlist with id 42 the route becomes
                // kuwo_playlist/42.
                val info = (isSearchingState.value as KuwoPlaylistService.Playlist?)!!
                navController.navigate("kuwo_playlist/${info.id}")
            }

            2 -> {
                val state = isSearchingState as MutableState<Boolean>
                if (!PlaylistContent.isSearching(state)) {
                    ComposeUtils.popBackToRootScreen(navController)
                }
            }

            else -> {
                val state = isSearchingState as MutableState<Boolean>
                if (!PlaylistScreenState.isSearching(state)) {
                    ComposeUtils.popBackToRootScreen(navController)
                }
            }
        }
    }
}
