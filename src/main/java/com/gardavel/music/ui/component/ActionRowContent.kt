/*
 * Draws a composable row whose children appear in a fixed order: an optional first slot, an
 * optional second slot, the required body, and an optional trailing slot held in its own nested
 * node. Each instance is itself the composable function, and kind selects what it draws. A
 * non-zero kind wraps a fresh kind-0 copy of the same fields in a surface, so the row is always
 * built by the same branch. Node creation, property setters and group keys follow a strict
 * open-then-close order within one invoke call.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.U3
import androidx.compose.material3.z2
import com.gardavel.music.LeadingSlotContent
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.ProvideLocal

// Kind 0 lays out the row itself; any other kind wraps a kind-0 instance in a surface.
class ActionRowContent(
    val modifier: androidx.compose.ui.p,
    val firstContent: ((Any?, Any?) -> Any?)?,
    val secondContent: ((Any?, Any?) -> Any?)?,
    val bodyContent: androidx.compose.runtime.internal.c,
    val trailingContent: androidx.compose.runtime.internal.c?,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Every path returns Unit. The composer and the changed flags arrive untyped and are cast, so
     * any argument that is not a composer and a Number throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.o
                // Skipping happens only when the masked flags equal 2 and C() is true; then Q()
                // runs and nothing is emitted. For example, changed 6 gives 6 and 0xb = 2 and can
                // skip, while changed 3 gives 3 and never skips.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return Unit
                    }
                }
                val alignment = androidx.compose.ui.b.o
                // The same 24f feeds the row modifier and the gap before the trailing slot, so
                // changing it moves both.
                val spacing = 24f
                val rowModifier = androidx.compose.foundation.layout.j.r(modifier, spacing)
                val measurePolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.d,
                    alignment, composer, 48
                )
                // Read before the node starts so it can be compared with M() below, which lets the
                // hash setter run only when the value is new.
                val keyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materializedModifier = androidx.compose.ui.q.c(composer, rowModifier)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                // With no applier, D() runs and a NullPointerException is thrown before any node
                // is started.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                // aa() begins the node. m() creates it when inserting and aj() reuses the existing
                // one otherwise. The matching endNode is the last call before return, after all
                // children.
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.aj()
                }
                // The setters and the node constructor are kept in locals because the trailing
                // node below reuses them for its own properties.
                val measurePolicySetter = androidx.compose.ui.node.l.f
                androidx.compose.runtime.B0.a(composer, measurePolicy, measurePolicySetter)
                val localMapSetter = androidx.compose.ui.node.l.e_3
                androidx.compose.runtime.B0.a(composer, localMap, localMapSetter)
                val keyHashSetter = androidx.compose.ui.node.l.g
                // On insert the hash is always written; on recomposition it is written only when
                // the stored value differs.
                if (composerImpl.inserting || composerImpl.M() != keyHash) {
                    android.support.v4.media.j.y(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                val modifierSetter = androidx.compose.ui.node.l.d_3
                androidx.compose.runtime.B0.a(composer, materializedModifier, modifierSetter)
                val rowScope = androidx.compose.foundation.layout.G.a
                // Each W(...) opens a group that the following endReplaceGroup closes whether or
                // not its slot is null, so the group structure stays the same when a slot changes
                // between present and absent.
                composerImpl.W(942286778)
                val first = firstContent
                if (first != null) {
                    val local = androidx.compose.material3.bx.a
                    // The first slot receives a value built from token f.j through bq.e and
                    // graphics.C.a, provided via bx.a. The second slot uses token f.f the same
                    // way.
                    ProvideLocal.provide(
                        local.provides(
                            androidx.compose.ui.graphics.C.a(
                                androidx.compose.material3.bq.e(androidx.compose.material3.tokens.f.j, composer)
                            )
                        ),
                        androidx.compose.runtime.internal.d.c(-520571775, LeadingSlotContent(rowScope, 1, first), composer),
                        composer, 56
                    )
                    // The 16f-sized call sits inside the null check, so an absent first slot
                    // leaves no gap before the next child.
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.layout.ca.d(androidx.compose.ui.p.Companion, 16f)
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.W(942300831)
                val second = secondContent
                if (second != null) {
                    val local = androidx.compose.material3.bx.a
                    ProvideLocal.provide(
                        local.provides(
                            androidx.compose.ui.graphics.C.a(
                                androidx.compose.material3.bq.e(androidx.compose.material3.tokens.f.f, composer)
                            )
                        ),
                        androidx.compose.runtime.internal.d.c(-306561224, ContentBoxLambda(rowScope, first.compiled(), second.compiled(), 1), composer),
                        composer, 56
                    )
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.layout.ca.d(androidx.compose.ui.p.Companion, 16f)
                    )
                }
                composerImpl.endReplaceGroup()
                // The body has no null check and always runs with the row scope, after the two
                // leading slots and before the trailing one.
                bodyContent.invoke(rowScope, composer, 6)
                composerImpl.W(942323789)
                val trailing = trailingContent
                // The trailing slot gets a 24f gap, then a nested node built with the same start,
                // setter and hash steps as the row. That node uses the bu.a measure policy and a
                // modifier from rowScope.a, and its own endNode closes it before the trailing
                // group ends.
                if (trailing != null) {
                    val modifierCompanion = androidx.compose.ui.p.Companion
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.layout.ca.d(modifierCompanion, spacing)
                    )
                    val trailingModifier = rowScope.a(modifierCompanion, androidx.compose.ui.b.p)
                    val trailingMeasurePolicy = androidx.compose.foundation.layout.bu.a(
                        androidx.compose.foundation.layout.f.b,
                        androidx.compose.ui.b.k, composer, 0
                    )
                    val trailingKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                    val trailingLocalMap = composerImpl.n()
                    val trailingMaterializedModifier = androidx.compose.ui.q.c(composer, trailingModifier)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.aj()
                    }
                    androidx.compose.runtime.B0.a(composer, trailingMeasurePolicy, measurePolicySetter)
                    androidx.compose.runtime.B0.a(composer, trailingLocalMap, localMapSetter)
                    if (composerImpl.inserting || composerImpl.M() != trailingKeyHash) {
                        android.support.v4.media.j.y(trailingKeyHash, composerImpl, trailingKeyHash, keyHashSetter)
                    }
                    androidx.compose.runtime.B0.a(composer, trailingMaterializedModifier, modifierSetter)
                    val columnScope = androidx.compose.foundation.layout.bz.a
                    val local = androidx.compose.material3.bx.a
                    // Unlike the first two slots, the value provided here comes from
                    // n0.a(composer).a rather than from a token.
                    ProvideLocal.provide(
                        local.provides(androidx.compose.ui.graphics.C.a(androidx.compose.material3.n0.a(composer).a)),
                        androidx.compose.runtime.internal.d.c(-899483491, TrailingSlotContent(trailing, columnScope, 1), composer),
                        composer, 56
                    )
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                // The trailing group is closed before this endNode because it was opened inside
                // the row node.
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.o
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return Unit
                    }
                }
                // The surface gets 24f on the empty companion modifier, not the caller's modifier.
                // The caller's modifier goes to the kind-0 copy and so applies to the inner row.
                // The shape comes from token f.e_3 via z2.a, and the remaining argument comes from
                // material3.a.
                val modifierCompanion = androidx.compose.ui.p.Companion
                val surfaceModifier = androidx.compose.foundation.layout.j.r(modifierCompanion, 24f)
                val shape = z2.a(androidx.compose.material3.tokens.f.e_3, composer)
                val color = androidx.compose.material3.a.a(composer)
                val elevation = androidx.compose.material3.a.b
                U3.a(
                    surfaceModifier, shape, color, 0L, elevation, 0.0f, null,
                    androidx.compose.runtime.internal.d.c(
                        -181683408,
                        ActionRowContent(modifier, firstContent, secondContent, bodyContent, trailingContent, 0),
                        composer
                    ),
                    composer, 12582918, 104
                )
                return Unit
            }
        }
    }
}
