/*
 * Draws one category group title as a horizontal row holding only the group's name. Its colour
 * depends on selected. It follows the same sequence as the category entry row: the flag check and
 * C() may lead to Q() with nothing emitted. Otherwise it sets the row's measure policy, localMap,
 * compound key hash and modifier in order, emits the text, then closes the node with endNode.
 * Compared with the entry row, it uses text style h and colour b for the selected case, and it
 * never draws new or hot badges.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.foundation.layout.bu
import androidx.compose.material3.L4
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.runtime.o
import androidx.compose.runtime.p

import com.gardavel.music.models.CategoryGroup

class CategoryTitleText(val tag: CategoryGroup, val selected: Boolean) : (o?, Int) -> Unit {
    override fun invoke(composer: o?, changed: Int) {
        // Only a masked value of exactly 2 reaches the skip path. For example, changed 2 gives 2
        // and 11 = 2, while changed 10 gives 10 and 11 = 10, so it always rebuilds.
        if ((changed and 0xb) == 2 && (composer as p).C()) {
            (composer as p).Q()
        } else {
            val verticalAlignment = androidx.compose.ui.b.l
            val horizontalArrangement = androidx.compose.foundation.layout.f.f_3
            val modifier = androidx.compose.ui.p.Companion
            val paddedModifier = androidx.compose.foundation.layout.j.t(modifier, 16f, 0.0f, 2)
            val rowMeasurePolicy = bu.a(horizontalArrangement, verticalAlignment, composer, 54)
            val compoundKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as p
            val localMap = composerImpl.n()
            val rowModifier = androidx.compose.ui.q.c(composer, paddedModifier)
            val nodeConstructor = androidx.compose.ui.node.l.b_5
            // The applier check runs before any node setup for the row.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
            }
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, rowMeasurePolicy, androidx.compose.ui.node.l.f)
            B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written when inserting, or when M() no longer equals
            // compoundKeyHash.
            if (composerImpl.inserting || composerImpl.M() != compoundKeyHash) {
                android.support.v4.media.j.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            B0.a(composer, rowModifier, androidx.compose.ui.node.l.d_3)
            val title = tag.name
            val textStyle = n0.b(composer).h
            val color: Long
            // Selected titles take colour b and unselected ones take colour s; each branch passes
            // its own key to W before endReplaceGroup.
            if (selected) {
                composerImpl.W(1586801673)
                color = n0.a(composer).b
            } else {
                composerImpl.W(1586802992)
                color = n0.a(composer).s
            }
            composerImpl.endReplaceGroup()
            val overflow = androidx.compose.ui.text.style.s.c
            // The text gets the group name, style h and overflow s.c, with the same literal 1 as
            // the entry row.
            L4.b(title, null, color, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h.a(androidx.compose.ui.text.style.h.d()), 0L, overflow, false, 1, 0, null,
                textStyle, composer, 0, 3120, 54778)
            // Closes the row node after its single text child.
            composerImpl.endNode()
        }
    }

}
