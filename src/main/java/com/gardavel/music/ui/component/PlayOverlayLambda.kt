/*
 * Emits a single node holding the play drawable. The node's modifier is clipped by a shape, given
 * a background color and wired to onClick, and its measure policy is built from the center
 * alignment value. The node is opened and closed within one invoke.
 */
package com.gardavel.music.ui.component

import com.gushi.music.R

/**
 * onClick is the only state held, and invoke never calls it directly; it is handed to the click
 * modifier call.
 */
class PlayOverlayLambda(
    @JvmField val onClick: () -> Unit
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as androidx.compose.animation.N
        val composer = p2 as androidx.compose.runtime.o
        (p3 as Number).toInt()
        val center = androidx.compose.ui.b.f
        val modifierCompanion = androidx.compose.ui.p.Companion
        val circleModifier = androidx.compose.ui.draw.i.b(
            androidx.compose.foundation.layout.ca.j(modifierCompanion, 36f),
            androidx.compose.foundation.shape.h.a
        )
        // Semi-transparent black circle that starts playback when clicked
        val clickableModifier = androidx.compose.foundation.J.c(
            androidx.compose.foundation.p.c(
                circleModifier,
                androidx.compose.ui.graphics.C.c(androidx.compose.ui.graphics.C.b(), 0.6f, 0f, 0f, 0f, 14, null),
                androidx.compose.ui.graphics.an.a
            ),
            false,
            null,
            onClick,
            7
        )
        // As with the other nodes, the policy, locals map, key hash and modifier are prepared
        // before the node is opened.
        val boxMeasurePolicy = androidx.compose.foundation.layout.q.e(center, false)
        val currentCompositeKeyHash: Int = com.github.houbb.heaven.util.io.a.v(composer)
        val composerImpl = composer as androidx.compose.runtime.p
        val currentCompositionLocalMap = composerImpl.n()
        val modifier = androidx.compose.ui.q.c(composer, clickableModifier)
        val constructor = androidx.compose.ui.node.l.b_5

        // With a null applier the code calls a.D() and throws NullPointerException before any node
        // is opened.
        if (composerImpl.applier == null) {
            com.github.houbb.heaven.util.io.a.D()
            throw NullPointerException()
        }

        composerImpl.aa()

        if (composerImpl.inserting) composerImpl.m(constructor)
        else composerImpl.aj()

        androidx.compose.runtime.B0.a(composer, boxMeasurePolicy, androidx.compose.ui.node.l.f)
        androidx.compose.runtime.B0.a(composer, currentCompositionLocalMap, androidx.compose.ui.node.l.e_3)
        val setCompositeKeyHash = androidx.compose.ui.node.l.g
        // The key hash is written only when inserting or when the stored value differs, so an
        // unchanged hash skips the call.
        if (composerImpl.inserting || composerImpl.M() != currentCompositeKeyHash) {
            android.support.v4.media.j.y(
                currentCompositeKeyHash,
                composerImpl,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        androidx.compose.runtime.B0.a(composer, modifier, androidx.compose.ui.node.l.d_3)
        // The play drawable is loaded through res.b.a and passed to the icon call along with the
        // color from graphics.C.c().
        androidx.compose.material3.j0.a(
            androidx.compose.ui.res.b.a(R.drawable.play, composer, 0),
            null,
            null,
            androidx.compose.ui.graphics.C.c(),
            composer,
            3128,
            4
        )
        // Closes the node opened above; it must run after the icon call so that the icon stays
        // inside the clickable node.
        composerImpl.endNode()
    }
}
