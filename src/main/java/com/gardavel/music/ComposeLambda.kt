/*
 * Renders a media item's menu as a Compose lambda whose body is picked by switchId. Any switchId
 * other than 0 draws a U3 container with 24f padding and a 16f shape. That container's content is
 * a fresh ComposeLambda with switchId 0 that shares the same item, navController and
 * expandedState. The 0 case emits one layout node and calls MediaItemMenu.Content inside it,
 * passing a dismiss callback that is kept in the composer's slots. Callers must pass the composer
 * as p1 and a Number as p2.
 */
package com.gardavel.music

import androidx.compose.material3.U3
import androidx.compose.runtime.B0
import androidx.compose.runtime.az
import androidx.navigation.E
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.ui.menu.MediaItemMenu

/**
 * Every field is passed unchanged to the nested instance built in the non-zero case, so both
 * levels act on the same item and expandedState.
 */
class ComposeLambda(
    val item: MusicItem,
    val navController: E,
    val expandedState: az<Any?>,
    val switchId: Int
): Function2<Any?, Any?, Unit> {
    /**
     * If p1 is not a composer or p2 is not a Number, the casts throw ClassCastException before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when(switchId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                // Worked example: p2 = 2 gives 2 and 0xb = 2, so c.C() decides whether to call
                // c.Q() and return; p2 = 3 gives 3 and goes straight on to emit content.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val c = composer as androidx.compose.runtime.p

                    if (c.C()) {
                        c.Q()
                        return
                    }
                }

                val verticalAlignment = androidx.compose.ui.b.o
                val modifier = androidx.compose.ui.p.Companion
                val measurePolicy = androidx.compose.foundation.layout.C.a(androidx.compose.foundation.layout.f.d,
                        verticalAlignment, composer, 48)
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val c0 = composer as androidx.compose.runtime.p
                val localMap = c0.n()
                val materializedModifier = androidx.compose.ui.q.c(composer, modifier)
                val constructor = androidx.compose.ui.node.l.b_5

                // A null applier makes this path call D() and then throw NullPointerException.
                if (c0.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                c0.aa()

                // Create the node on first composition, otherwise reuse it
                if (c0.inserting) {
                    c0.m(constructor)
                } else {
                    c0.aj()
                }
                B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)

                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The hash is written on first insertion, or later only when the value read back
                // from M() differs.
                if (c0.inserting || c0.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, c0, compositeKeyHash, setCompositeKeyHash)
                }
                B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
                val rowScope = androidx.compose.foundation.layout.G.a
                c0.W(-1963356116)

                var remembered = c0.M()
                // The callback is built only when the slot read equals
                // androidx.compose.runtime.n.b; otherwise the stored instance is reused, so
                // onDismiss keeps one identity across recompositions.
                if (remembered == androidx.compose.runtime.n.b) {
                    remembered = IfProvider(expandedState, 1)
                    c0.ag(remembered)
                }

                val onDismiss = remembered as kotlin.jvm.functions.Function0<Unit>
                c0.endReplaceGroup()

                MediaItemMenu.Content(item, navController, onDismiss, composer, 456)
                // Closes the node opened by m or aj above.
                c0.endNode()
                return
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val c = composer as androidx.compose.runtime.p
                    if (c.C()) {
                        c.Q()
                        return
                    }
                }
                val modifier = androidx.compose.ui.p.Companion
                val paddedModifier = androidx.compose.foundation.layout.j.r(modifier, 24f)
                val shape = androidx.compose.foundation.shape.h.a(16f)

                // The content is wrapped under key -956122479 so the nested switchId 0 lambda
                // renders the menu inside U3.
                U3.a(paddedModifier, shape, androidx.compose.material3.a.a(composer), 0L, androidx.compose.material3.a.b, 0.0f, null,
                        androidx.compose.runtime.internal.d.c(-956122479, ComposeLambda(item, navController, expandedState, 0), composer),
                        composer, 12582918, 104)
                return
            }
        }
    }
}
