/*
 * Builds a single box layout node inside a column scope and emits content into it, choosing the
 * box alignment from whether a header was supplied. Variant 0 emits the box directly. The other
 * variant wraps a fresh variant-0 instance in a composable lambda under a fixed key and passes it
 * to L4.a with a value read from n0.b(composer). header is only tested for null and never invoked,
 * while content is called once per emitted box.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.L4

/**
 * Variant 0 lays [content] out in a box aligned inside [columnScope];
 * any other variant wraps variant 0 in the theme's text style.
 */
class ContentBoxLambda(
    val columnScope: androidx.compose.foundation.layout.G,
    val header: Function2<androidx.compose.runtime.o, Int, Unit>?,
    val content: Function2<androidx.compose.runtime.o, Int, Unit>,
    val variant: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                // 0xb is binary 1011, so the test is true only when bit 1 is set and bits 0 and 3
                // are clear. p2 = 2 gives 2 and may skip; p2 = 3 gives 3 and always composes.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return result
                    }
                }
                val modifier = androidx.compose.ui.p.Companion
                // Alignment depends on whether a header is present.
                val alignment: androidx.compose.ui.g.a
                if (header == null) {
                    alignment = androidx.compose.ui.b.n
                } else {
                    alignment = androidx.compose.ui.b.o
                }
                // The chosen alignment is applied to the empty modifier through columnScope.a
                // before it is materialized below.
                val alignedModifier = columnScope.a(modifier, alignment)
                val measurePolicy = androidx.compose.foundation.layout.q.e(
                    androidx.compose.ui.b.b,
                    false
                )
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materializedModifier = androidx.compose.ui.q.c(composer, alignedModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                }
                // Emit the box layout node and apply its measure policy, locals and modifier.
                composerImpl.aa()
                // A node is created from nodeFactory only while inserting; otherwise aj() is
                // called and the factory goes unused.
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                androidx.compose.runtime.B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
                androidx.compose.runtime.B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash is written on insertion, and afterwards only when M() returns a
                // different value, so unchanged recompositions skip the write.
                if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
                // content gets 0 as its changed argument. It must stay between aa() and endNode so
                // that its children are emitted inside this box.
                content.invoke(composer, 0)
                composerImpl.endNode()
                return result
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return result
                    }
                }
                L4.a(
                    androidx.compose.material3.n0.b(composer).f,
                    androidx.compose.runtime.internal.d.c(-2050993111, ContentBoxLambda(columnScope, header, content, 0), composer),
                    composer,
                    48
                )
                return result
            }
        }
    }
}
