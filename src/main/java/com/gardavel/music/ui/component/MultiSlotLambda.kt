/*
 * Packs four composable bodies into one Function3, chosen by caseIndex on every invoke and fed by
 * the same six constructor fields, whose expected types change with the case. Case 0 hands
 * payload's text, the caller's inner lambda, flag and the other fields to q4.a.b. Cases 1 and 2
 * build two nested nodes holding a sort label, a dropdown, a direction arrow and a song-count
 * label for artist and playlist sorts. Any other index returns the incoming modifier chained with
 * reorder pointer input. Expand state, click handlers, interaction source and drag state are read
 * from composer slots with M() and stored with ag() only when the sentinel n.b comes back, so they
 * persist across recompositions. The keyed W and X calls and their endReplaceGroup and endNode
 * calls bracket these reads, and their order must be kept.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.L4
import androidx.compose.material3.Y1
import androidx.compose.material3.k4
import androidx.compose.material3.q4
import androidx.compose.material3.z2
import androidx.compose.ui.input.pointer.pointerInput
import com.gushi.music.R
import com.gardavel.music.BooleanResultCallback
import com.gardavel.music.LibraryUpdateBlock
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.constants.ArtistSortType
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.constants.PlaylistType
import com.gardavel.music.ui.screens.artist.CategoryArtistContent
import com.gardavel.music.ui.utils.ComposeUtils

// caseIndex selects the body: 0 = text field decoration, 1 = artist sort header,
// 2 = playlist sort header, anything else = reorderable drag handle modifier.
class MultiSlotLambda(
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
    @JvmField val callback: Any?,
    @JvmField val avHolder: kotlin.Function<*>,
    @JvmField val songsState: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The three arguments mean different things per case: cases 0 to 2 take (content or scope,
     * composer, changed flags as a Number) and return Unit, while the default case takes
     * (modifier, composer, flags) and returns the new modifier. Each cast below throws
     * ClassCastException if the caller passes the wrong kind for the configured caseIndex.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val flagValue = flag
        val payloadValue = payload
        // caseIndex is fixed at construction, so a given instance always runs the same branch.
        return when (caseIndex) {
            0 -> {
                // The caller's content lambda is forwarded unchanged as the second argument of the
                // call below.
                val inner = p1 as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val composer = p2 as androidx.compose.runtime.o
                var changed = (p3 as Number).toInt()
                // The flag word is widened before use. Example: p3 = 0 gives 0 and 14 = 0, so
                // changed becomes 4 when composer.i(inner) returns true and 2 otherwise; any
                // caller value with one of those bits set is kept as given.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.p).i(inner)) 4 else 2
                }
                // Only when the masked word equals 18 and C() returns true does Q() run in place
                // of the body. Example: changed = 18 gives 18 and 91 = 18, so the body can be
                // skipped; changed = 4 gives 4, which never matches, so the body always runs.
                if ((changed and 91) == 18 && (composer as androidx.compose.runtime.p).C()) {
                    composer.Q()
                } else {
                    val textField = q4.a
                    // payload must be an M here; the text comes from its nested a_4.a_4 fields, so
                    // a different payload type fails at this cast.
                    val text = (payloadValue as androidx.compose.ui.text.input.M).a_4.a_4
                    val visualTransform = androidx.compose.ui.text.input.Y.Companion.b()
                    val textFieldColors = androidx.compose.runtime.u.a
                    val outlineColor = z2.a(androidx.compose.material3.tokens.z.c, composer)
                    val padding = androidx.compose.foundation.layout.j.c(0f, 0f, 3)
                    val materialShapes = TextFieldSingletons.container
                    // songsState is expected to be a k4 in this case, unlike the other cases where
                    // it holds state or a callback.
                    val songCount = songsState as k4
                    // The last three integers are flag words for q4.a.b. The first is derived from
                    // changed: changed = 4 gives 4 shl 3 = 32, 32 and 112 = 32, or 27648 = 27680;
                    // changed = 2 gives 16, so 27664.
                    textField.b(
                        text, inner, flagValue, true, visualTransform,
                        callback as androidx.compose.foundation.interaction.p, false, null,
                        avHolder as androidx.compose.runtime.internal.c, null, null, null, null, null,
                        outlineColor, songCount, padding, materialShapes, composer,
                        changed shl 3 and 112 or 27648, 114819072, 16064
                    )
                }
                // Unit is returned whether the body ran or Q() was taken.
                unit
            }
            1 -> {
                val dialog = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // Same skip test as case 0 with other masks: changed = 16 or 18 both give 16 after
                // and 81, so Q() may run; changed = 17 gives 17 and the row is always built.
                if ((changed and 81) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    composer.Q()
                } else {
                    val center = androidx.compose.ui.b.l
                    val container = androidx.compose.ui.p.Companion
                    val sp = androidx.compose.ui.unit.e.Companion
                    val padding = androidx.compose.foundation.layout.j.t(container, 16f, 0f, 2)
                    val arrangement = androidx.compose.foundation.layout.f.b
                    // hCenter, density, compositionLocalMap and modifier are all computed before
                    // the node is opened, because they are written into it right after.
                    val hCenter = androidx.compose.foundation.layout.bu.a(arrangement, center, composer, 48)
                    val density = com.github.houbb.heaven.util.io.a.v(composer)
                    val compositionLocalMap = (composer as androidx.compose.runtime.p).n()
                    val modifier = androidx.compose.ui.q.c(composer, padding)
                    val factory = androidx.compose.ui.node.l.b_5
                    // Checked before any node is opened; when applier is null, a.D() is called
                    // first.
                    if (composer.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                    }
                    composer.aa()
                    // inserting picks m(factory) for a new slot and aj() otherwise; the same
                    // factory is reused for the inner row.
                    if (composer.inserting) {
                        composer.m(factory)
                    } else {
                        composer.aj()
                    }
                    // The policy, locals and modifier are written with B0.a under the l.f, l.e_3
                    // and l.d_3 keys; the inner row repeats the same three writes.
                    androidx.compose.runtime.B0.a(composer, hCenter, androidx.compose.ui.node.l.f)
                    androidx.compose.runtime.B0.a(composer, compositionLocalMap, androidx.compose.ui.node.l.e_3)
                    val setDensity = androidx.compose.ui.node.l.g
                    // Density is rewritten only on insertion or when the value stored in the slot
                    // differs, so an unchanged density costs just the comparison.
                    if (composer.inserting || composer.M() != density) {
                        android.support.v4.media.j.y(density, composer, density, setDensity)
                    }
                    androidx.compose.runtime.B0.a(composer, modifier, androidx.compose.ui.node.l.d_3)
                    val columnScope = androidx.compose.foundation.layout.bz.a
                    composer.W(-36257532)
                    composer.W(-1291442345)
                    // Reads the expand state slot; on the sentinel a new mutableStateOf(false) is
                    // stored with ag(), so the dropdown starts closed and the same state object is
                    // returned on later recompositions.
                    var mVar = composer.M()
                    val emptyHolder = androidx.compose.runtime.n.b
                    if (mVar == emptyHolder) {
                        mVar = androidx.compose.runtime.mutableStateOf<Any?>(false)
                        composer.ag(mVar)
                    }
                    // expandState is shared by both click handlers and CategoryArtistContent
                    // below, so all three see the same open or closed value.
                    val expandState = mVar as androidx.compose.runtime.az<Any?>
                    composer.endReplaceGroup()
                    val h = androidx.compose.foundation.layout.j.t(container, 0f, 8f, 1)
                    val hCenterRow = androidx.compose.foundation.layout.bu.a(arrangement, center, composer, 48)
                    val densityRow = com.github.houbb.heaven.util.io.a.v(composer)
                    val localsRow = composer.n()
                    val modifierRow = androidx.compose.ui.q.c(composer, h)
                    composer.aa()
                    if (composer.inserting) {
                        composer.m(factory)
                    } else {
                        composer.aj()
                    }
                    androidx.compose.runtime.B0.a(composer, hCenterRow, androidx.compose.ui.node.l.f)
                    androidx.compose.runtime.B0.a(composer, localsRow, androidx.compose.ui.node.l.e_3)
                    if (composer.inserting || composer.M() != densityRow) {
                        android.support.v4.media.j.y(densityRow, composer, densityRow, setDensity)
                    }
                    androidx.compose.runtime.B0.a(composer, modifierRow, androidx.compose.ui.node.l.d_3)
                    // payload must be an ArtistSortType in this case.
                    val narrowedSortBarColor: ArtistSortType = payloadValue as ArtistSortType
                    // Example: ordinal 1 selects sort_by_name and ordinal 2 sort_by_play_time; any
                    // ordinal beyond 2 throws rather than showing a default label.
                    val s2 = when (narrowedSortBarColor.ordinal) {
                        0 -> R.string.sort_by_create_date
                        1 -> R.string.sort_by_name
                        2 -> R.string.sort_by_play_time
                        else -> throw androidx.fragment.app.d()
                    }
                    val s3 = com.github.houbb.heaven.util.io.a.U(s2, composer)
                    val onSurface = androidx.compose.material3.n0.a(composer).a
                    val labelStyle = androidx.compose.material3.n0.b(composer).m
                    composer.W(1831143867)
                    val mVSort = composer.M()
                    // When the slot holds the sentinel, j.h(composer) supplies the interaction
                    // source; otherwise the stored one is reused.
                    val interaction = (if (mVSort == emptyHolder) {
                        android.support.v4.media.j.h(composer)
                    } else mVSort) as androidx.compose.foundation.interaction.p
                    composer.endReplaceGroup()
                    val rip = Y1.b(0f, 6)
                    composer.W(1831147608)
                    val mVSortClick = composer.M()
                    // The handler is built once from expandState with mode 0 and stored with ag(),
                    // so later recompositions reuse the same instance.
                    val clickHandler = (if (mVSortClick == emptyHolder) {
                        SortToggleClickHandler(expandState, 0).also { composer.ag(it) }
                    } else mVSortClick) as Function0<Unit>
                    composer.endReplaceGroup()
                    // The label's modifier wraps container through J.b with the interaction
                    // source, rip and clickHandler, then applies j.s with 4f and 8f.
                    val textModifier = androidx.compose.foundation.layout.j.s(
                        androidx.compose.foundation.J.b(container, interaction, rip, false, null, clickHandler, 28), 4f, 8f
                    )
                    L4.b(
                        s3, textModifier, onSurface, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                    // The expand state is read during composition, so a change to it triggers
                    // recomposition of this body and a fresh value for w.a.
                    val isExpanded = expandState.value as Boolean
                    composer.W(1831154956)
                    val mVFilter = composer.M()
                    // A second remembered handler on the same expandState, with mode 1, is passed
                    // as w.a's second argument.
                    val clickHandlerFilter = (if (mVFilter == emptyHolder) {
                        SortToggleClickHandler(expandState, 1).also { composer.ag(it) }
                    } else mVFilter) as kotlin.jvm.functions.Function0<Unit>
                    composer.endReplaceGroup()
                    val dropdownModifier = androidx.compose.foundation.layout.ca.o(container, 172f, 0f, 2)
                    val onSortSelected = callback as kotlin.jvm.functions.Function1<Any?, Unit>
                    // The dropdown content is the lambda from internal.d.c, keyed 552893389,
                    // around CategoryArtistContent with the selection callback, expandState, the
                    // current sort and mode 0; case 2 uses the same key with mode 4.
                    androidx.compose.material3.w.a(
                        isExpanded,
                        clickHandlerFilter,
                        dropdownModifier,
                        0L, null, null, null, 0L, 0f, 0f, null,
                        androidx.compose.runtime.internal.d.c(
                            552893389, CategoryArtistContent(onSortSelected, expandState, narrowedSortBarColor, 0), composer
                        ),
                        composer, 432, 48, 2040
                    )
                    composer.W(1831186472)
                    if ((narrowedSortBarColor as Any) != PlaylistType.CUSTOM) {
                        // Example: flag true shows arrow_downward and false shows arrow_upward;
                        // the same flag is handed to the click handler.
                        val arrowRes = if (flagValue) R.drawable.arrow_downward else R.drawable.arrow_upward
                        val tint = androidx.compose.material3.n0.a(composer).a
                        val onBackground = androidx.compose.foundation.layout.j.r(
                            androidx.compose.foundation.layout.ca.j(container, 32f), 8f
                        )
                        // avHolder must be a CallbackDispatcher in this case.
                        IconButtons.iconButton(
                            arrowRes, onBackground, tint, false,
                            SortDirectionClickHandler(avHolder as CallbackDispatcher, flagValue), composer, 48, 24
                        )
                    }
                    android.support.v4.media.j.B(composer, false, true, false)
                    androidx.compose.foundation.layout.j.f(composer, columnScope.a(container, 1f, true))
                    val osBox = arrayOfNulls<Any>(1)
                    // songsState must be state holding a non-null List here; a null value fails
                    // the List<*> cast, unlike case 2, which checks for null.
                    val songListState: androidx.compose.runtime.w0<Any?> = songsState as androidx.compose.runtime.az<Any?>
                    val count = (songListState.value as List<*>).size
                    osBox[0] = (songListState.value as List<*>).size
                    // The size is passed both as the plural quantity and as its single format
                    // argument. Example: 3 songs give quantity 3 with argument 3 for the n_song
                    // resource.
                    val osBoxResolved = com.github.houbb.heaven.util.io.a.N(R.plurals.n_song, count, osBox, composer)
                    val textStyle2 = androidx.compose.material3.n0.b(composer).i
                    L4.b(
                        osBoxResolved, null, androidx.compose.material3.n0.a(composer).f, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530
                    )
                    composer.endNode()
                }
                unit
            }
            2 -> {
                val dialog = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    composer.Q()
                } else {
                    val center = androidx.compose.ui.b.l
                    val container = androidx.compose.ui.p.Companion
                    val sp = androidx.compose.ui.unit.e.Companion
                    val padding = androidx.compose.foundation.layout.j.t(container, 16f, 0f, 2)
                    val arrangement = androidx.compose.foundation.layout.f.b
                    val hCenter = androidx.compose.foundation.layout.bu.a(arrangement, center, composer, 48)
                    val density = com.github.houbb.heaven.util.io.a.v(composer)
                    val compositionLocalMap = (composer as androidx.compose.runtime.p).n()
                    val modifier = androidx.compose.ui.q.c(composer, padding)
                    val factory = androidx.compose.ui.node.l.b_5
                    if (composer.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                    }
                    composer.aa()
                    if (composer.inserting) {
                        composer.m(factory)
                    } else {
                        composer.aj()
                    }
                    androidx.compose.runtime.B0.a(composer, hCenter, androidx.compose.ui.node.l.f)
                    androidx.compose.runtime.B0.a(composer, compositionLocalMap, androidx.compose.ui.node.l.e_3)
                    val setDensity = androidx.compose.ui.node.l.g
                    if (composer.inserting || composer.M() != density) {
                        android.support.v4.media.j.y(density, composer, density, setDensity)
                    }
                    androidx.compose.runtime.B0.a(composer, modifier, androidx.compose.ui.node.l.d_3)
                    val columnScope = androidx.compose.foundation.layout.bz.a
                    composer.W(-36257532)
                    composer.W(-1291442345)
                    var mVFilter = composer.M()
                    val emptyHolder = androidx.compose.runtime.n.b
                    if (mVFilter == emptyHolder) {
                        mVFilter = androidx.compose.runtime.mutableStateOf<Any?>(false)
                        composer.ag(mVFilter)
                    }
                    val expandState = mVFilter as androidx.compose.runtime.az<Any?>
                    composer.endReplaceGroup()
                    val h = androidx.compose.foundation.layout.j.t(container, 0f, 8f, 1)
                    val hCenterRow = androidx.compose.foundation.layout.bu.a(arrangement, center, composer, 48)
                    val densityRow = com.github.houbb.heaven.util.io.a.v(composer)
                    val localsRow = composer.n()
                    val modifierRow = androidx.compose.ui.q.c(composer, h)
                    composer.aa()
                    if (composer.inserting) {
                        composer.m(factory)
                    } else {
                        composer.aj()
                    }
                    androidx.compose.runtime.B0.a(composer, hCenterRow, androidx.compose.ui.node.l.f)
                    androidx.compose.runtime.B0.a(composer, localsRow, androidx.compose.ui.node.l.e_3)
                    if (composer.inserting || composer.M() != densityRow) {
                        android.support.v4.media.j.y(densityRow, composer, densityRow, setDensity)
                    }
                    androidx.compose.runtime.B0.a(composer, modifierRow, androidx.compose.ui.node.l.d_3)
                    // payload must be a PlaylistDefaultSort in this case.
                    val narrowedSortBarColor: PlaylistDefaultSort = payloadValue as PlaylistDefaultSort
                    // Four sort kinds map here, one more than in case 1: ordinal 2 selects
                    // sort_by_artist and ordinal 3 sort_by_play_time; any other ordinal throws.
                    val s4 = when (narrowedSortBarColor.ordinal) {
                        0 -> R.string.sort_by_create_date
                        1 -> R.string.sort_by_name
                        2 -> R.string.sort_by_artist
                        3 -> R.string.sort_by_play_time
                        else -> throw androidx.fragment.app.d()
                    }
                    val s5 = com.github.houbb.heaven.util.io.a.U(s4, composer)
                    val onSurface = androidx.compose.material3.n0.a(composer).a
                    val labelStyle = androidx.compose.material3.n0.b(composer).m
                    composer.W(1831143867)
                    val mV = composer.M()
                    // Reuses the stored interaction source, with the same W keys as case 1, so
                    // both cases keep the same slot layout.
                    val interaction = (if (mV == emptyHolder) {
                        android.support.v4.media.j.h(composer)
                    } else mV) as androidx.compose.foundation.interaction.p
                    composer.endReplaceGroup()
                    val rip = Y1.b(0f, 6)
                    composer.W(1831147608)
                    val mVClick = composer.M()
                    val clickHandler = (if (mVClick == emptyHolder) {
                        SortToggleClickHandler(expandState, 0).also { composer.ag(it) }
                    } else mVClick) as Function0<Unit>
                    composer.endReplaceGroup()
                    val textModifier = androidx.compose.foundation.layout.j.s(
                        androidx.compose.foundation.J.b(container, interaction, rip, false, null, clickHandler, 28), 4f, 8f
                    )
                    L4.b(
                        s5, textModifier, onSurface, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                    val isExpanded = expandState.value as Boolean
                    composer.W(1831154956)
                    val mVFilter2 = composer.M()
                    val clickHandlerFilter = (if (mVFilter2 == emptyHolder) {
                        SortToggleClickHandler(expandState, 1).also { composer.ag(it) }
                    } else mVFilter2) as kotlin.jvm.functions.Function0<Unit>
                    composer.endReplaceGroup()
                    val dropdownModifier = androidx.compose.foundation.layout.ca.o(container, 172f, 0f, 2)
                    // callback must be a one-argument function receiving the chosen sort.
                    val onSortSelected = callback as kotlin.jvm.functions.Function1<Any?, Unit>
                    val onSortSelectedD = androidx.compose.runtime.internal.d.c(
                        552893389, CategoryArtistContent(onSortSelected, expandState, narrowedSortBarColor, 4), composer
                    )
                    androidx.compose.material3.w.a(
                        isExpanded, clickHandlerFilter, dropdownModifier, 0L, null, null, null, 0L,
                        0f, 0f, null, onSortSelectedD, composer, 432, 48, 2040
                    )
                    composer.W(1831186472)
                    if ((narrowedSortBarColor as Any) != PlaylistType.CUSTOM) {
                        val arrowRes = if (flagValue) R.drawable.arrow_downward else R.drawable.arrow_upward
                        val tint = androidx.compose.material3.n0.a(composer).a
                        val onBackground = androidx.compose.foundation.layout.j.r(
                            androidx.compose.foundation.layout.ca.j(container, 32f), 8f
                        )
                        // avHolder must be a CallbackDispatcher here too; tapping the arrow passes
                        // it the current flag through SortDirectionClickHandler.
                        IconButtons.iconButton(
                            arrowRes, onBackground, tint, false,
                            SortDirectionClickHandler(avHolder as CallbackDispatcher, flagValue), composer, 48, 24
                        )
                    }
                    android.support.v4.media.j.B(composer, false, true, false)
                    androidx.compose.foundation.layout.j.f(composer, columnScope.a(container, 1f, true))
                    // The song list may be null here; the safe cast keeps a null value instead of
                    // throwing.
                    val songList = (songsState as androidx.compose.runtime.az<Any?>).value as List<*>?
                    composer.W(897135630)
                    // With a null list no count label is drawn, but the call to W(897135630) above
                    // and endReplaceGroup() below run on both paths, so the group is always opened
                    // and closed.
                    if (songList != null) {
                        val osSongs = com.github.houbb.heaven.util.io.a.N(
                            R.plurals.n_song, songList.size, arrayOf<Any?>(songList.size), composer
                        )
                        val textStyle2 = androidx.compose.material3.n0.b(composer).i
                        L4.b(
                            osSongs, null, androidx.compose.material3.n0.a(composer).f, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                unit
            }
            else -> {
                // p1 must be the caller's modifier; the pointer input is appended to it and the
                // result is returned.
                var mod = p1 as androidx.compose.ui.p
                val composer = p2 as androidx.compose.runtime.o
                (p3 as Number).toInt()
                val cp = composer as androidx.compose.runtime.p
                cp.X(251188795)
                cp.X(773894976)
                cp.X(-492369756)
                // The coroutine host is read from its slot, and on the sentinel it is created by
                // j.i from aa.h(cp), so bindIO stays tied to the same scope across recompositions.
                val mCoroutine = cp.M()
                val coroutineHostHolder = androidx.compose.runtime.n.b
                val coroutineHost = if (mCoroutine == coroutineHostHolder) {
                    android.support.v4.media.j.i(androidx.compose.runtime.aa.h(cp), cp)
                } else mCoroutine
                cp.endReplaceGroup()
                val bindIO = (coroutineHost as androidx.compose.runtime.I).coroutineScope
                cp.endReplaceGroup()
                cp.X(-98755228)
                // The dragging id starts as null in its own keyed slot and is shared by the update
                // block and the pointer handler below.
                val mVDrag = cp.M()
                val draggingIdState = (if (mVDrag == coroutineHostHolder) {
                    androidx.compose.runtime.mutableStateOf<Any?>(null).also { cp.ag(it) }
                } else mVDrag) as androidx.compose.runtime.az<Any?>
                cp.endReplaceGroup()
                cp.X(-98752659)
                val mVCtx = cp.M()
                // This boolean state starts false and, like draggingIdState, goes to both
                // LibraryUpdateBlock and sh.calvin.reorderable.i.
                val context = (if (mVCtx == coroutineHostHolder) {
                    androidx.compose.runtime.mutableStateOf<Any?>(false).also { cp.ag(it) }
                } else mVCtx) as androidx.compose.runtime.az<Any?>
                cp.endReplaceGroup()
                val onScrollToTop = callback as Function0<Unit>
                // A new block is built on each composition from the scroll callback, both states
                // and the coroutine scope.
                val libraryUpdateBlock = LibraryUpdateBlock(onScrollToTop, context, draggingIdState, bindIO)
                val orderList = payloadValue as sh.calvin.reorderable.L
                // orderList is the first argument to aa.b, with the update block as the second.
                androidx.compose.runtime.aa.b(orderList, libraryUpdateBlock as Function2<Any?, Any?, Any?>, cp)
                val enabledBlock: Boolean = flagValue
                // In this case songsState must be a BooleanResultCallback and avHolder a
                // two-argument function; both go unchanged to sh.calvin.reorderable.i.
                val booleanPredicate = songsState as BooleanResultCallback
                val setter = avHolder as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val keySelector = flag
                val multiDragHandle = sh.calvin.reorderable.i(
                    keySelector, setter, booleanPredicate, context, bindIO, draggingIdState, onScrollToTop, null
                )
                val draggableHandle = androidx.compose.ui.input.pointer.U.a
                // pointerInput restarts its gesture block whenever orderList or the flag changes,
                // so a new list or enabled value resets any drag in progress.
                mod = mod.pointerInput(orderList, enabledBlock, multiDragHandle as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit) as androidx.compose.ui.p
                cp.endReplaceGroup()
                // The returned modifier is the caller's chain followed by the new pointer input;
                // the caller applies it to the draggable item.
                mod
            }
        }
    }
}
