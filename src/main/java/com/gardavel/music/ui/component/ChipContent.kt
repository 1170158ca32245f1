/*
 * Draws a single node whose modifier is the caller's modifier passed through j.t with 0 and 24f,
 * and fills it by handing content to h.h with every other argument null or false. As with the
 * action row, kind 0 builds the node and any other kind places a kind-0 copy inside a surface. The
 * surface uses the same z2 shape token and material3.a values as the action row.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.U3
import androidx.compose.material3.z2

// Kind 0 lays out the padded content; any other kind wraps a kind-0 instance in a surface.
class ChipContent(
    val modifier: androidx.compose.ui.p,
    val content: kotlin.jvm.functions.Function1<Any?, Unit>,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Both branches return Unit. The arguments are cast, so a non-composer or non-Number argument
     * throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.o
                // Emission is skipped only when the flags masked by 0xb equal 2 and C() is true.
                // For example, flags 6 meet the mask test and flags 3 never do.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return Unit
                    }
                }
                val alignment = androidx.compose.ui.b.o
                val paddedModifier = androidx.compose.foundation.layout.j.t(modifier, 0.0f, 24f, 1)
                val measurePolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.d,
                    alignment, composer, 48
                )
                // Compared with M() after the node starts, so the hash setter runs only on insert
                // or when the stored value differs.
                val keyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materializedModifier = androidx.compose.ui.q.c(composer, paddedModifier)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                // With no applier, D() runs and a NullPointerException is thrown before the node
                // is started.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                // m() creates the node only when inserting; otherwise aj() reuses it. Either way,
                // the endNode after the content closes it.
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.aj()
                }
                androidx.compose.runtime.B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
                androidx.compose.runtime.B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                val keyHashSetter = androidx.compose.ui.node.l.g
                if (composerImpl.inserting || composerImpl.M() != keyHash) {
                    android.support.v4.media.j.y(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                androidx.compose.runtime.B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
                // content is the only value supplied here. It is invoked inside the node just
                // started, so whatever it emits becomes that node's children.
                android.support.v4.media.session.h.h(
                    null, null, null, false, null, null, null, false, content, composer, 0,
                    255
                )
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
                // The caller's modifier is passed to the kind-0 copy rather than to the surface,
                // which gets only 24f on the empty companion.
                val modifierCompanion = androidx.compose.ui.p.Companion
                val surfaceModifier = androidx.compose.foundation.layout.j.r(modifierCompanion, 24f)
                U3.a(
                    surfaceModifier, z2.a(androidx.compose.material3.tokens.f.e_3, composer),
                    androidx.compose.material3.a.a(composer), 0L,
                    androidx.compose.material3.a.b, 0.0f, null,
                    androidx.compose.runtime.internal.d.c(1758833098, ChipContent(modifier, content, 0), composer),
                    composer, 12582918,
                    104
                )
                return Unit
            }
        }
    }
}
