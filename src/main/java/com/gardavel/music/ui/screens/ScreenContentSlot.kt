/*
 * Maps an integer index to one of twenty-five prebuilt function objects and, when invoked, emits a
 * different piece of Compose UI for each index through the composer passed as the second argument.
 * The companion fields fix each instance's index, invoke switches on it, and every branch first
 * reads the third argument as an Int flag word, then either calls Q() and emits nothing or emits
 * its content. Branches 7, 8, 9 and 22 also cast the first argument to a lazy-list item scope,
 * fold a g(item) check into the flag word and use that scope to build modifiers. Branches 5, 10
 * and 15 open layout nodes by hand, so each opening step must stay paired with its later endNode
 * or closing call when lines are moved.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.bz
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.j0
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.ui.node.l
import com.gushi.music.R
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.ui.component.SectionHeader
import com.gardavel.music.ui.component.shimmer.ShimmerUtils

/**
 * Composable content lambdas shared by several screens; [index] selects which body is drawn.
 */
class ScreenContentSlot(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each field holds one shared instance, so every caller that uses the same field gets the same
     * object. The number passed here is the only link to a branch of invoke, so renumbering a
     * field changes what it draws. Several fields reach bodies that make the same call: 0 and 21
     * both call ListPlaceholder with 384, 14 and 17 pass the same literal, and 19 and 23 both emit
     * eight ItemPlaceholder calls.
     */
    companion object {
        /**
         * Index 0 reaches a branch that delegates entirely to PlaylistScreenUi.ListPlaceholder.
         */
        @JvmField val shimmerHostPlaceholder = ScreenContentSlot(0)
        @JvmField val shimmerItemPlaceholder = ScreenContentSlot(1)
        @JvmField val playButton = ScreenContentSlot(2)
        @JvmField val shuffleButton = ScreenContentSlot(3)
        @JvmField val otherVersionsHeader = ScreenContentSlot(4)
        @JvmField val shimmerCardLayout = ScreenContentSlot(5)
        @JvmField val dontRemindButton = ScreenContentSlot(6)
        @JvmField val dailyPlaylistItem = ScreenContentSlot(7)
        @JvmField val hotChartItem = ScreenContentSlot(8)
        @JvmField val recommendedPlaylistItem = ScreenContentSlot(9)
        @JvmField val shimmerListCard = ScreenContentSlot(10)
        /**
         * Index 11 reaches the only branch that opens no node yet emits more than one block.
         */
        @JvmField val shimmerCardPlaceholder = ScreenContentSlot(11)
        @JvmField val confirmButton = ScreenContentSlot(12)
        @JvmField val updateNowButton = ScreenContentSlot(13)
        @JvmField val cancelButton = ScreenContentSlot(14)
        @JvmField val importGuideCard = ScreenContentSlot(15)
        @JvmField val grantPermissionButton = ScreenContentSlot(16)
        @JvmField val cancelTextButton = ScreenContentSlot(17)
        @JvmField val retryButton = ScreenContentSlot(18)
        @JvmField val shimmerListHost = ScreenContentSlot(19)
        @JvmField val shimmerSongItem = ScreenContentSlot(20)
        @JvmField val shimmerHostWithSession = ScreenContentSlot(21)
        /**
         * Index 22 is one of the four instances whose caller must supply a lazy item scope as the
         * first argument.
         */
        @JvmField val mostPlayedSongsItem = ScreenContentSlot(22)
        @JvmField val shimmerSongList = ScreenContentSlot(23)
        /**
         * Index 24 has no numbered case and is matched by the else branch of invoke, so adding a
         * case 24 would take it away from DefaultItemShimmerContents.
         */
        @JvmField val shimmerDefaultItem = ScreenContentSlot(24)
    }

    /**
     * Draws the selected body, or skips it when the composer reports that nothing changed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // No range check comes before the dispatch: any index other than 0 to 23, including
        // negative values, runs the else branch.
        when (index) {
            0 -> {
                // A p2 that is not the composer type, or a p3 that is null or not a Number, makes
                // the cast throw before anything is emitted. p1 is ignored in this branch and in
                // every branch except 7, 8, 9 and 22.
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                // Only the bits in 0x51 are tested. For p3 = 16, 16 and 0x51 is 16, so if C() also
                // returns true, Q() runs and nothing is emitted. For p3 = 17 the masked value is
                // 17, and the body runs without C() ever being called, because && short-circuits.
                // Every branch without an item scope repeats this test.
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // The body delegates completely, with null as the first argument and 384 as
                    // the last, exactly as branch 21 does.
                    PlaylistScreenUi.ListPlaceholder(null, composer.compiled(), 384)
                }
            }
            // Index 1 wraps item shimmer content in a ShimmerContainer.
            1 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // The content passed is ItemShimmerContents.itemShimmer. Branch 20 and the
                    // else branch make the same call with the same 3072 and 7, so only the fourth
                    // argument differs among the three.
                    ShimmerUtils.ShimmerContainer(null, null, null, ItemShimmerContents.itemShimmer, composer, 3072, 7)
                }
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // m is the empty modifier companion from which each modifier in this body is
                    // built.
                    val m = androidx.compose.ui.p.Companion
                    // The drawable is looked up from R.drawable.play with the composer. The third
                    // argument comes from ca.j with Z.g, and 56 and 8 are the trailing integers;
                    // branch 3 keeps all of these identical.
                    j0.a(
                        androidx.compose.ui.res.b.a(R.drawable.play, composer, 0),
                        null,
                        ca.j(m, androidx.compose.material3.Z.g),
                        0L,
                        composer,
                        56,
                        8
                    )
                    // This call sits between the drawable call and the text call, with a modifier
                    // built from Z.h. The three calls are emitted in the order written, so
                    // reordering them changes their emission order.
                    androidx.compose.foundation.layout.j.f(composer, ca.j(m, androidx.compose.material3.Z.h))
                    // The text comes from R.string.play through U, and the first trailing integer
                    // is 0, whereas branches passing a literal string put 6 in that position. The
                    // value 131070 is shared by every plain text call in this file.
                    L4.b(
                        com.github.houbb.heaven.util.io.a.U(R.string.play, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
            // This branch matches branch 2 step for step and differs only in R.drawable.shuffle
            // and R.string.shuffle, so the two bodies stay alike only if they are changed
            // together.
            3 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    val m = androidx.compose.ui.p.Companion
                    j0.a(
                        androidx.compose.ui.res.b.a(R.drawable.shuffle, composer, 0),
                        null,
                        ca.j(m, androidx.compose.material3.Z.g),
                        0L,
                        composer,
                        56,
                        8
                    )
                    androidx.compose.foundation.layout.j.f(composer, ca.j(m, androidx.compose.material3.Z.h))
                    L4.b(
                        com.github.houbb.heaven.util.io.a.U(R.string.shuffle, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
            // Index 4 emits a single section title with no modifier, subtitle or item scope.
            4 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    val sectionTitle = com.github.houbb.heaven.util.io.a.U(R.string.other_versions, composer)
                    // Besides the composer, the title string is the only non-null argument. The
                    // trailing integers are 0 and 62, compared with 3078 and 52 in branches 7 to
                    // 9, which also pass a modifier and a subtitle.
                    SectionHeader.Title(sectionTitle, null, null, null, composer, 0, 62)
                }
            }
            // Builds a card by hand: an outer column holding a first row (thumbnail plus text
            // column), then a second row. After the card is closed, six ItemPlaceholder calls
            // follow.
            5 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    val m = androidx.compose.ui.p.Companion
                    // paddingVal (12f) is used twice: as the outer column value passed to j.r, and
                    // as the ca.n value between the two cells of the second row. Changing it
                    // affects both places.
                    val paddingVal = 12f
                    val cardContainer = androidx.compose.foundation.layout.j.r(m, paddingVal)
                    val screenArrangement = androidx.compose.foundation.layout.f.d
                    val centerAlign = androidx.compose.ui.b.n
                    // The outer column passes f.d, b.n and 0. The text column below uses f.f_3
                    // with 6, so the two columns are not configured alike.
                    val col = C.a(screenArrangement, centerAlign, composer, 0)
                    // key1 is read from the composer before the node is opened and is compared
                    // later with M(); each nested node below reads its own key the same way.
                    val key1 = com.github.houbb.heaven.util.io.a.v(composer)
                    val composerImpl = composer as androidx.compose.runtime.p
                    val comp = composerImpl.n()
                    // The modifier is combined with the composer through q.c before the node
                    // opens, and the result is applied only after the node exists.
                    val cardWithContainer = androidx.compose.ui.q.c(composer, cardContainer)
                    val node = l.b_5
                    // When the composer has no applier, a.D() is called and a NullPointerException
                    // is thrown, so no node is opened without one.
                    if (composerImpl.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                        throw NullPointerException()
                    }
                    // aa() runs before the inserting check for every node opened by hand in this
                    // file, so it must stay ahead of the m or aj branch.
                    composerImpl.aa()
                    // On the inserting path the node is created with m(node); otherwise aj() runs.
                    // Every node opened in this file uses this same branch.
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    val setMeasurePolicy = l.f
                    // The measure policy, the locals from n() and the modifier are applied through
                    // B0.a with the setters l.f, l.e_3 and l.d_3, in that order, for each node
                    // opened in this body.
                    B0.a(composer, col, setMeasurePolicy)
                    val setLocals = l.e_3
                    B0.a(composer, comp, setLocals)
                    val setKeyHash = l.g
                    // The key is written through setKeyHash only when the composer is inserting or
                    // when M() differs from key1. On a pass where they match, the write is
                    // skipped.
                    if (composerImpl.inserting || composerImpl.M() != key1) {
                        android.support.v4.media.j.y(key1, composerImpl, key1, setKeyHash)
                    }
                    val setModifier = l.d_3
                    B0.a(composer, cardWithContainer, setModifier)
                    val col2 = G.a
                    val vert2 = androidx.compose.ui.b.l
                    val horiz2 = androidx.compose.foundation.layout.f.b
                    // The first inner row passes 0x30 as its last argument; the second row below
                    // passes 0x0 and b.k instead of b.l.
                    val row1 = bu.a(horiz2, vert2, composer, 0x30)
                    val key2 = com.github.houbb.heaven.util.io.a.v(composer)
                    val comp2 = composerImpl.n()
                    // The first row is combined with the plain m, so it takes no padding of its
                    // own; the padding belongs to the outer column only.
                    val rowWithContainer = androidx.compose.ui.q.c(composer, m)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, row1, setMeasurePolicy)
                    B0.a(composer, comp2, setLocals)
                    if (composerImpl.inserting || composerImpl.M() != key2) {
                        android.support.v4.media.j.y(key2, composerImpl, key2, setKeyHash)
                    }
                    B0.a(composer, rowWithContainer, setModifier)
                    val rowCol = bz.a
                    // The thumbnail's values come from Dimensions.ThumbnailSize and
                    // Dimensions.ThumbnailCornerRadius, read as raw floats, so changing those
                    // constants also changes this placeholder.
                    val thumbnail = androidx.compose.ui.draw.i.b(
                        ca.j(m, Dimensions.ThumbnailSize.value),
                        androidx.compose.foundation.shape.h.a(Dimensions.ThumbnailCornerRadius.value)
                    )
                    // The thumbnail modifier is combined through p.c with the q field of
                    // n0.a(composer) and with an.a, so its color follows whatever n0.a returns at
                    // compose time.
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.p.c(thumbnail, n0.a(composer).q, androidx.compose.ui.graphics.an.a)
                    )
                    androidx.compose.foundation.layout.j.f(composer, ca.n(m, 16f))
                    // The text column is opened inside the first row, after the thumbnail and the
                    // ca.n(m, 16f) call, so it is the row's last child.
                    val textColumn = C.a(androidx.compose.foundation.layout.f.f_3, centerAlign, composer, 6)
                    val key3 = com.github.houbb.heaven.util.io.a.v(composer)
                    val comp3 = composerImpl.n()
                    val textColumnWithContainer = androidx.compose.ui.q.c(composer, m)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, textColumn, setMeasurePolicy)
                    B0.a(composer, comp3, setLocals)
                    if (composerImpl.inserting || composerImpl.M() != key3) {
                        android.support.v4.media.j.y(key3, composerImpl, key3, setKeyHash)
                    }
                    B0.a(composer, textColumnWithContainer, setModifier)
                    // Three identical a.h calls with null and 0f fill the text column; changing
                    // the count changes how many children that column receives.
                    com.github.houbb.heaven.util.io.a.h(null, 0f, composer, 0, 3)
                    com.github.houbb.heaven.util.io.a.h(null, 0f, composer, 0, 3)
                    com.github.houbb.heaven.util.io.a.h(null, 0f, composer, 0, 3)
                    // The first endNode closes the text column and the second closes the first
                    // row, so the j.r(m, 8f) call and the second row that follow become children
                    // of the outer column.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.j.r(m, 8f))
                    val bottom = androidx.compose.ui.b.k
                    // The second row reuses horiz2 from the first row but passes b.k and 0x0.
                    val row2 = bu.a(horiz2, bottom, composer, 0x0)
                    val key4 = com.github.houbb.heaven.util.io.a.v(composer)
                    val comp4 = composerImpl.n()
                    val rowBottomWithContainer = androidx.compose.ui.q.c(composer, m)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, row2, setMeasurePolicy)
                    B0.a(composer, comp4, setLocals)
                    if (composerImpl.inserting || composerImpl.M() != key4) {
                        android.support.v4.media.j.y(key4, composerImpl, key4, setKeyHash)
                    }
                    B0.a(composer, rowBottomWithContainer, setModifier)
                    // Both cells receive identical arguments, rowCol.a(m, 1f, true), with
                    // paddingVal between them, so the two cells are configured the same way.
                    _COROUTINE.b.b(rowCol.a(m, 1f, true), composer, 0x0)
                    androidx.compose.foundation.layout.j.f(composer, ca.n(m, paddingVal))
                    _COROUTINE.b.b(rowCol.a(m, 1f, true), composer, 0x0)
                    // These calls close the second row and then the outer column, so the six
                    // ItemPlaceholder calls run outside the card node.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Six placeholders follow the card; branches 19 and 23 emit eight placeholders
                    // and no card.
                    for (it in 0 until 6) {
                        PlaylistScreenUi.ItemPlaceholder(null, composer.compiled(), 0)
                    }
                }
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // This call passes a fixed literal with 6 as the first trailing integer, the
                    // same pattern used by branches 12, 13, 14, 17 and 18.
                    L4.b(
                        "不再提示",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            7 -> {
                // This branch reads p1 as the lazy item scope, so the caller must pass that scope
                // first; a null or different type throws at the cast.
                val item = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                var result = (p3 as Number).toInt()
                // When the bits in 0xE are all zero, the result of g(item) fills them: 4 if g
                // returns true, 2 otherwise. For p3 = 0 the word becomes 4 or 2. For p3 = 18, 18
                // and 0xE is 2, so the word is left unchanged and g is not called.
                if ((result and 0xE) == 0) {
                    if ((composer as androidx.compose.runtime.p).g(item)) {
                        result = result or 0x4
                    } else {
                        result = result or 0x2
                    }
                }
                // The body runs unless the masked word equals 18 and C() returns true. Traced: 18
                // and 0x5B is 18, so with C() true only Q() runs. A word of 4 or 2 masks to 0 or
                // 2, which is not 18, so the body runs without C() being called.
                if ((result and 0x5B) != 18 || !(composer as androidx.compose.runtime.p).C()) {
                    val m = androidx.compose.ui.p.Companion
                    // The title and subtitle are fixed literals. The modifier comes from d.b
                    // applied to the item scope and m, and 3078 and 52 are the trailing integers
                    // that branches 8 and 9 share.
                    SectionHeader.Title(
                        "每日歌单推荐",
                        androidx.compose.foundation.lazy.d.b(item, m, null, null, null, 7, null),
                        "每天都有新发现",
                        null,
                        composer,
                        3078,
                        52
                    )
                    // The ShimmerCard modifier starts from m, applies j.t with 16f, 0f and 2, then
                    // ca.c with 1f, and the result passes through d.b with the item scope before
                    // use.
                    PlaylistScreenUi.ShimmerCard(
                        androidx.compose.foundation.lazy.d.b(
                            item,
                            ca.c(androidx.compose.foundation.layout.j.t(m, 16f, 0f, 2), 1f), null, null, null, 7, null
                        ),
                        composer,
                        0x0
                    )
                } else {
                    (composer as androidx.compose.runtime.p).Q()
                }
            }
            8 -> {
                val item = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                var result = (p3 as Number).toInt()
                if ((result and 0xE) == 0) {
                    if ((composer as androidx.compose.runtime.p).g(item)) {
                        result = result or 0x4
                    } else {
                        result = result or 0x2
                    }
                }
                if ((result and 0x5B) != 18 || !(composer as androidx.compose.runtime.p).C()) {
                    val m = androidx.compose.ui.p.Companion
                    // item0 and item1 come from identical d.b calls; one goes to the title and the
                    // other to ShimmerHeader.
                    val item0 = androidx.compose.foundation.lazy.d.b(item, m, null, null, null, 7, null)
                    SectionHeader.Title("热门榜单", item0, "流行趋势一网打尽", null, composer, 3078, 52)
                    val item1 = androidx.compose.foundation.lazy.d.b(item, m, null, null, null, 7, null)
                    // Unlike branch 7, the second call here is ShimmerHeader, and its modifier has
                    // no j.t or ca.c step.
                    PlaylistScreenUi.ShimmerHeader(item1, composer, 0x0)
                } else {
                    (composer as androidx.compose.runtime.p).Q()
                }
            }
            9 -> {
                val item = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                var result = (p3 as Number).toInt()
                if ((result and 0xE) == 0) {
                    if ((composer as androidx.compose.runtime.p).g(item)) {
                        result = result or 0x4
                    } else {
                        result = result or 0x2
                    }
                }
                if ((result and 0x5B) != 18 || !(composer as androidx.compose.runtime.p).C()) {
                    // Branch 9 emits only the section title, with no placeholder call after it,
                    // unlike branches 7 and 8.
                    SectionHeader.Title(
                        "推荐歌单",
                        androidx.compose.foundation.lazy.d.b(item, androidx.compose.ui.p.Companion, null, null, null, 7, null),
                        "猜你喜欢",
                        null,
                        composer,
                        3078,
                        52
                    )
                } else {
                    (composer as androidx.compose.runtime.p).Q()
                }
            }
            // Builds one row node holding an art block and a column. The column holds two shimmer
            // blocks and then a loop of three inner rows, each with two blocks, and every block
            // gets its modifier from PlaylistScreenUi.shimmerModifier.
            10 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    val modifier = androidx.compose.ui.p.Companion
                    val availableW = ca.c(modifier, 1f)
                    // gap (16f) is reused in several places: the j.r padding of the row, ca.n
                    // after the art block, ca.d after the second column block, and both blocks of
                    // each inner row. Changing it changes all of them at once.
                    val gap = 16f
                    val padded = androidx.compose.foundation.layout.j.r(availableW, gap)
                    val arrangement = androidx.compose.foundation.layout.f.b
                    val row = bu.a(arrangement, androidx.compose.ui.b.k, composer, 0x0)
                    val key = com.github.houbb.heaven.util.io.a.v(composer)
                    val composerImpl = composer as androidx.compose.runtime.p
                    val comp = composerImpl.n()
                    // The outer row is combined with padded, which already carries ca.c(modifier,
                    // 1f) and the j.r gap.
                    val rowC = androidx.compose.ui.q.c(composer, padded)
                    val node = l.b_5
                    // Same applier check as in branch 5: with no applier, a.D() runs and a
                    // NullPointerException is thrown before any node opens.
                    if (composerImpl.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                        throw NullPointerException()
                    }
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    val setMeasurePolicy = l.f
                    B0.a(composer, row, setMeasurePolicy)
                    val setLocals = l.e_3
                    B0.a(composer, comp, setLocals)
                    val setKeyHash = l.g
                    if (composerImpl.inserting || composerImpl.M() != key) {
                        android.support.v4.media.j.y(key, composerImpl, key, setKeyHash)
                    }
                    val setModifier = l.d_3
                    B0.a(composer, rowC, setModifier)
                    val rowObj = bz.a
                    // artW (120f) goes to ca.j for the art block and to ca.n for the second column
                    // block, so those two blocks change together.
                    val artW = 120f
                    val shimmerMod = PlaylistScreenUi.shimmerModifier(
                        composer,
                        androidx.compose.ui.draw.i.b(ca.j(modifier, artW), androidx.compose.foundation.shape.h.a(12f))
                    )
                    // Each q.a call receives one shimmer modifier, the composer and 0x0; the four
                    // q.a calls outside the loop follow the order in which their modifiers are
                    // built.
                    androidx.compose.foundation.layout.q.a(shimmerMod, composer, 0x0)
                    androidx.compose.foundation.layout.j.f(composer, ca.n(modifier, gap))
                    // The column takes rowObj.a(modifier, 1f, true), the same arguments branch 5
                    // gives its two cells.
                    val rowMod = rowObj.a(modifier, 1f, true)
                    val col = C.a(androidx.compose.foundation.layout.f.d, androidx.compose.ui.b.n, composer, 0x0)
                    val colKey = com.github.houbb.heaven.util.io.a.v(composer)
                    val colComp = composerImpl.n()
                    val colMod = androidx.compose.ui.q.c(composer, rowMod)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(node)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, col, setMeasurePolicy)
                    B0.a(composer, colComp, setLocals)
                    if (composerImpl.inserting || composerImpl.M() != colKey) {
                        android.support.v4.media.j.y(colKey, composerImpl, colKey, setKeyHash)
                    }
                    B0.a(composer, colMod, setModifier)
                    val colObj = G.a
                    // The first column block uses ca.c(modifier, 1f) and ca.d with 20f. The second
                    // uses ca.n(modifier, artW) and ca.d with 14f, so they differ in both steps.
                    val titleBar = ca.d(ca.c(modifier, 1f), 20f)
                    // smallRadius (4f) is used for the h.a shapes, for the j.t value of each inner
                    // row and for the spacer between inner rows, not only for shapes.
                    val smallRadius = 4f
                    val headerShim = PlaylistScreenUi.shimmerModifier(
                        composer,
                        androidx.compose.ui.draw.i.b(titleBar, androidx.compose.foundation.shape.h.a(smallRadius))
                    )
                    androidx.compose.foundation.layout.q.a(headerShim, composer, 0x0)
                    val spacing = 8f
                    androidx.compose.foundation.layout.j.f(composer, ca.d(modifier, spacing))
                    val subtitleShim = PlaylistScreenUi.shimmerModifier(
                        composer,
                        androidx.compose.ui.draw.i.b(
                            ca.d(ca.n(modifier, artW), 14f),
                            androidx.compose.foundation.shape.h.a(smallRadius)
                        )
                    )
                    androidx.compose.foundation.layout.q.a(subtitleShim, composer, 0x0)
                    androidx.compose.foundation.layout.j.f(composer, ca.d(modifier, gap))
                    // W is called with a fixed key before the loop. After the loop the only step
                    // is the j.B call; no endNode for the column or the outer row appears in this
                    // body.
                    composerImpl.W(-276791370)
                    // Each iteration opens its own row node and closes it with endNode within the
                    // same iteration, so nesting does not deepen from one iteration to the next.
                    for (rowInnerIdx in 0 until 3) {
                        val rowLoopModifier0 = androidx.compose.ui.b.l
                        val rowModifier = androidx.compose.ui.p.Companion
                        // j.t receives 0f, smallRadius and 1 on top of ca.c(rowModifier, 1f);
                        // rowModifier is the same empty companion as modifier.
                        val rowAlign = androidx.compose.foundation.layout.j.t(ca.c(rowModifier, 1f), 0f, smallRadius, 1)
                        // The inner rows pass 0x30 as the last argument, as branch 5's first row
                        // does, while the outer row of this branch passes 0x0.
                        val colArr3 = bu.a(androidx.compose.foundation.layout.f.b, rowLoopModifier0, composer, 0x30)
                        val rowKey = com.github.houbb.heaven.util.io.a.v(composer)
                        val rowComp = composerImpl.n()
                        val rowAlignWithContainer = androidx.compose.ui.q.c(composer, rowAlign)
                        val rowNode = l.b_5
                        composerImpl.aa()
                        if (composerImpl.inserting) {
                            composerImpl.m(rowNode)
                        } else {
                            composerImpl.aj()
                        }
                        B0.a(composer, colArr3, l.f)
                        B0.a(composer, rowComp, l.e_3)
                        val rowSetKeyHash = l.g
                        if (composerImpl.inserting || composerImpl.M() != rowKey) {
                            android.support.v4.media.j.y(rowKey, composerImpl, rowKey, rowSetKeyHash)
                        }
                        B0.a(composer, rowAlignWithContainer, l.d_3)
                        val rowAlignCol = bz.a
                        val artShimmer = PlaylistScreenUi.shimmerModifier(
                            composer,
                            androidx.compose.ui.draw.i.b(
                                ca.j(rowModifier, gap),
                                androidx.compose.foundation.shape.h.a(smallRadius)
                            )
                        )
                        // The first block of each inner row uses ca.j with gap; the second uses
                        // ca.c with 1f and then ca.d with gap.
                        androidx.compose.foundation.layout.q.a(artShimmer, composer, 0x0)
                        androidx.compose.foundation.layout.j.f(composer, ca.n(rowModifier, spacing))
                        val artRowMod = PlaylistScreenUi.shimmerModifier(
                            composer,
                            androidx.compose.ui.draw.i.b(
                                ca.d(ca.c(rowModifier, 1f), gap),
                                androidx.compose.foundation.shape.h.a(smallRadius)
                            )
                        )
                        androidx.compose.foundation.layout.q.a(artRowMod, composer, 0x0)
                        // The inner row is closed before the spacer, so the spacer becomes a child
                        // of the column, not of the row.
                        composerImpl.endNode()
                        // A second W group with its own key wraps the optional spacer, and
                        // endReplaceGroup closes it in every iteration, whether or not the spacer
                        // is emitted.
                        composerImpl.W(-276759028)
                        // No spacer after the last row
                        if (rowInnerIdx < 2) {
                            // With three rows, iterations 0 and 1 each add a ca.d(rowModifier, 4f)
                            // spacer and iteration 2 adds none, so two spacers are emitted in
                            // total.
                            androidx.compose.foundation.layout.j.f(composer, ca.d(rowModifier, smallRadius))
                        }
                        composerImpl.endReplaceGroup()
                    }
                    // This call runs once, after the last iteration, with false, true and true; it
                    // is the final step of the branch.
                    android.support.v4.media.j.B(composerImpl, false, true, true)
                }
            }
            11 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // This branch opens no node of its own, so its two blocks go into whichever
                    // node the caller has open.
                    val m = androidx.compose.ui.p.Companion
                    val width160 = ca.c(m, 1f)
                    // The first block passes ca.c(m, 1f) and ca.d with 160f to shimmerModifier,
                    // with no h.a shape.
                    val shimmerMod0 = PlaylistScreenUi.shimmerModifier(composer, ca.d(width160, 160f))
                    androidx.compose.foundation.layout.q.a(shimmerMod0, composer, 0x0)
                    // The second block starts from j.r(m, 8f), adds ca.c with 1f and ca.d with
                    // 16f, and then takes an h.a(4f) shape.
                    val urlPad = androidx.compose.foundation.layout.j.r(m, 8f)
                    val urlShim = androidx.compose.ui.draw.i.b(
                        ca.d(ca.c(urlPad, 1f), 16f),
                        androidx.compose.foundation.shape.h.a(4f)
                    )
                    val shimmerMod1 = PlaylistScreenUi.shimmerModifier(composer, urlShim)
                    androidx.compose.foundation.layout.q.a(shimmerMod1, composer, 0x0)
                }
            }
            12 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Fixed literal with 6, the same pattern as branches 6, 13, 14, 17 and 18.
                    L4.b(
                        "确定",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            13 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Same pattern as the other literal branches; only the string differs.
                    L4.b(
                        "立即更新",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            14 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // This literal and call are repeated in branch 17, so cancelButton and
                    // cancelTextButton emit identical content.
                    L4.b(
                        "取消",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            15 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Builds one column node by hand, which the single endNode at the end of this
                    // branch closes. The column holds two literal-string calls separated by a j.f
                    // call.
                    val card = androidx.compose.ui.p.Companion
                    val paddedCard = androidx.compose.foundation.layout.j.r(card, 12f)
                    val colArrangement = androidx.compose.foundation.layout.f.d
                    val colBottomW = C.a(colArrangement, androidx.compose.ui.b.n, composer, 0x0)
                    val cardKey = com.github.houbb.heaven.util.io.a.v(composer)
                    val composerImpl = composer as androidx.compose.runtime.p
                    val cardComp = composerImpl.n()
                    val newMod = androidx.compose.ui.q.c(composer, paddedCard)
                    val cardNode = l.b_5
                    // Same applier check as in branches 5 and 10: without an applier, a.D() runs
                    // and a NullPointerException is thrown.
                    if (composerImpl.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                        throw NullPointerException()
                    }
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(cardNode)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, colBottomW, l.f)
                    B0.a(composer, cardComp, l.e_3)
                    val setCardKeyHash = l.g
                    if (composerImpl.inserting || composerImpl.M() != cardKey) {
                        android.support.v4.media.j.y(cardKey, composerImpl, cardKey, setCardKeyHash)
                    }
                    B0.a(composer, newMod, l.d_3)
                    val colScope = G.a
                    val cardTitle = "💡 如何获取歌单链接？"
                    // The title style is the i field of n0.b(composer) and its color is the a
                    // field of n0.a(composer); both are read at compose time.
                    val bodyBold = n0.b(composer).i
                    // Unlike the plain text calls, these pass a color and a style and use 65530 as
                    // the last integer instead of 131070.
                    L4.b(
                        cardTitle, null, n0.a(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyBold, composer, 6, 0, 65530
                    )
                    androidx.compose.foundation.layout.j.f(composer, ca.d(card, 4f))
                    // All five steps are in one string separated by newline characters, so a
                    // single call emits them. Its color is the s field of n0.a(composer) and its
                    // style is the l_2 field of n0.b(composer).
                    val labelBody = "1. 打开酷狗音乐\n2. 找到要导入的歌单\n3. 点击「分享」按钮\n4. 选择「复制链接」\n5. 粘贴到下方输入框"
                    val labelBodyStyle = n0.b(composer).l_2
                    L4.b(
                        labelBody, null, n0.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelBodyStyle, composer, 6, 0, 65530
                    )
                    // Closes the column opened in this branch; no other node is opened here.
                    composerImpl.endNode()
                }
            }
            16 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // The text comes from R.string.grant_permission with 0 as the first trailing
                    // integer, like the other resource-string calls.
                    L4.b(
                        com.github.houbb.heaven.util.io.a.U(R.string.grant_permission, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
            17 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Identical to branch 14, so cancelButton and cancelTextButton emit the same
                    // call.
                    L4.b(
                        "取消",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            18 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Fixed literal with 6, following the same pattern as branches 6 and 12 to 14.
                    L4.b(
                        "重新请求",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            19 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Eight ItemPlaceholder calls, each given composer.compiled() and 0; branch 23
                    // is identical.
                    for (it in 0 until 8) {
                        PlaylistScreenUi.ItemPlaceholder(null, composer.compiled(), 0)
                    }
                }
            }
            20 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Same call as branch 1, except that the content is
                    // SongItemShimmerContents.content.
                    ShimmerUtils.ShimmerContainer(null, null, null, SongItemShimmerContents.content, composer, 3072, 7)
                }
            }
            21 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Same call as branch 0, so shimmerHostPlaceholder and shimmerHostWithSession
                    // emit the same content.
                    PlaylistScreenUi.ListPlaceholder(null, composer.compiled(), 384)
                }
            }
            22 -> {
                // Uses the same item-scope flag handling as branches 7 to 9, with the same 0xE and
                // 0x5B tests.
                val item = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                var result = (p3 as Number).toInt()
                if ((result and 0xE) == 0) {
                    if ((composer as androidx.compose.runtime.p).g(item)) {
                        result = result or 0x4
                    } else {
                        result = result or 0x2
                    }
                }
                if ((result and 0x5B) != 18 || !(composer as androidx.compose.runtime.p).C()) {
                    val string = com.github.houbb.heaven.util.io.a.U(R.string.most_played_songs, composer)
                    val modifier = androidx.compose.foundation.lazy.d.b(item, androidx.compose.ui.p.Companion, null, null, null, 7, null)
                    // The title text comes from R.string.most_played_songs with no subtitle, and 0
                    // and 60 replace the 3078 and 52 that branches 7 to 9 use for their literal
                    // titles.
                    SectionHeader.Title(string, modifier, null, null, composer, 0, 60)
                } else {
                    (composer as androidx.compose.runtime.p).Q()
                }
            }
            23 -> {
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Eight ItemPlaceholder calls, matching branch 19 exactly.
                    for (it in 0 until 8) {
                        PlaylistScreenUi.ItemPlaceholder(null, composer.compiled(), 0)
                    }
                }
            }
            else -> {
                // Reached by index 24 and by any index outside 0 to 23.
                val composer = p2 as androidx.compose.runtime.o
                val p3Int = (p3 as Number).toInt()
                if ((p3Int and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Same shape as branches 1 and 20, with DefaultItemShimmerContents.content as
                    // the fourth argument.
                    ShimmerUtils.ShimmerContainer(null, null, null, DefaultItemShimmerContents.content, composer, 3072, 7)
                }
            }
        }
    }
}
