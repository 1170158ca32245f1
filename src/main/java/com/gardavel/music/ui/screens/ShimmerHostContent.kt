/*
 * Draws one of three placeholder layouts chosen by variant: 0 gives a card from d.d with a
 * translucent theme color and shared content, 1 gives a row of three columns of shimmer boxes, and
 * any other value gives a list from h.i whose item content is a kept ColorDrawLambda. Each branch
 * begins with the same skip check and returns early after Q() when the masked changed bits equal
 * 16 and C() is true. The modifier passed to the constructor goes to the outermost element of
 * every branch, while inner elements build their own modifiers from p.Companion.
 */
package com.gardavel.music.ui.screens

import androidx.compose.material3.n0
import androidx.compose.runtime.B0

import com.gardavel.music.ui.component.ColorDrawLambda

/** Placeholder content drawn inside a shimmer host; [variant] selects a card, a row of items or a horizontal list. */
class ShimmerHostContent(
    @JvmField val modifier: androidx.compose.ui.p,
    @JvmField val variant: Int
) : Function3<androidx.compose.foundation.layout.F, androidx.compose.runtime.o, Int, Unit> {

    override fun invoke(scope: androidx.compose.foundation.layout.F, composer: androidx.compose.runtime.o, changed: Int) {
        // variant is read on every call; negative values and anything above 1 fall through to the
        // list branch.
        when (variant) {
            0 -> {
                // The check is repeated in each branch, and the return leaves invoke, so nothing
                // of that branch is emitted.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                val cornerRadius = 16f
                val shape = androidx.compose.foundation.shape.h.a(cornerRadius)
                // The card color is theme field r passed through C.c with 0.7f.
                val containerColor = androidx.compose.ui.graphics.C.c(n0.a(composer).r, 0.7f, 0f, 0f, 0f, 14, null)
                val cardColors = androidx.compose.material3.al.a(containerColor, composer)
                val content = ScreenComposableLambdas.placeholderCardContent
                // placeholderCardContent is a shared value, so every card of variant 0 receives
                // the same content object.
                org.slf4j.helpers.d.d(modifier, shape, cardColors, null, null, content, composer, 196608, 24)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                // spacing (8f) sets the row gap through f.g, the cover's corner shape and the gap
                // under the cover, so changing it changes all three.
                val spacing = 8f
                val arrangement = androidx.compose.foundation.layout.f.g(spacing)
                val rowPolicy = androidx.compose.foundation.layout.bu.a(arrangement, androidx.compose.ui.b.k, composer, 6)
                val rowKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val rowLocals = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.q.c(composer, modifier)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                // A null applier ends in a NullPointerException after D() runs, before the row is
                // opened.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, rowPolicy, androidx.compose.ui.node.l.f)
                B0.a(composer, rowLocals, androidx.compose.ui.node.l.e_3)
                val setKeyHash = androidx.compose.ui.node.l.g
                if (composerImpl.inserting || composerImpl.M() != rowKeyHash) {
                    android.support.v4.media.j.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                B0.a(composer, rowMaterialized, androidx.compose.ui.node.l.d_3)
                val rowScope = androidx.compose.foundation.layout.bz.a
                // Opened before the loop and closed by endReplaceGroup after it; all three columns
                // are emitted inside this group.
                composerImpl.W(1626483830)
                // Three placeholder items: square cover, title line and short subtitle line
                repeat(3) {
                    val modifierCompanion = androidx.compose.ui.p.Companion
                    // Every column gets the same rowScope.a call with 1f and true, so the three
                    // are built alike.
                    val itemModifier = rowScope.a(modifierCompanion, 1f, true)
                    val columnPolicy = androidx.compose.foundation.layout.C.a(
                        androidx.compose.foundation.layout.f.d,
                        androidx.compose.ui.b.n,
                        composer,
                        0
                    )
                    val columnKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = androidx.compose.ui.q.c(composer, itemModifier)
                    // The same value as nodeConstructor, fetched again on each pass.
                    val itemConstructor = androidx.compose.ui.node.l.b_5
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(itemConstructor)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, columnPolicy, androidx.compose.ui.node.l.f)
                    B0.a(composer, columnLocals, androidx.compose.ui.node.l.e_3)
                    val setItemKeyHash = androidx.compose.ui.node.l.g
                    if (composerImpl.inserting || composerImpl.M() != columnKeyHash) {
                        android.support.v4.media.j.y(columnKeyHash, composerImpl, columnKeyHash, setItemKeyHash)
                    }
                    B0.a(composer, columnMaterialized, androidx.compose.ui.node.l.d_3)
                    // The cover box's modifier is built inside out: ca.c with 1.0f, then j.i with
                    // 1.0f, then a clip shaped by spacing, and shimmerModifier wraps the result.
                    androidx.compose.foundation.layout.q.a(
                        PlaylistScreenUi.shimmerModifier(
                            composer,
                            androidx.compose.ui.draw.i.b(
                                androidx.compose.foundation.layout.j.i(
                                    androidx.compose.foundation.layout.ca.c(modifierCompanion, 1.0f),
                                    1.0f
                                ),
                                androidx.compose.foundation.shape.h.a(spacing)
                            )
                        ),
                        composer,
                        0
                    )
                    androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifierCompanion, spacing))
                    val titleModifier = androidx.compose.foundation.layout.ca.d(
                        androidx.compose.foundation.layout.ca.c(modifierCompanion, 1.0f),
                        16f
                    )
                    // smallRadius (4f) is both the corner shape of the two text bars and the gap
                    // between them.
                    val smallRadius = 4f
                    androidx.compose.foundation.layout.q.a(
                        PlaylistScreenUi.shimmerModifier(
                            composer,
                            androidx.compose.ui.draw.i.b(titleModifier, androidx.compose.foundation.shape.h.a(smallRadius))
                        ),
                        composer,
                        0
                    )
                    androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifierCompanion, smallRadius))
                    // Unlike the title bar's 1.0f fraction and 16f, this bar uses the fixed values
                    // 60f through ca.n and 14f through ca.d.
                    androidx.compose.foundation.layout.q.a(
                        PlaylistScreenUi.shimmerModifier(
                            composer,
                            androidx.compose.ui.draw.i.b(
                                androidx.compose.foundation.layout.ca.d(
                                    androidx.compose.foundation.layout.ca.n(modifierCompanion, 60f),
                                    14f
                                ),
                                androidx.compose.foundation.shape.h.a(smallRadius)
                            )
                        ),
                        composer,
                        0
                    )
                    // Closes this pass's column, so the next column opens as its sibling inside
                    // the row.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                // Closes the row only after the group around the three columns has ended.
                composerImpl.endNode()
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return
                    }
                }
                val horizontalPadding = 16f
                // contentPadding is built from 16f and 0.0f, and the list's items are spaced by
                // 12f through f.g.
                val contentPadding = androidx.compose.foundation.layout.j.c(horizontalPadding, 0.0f, 2)
                val arrangement = androidx.compose.foundation.layout.f.g(12f)
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(-261077960)
                // ColorDrawLambda(18) is created and stored with ag only when M() returns the
                // sentinel n.b; on other passes the value from M() is cast and used instead of a
                // new one.
                var remembered = composerImpl.M()
                if (remembered === androidx.compose.runtime.n.b) {
                    remembered = ColorDrawLambda(18)
                    composerImpl.ag(remembered)
                }
                val listContent = remembered as kotlin.jvm.functions.Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                // The list receives the constructor's modifier, contentPadding, the 12f
                // arrangement and listContent, with the remaining arguments fixed as shown.
                android.support.v4.media.session.h.i(
                    modifier, null, contentPadding, false, arrangement, null, null, false, listContent,
                    composerImpl, 100688256, 234
                )
            }
        }
    }
}
