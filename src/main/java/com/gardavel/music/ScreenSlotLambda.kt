/*
 * Draws one of four composable slots chosen by branch, and each branch gives the seven untyped
 * constructor values different roles. Branch 0 shows search content for the current SearchSource,
 * with bottom padding that depends on the bottom sheet. Branch 1 draws a KuwoPlaylistHeader from
 * string and list states. Branch 2 and the final branch draw toolbar actions chosen by a
 * selection-mode flag and a second Boolean state. Every branch first checks the changed flags and
 * may skip its work. The caller must pass the types each branch casts to, or a ClassCastException
 * follows; the receiver argument is never read.
 */
package com.gardavel.music

import androidx.compose.ui.p as FillElement
import androidx.compose.foundation.layout.ca
import androidx.compose.foundation.layout.cs
import androidx.compose.material3.f0
import androidx.compose.runtime.az
import androidx.compose.ui.platform.h0
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.playback.PlaybackConnection
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.MenuState
import com.gardavel.music.ui.screens.ScreenCallback
import com.gardavel.music.ui.screens.SelectionHandler
import com.gardavel.music.ui.screens.artist.ArtistScreenCallback
import com.gardavel.music.ui.screens.kuwo.KuwoPlaylistHeaderKt
import com.gardavel.music.ui.screens.playlist.PlaylistContentIcons
import com.gardavel.music.ui.screens.playlist.PlaylistDetailIcons

// Composable slot content; [branch] selects which of the screens' slots is drawn.
class ScreenSlotLambda(
    @JvmField val sharedState: Any?,
    @JvmField val state: az<Any?>,
    @JvmField val inputState: Any?,
    @JvmField val listState: Any?,
    @JvmField val owner: Any?,
    @JvmField val handler: Any?,
    @JvmField val context: Any?,
    @JvmField val branch: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any branch value other than 0, 1 or 2 falls to the final branch, which mirrors branch 2
        // with the PlaylistDetailIcons set and different field roles.
        when (branch) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.o
                val changedFlags = (changedArg as Number).toInt()
                // Only a masked value of exactly 16 allows skipping: flags 0x10 give 16 and, if
                // C() returns true, Q() is called and the branch returns without drawing, while
                // 0x11 gives 17 and always draws.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // state must hold a SearchSource; it is read once and passed as the first argument
                // of the animation helper below.
                val source = state.value as SearchSource
                val companion = androidx.compose.ui.p.Companion
                val fillElement: FillElement = ca.c
                companion.then(fillElement)
                val bottomPadding: Float
                // Bottom padding equals MiniPlayerHeight's value while the sheet is not dismissed
                // and 0 once it is; it goes in the fourth float slot of the padding call.
                if (!(sharedState as BottomSheetState).isDismissed) {
                    bottomPadding = Dimensions.MiniPlayerHeight.value
                } else {
                    bottomPadding = 0f
                }
                val modifier = androidx.compose.ui.q.a(
                    androidx.compose.foundation.layout.j.u(fillElement, 0.0f, 0.0f, 0.0f, bottomPadding, 7), h0.a, cs()
                )
                // Roles in this branch: owner is the active callback, context the activity,
                // inputState the query, listState the nav controller and handler the query-change
                // function.
                val activeCallback = owner as BooleanResultCallback
                val activity = context as MainActivity
                val query = inputState as androidx.compose.ui.text.input.M
                val navController = listState as androidx.navigation.E
                val onQueryChange = handler as Function1<*, *>
                // The current source, the padded modifier and an empty string label go to the
                // animation helper, together with a keyed SearchContentLambda built from the
                // query, controller, callback, handler and activity.
                androidx.compose.animation.M.h(
                    source, modifier, null, "",
                    androidx.compose.runtime.internal.d.c(
                        1548460080,
                        SearchContentLambda(query, navController, activeCallback, onQueryChange, activity, 0),
                        composer
                    ),
                    composer, 27648, 4
                )
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.o
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Here sharedState, state, inputState and listState are all state holders; the
                // first three must hold Strings and listState a List, whose current size is passed
                // as the count.
                val title = (sharedState as az<Any?>).value as String
                val subtitle = state.value as String
                val thumbnail = (inputState as az<Any?>).value as String
                val size = ((listState as az<Any?>).value as List<*>).size
                val playback = context as PlaybackConnection
                val scope = owner as kotlinx.coroutines.CoroutineScope
                val database = handler as MusicDatabase
                val songsState = listState as az<Any?>
                val titleState = sharedState as az<Any?>
                // UiActionLambda receives the songs and title state objects themselves, not the
                // values read above, along with the scope, database and playback connection.
                val onClick = UiActionLambda(songsState, scope, database, titleState, playback)
                val companion = androidx.compose.ui.p.Companion
                KuwoPlaylistHeaderKt.KuwoPlaylistHeader(
                    title, subtitle, thumbnail, size, onClick,
                    androidx.compose.foundation.layout.j.r(companion, 16f), composer, 196608
                )
                return Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.o
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // inputState chooses among three outputs: when it is true, the select-all control
                // and menu action; when it is false and state is false, only the search action;
                // when it is false and state is true, nothing is drawn.
                if ((inputState as az<Any?>).value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    // Each outcome calls W with its own integer key and closes with
                    // endReplaceGroup; the search outcome nests two such pairs, and every opened
                    // pair is closed before returning.
                    composerImpl.W(1311533439)
                    val selection = sharedState as List<*>
                    val size = selection.size
                    val allItems = listState as az<Any?>
                    androidx.compose.material3.bb.a(
                        size == (allItems.value as List<*>).size,
                        ScreenCallback(selection, allItems, 4), null, false, null, null, composerImpl, 0, 60
                    )
                    // The menu action is enabled by hasSelection, so an empty selection passes
                    // false.
                    val hasSelection = !selection.isEmpty()
                    val selectionHandler = handler as SelectionHandler
                    val menuState = owner as MenuState
                    // selectionList is the same sharedState object as selection, cast a second
                    // time.
                    val selectionList = sharedState as List<*>
                    val database = context as MusicDatabase
                    f0.a(
                        UiActionLambda(menuState, selectionList, selectionHandler, allItems, database, 9), null, hasSelection, null, null,
                        PlaylistContentIcons.menuIcon, composerImpl, 196608, 26
                    )
                    composerImpl.endReplaceGroup()
                } else if (!(state.value as Boolean)) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    composerImpl.W(1314112143)
                    composerImpl.W(873676577)
                    val stateChanged = composerImpl.g(state)
                    var remembered = composerImpl.M()
                    // Recreate the click callback only when the state changed or nothing is remembered yet
                    if (stateChanged || remembered === androidx.compose.runtime.n.b) {
                        // ArtistScreenCallback kind 10 captures the state object itself, and the
                        // new instance is handed to ag.
                        remembered = ArtistScreenCallback(state, 10)
                        composerImpl.ag(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // Unlike the menu action, the search action always passes false in the third
                    // position, whatever the selection holds.
                    f0.a(onClick, null, false, null, null, PlaylistContentIcons.searchIcon, composerImpl, 196608, 30)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.p
                    composerImpl.W(1314427351)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.o
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Same three-way choice as branch 2, but owner is now a ValueHolder for
                // ValueCallback, handler the MenuState and context the SelectionHandler.
                if ((inputState as az<Any?>).value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    composerImpl.W(2017167005)
                    val selection = sharedState as List<*>
                    val size = selection.size
                    val allItems = listState as az<Any?>
                    val allSelected = size == (allItems.value as List<*>).size
                    val holder = owner as ValueHolder
                    androidx.compose.material3.bb.a(
                        allSelected, ValueCallback(selection, allItems, holder, 11), null, false, null, null, composerImpl, 0, 60
                    )
                    val hasSelection = !selection.isEmpty()
                    val selectionHandler = context as SelectionHandler
                    val menuState = handler as MenuState
                    f0.a(
                        CaptureDispatchAction(menuState, selection, selectionHandler, allItems, 20), null, hasSelection, null, null,
                        PlaylistDetailIcons.menuIcon, composerImpl, 196608, 26
                    )
                    composerImpl.endReplaceGroup()
                } else if (!(state.value as Boolean)) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    composerImpl.W(2018609807)
                    composerImpl.W(1866233633)
                    val stateChanged = composerImpl.g(state)
                    var remembered = composerImpl.M()
                    // Recreate the click callback only when the state changed or nothing is remembered yet
                    if (stateChanged || remembered === androidx.compose.runtime.n.b) {
                        // Kind 11 here, versus kind 10 in branch 2, is the only difference in the
                        // remembered callback between the two toolbar branches.
                        remembered = ArtistScreenCallback(state, 11)
                        composerImpl.ag(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    f0.a(onClick, null, false, null, null, PlaylistDetailIcons.searchIcon, composerImpl, 196608, 30)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.p
                    // With inputState false and state true, only the keyed group is opened and
                    // closed, and no action is drawn.
                    composerImpl.W(2018925015)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
