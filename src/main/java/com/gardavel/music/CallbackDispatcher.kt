/*
 * Routes many single-argument callbacks through one class. kind picks a branch, payload is the
 * value captured at construction and arg is what the caller supplies. Branches cover navigation
 * options, lazy-list items, likes and playlists written through a MusicDatabase argument, filter
 * and category updates, a compare-and-set list update for lyrics and an inequality test for
 * reorderable items. Each branch casts payload and arg to its own types, so pairing a kind with
 * the wrong payload throws ClassCastException. Most branches return Unit; kind 4 returns a built
 * value and the final branch returns a Boolean.
 */
package com.gardavel.music

import androidx.compose.material3.X4
import androidx.compose.runtime.cx
import androidx.compose.runtime.w0
import com.gardavel.music.constants.AlbumFilter
import com.gardavel.music.constants.ArtistFilter
import com.gardavel.music.constants.SongFilter
import com.gardavel.music.constants.SortType
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.Song
import com.gardavel.music.lyrics.LyricsEntry
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.ui.component.MenuState
import com.gardavel.music.ui.screens.library.SortTypeState as AlbumFilterState
import com.gardavel.music.ui.screens.library.SortTypeState as ArtistFilterState
import com.gardavel.music.ui.screens.library.SortTypeState as SongFilterState
import com.gardavel.music.viewmodels.FilterSelectionViewModel
import com.gardavel.music.viewmodels.KuwoPlaylistViewModel
import com.gardavel.music.viewmodels.KuwoSongTask
import com.gardavel.music.viewmodels.LyricsViewModel
import com.gardavel.music.viewmodels.LibraryViewModel3
import com.gardavel.music.viewmodels.ItemKind

// Single-argument callbacks; [kind] selects which callback runs on [payload].
class CallbackDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any kind not listed, including negatives and values above 18, falls to the final branch,
        // which compares reorderable items.
        when (kind) {
            0 -> {
                val builder = arg as androidx.navigation.H
                val navController = payload as androidx.navigation.E
                builder.d = navController.i().o
                // The P object only carries its a flag into builder.e, so builder.e always ends up
                // true here, as do b and c.
                val popUpTo = androidx.navigation.P()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.b = true
                builder.c = true
                return Unit
            }
            1 -> {
                val scope = arg as androidx.compose.foundation.lazy.m
                val downloadItems = payload as androidx.compose.runtime.snapshots.y
                // The item count is read once here; the content-type and item-content helpers are
                // both given the same list object.
                val size = downloadItems.size
                val contentType = androidx.collection.J(downloadItems, 6)
                val itemContent = androidx.sqlite.db.framework.b(downloadItems, 1)
                scope.h(size, null, contentType, androidx.compose.runtime.internal.c(-632812321, true, itemContent))
                return Unit
            }
            2 -> {
                val anchor = arg as Int
                val previousAnchor = payload as androidx.compose.runtime.aw
                (previousAnchor as cx).n(anchor)
                return Unit
            }
            3 -> {
                (payload as MenuState).visible = false
                return Unit
            }
            4 -> {
                val sheetHolder = payload as androidx.core.provider.c
                return androidx.compose.ui.unit.i.a(
                    android.support.v4.media.session.h.g(0, kotlin.math.b.V((sheetHolder.b as X4).heightOffset))
                )
            }
            5 -> {
                val database = arg as MusicDatabase
                val song = payload as Song
                // toggleLike is called on the inner song entity, and what it returns, not the Song
                // wrapper, is written through the dao.
                val updated = song.song.toggleLike()
                database.dao.updateSong(updated)
                return Unit
            }
            6 -> {
                val database = arg as MusicDatabase
                val playlist = payload as Playlist
                // Deletes by the inner playlist entity of the Playlist wrapper, while kind 7
                // inserts a PlaylistEntity passed in directly.
                database.deletePlaylist(playlist.playlist)
                return Unit
            }
            7 -> {
                val database = arg as MusicDatabase
                database.insertPlaylist(payload as PlaylistEntity)
                return Unit
            }
            8 -> {
                (payload as androidx.activity.D).invoke()
                return Unit
            }
            9 -> {
                val database = arg as MusicDatabase
                // Same pattern as kind 5 for albums: the toggled inner entity is written through
                // the dao.
                val updated = (payload as Album).album.toggleLike()
                database.dao.updateAlbum(updated)
                return Unit
            }
            10 -> {
                val layerScope = arg as androidx.compose.ui.graphics.S
                val scale = payload as w0<Any?>
                // scale.value is read twice, once for each setter, so both get the same value only
                // if the state does not change between the two reads; any Number is accepted
                // through toFloat.
                val scaleValue = (scale.value as Number).toFloat()
                val reusableScope = layerScope as androidx.compose.ui.graphics.ap
                reusableScope.e(scaleValue)
                reusableScope.f((scale.value as Number).toFloat())
                return Unit
            }
            11 -> {
                val song = arg as KuwoPlaylistService.KuwoSong
                val viewModel = payload as com.gardavel.music.viewmodels.HomeViewModel
                // Hands KuwoSongTask, the IO dispatcher and a scope derived from the view model to
                // a coroutine helper; this branch returns Unit right after the call, without
                // waiting for the task.
                kotlinx.coroutines.G.y(
                    androidx.lifecycle.P.j(viewModel), kotlinx.coroutines.Dispatchers.IO, 0,
                    KuwoSongTask(song, viewModel, null), 2
                )
                return Unit
            }
            12 -> {
                val sortType = arg as com.gardavel.music.constants.DefaultConstants
                val flow = (payload as LibraryViewModel3).selectedCategory
                flow.value = sortType
                return Unit
            }
            13 -> {
                val filter = arg as AlbumFilter
                // SortTypeState is imported under three aliases, so kinds 13, 14 and 15 all cast
                // to the same class and differ only in the type of arg they accept.
                val filterState = payload as AlbumFilterState
                filterState.value = filter
                return Unit
            }
            14 -> {
                val filter = arg as ArtistFilter
                val filterState = payload as ArtistFilterState
                filterState.value = filter
                return Unit
            }
            15 -> {
                val filter = arg as SongFilter
                val filterState = payload as SongFilterState
                filterState.value = filter
                return Unit
            }
            16 -> {
                val filter = arg as ItemKind
                val flow = (payload as FilterSelectionViewModel).filter
                flow.value = filter
                return Unit
            }
            17 -> {
                val holder = payload as ValueHolder
                // arg is stored without any cast, so any value, including null, is accepted.
                holder.value = arg
                return Unit
            }
            18 -> {
                val entry = arg as LyricsEntry
                val entries = (payload as LyricsViewModel).entries
                var current: Any?
                // Retry until the new entry is prepended without a concurrent change
                do {
                    current = entries.value
                } while (!entries.compareAndSet(current, kotlin.collections.r.bq(entry, current as List<*>)))
                return Unit
            }
            else -> {
                val item = arg as sh.calvin.reorderable.k
                val draggingItem = payload as sh.calvin.reorderable.k
                // Returns true when the two items' a() values differ and false when they are
                // equal; both objects must also be J instances or the casts throw.
                return (item as sh.calvin.reorderable.J).a() != (draggingItem as sh.calvin.reorderable.J).a()
            }
        }
    }
}
