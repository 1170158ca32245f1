/*
 * Defines a shared shimmer theme and a column composable that draws its content under a shimmer
 * modifier. ShimmerContainer does its own change tracking. It decides whether it can skip;
 * otherwise it fills in defaults, builds a layered and drawn modifier, emits a layout node and
 * runs the content inside it. At the end it registers a variant 0 ReorderableItemContent holding
 * its arguments, so the composer can restart this call on its own.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.gardavel.music.ui.component.shimmer

import android.support.v4.media.j
import androidx.compose.animation.core.H
import androidx.compose.animation.core.ah
import androidx.compose.animation.core.ch
import androidx.compose.runtime.B0
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.ui.g
import androidx.compose.ui.graphics.C
import androidx.compose.ui.graphics.Q
import androidx.compose.ui.platform.h0
import androidx.compose.ui.q
import com.valentinilk.shimmer.i
import com.valentinilk.shimmer.k
import com.gardavel.music.ui.component.ColorDrawLambda

object ShimmerUtils {
    /**
     * Built once in the object's initializer and exposed as a static field.
     */
    @JvmField
    val shimmerTheme: i

    init {
        val defaultTheme = k.a
        val easing = H.d
        // The spec wraps ch(800, 250, easing) with 4, the Restart value and an offset of 0.
        val animationSpec = androidx.compose.animation.core.p.a(4, ch(800, 250, easing), ah.Restart, 0L)
        val baseColor = C.g()
        // Three colors are derived from one base with 0.25, 0.5 and 0.25 as the second argument,
        // so the list is symmetric around its middle entry.
        val shaderColors = listOf(
            C.a(C.c(baseColor, 0.25f, 0f, 0f, 0f, 14, null)),
            C.a(C.c(baseColor, 0.5f, 0f, 0f, 0f, 14, null)),
            C.a(C.c(baseColor, 0.25f, 0f, 0f, 0f, 14, null))
        )
        // Only the animation spec and the colors differ from the default theme; its other fields
        // are copied over.
        shimmerTheme = i(animationSpec, defaultTheme.b, defaultTheme.c, shaderColors, defaultTheme.e_3, defaultTheme.f, null)
    }

    /** Column with a shimmer effect applied; alignment and arrangement always use their defaults when composed. */
    @JvmStatic
    fun ShimmerContainer(
        modifier: androidx.compose.ui.p?,
        horizontalAlignment: g.a?,
        verticalArrangement: androidx.compose.foundation.layout.f.j?,
        content: Function3<Any?, Any?, Any?, Any?>,
        composer: o,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.p
        composerImpl.Y(178586638)
        // Bit 1 of defaults marks the modifier as omitted, and in that case its change bits are
        // set to 6 without querying the composer.
        val modifierDefaulted = defaults and 1
        var dirty: Int
        var currentModifier: androidx.compose.ui.p?
        if (modifierDefaulted != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else {
            currentModifier = modifier
            dirty = changed or (if (composerImpl.g(modifier)) 4 else 2)
        }
        val alignment: g.a?
        val arrangement: androidx.compose.foundation.layout.f.j?
        if (((dirty or 0x1b0) and 0x16db) == 1170 && composerImpl.C()) {
            composerImpl.Q()
            // When skipped, the incoming alignment and arrangement are kept so that the restart
            // block records the caller's values.
            alignment = horizontalAlignment
            arrangement = verticalArrangement
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.p.Companion
            }
            // On every full composition the passed alignment and arrangement are replaced by these
            // fixed values.
            alignment = androidx.compose.ui.b.n
            arrangement = androidx.compose.foundation.layout.f.d
            val layerModifier = Q.b(q.a(currentModifier!!, h0.a, com.valentinilk.shimmer.h(3)), 0.0f, 0.0f, 0.99f, 0.0f,
                0.0f, null, false, 131067)
            composerImpl.W(1513517079)
            // The draw lambda is created only when the slot holds the n.b marker, and it is stored
            // with ag so later compositions reuse the same instance.
            var cached = composerImpl.M()
            if (cached == n.b) {
                cached = ColorDrawLambda(2)
                composerImpl.ag(cached)
            }
            val drawBlock = cached as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            val drawModifier = androidx.compose.ui.draw.i.f(layerModifier, drawBlock)
            val measurePolicy = androidx.compose.foundation.layout.C.a(arrangement, alignment, composerImpl, 54)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.n()
            val materialized = q.c(composerImpl, drawModifier)
            val nodeConstructor = androidx.compose.ui.node.l.b_5
            // Emitting the column node requires an applier; without one the call throws.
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
            B0.a(composerImpl, measurePolicy, androidx.compose.ui.node.l.f)
            B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
            // Content runs inside the emitted node and receives G.a as its scope and 54 as its
            // changed bits.
            content.invoke(androidx.compose.foundation.layout.G.a, composerImpl, 54)
            composerImpl.endNode()
        }
        // The restart block is registered on both the skip and the full path, carrying the
        // possibly defaulted modifier and the original changed and defaults values.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.updateScope(ReorderableItemContent(currentModifier, alignment, arrangement, content, changed, defaults))
        }
    }
}
