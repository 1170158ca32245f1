/*
 * Maps an integer kind and two untyped captures to the matching ComponentActions subclass, casting
 * each capture to the type that kind needs and passing the kind number again as the first
 * constructor argument. A capture of the wrong class fails here with ClassCastException. The
 * generic parts of the casts (function parameter types, list elements, launcher input) are not
 * checked here, so a mismatch there only shows once the action runs. Any kind outside 0 to 21
 * throws IllegalArgumentException naming the kind.
 */
@file:Suppress("UNCHECKED_CAST")

package com.gardavel.music.ui.component

/** Builds the [kind] action from its two captures, in the order the callers give them. */
fun ComponentActions(first: Any?, kind: Int, second: Any?): ComponentActions = when (kind) {
    // The order of captures differs from kind to kind: for example kind 12 takes the view model
    // first and the Context second, while kind 11 takes the NavController first.
    0 -> ComponentActions.Kind0(0, first as androidx.compose.ui.input.pointer.util.VelocityTracker, second as BottomSheetState)
    1 -> ComponentActions.Kind1(1, first as (Any?) -> Unit, second as Any?)
    2 -> ComponentActions.Kind2(2, first as com.gardavel.music.db.MusicDatabase, second as com.gardavel.music.db.entities.AlbumEntity)
    3 -> ComponentActions.Kind3(3, first as com.gardavel.music.db.MusicDatabase, second as com.gardavel.music.db.entities.ArtistEntity)
    4 -> ComponentActions.Kind4(4, first as android.content.Context, second as com.gardavel.innertube.models.MusicItem)
    // The first capture's type is used exactly as it stands; only the MutableState's class is
    // checked, not that it holds a Boolean.
    5 -> ComponentActions.Kind5(5, first as androidx.compose.runtime.snapshots.y, second as androidx.compose.runtime.MutableState<Boolean>)
    6 -> ComponentActions.Kind6(6, first as () -> Unit, second as BottomSheetState)
    7 -> ComponentActions.Kind7(7, first as () -> Unit, second as com.gardavel.music.playback.PlaybackController)
    8 -> ComponentActions.Kind8(8, first as com.gardavel.music.db.MusicDatabase, second as com.gardavel.music.db.entities.SongEntity)
    9 -> ComponentActions.Kind9(9, first as com.gardavel.music.CallbackDispatcher, second as com.gardavel.music.network.KuwoPlaylistService.KuwoSong)
    10 -> ComponentActions.Kind10(10, first as androidx.navigation.NavController, second as com.gardavel.innertube.pages.SectionPage)
    11 -> ComponentActions.Kind11(11, first as androidx.navigation.NavController, second as com.gardavel.music.viewmodels.LibraryViewModel2)
    12 -> ComponentActions.Kind12(12, first as com.gardavel.music.viewmodels.LibraryViewModel2, second as android.content.Context)
    13 -> ComponentActions.Kind13(13, first as kotlinx.coroutines.CoroutineScope, second as androidx.compose.foundation.lazy.LazyListState)
    14 -> ComponentActions.Kind14(14, first as List<com.gardavel.music.db.entities.CollectionEntity>, second as android.content.Context)
    15 -> ComponentActions.Kind15(15, first as com.gardavel.music.playback.PlaybackController, second as com.gardavel.innertube.models.OnlinePlaylist)
    16 -> ComponentActions.Kind16(16, first as com.gardavel.music.viewmodels.FilterSelectionViewModel, second as com.gardavel.music.viewmodels.ItemKind)
    17 -> ComponentActions.Kind17(17, first as androidx.activity.compose.ManagedActivityResultLauncher<String, *>, second as android.content.Context)
    18 -> ComponentActions.Kind18(18, first as kotlinx.coroutines.CoroutineScope, second as androidx.media3.datasource.cache.w)
    19 -> ComponentActions.Kind19(19, first as kotlinx.coroutines.CoroutineScope, second as coil.disk.c)
    // Kind 20 accepts any non-null first capture, since null fails the cast to Any.
    20 -> ComponentActions.Kind20(20, first as Any, second as () -> Unit)
    // A null or non-Int first capture throws here; the second may be any non-null value.
    21 -> ComponentActions.Kind21(21, first as Int, second as Any)
    else -> throw IllegalArgumentException("kind $kind")
}
