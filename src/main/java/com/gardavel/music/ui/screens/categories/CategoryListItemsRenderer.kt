/*
 * Draws one of two lazy list items, chosen by the mode the constructor fixes. Inputs sit in
 * untyped fields whose meaning depends on which constructor ran, and invoke casts them back on
 * every call. Both paths first check the composer's change flags and may return early. They then
 * open nodes and groups on the composer whose ends must close in reverse order. Mode 0 reads the
 * group list, the selected group index and the selected category from shared state holders. Mode 1
 * keeps its dropdown's open flag in a composer slot and passes sort changes to the callback it was
 * given.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.foundation.J
import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.bz
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.O1
import androidx.compose.material3.Y1
import androidx.compose.material3.ch
import androidx.compose.material3.f0
import androidx.compose.material3.n0
import androidx.compose.material3.w
import androidx.compose.runtime.B0
import androidx.compose.runtime.az
import androidx.compose.runtime.bc

import com.gushi.music.R
import com.gardavel.music.PreferenceSetter
import com.gardavel.music.constants.SortType
import com.gardavel.music.models.Category
import com.gardavel.music.models.CategoryGroup
import com.gardavel.music.ui.component.SortToggleClickHandler as ExpandedStateAction
import com.gardavel.music.ui.component.IconButton
import com.gardavel.music.ui.component.SortDirectionClickHandler as SortDirectionToggle
import com.gardavel.music.ui.player.MenuClickAction
import com.gardavel.music.ui.player.MenuIconContent
import com.gardavel.music.ui.screens.artist.SortMenuItems
import androidx.compose.runtime.mutableStateOf
import com.gardavel.music.ui.component.MenuState
import com.gardavel.music.viewmodels.CategoryViewModel

import kotlin.reflect.x

/**
 * Lazy list item content: mode 0 renders the category header, mode 1 the sort bar.
 */
class CategoryListItemsRenderer : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor: 1 for the first constructor, 0 for the second; invoke switches on
     * it.
     */
    val mode: Int
    /**
     * Mode 1: the SortType to label and to compare against CUSTOM. Mode 0: the state holding the
     * selected group's index into categories.
     */
    val sortOrder: Any
    /**
     * Mode 0 picks smaller sizes and paddings when true. Mode 1 uses it to choose the downward
     * arrow and passes it to the direction toggle.
     */
    val compact: Boolean
    /**
     * Mode 1: the callback handed to SortMenuItems. Mode 0: the state holding the selected
     * Category, or null when none is selected.
     */
    val selectedGroupIndex: Any
    /**
     * Mode 1: the PreferenceSetter given to the direction toggle. Mode 0: a state holding the list
     * whose size is shown as the count.
     */
    val isLoading: Any
    /**
     * Mode 1: the MenuState for the menu button. Mode 0: the CategoryViewModel passed to each
     * CategoryRowContent and read for isLoadingPlaylists.
     */
    val viewModel: Any
    /**
     * Mode 0: a state holding the list of CategoryGroup items. Mode 1: a state holding a Boolean;
     * the menu button is drawn only while it is false.
     */
    val categories: az<Any?>

    /**
     * Builds the mode 1 item; each argument goes into the field of the same name even though its
     * type differs from the mode 0 meaning.
     */
    constructor(
        sortOrder: SortType,
        compact: Boolean,
        selectedGroupIndex: kotlin.jvm.functions.Function1<Any?, Unit>,
        isLoading: PreferenceSetter,
        viewModel: MenuState,
        categories: az<Any?>,
    ) {
        mode = 1
        this.sortOrder = sortOrder
        this.compact = compact
        this.selectedGroupIndex = selectedGroupIndex
        this.isLoading = isLoading
        this.viewModel = viewModel
        this.categories = categories
    }

    /**
     * Builds the mode 0 item; every input except compact and viewModel is a state holder, so
     * invoke reads current values rather than values captured here.
     */
    constructor(
        compact: Boolean,
        categories: az<Any?>,
        sortOrder: az<Any?>,
        viewModel: CategoryViewModel,
        selectedGroupIndex: az<Any?>,
        isLoading: az<Any?>,
    ) {
        mode = 0
        this.compact = compact
        this.categories = categories
        this.sortOrder = sortOrder
        this.viewModel = viewModel
        this.selectedGroupIndex = selectedGroupIndex
        this.isLoading = isLoading
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, state: Any?, sliderPadding: Any?): Any? {
        // Any mode other than 0 takes the sort bar branch; the constructors only ever set 0 or 1.
        when (mode) {
            0 -> {
                data as androidx.compose.foundation.lazy.d
                val state1 = state as androidx.compose.runtime.o
                val sliderPadding1 = (sliderPadding as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6 of the flags, and skipping is possible only at
                // 16: flags 16 give 16 and may skip, while flags 17 give 17 and always draw.
                if ((sliderPadding1 and 0x51) == 16) {
                    val skipping = state1 as androidx.compose.runtime.p
                    // When composer.C() is true, composer.Q() is called and nothing is emitted on
                    // this pass.
                    if (skipping.C()) {
                        skipping.Q()
                        return Unit
                    }
                }
                val companion = androidx.compose.ui.p.Companion
                val fillWidth = ca.c(companion, 1.0f)
                // Compact passes 140 instead of 200 to ca.f on the full-width modifier.
                val sliderPadding2 = if (compact) 140f else 200f
                val heightModifier = ca.f(fillWidth, 0.0f, sliderPadding2, 1)
                val verticalArrangement = androidx.compose.foundation.layout.f.d
                val alignStart = androidx.compose.ui.b.n
                // The column's measure policy is computed before the node opens because it is
                // written into the node straight after.
                val columnPolicy = C.a(verticalArrangement, alignStart, state1, 0)
                val hash = com.github.houbb.heaven.util.io.a.v(state1)
                val composer = state1 as androidx.compose.runtime.p
                val localMap = composer.n()
                val materialized = androidx.compose.ui.q.c(state1, heightModifier)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                // Without an applier no node can be emitted: a.D() runs and a NullPointerException
                // ends the call.
                if (composer.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                // Opens the outer node, closed by the endNode at the end of this branch; every
                // write until then targets it.
                composer.aa()
                // A node is created with nodeConstructor only while inserting; otherwise
                // composer.aj() is called instead.
                if (composer.inserting) {
                    composer.m(nodeConstructor)
                } else {
                    composer.aj()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l.f
                B0.a(state1, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.l.e_3
                B0.a(state1, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.l.g
                // The hash is written only on insert or when the value from composer.M() differs
                // from it, so an unchanged hash causes no write.
                if (composer.inserting || composer.M() != hash) {
                    android.support.v4.media.j.y(hash, composer, hash, setHash)
                }
                val setModifier = androidx.compose.ui.node.l.d_3
                B0.a(state1, materialized, setModifier)
                // Group closed by the endReplaceGroup just before the divider; both
                // CategoryRowContent blocks and the summary row lie inside it.
                composer.W(1251033560)
                // The group selector is drawn only with at least two groups; with zero or one
                // group nothing is emitted here.
                val groupCount = (categories.value as List<*>).size
                val viewModel1 = viewModel as CategoryViewModel
                val selectedIndexState = sortOrder as az<Any?>
                if (groupCount > 1) {
                    // Compact gives 4 instead of 8 to j.c and 8 instead of 12 to f.g.
                    val rowPadding = androidx.compose.foundation.layout.j.c(0.0f, if (compact) 4f else 8f, 1)
                    val spacing = androidx.compose.foundation.layout.f.g(if (compact) 8f else 12f)
                    android.support.v4.media.session.h.i(
                        ca.c(companion, 1.0f), null, rowPadding, false, spacing, null, null, false,
                        CategoryRowContent(categories, selectedIndexState, viewModel1, compact), state1, 6, 234
                    )
                }
                // Emptiness is taken from the list bc.j returns for categories, not read from
                // categories.value directly.
                val empty = (bc.j(composer, false, 1251086694, categories) as List<*>).isEmpty()
                val selectedCategoryState = selectedGroupIndex as az<Any?>
                // The emptiness check and the index bound both guard the lookup below: with three
                // groups and a stored index of 3 the row is skipped instead of indexing past the
                // end.
                if (!empty && (selectedIndexState.value as Number).toInt() < (categories.value as List<*>).size) {
                    // Only the selected group is passed on, with the selected-category state and
                    // the view model, to build the second CategoryRowContent.
                    val group = (categories.value as List<*>)[(selectedIndexState.value as Number).toInt()] as CategoryGroup
                    val rowPadding = androidx.compose.foundation.layout.j.c(0.0f, if (compact) 4f else 8f, 1)
                    val spacing = androidx.compose.foundation.layout.f.g(8f)
                    // Compact gives 40 instead of 60 to ca.f for this row.
                    android.support.v4.media.session.h.i(
                        ca.f(ca.c(companion, 1.0f), 0.0f, if (compact) 40f else 60f, 1), null, rowPadding,
                        false, spacing, null, null, false,
                        CategoryRowContent(group, compact, selectedCategoryState, viewModel1), state1, 24576, 234
                    )
                }
                // The summary row exists only while a Category is selected; with a null selection
                // the column holds only the rows above and the divider.
                if ((bc.j(composer, false, 1251142693, selectedCategoryState) as Category?) != null) {
                    val alignCenterVertically = androidx.compose.ui.b.l
                    val rowModifier = ca.c(
                        androidx.compose.foundation.layout.j.t(companion, 0.0f, if (compact) 4f else 8f, 1),
                        1.0f
                    )
                    val rowPolicy = bu.a(androidx.compose.foundation.layout.f.b, alignCenterVertically, state1, 48)
                    val rowHash = com.github.houbb.heaven.util.io.a.v(state1)
                    val rowLocalMap = composer.n()
                    val rowMaterialized = androidx.compose.ui.q.c(state1, rowModifier)
                    // Opens the summary row node, closed by the second endNode below; the inner
                    // column node opened next is closed first.
                    composer.aa()
                    if (composer.inserting) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.aj()
                    }
                    B0.a(state1, rowPolicy, setMeasurePolicy)
                    B0.a(state1, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.M() != rowHash) {
                        android.support.v4.media.j.y(rowHash, composer, rowHash, setHash)
                    }
                    B0.a(state1, rowMaterialized, setModifier)
                    val weightedModifier = bz.a.a(companion, 1f, true)
                    val innerPolicy = C.a(verticalArrangement, alignStart, state1, 0)
                    val innerHash = com.github.houbb.heaven.util.io.a.v(state1)
                    val innerLocalMap = composer.n()
                    val innerMaterialized = androidx.compose.ui.q.c(state1, weightedModifier)
                    // Opens the text column inside the row; it ends right after the count text.
                    composer.aa()
                    if (composer.inserting) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.aj()
                    }
                    B0.a(state1, innerPolicy, setMeasurePolicy)
                    B0.a(state1, innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.M() != innerHash) {
                        android.support.v4.media.j.y(innerHash, composer, innerHash, setHash)
                    }
                    B0.a(state1, innerMaterialized, setModifier)
                    // value?.name hands null to bc.o rather than throwing when no Category is
                    // held.
                    val value = selectedCategoryState.value as Category?
                    val title = bc.o("\u5f53\u524d\u5206\u7c7b: ", value?.name)
                    // Each branch opens a group with its own key, closed by the single
                    // endReplaceGroup after the if, so the compact and full styles keep distinct
                    // group keys.
                    val titleStyle = if (compact) {
                        composer.W(1088481179)
                        n0.b(state1).j_2
                    } else {
                        composer.W(1088482461)
                        n0.b(state1).h
                    }
                    composer.endReplaceGroup()
                    L4.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, state1, 0, 0, 65534
                    )
                    // The count is the size of the list held in the isLoading field, not a value
                    // from the Category; with 12 items, 12 is joined to the prefix by j.k.
                    val countText = android.support.v4.media.j.k(
                        ((isLoading as az<Any?>).value as List<*>).size,
                        "\u6b4c\u5355\u6570\u91cf: "
                    )
                    val countStyle = n0.b(state1).k
                    L4.b(
                        countText, null, n0.a(state1).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countStyle, state1, 0, 0, 65530
                    )
                    // Ends the text column node; the row node stays open so the indicator is
                    // placed in the row.
                    composer.endNode()
                    composer.W(-752162344)
                    // The indicator is emitted only while isLoadingPlaylists holds true; otherwise
                    // the group opened by W(-752162344) stays empty.
                    if (viewModel1.isLoadingPlaylists.value as Boolean) {
                        O1.a(ca.j(companion, 24f), 0L, 2f, 0L, 0, state1, 390, 26)
                    }
                    composer.endReplaceGroup()
                    // Ends the summary row node opened above.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // The divider is drawn whether or not a category is selected.
                val dividerModifier =
                    androidx.compose.foundation.layout.j.t(companion, 0.0f, if (compact) 4f else 8f, 1)
                ch.a(dividerModifier, 0.0f, n0.a(state1).outlineVariant, state1, 0, 2)
                // Ends the outer column node; returning before this point would leave the composer
                // with an open node.
                composer.endNode()
                return Unit
            }
            else -> {
                val itemScope = data as androidx.compose.foundation.lazy.d
                val state1 = state as androidx.compose.runtime.o
                val sliderPadding1 = (sliderPadding as Number).toInt()
                // When bits 1 to 3 (mask 0xe) are all zero, composer.g(itemScope) decides: true
                // adds 4, false adds 2; otherwise the caller's bits are kept.
                val changedFlags = if ((sliderPadding1 and 0xe) == 0) {
                    sliderPadding1 or (if ((state1 as androidx.compose.runtime.p).g(itemScope)) 4 else 2)
                } else {
                    sliderPadding1
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and skipping is possible only at 18:
                // incoming 16 with g false gives 18 and may skip, with g true gives 20, masked to
                // 16, so the bar is drawn.
                if ((changedFlags and 0x5b) == 18) {
                    val skipping = state1 as androidx.compose.runtime.p
                    if (skipping.C()) {
                        skipping.Q()
                        return Unit
                    }
                }
                val alignCenterVertically = androidx.compose.ui.b.l
                val companion = androidx.compose.ui.p.Companion
                val rowModifier = androidx.compose.foundation.lazy.d.b(
                    itemScope,
                    androidx.compose.foundation.layout.j.u(companion, 16f, 0.0f, 0.0f, 0.0f, 14), null, null, null, 7, null
                )
                val horizontalArrangement = androidx.compose.foundation.layout.f.b
                val rowPolicy = bu.a(horizontalArrangement, alignCenterVertically, state1, 48)
                val hash = com.github.houbb.heaven.util.io.a.v(state1)
                val composer = state1 as androidx.compose.runtime.p
                val localMap = composer.n()
                val materialized = androidx.compose.ui.q.c(state1, rowModifier)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                if (composer.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composer.aa()
                if (composer.inserting) {
                    composer.m(nodeConstructor)
                } else {
                    composer.aj()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l.f
                B0.a(state1, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.l.e_3
                B0.a(state1, localMap, setLocalMap)
                val setHash = androidx.compose.ui.node.l.g
                if (composer.inserting || composer.M() != hash) {
                    android.support.v4.media.j.y(hash, composer, hash, setHash)
                }
                val setModifier = androidx.compose.ui.node.l.d_3
                B0.a(state1, materialized, setModifier)
                val weightedModifier = bz.a.a(companion, 1f, true)
                // Outer group closed by the endReplaceGroup after the inner row's endNode; the
                // menu button lies outside it.
                composer.W(-36257532)
                composer.W(-1291442345)
                // The dropdown's open flag is created as mutableStateOf(false) only when
                // composer.M() yields the empty marker, then handed to composer.ag so later passes
                // read the same holder back instead of resetting it to closed.
                var expandedSlot = composer.M()
                val emptySlot = androidx.compose.runtime.n.b
                if (expandedSlot == emptySlot) {
                    expandedSlot = mutableStateOf(false)
                    composer.ag(expandedSlot)
                }
                val expanded = expandedSlot as az<Any?>
                composer.endReplaceGroup()
                // The same 8 serves as the inner row padding, the label's second padding value and
                // the icon padding.
                val padding = 8f
                val innerModifier = androidx.compose.foundation.layout.j.t(weightedModifier, 0.0f, padding, 1)
                val innerPolicy = bu.a(horizontalArrangement, alignCenterVertically, state1, 48)
                val innerHash = com.github.houbb.heaven.util.io.a.v(state1)
                val innerLocalMap = composer.n()
                val innerMaterialized = androidx.compose.ui.q.c(state1, innerModifier)
                // Opens the inner row nested in the outer row, closed by the first endNode after
                // the direction icon.
                composer.aa()
                if (composer.inserting) {
                    composer.m(nodeConstructor)
                } else {
                    composer.aj()
                }
                B0.a(state1, innerPolicy, setMeasurePolicy)
                B0.a(state1, innerLocalMap, setLocalMap)
                if (composer.inserting || composer.M() != innerHash) {
                    android.support.v4.media.j.y(innerHash, composer, innerHash, setHash)
                }
                B0.a(state1, innerMaterialized, setModifier)
                val sortType = sortOrder as SortType
                // Maps the ordinal to a label, for example ordinal 2 to sort_by_name; an entry
                // with ordinal 5 or more throws d() instead of getting a label.
                val labelResId = when (sortType.ordinal) {
                    0 -> R.string.sort_by_custom
                    1 -> R.string.sort_by_create_date
                    2 -> R.string.sort_by_name
                    3 -> R.string.sort_by_artist
                    4 -> R.string.sort_by_play_time
                    else -> throw androidx.fragment.app.d()
                }
                val label = com.github.houbb.heaven.util.io.a.U(labelResId, state1)
                val labelColor = n0.a(state1).a
                val labelStyle = n0.b(state1).m
                composer.W(1831143867)
                val interactionSlot = composer.M()
                // The interaction source is taken from the slot, or from j.h(composer) when the
                // slot is empty.
                val interactionSource = (if (interactionSlot == emptySlot) {
                    android.support.v4.media.j.h(composer)
                } else {
                    interactionSlot
                }) as androidx.compose.foundation.interaction.p
                composer.endReplaceGroup()
                val indication = Y1.b(0.0f, 6)
                composer.W(1831147608)
                var openSlot = composer.M()
                // The open handler is built once around the expanded state with argument 0; the
                // dismiss handler below uses the same state with argument 1, and SortMenuItems
                // receives it too.
                if (openSlot == emptySlot) {
                    openSlot = ExpandedStateAction(expanded, 0)
                    composer.ag(openSlot)
                }
                val onOpen = openSlot as () -> Unit
                composer.endReplaceGroup()
                // onOpen, the interaction source and the indication are attached to the label's
                // modifier through J.b.
                L4.b(
                    label,
                    androidx.compose.foundation.layout.j.s(
                        J.b(companion, interactionSource, indication, false, null, onOpen, 28), 4f, padding
                    ),
                    labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    state1, 0, 0, 65528
                )
                // Read from the shared holder on every pass and passed first to w.a, together with
                // onDismiss.
                val isExpanded = expanded.value as Boolean
                composer.W(1831154956)
                var dismissSlot = composer.M()
                if (dismissSlot == emptySlot) {
                    dismissSlot = ExpandedStateAction(expanded, 1)
                    composer.ag(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                composer.endReplaceGroup()
                w.a(
                    isExpanded, onDismiss, ca.o(companion, 172f, 0.0f, 2), 0L, null, null, null, 0L, 0.0f, 0.0f,
                    null,
                    androidx.compose.runtime.internal.d.c(
                        552893389,
                        SortMenuItems(selectedGroupIndex as kotlin.jvm.functions.Function1<Any?, Unit>, expanded, sortType, 5),
                        state1
                    ),
                    state1, 432, 48, 2040
                )
                composer.W(1831186472)
                // The direction icon is left out for CUSTOM ordering; for other types compact true
                // picks arrow_downward and false picks arrow_upward.
                if (sortType != SortType.CUSTOM) {
                    val iconResId = if (compact) R.drawable.arrow_downward else R.drawable.arrow_upward
                    val iconTint = n0.a(state1).a
                    // SortDirectionToggle gets the PreferenceSetter together with the current
                    // compact value.
                    IconButton(
                        iconResId, androidx.compose.foundation.layout.j.r(ca.j(companion, 32f), padding), iconTint,
                        false, SortDirectionToggle(isLoading as PreferenceSetter, compact), state1, 48, 24
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.W(991257807)
                // The menu button is emitted only when the Boolean held by categories is false.
                if (!(categories.value as Boolean)) {
                    composer.W(991260796)
                    val menuState = viewModel as MenuState
                    // Unlike the handlers above, which are built once, this one is rebuilt when
                    // composer.g(menuState) returns true or the slot is empty; otherwise the
                    // stored handler is reused.
                    val menuChanged = composer.g(menuState)
                    var clickSlot = composer.M()
                    if (menuChanged || clickSlot == emptySlot) {
                        clickSlot = MenuClickAction(menuState, 2)
                        composer.ag(clickSlot)
                    }
                    val onMenuClick = clickSlot as () -> Unit
                    composer.endReplaceGroup()
                    f0.a(
                        onMenuClick, androidx.compose.foundation.layout.j.t(companion, 6f, 0.0f, 2), false, null, null,
                        androidx.compose.runtime.internal.d.c(2018516081, MenuIconContent(menuState, 2), state1),
                        state1, 196656, 28
                    )
                }
                composer.endReplaceGroup()
                // Closes the outer row node; every group and node opened after it must already be
                // closed, in reverse order.
                composer.endNode()
                return Unit
            }
        }
    }
}
