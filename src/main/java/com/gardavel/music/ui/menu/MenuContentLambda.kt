/*
 * Builds menu grids and lazy list or grid content by switching on a variant number over six
 * untyped captured slots. Each constructor writes its arguments into first through sixth in a
 * fixed mapping and sets variant. invoke then casts the receiver and the slots back to the types
 * that branch expects, so a slot filled with the wrong type only fails, as a ClassCastException,
 * when the lambda runs. Variants 0 to 2 add grid menu entries whose click handlers are themselves
 * variant-numbered lambdas. Variant 3 creates a sign-in WebView, and variants 4 to 7 fill ranking,
 * library artist, library playlist and search result content.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.w0

import com.gushi.music.R
import com.gardavel.music.CaptureDispatchAction
import com.gardavel.music.ScanAction
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.DialogSurface
import com.gardavel.music.ui.component.IndexAccessor
import com.gardavel.music.ui.component.ItemSlotContent
import com.gardavel.music.ui.component.MediaItemLambda
import com.gardavel.music.ui.component.MenuState
import com.gardavel.music.ui.component.PlaylistItemLambda
import com.gardavel.music.ui.screens.GridItemContent
import com.gardavel.music.ui.screens.LoginWebViewClient
import com.gardavel.music.ui.screens.PlaylistDialogContent
import com.gardavel.music.ui.screens.VisitorDataBridge
import com.gardavel.music.ui.screens.kuwo.KuwoPlaylistComposables
import com.gardavel.music.ui.screens.kuwo.RankingListItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardavel.music.ui.screens.library.LibraryArtistComposables
import com.gardavel.music.ui.screens.library.LibraryItemContent
import com.gardavel.music.ui.screens.library.LibraryItemKeys
import com.gardavel.music.ui.screens.library.LibraryPlaylistComposables
import com.gardavel.music.ui.screens.search.LoadMoreItem
import com.gardavel.music.ui.screens.search.SearchContentCache
import com.gardavel.music.ui.screens.search.SearchResultsContent
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.viewmodels.KuwoSearchViewModel
import com.gardavel.music.viewmodels.SearchViewModel2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambdas for several menus and screens; [variant] selects which one runs and
 * how the captured values are read.
 */
class MenuContentLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. Dedicated constructors set 1, 2, 4, 5, 6 and 7, while 0 and 3
     * are only reachable through the generic constructor. Any value outside 0 to 6 falls through
     * to the search-result branch.
     */
    val variant: Int
    /**
     * The slots carry different meanings per variant. For example, second is a CoroutineScope in
     * variants 0, 4, 5 and 6, the SearchViewModel2 in 1, onComplete in 2, the cookie state in 3
     * and the error-message state in 7.
     */
    val first: Any?
    val third: Any?
    val fifth: Any?
    val sixth: Any?
    val second: Any?
    val fourth: Any?

    constructor(
        rankingName: androidx.compose.runtime.az<*>, rankingInfo: androidx.compose.runtime.az<*>,
        rankingPic: androidx.compose.runtime.az<*>, songs: androidx.compose.runtime.az<*>,
        scope: CoroutineScope, playback: PlaybackController
    ) {
        // Slots are written out of argument order. The variant 4 branch must read rankingName from
        // first, scope from second, rankingInfo from third, playback from fourth, rankingPic from
        // fifth and songs from sixth.
        variant = 4
        this.first = rankingName
        third = rankingInfo
        this.fifth = rankingPic
        this.sixth = songs
        this.second = scope
        this.fourth = playback
    }

    /**
     * The receiver type depends on the variant: a grid scope for 0, 1, 2 and 6, a Context for 3,
     * and a list scope for 4, 5 and the fallback.
     */
    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val gridScope = receiver as androidx.compose.foundation.lazy.grid.S
                val artist = (first as Artist).artist
                val coroutineScope = second as CoroutineScope
                val onDismiss = third as Function0<*>
                val playback = fourth as PlaybackController
                val database = fifth as MusicDatabase
                val context = sixth as Context
                // Play and shuffle appear only when songCount is above zero. Both use
                // DismissClickAction, with 0 selecting play and 1 selecting shuffle.
                if ((first as Artist).songCount > 0) {
                    DialogSurface.addGridMenuItem(gridScope, R.drawable.play, null, R.string.play,
                            DismissClickAction(coroutineScope, onDismiss, playback, artist, database, 0), 21)
                    DialogSurface.addGridMenuItem(gridScope, R.drawable.shuffle, null, R.string.shuffle,
                            DismissClickAction(coroutineScope, onDismiss, playback, artist, database, 1), 21)
                }
                // Share is skipped for an empty artist name. An artist with zero songs and an
                // empty name therefore gets no entries at all.
                if (artist.name.isNotEmpty()) {
                    DialogSurface.addGridMenuItem(gridScope, R.drawable.share, null, R.string.share,
                            MediaItemLambda(onDismiss, context, artist, 3), 21)
                }
                return Unit
            }
            1 -> {
                val gridScope = receiver as androidx.compose.foundation.lazy.grid.S
                // Song-detail menu. Edit and search each pass their own state holder to ScanAction
                // with variants 15 and 16. Refetch passes the SearchViewModel2 from second along
                // with the metadata and lyrics providers.
                val editState = first as androidx.compose.runtime.az<*>
                val onDismiss = third as Function0<*>
                val mediaMetadataProvider = fourth as Function0<*>
                val lyricsProvider = fifth as Function0<*>
                val searchState = sixth as androidx.compose.runtime.az<*>
                DialogSurface.addGridMenuItem(gridScope, R.drawable.edit, null, R.string.edit,
                        ScanAction(editState, 15), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.cached, null, R.string.refetch,
                        CaptureDispatchAction(onDismiss, second as SearchViewModel2, mediaMetadataProvider,
                                lyricsProvider, 6), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.search, null, R.string.search,
                        ScanAction(searchState, 16), 21)
                return Unit
            }
            2 -> {
                val gridScope = receiver as androidx.compose.foundation.lazy.grid.S
                val onDismiss = third as () -> Unit
                val playback = fourth as PlaybackController
                // Selection menu. The four playback entries share onDismiss, playback, items and
                // onComplete, and differ only in the SelectionMenuAction variant: 7 to 10, paired
                // in order with play, shuffle, play next and add to queue.
                val items = first as ArrayList<*>
                val onComplete = second as () -> Unit
                val playlistDialogState = sixth as androidx.compose.runtime.az<*>
                val database = fifth as MusicDatabase
                DialogSurface.addGridMenuItem(gridScope, R.drawable.play, null, R.string.play,
                        SelectionMenuAction(onDismiss, playback, items, onComplete, 7), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.shuffle, null, R.string.shuffle,
                        SelectionMenuAction(onDismiss, playback, items, onComplete, 8), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.playlist_play, null, R.string.play_next,
                        SelectionMenuAction(onDismiss, playback, items, onComplete, 9), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.queue_music, null, R.string.add_to_queue,
                        SelectionMenuAction(onDismiss, playback, items, onComplete, 10), 21)
                // Add to playlist receives only the playlist dialog state and no onDismiss. Add to
                // library receives the database, onDismiss and the selected items.
                DialogSurface.addGridMenuItem(gridScope, R.drawable.playlist_add, null, R.string.add_to_playlist,
                        DismissHandler2(playlistDialogState, 17), 21)
                DialogSurface.addGridMenuItem(gridScope, R.drawable.library_add, null, R.string.add_to_library,
                        MediaItemLambda(database, onDismiss, items, 20), 21)
                return Unit
            }
            3 -> {
                // Sign-in WebView factory. The new view is stored in webViewRef and also returned
                // as the result.
                val context = receiver as Context
                @Suppress("UNCHECKED_CAST")
                val webViewRef = first as Ref.ObjectRef<WebView?>
                val innerTubeCookie = second as androidx.compose.runtime.az<*>
                val accountName = third as androidx.compose.runtime.az<*>
                val accountEmail = fourth as androidx.compose.runtime.az<*>
                val accountChannelHandle = fifth as androidx.compose.runtime.az<*>
                val visitorData = sixth as androidx.compose.runtime.az<*>
                val view = WebView(context)
                // The client is attached before loadUrl, so its callbacks apply from the first
                // navigation. It receives the cookie, name, email and channel-handle states
                // together with the view itself.
                view.setWebViewClient(LoginWebViewClient(innerTubeCookie, accountName, accountEmail,
                        accountChannelHandle, view))
                val settings: WebSettings = view.getSettings()
                // Script-side calls into the interface added below only work with JavaScript
                // enabled. Zoom is turned on with the built-in controls.
                settings.setJavaScriptEnabled(true)
                settings.setSupportZoom(true)
                settings.setBuiltInZoomControls(true)
                // The bridge is exposed to page scripts under the name Android. It receives the
                // result of visitorData.compiled() rather than the state holder.
                view.addJavascriptInterface(VisitorDataBridge(visitorData.compiled()), "Android")
                // The reference is assigned before the page starts loading, so whoever holds
                // webViewRef already has the view during the first load.
                webViewRef.element = view
                // Opens the account sign-in page. Its continue parameter is percent-encoded and
                // contains a further, doubly encoded next target.
                view.loadUrl("https://accounts.google.com/ServiceLogin?ltmpl=music&service=youtube&passive=true&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26next%3Dhttps%253A%252F%252Fmusic.youtube.com%252F")
                return view
            }
            4 -> {
                // Ranking content order: header, then divider, then either the empty placeholder
                // or the song rows, then a trailing spacer that is always added.
                val listScope = receiver as androidx.compose.foundation.lazy.m
                val rankingName = first as androidx.compose.runtime.az<*>
                val rankingInfo = third as androidx.compose.runtime.az<*>
                val rankingPic = fifth as androidx.compose.runtime.az<*>
                val songs = sixth as androidx.compose.runtime.az<*>
                val scope = second as CoroutineScope
                val playback = fourth as PlaybackController
                // The header lambda reads the name, info, picture and song states each time it
                // runs, rather than values taken here.
                val header: @Composable LazyItemScope.() -> Unit = { RankingListItem(rankingName.compiled(), rankingInfo.compiled(), rankingPic.compiled(), songs.compiled(), scope, playback) }
                androidx.compose.foundation.lazy.m.g(listScope, null, null,
                        androidx.compose.runtime.internal.c(945147186, true, header), 3, null)
                androidx.compose.foundation.lazy.m.g(listScope, null, null, KuwoPlaylistComposables.dividerContent, 3, null)
                // An empty song list replaces the rows with the placeholder, so the header,
                // divider and spacer still frame it.
                if ((songs.value as List<*>).isEmpty()) {
                    androidx.compose.foundation.lazy.m.g(listScope, null, null, KuwoPlaylistComposables.emptySongsContent, 3, null)
                } else {
                    val list = songs.value as List<*>
                    val size = list.size
                    // IndexAccessor and PlaylistItemLambda are built from the same list snapshot
                    // whose size is passed, so the count and the per-index lambdas agree. With 30
                    // songs, indices run from 0 to 29. PlaylistItemLambda also receives the songs
                    // and rankingName states themselves.
                    val indexAccessor = IndexAccessor(list, 25)
                    val itemContent = PlaylistItemLambda(list, scope, songs, rankingName, playback)
                    listScope.h(size, null, indexAccessor,
                            androidx.compose.runtime.internal.c(-632812321, true, itemContent))
                }
                androidx.compose.foundation.lazy.m.g(listScope, null, null, KuwoPlaylistComposables.spacerContent, 3, null)
                return Unit
            }
            5 -> {
                // Library artists. The "filter" and "header" items are always added first with
                // content type 0, ahead of any artist.
                val listScope = receiver as androidx.compose.foundation.lazy.m
                val filterContent = first as androidx.compose.runtime.internal.c
                val headerContent = third as androidx.compose.runtime.internal.c
                val artists: w0<*> = fourth as androidx.compose.runtime.az<*>
                val navController = fifth as androidx.navigation.E
                val menuState = sixth as MenuState
                val coroutineScope = second as CoroutineScope
                val contentType = 0
                val filterSlot = ItemSlotContent(filterContent, 6)
                androidx.compose.foundation.lazy.m.g(listScope, "filter", contentType, androidx.compose.runtime.internal.c(1471696375, true, filterSlot), 0, null)
                val headerSlot = ItemSlotContent(headerContent, 7)
                androidx.compose.foundation.lazy.m.g(listScope, "header", contentType, androidx.compose.runtime.internal.c(1238775328, true, headerSlot), 0, null)
                // A null artists value adds nothing after the filter and header. An empty list
                // adds the placeholder and then still passes a zero size with its key and type
                // lambdas.
                val list = artists.value as List<*>?
                if (list != null) {
                    if (list.isEmpty()) {
                        androidx.compose.foundation.lazy.m.g(listScope, null, null,
                                LibraryArtistComposables.emptyPlaceholder, 3, null)
                    }
                    val keyLambda = LibraryItemKeys(10)
                    val typeLambda = LibraryItemKeys(11)
                    val size = list.size
                    // Keys and content types come from LibraryItemKeys 10 and 11, each wrapped
                    // together with the same list whose size is passed below.
                    val keys = androidx.datastore.core.W(keyLambda, 26, list)
                    val types = androidx.datastore.core.W(typeLambda, 27, list)
                    // LibraryItemContent variant 0 receives the list snapshot, navigation, menu
                    // state and scope it needs for each artist entry.
                    val libraryItemContent = LibraryItemContent(list, navController, menuState, coroutineScope, 0)
                    listScope.h(size, keys, types,
                            androidx.compose.runtime.internal.c(-632812321, true, libraryItemContent))
                }
                return Unit
            }
            6 -> {
                // Library playlists grid. The header is always added first under the key "header",
                // built from headerContent with ItemSlotContent variant 11.
                val gridScope = receiver as androidx.compose.foundation.lazy.grid.S
                val headerContent = first as androidx.compose.runtime.internal.c
                val playlists: w0<*> = third as androidx.compose.runtime.az<*>
                val haptic = fourth as androidx.compose.ui.hapticfeedback.a
                val menuState = fifth as MenuState
                val coroutineScope = second as CoroutineScope
                val navController = sixth as androidx.navigation.E
                val headerKey = LibraryItemKeys(12)
                val contentType = 0
                val headerSlot = ItemSlotContent(headerContent, 11)
                val header = androidx.compose.runtime.internal.c(1890817119, true, headerSlot)
                // The same receiver is also cast to grid.l for the header and item calls. The
                // empty placeholder still goes through S.a on the original reference.
                val grid = gridScope as androidx.compose.foundation.lazy.grid.l
                grid.f("header", headerKey, contentType, header)
                // A null playlists value stops after the header. An empty list adds the
                // placeholder and still reaches the zero-size item call.
                val list = playlists.value as List<*>?
                if (list != null) {
                    if (list.isEmpty()) {
                        androidx.compose.foundation.lazy.grid.S.a(gridScope, null, LibraryItemKeys(13), null,
                                LibraryPlaylistComposables.emptyPlaceholder, 5, null)
                    }
                    val keyLambda = LibraryItemKeys(14)
                    val typeLambda = LibraryItemKeys(15)
                    val size = list.size
                    // Keys and types come from LibraryItemKeys 14 and 15, paired with the list
                    // snapshot. No span lambda is given to g.
                    val keys = androidx.datastore.core.W(keyLambda, 2, list)
                    val types = androidx.datastore.core.W(typeLambda, 3, list)
                    // GridItemContent variant 3 receives the haptic handle, menu state, scope and
                    // navigation used for each playlist cell.
                    val itemContent = GridItemContent(list, haptic, menuState, coroutineScope, navController, 3)
                    grid.g(size, keys, null, types, androidx.compose.runtime.internal.c(699646206, true, itemContent))
                }
                return Unit
            }
            else -> {
                // Search results, reached by variant 7 and by any other value that matches no
                // branch.
                val listScope = receiver as androidx.compose.foundation.lazy.m
                val errorMessage = second as androidx.compose.runtime.az<*>
                val searchResults = third as androidx.compose.runtime.az<*>
                val playback = fourth as PlaybackController
                val context = sixth as Context
                val menuState = fifth as MenuState
                // The error row comes first whenever errorMessage is non-null, whatever the
                // loading or result state.
                if ((errorMessage.value as String?) != null) {
                    val errorContent = PlaylistDialogContent(errorMessage, 2)
                    androidx.compose.foundation.lazy.m.g(listScope, null, null,
                            androidx.compose.runtime.internal.c(-693441224, true, errorContent), 3, null)
                }
                val kuwoSearchViewModel = first as KuwoSearchViewModel
                // After the error row, at most one of three follows: the loading view, the
                // results, or the empty view. The loading view shows only while nothing has
                // arrived yet, so existing results stay visible during later loads.
                if (kuwoSearchViewModel.loading && (searchResults.value as List<*>).isEmpty()) {
                    androidx.compose.foundation.lazy.m.g(listScope, null, null, SearchContentCache.firstContent, 3, null)
                } else if (!(searchResults.value as List<*>).isEmpty()) {
                    val list = searchResults.value as List<*>
                    val keyLambda = LibraryItemKeys(22)
                    val size = list.size
                    val keys = androidx.datastore.core.W(keyLambda, 7, list)
                    val indexAccessor = IndexAccessor(list, 29)
                    // The results add their own items, keyed and typed there.
                    listScope.SearchResultsContent(list.compiled(), searchResults.compiled(), playback, errorMessage.compiled(), context,
                            menuState)
                    // The load-more row follows the results only while hasMore is true. It
                    // receives the view model it reads from.
                    if (kuwoSearchViewModel.hasMore) {
                        val loadMoreItem: @Composable LazyItemScope.() -> Unit = { LoadMoreItem(kuwoSearchViewModel) }
                        androidx.compose.foundation.lazy.m.g(listScope, null, null,
                                androidx.compose.runtime.internal.c(-1280688909, true, loadMoreItem), 3, null)
                    }
                } else if (!kuwoSearchViewModel.loading && (errorMessage.value as String?) == null) {
                    androidx.compose.foundation.lazy.m.g(listScope, null, null, SearchContentCache.thirdContent, 3, null)
                }
                return Unit
            }
        }
    }

    /**
     * Song-detail menu, variant 1. The edit state goes in first, the view model in second,
     * onDismiss in third, the providers in fourth and fifth, and the search state in sixth.
     */
    constructor(
        editState: androidx.compose.runtime.az<*>, onDismiss: Function0<*>, viewModel: SearchViewModel2,
        mediaMetadataProvider: Function0<*>, lyricsProvider: Function0<*>, searchState: androidx.compose.runtime.az<*>
    ) {
        variant = 1
        this.first = editState
        third = onDismiss
        this.second = viewModel
        this.fourth = mediaMetadataProvider
        this.fifth = lyricsProvider
        this.sixth = searchState
    }

    /**
     * Library playlists, variant 6. Header content goes in first, scope in second, playlists in
     * third, haptic in fourth, menu state in fifth and navigation in sixth.
     */
    constructor(
        headerContent: androidx.compose.runtime.internal.c, playlists: androidx.compose.runtime.az<*>,
        haptic: androidx.compose.ui.hapticfeedback.a, menuState: MenuState, coroutineScope: CoroutineScope,
        navController: androidx.navigation.E
    ) {
        variant = 6
        this.first = headerContent
        third = playlists
        this.fourth = haptic
        this.fifth = menuState
        this.second = coroutineScope
        this.sixth = navController
    }

    /**
     * Library artists, variant 5. Filter content goes in first, scope in second, header content in
     * third, artists in fourth, navigation in fifth and menu state in sixth.
     */
    constructor(
        filterContent: androidx.compose.runtime.internal.c, headerContent: androidx.compose.runtime.internal.c,
        artists: androidx.compose.runtime.az<*>, navController: androidx.navigation.E, menuState: MenuState,
        coroutineScope: CoroutineScope
    ) {
        variant = 5
        this.first = filterContent
        third = headerContent
        this.fourth = artists
        this.fifth = navController
        this.sixth = menuState
        this.second = coroutineScope
    }

    /**
     * Search results, variant 7. The view model goes in first, error state in second, results in
     * third, playback in fourth, menu state in fifth and context in sixth.
     */
    constructor(
        viewModel: KuwoSearchViewModel, errorMessage: androidx.compose.runtime.az<*>,
        searchResults: androidx.compose.runtime.az<*>, playback: PlaybackController, context: Context,
        menuState: MenuState
    ) {
        variant = 7
        this.first = viewModel
        this.second = errorMessage
        third = searchResults
        this.fourth = playback
        this.sixth = context
        this.fifth = menuState
    }

    /**
     * Generic form, the only way to build variants 0 and 3. The caller must put each value in the
     * slot that branch casts; for variant 0 that means the Artist in first and the Context in
     * sixth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Selection menu, variant 2. Items go in first, onComplete in second, onDismiss in third,
     * playback in fourth, the database in fifth and the playlist dialog state in sixth.
     */
    constructor(
        onDismiss: Function0<*>, playback: PlaybackController, items: ArrayList<*>, onComplete: Function0<*>,
        playlistDialogState: androidx.compose.runtime.az<*>, database: MusicDatabase
    ) {
        variant = 2
        third = onDismiss
        this.fourth = playback
        this.first = items
        this.second = onComplete
        this.sixth = playlistDialogState
        this.fifth = database
    }
}
