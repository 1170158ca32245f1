/*
 * Composable body that emits a layout node using the measure policy from C.a and places
 * SearchBar.InputField in it, padded from the value in scrimAlpha. While the number in content is
 * above zero, a second node whose modifier takes that number holds ch.b and the onPress lambda.
 * Both nodes follow one order: the measure policy, local map, modifier and key hash are computed,
 * the node is created or reused, the setters are applied, and endNode closes it.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.k4
import androidx.compose.material3.n2
import com.gardavel.music.BooleanResultCallback
import com.gardavel.music.MainScreenContext

class SearchFieldContent(
    @JvmField val value: androidx.compose.ui.text.input.M,
    @JvmField val onSearch: (Any?) -> Any?,
    @JvmField val onSubmit: MainScreenContext,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: BooleanResultCallback,
    @JvmField val leadingIcon: Boolean,
    @JvmField val trailingIcon: androidx.compose.runtime.internal.c,
    @JvmField val placeholder: androidx.compose.runtime.internal.c,
    @JvmField val interactionSource: androidx.compose.runtime.internal.c,
    @JvmField val colors: n2,
    @JvmField val focusRequester: androidx.compose.foundation.interaction.p,
    @JvmField val paddingState: androidx.compose.ui.focus.FocusRequester,
    @JvmField val scrimAlpha: androidx.compose.runtime.w0<Any?>,
    @JvmField val content: androidx.compose.runtime.w0<Any?>,
    @JvmField val onPress: androidx.compose.runtime.internal.c
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.o
        // Masked flags equal to 2, with C() true, make the whole body call Q() instead of emitting
        // anything.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            // Column holding the input field and, while the fraction is above zero, a divider with the content
            val modifier = androidx.compose.ui.p.Companion
            val verticalArrangement = androidx.compose.foundation.layout.f.d
            val horizontalAlignment = androidx.compose.ui.b.n
            val measurePolicy = androidx.compose.foundation.layout.C.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.q.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            // With no applier, D() is called and NullPointerException is thrown before any node is
            // started.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            // On the first composition the node is built from nodeFactory, and later passes reuse
            // it through aj().
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l.f
            androidx.compose.runtime.B0.a(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l.e_3
            androidx.compose.runtime.B0.a(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written only when inserting or when it differs from the stored one.
            if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l.d_3
            androidx.compose.runtime.B0.a(composer, materializedModifier, setModifier)
            val columnScope = androidx.compose.foundation.layout.G.a
            val paddedModifier = androidx.compose.foundation.layout.j.q(
                modifier,
                scrimAlpha.value as androidx.compose.foundation.layout.bo
            )
            val inputFieldColors: k4 = colors.c
            // The input field takes colors.c, while the inner node below uses colors.b.
            SearchBar.InputField(
                value, onSearch, onSubmit, enabled, singleLine, paddedModifier, leadingIcon, trailingIcon,
                placeholder, interactionSource, inputFieldColors, focusRequester, paddingState, composer, 0
            )
            // W(-213314805) is paired with endReplaceGroup below, which runs whether or not the
            // inner node is emitted.
            composerImpl.W(-213314805)
            // Zero or a negative number leaves the inner node out; for example, 0.4 includes it
            // and passes 0.4 to i.a.
            if ((content.value as Number).toFloat() > 0.0f) {
                val alphaModifier = androidx.compose.ui.draw.i.a(modifier, (content.value as Number).toFloat())
                val innerMeasurePolicy = androidx.compose.foundation.layout.C.a(verticalArrangement, horizontalAlignment, composer, 0)
                val innerKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val innerLocalMap = composerImpl.n()
                val innerModifier = androidx.compose.ui.q.c(composer, alphaModifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                // The inner node reuses the outer setters, so it is set up the same way as the
                // outer one.
                androidx.compose.runtime.B0.a(composer, innerMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.B0.a(composer, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.M() != innerKeyHash) {
                    android.support.v4.media.j.y(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.B0.a(composer, innerModifier, setModifier)
                androidx.compose.material3.ch.b(null, 0.0f, colors.b, composer, 0, 3)
                // onPress receives the outer columnScope and the flags value 6.
                onPress.invoke(columnScope, composer, 6)
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            // Closes the outer node last, after the group, which keeps node starts and ends
            // nested.
            composerImpl.endNode()
        }
        return Unit
    }
}
