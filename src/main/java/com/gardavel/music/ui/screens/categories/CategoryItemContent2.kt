/*
 * Draws one category entry as a horizontal row: the category name, then an optional small dot for
 * new entries, then an optional "HOT" label. The class is a function object called with a composer
 * and change flags. When the flag check and C() allow, it calls Q() and emits nothing. Otherwise
 * it prepares the row node: it sets rowMeasurePolicy, localMap, the compound key hash and
 * rowModifier, in that order. It then emits the title and the optional badges as children and
 * closes the node with endNode.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.ui.graphics.an

import com.gardavel.music.models.Category

class CategoryItemContent2(val entry: Category, val selected: Boolean) : (o?, Int) -> Unit {
    override fun invoke(composer: o?, changed: Int) {
        // The mask keeps bits 0xb, and only a result of exactly 2 reaches the skip path. For
        // example, changed 6 gives 6 and 11 = 2, so it passes, but changed 3 gives 3 and 11 = 3,
        // so it always rebuilds.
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
            // The applier is checked before any node work starts, so the D() call runs ahead of
            // the node setup below.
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
            // The key hash is written whenever the node is being inserted, or when the stored
            // value M() differs from the one computed above; a reused node with a matching hash is
            // left untouched.
            if (composerImpl.inserting || composerImpl.M() != compoundKeyHash) {
                android.support.v4.media.j.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            B0.a(composer, rowModifier, androidx.compose.ui.node.l.d_3)
            val title = entry.name
            val textStyle = n0.b(composer).m
            val color: Long
            // The keys passed to W differ per branch (-413002573 and -413000975), so the selected
            // and unselected paths stay apart; selected takes colour d and unselected takes colour
            // s from n0.a.
            if (selected) {
                composerImpl.W(-413002573)
                color = n0.a(composer).d
            } else {
                composerImpl.W(-413000975)
                color = n0.a(composer).s
            }
            composerImpl.endReplaceGroup()
            val overflow = androidx.compose.ui.text.style.s.c
            // The title uses text style m and the colour chosen above, with overflow s.c and the
            // literal 1 passed alongside them.
            L4.b(title, null, color, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h.a(androidx.compose.ui.text.style.h.d()), 0L, overflow, false, 1, 0, null,
                textStyle, composer, 0, 3120, 54778)

            // Small dot marking a new category
            composerImpl.W(-412994807)
            // The dot shows when isnew is exactly the string "1", or when extend contains "NEW" as
            // a case-sensitive substring. For example, extend "NEW,HOT" shows both the dot and the
            // HOT label, while "new" shows neither.
            if (entry.isnew == "1" || entry.extend.contains("NEW")) {
                androidx.compose.foundation.layout.j.f(composer, ca.n(modifier, 4f))
                androidx.compose.foundation.layout.q.a(
                    androidx.compose.foundation.p.c(
                        androidx.compose.ui.draw.i.b(
                            ca.j(modifier, 8f),
                            androidx.compose.foundation.shape.h.a
                        ), n0.a(composer).w, an.a
                    ),
                    composer,
                    0
                )
            }
            composerImpl.endReplaceGroup()

            // As with the dot, the W call and endReplaceGroup sit outside the if, so they run
            // whether or not the label is emitted.
            composerImpl.W(-412982508)
            // The label uses the same substring test as the dot, so extend "HOT" or "NEW,HOT"
            // matches but "hot" does not.
            if (entry.extend.contains("HOT")) {
                androidx.compose.foundation.layout.j.f(composer, ca.n(modifier, 4f))
                // The label takes its own text style o and the same colour w as the dot.
                val hotStyle = n0.b(composer).o
                L4.b("HOT", null, n0.a(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hotStyle, composer, 6, 0, 65530)
            }
            composerImpl.endReplaceGroup()
            // Closes the row node, so every child emitted above ends up inside the row.
            composerImpl.endNode()
        }
    }

}
