/*
 * Fills a lazy layout with playlist items from a shared state, and mode picks the kind of layout.
 * Each call reads the current list, wraps it in key and index helpers, and gives the layout's item
 * builder one PlaylistItemContent per item, passing the same mode so each item renders to match
 * its layout.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavController
import com.gardavel.music.ui.component.ColorDrawLambda
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.IndexAccessor
import kotlinx.coroutines.CoroutineScope

class PlaylistGridContent(
    val playlistsState: MutableState<List<Any?>?>,
    val haptic: HapticFeedback,
    val menuState: DialogState,
    val coroutineScope: CoroutineScope,
    val navController: NavController,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            // Grid of playlists, with a placeholder item while the list is still null.
            0 -> {
                val grid = obj as androidx.compose.foundation.lazy.grid.S
                // A null list counts as empty here, so the builder gets zero items and only the
                // placeholder below appears.
                val list = playlistsState.value ?: emptyList<Any?>()
                val cj1 = ColorDrawLambda(11)
                val w = androidx.datastore.core.W(cj1, 6, list)
                val f = IndexAccessor(list, 6)
                val g2 = PlaylistItemContent(list, haptic, menuState, coroutineScope, navController, 0)
                val c1 = androidx.compose.runtime.internal.c(699646206, true, g2)
                (grid as androidx.compose.foundation.lazy.grid.l).g(list.size, w, null, f, c1)
                // The placeholder is added after the items, and only while the state is still
                // null, so a list that has loaded but is empty shows nothing.
                if (playlistsState.value == null) {
                    androidx.compose.foundation.lazy.grid.S.a(grid, null, null, null, GScreenContent.loadingPlaceholder, 7, null)
                    return
                }
            }

            // Row of most played artists.
            else -> {
                obj as androidx.compose.foundation.lazy.m
                // This branch expects the list to be loaded already; a null value throws
                // NullPointerException instead of showing a placeholder.
                val list = playlistsState.value!!
                val bv1 = PlaylistKeyFactory(18)
                val w = androidx.datastore.core.W(bv1, 13, list)
                val f = IndexAccessor(list, 14)
                val g2 = PlaylistItemContent(list, haptic, menuState, coroutineScope, navController, 1)
                obj.h(list.size, w, f, androidx.compose.runtime.internal.c(-632812321, true, g2))
            }
        }
    }
}
