/*
 * Renders eight Compose content lambdas from one class, and the kind number given at construction
 * picks the branch. Kinds 0 and 7, and any value outside 0–6, emit a box with a fixed message
 * inside the incoming padding. Kinds 1 and 4 build a divider modifier, kinds 2 and 5 emit a box
 * with a fixed message, and kinds 3 and 6 pass a single 80f modifier to j.f. Every branch receives
 * its data, the composer and a changed-flag integer through the three untyped invoke parameters,
 * casts them, and may return early before emitting anything. Paired kinds run identical code, so
 * editing one branch without its twin makes the two shared instances render differently.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.bo
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.ui.graphics.an

/**
 * Composable content for the Kuwo screens: placeholder pages, list dividers,
 * empty-list messages and bottom spacers, selected by [kind].
 */
class KuwoPlaceholderContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every path returns Unit. p1 must be the padding value for kind 0 and the else branch, and
     * the lazy item scope for kinds 1–6. p2 must be the composer and p3 a non-null Number,
     * otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is fixed at construction, so values of 7 and above and negative values all fall to
        // the else branch.
        when (kind) {
            0 -> {
                val paddingValues = p1 as bo
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                val dirty = if ((changed and 0xe) == 0) {
                    // The composer's g is only consulted when bits 0xe of changed are clear; it
                    // adds 4 when g returns true and 2 otherwise. For example, changed 0 with g
                    // false gives dirty 2.
                    changed or (if ((composer as androidx.compose.runtime.p).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Early return needs dirty and 0x5b to equal exactly 18. Dirty 0x12 (changed 0x10,
                // g false) gives 18 and reaches the C() check, while dirty 0x14 (g true) gives
                // 0x10 and always renders.
                if ((dirty and 0x5b) == 18) {
                    val p = composer as androidx.compose.runtime.p
                    // If C() is false the branch falls through and renders even though the flags
                    // matched; when it is true, Q() runs before the return.
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                val fill = ca.c
                androidx.compose.ui.p.Companion.then(fill)
                // The modifier is built from ca.c and the incoming paddingValues, and q.c below
                // turns it into the value set on the node.
                val paddingModifier = androidx.compose.foundation.layout.j.q(fill, paddingValues)
                // Box layout node with centered content
                val box = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                // The value from a.v is written to the node only when inserting or when M()
                // differs from it, so an unchanged value is not rewritten on recomposition.
                val hashCode = com.github.houbb.heaven.util.io.a.v(composer)
                val p2 = composer as androidx.compose.runtime.p
                val density = p2.n()
                val composed = androidx.compose.ui.q.c(composer, paddingModifier)
                val factory = androidx.compose.ui.node.l.b_5
                // With no applier, a.D() runs and then an explicit NullPointerException is thrown,
                // so nothing is emitted.
                if (p2.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                // aa() runs before the insert-or-reuse choice. When inserting, m receives factory;
                // otherwise aj() is called instead.
                p2.aa()
                if (p2.inserting) {
                    p2.m(factory)
                } else {
                    p2.aj()
                }
                // The box, density, hash and modifier setters run after the node is begun and
                // before the text child, and endNode() must close that same node, so these calls
                // have to keep this order.
                val setter2 = androidx.compose.ui.node.l.f
                B0.a(composer, box, setter2)
                val setter1 = androidx.compose.ui.node.l.e_3
                B0.a(composer, density, setter1)
                val setter = androidx.compose.ui.node.l.g
                if (p2.inserting || p2.M() != hashCode) {
                    android.support.v4.media.j.y(hashCode, p2, hashCode, setter)
                }
                B0.a(composer, composed, androidx.compose.ui.node.l.d_3)
                // The message is the node's only child. Every optional argument is null, zero or
                // false, and the trailing 6, 0 and 131070 are passed as they stand.
                L4.b("分类详情页面正在开发中...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                // endNode() pairs with the node begun above; it is reached on every path that
                // passed the skip check.
                p2.endNode()
                return Unit
            }
            1 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // Lazy item branches test mask 0x51 instead. Changed 0x10 yields 0x10 and reaches
                // the C() check, while 0x11 yields 0x11 and always renders.
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Thin divider line with a half-transparent theme color
                val dividerModifier = androidx.compose.foundation.layout.j.t(ca.d(ca.c(androidx.compose.ui.p.Companion, 1f), 1f), 16f, 0f, 2)
                // j.f receives the composer and one modifier. That modifier chains dividerModifier
                // with the theme's outlineVariant from n0.a(composer), passed through C.c with
                // 0.5f and 14, and an.a as the last argument to p.c.
                androidx.compose.foundation.layout.j.f(
                    composer,
                    androidx.compose.foundation.p.c(dividerModifier, androidx.compose.ui.graphics.C.c(n0.a(composer).outlineVariant, 0.5f, 0f, 0f, 0f, 14, null), an.a)
                )
                return Unit
            }
            2 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Uses the same node sequence as kind 0, but the modifier comes from ca.c with 1f
                // and ca.d with 200f rather than from paddingValues, so this branch applies no
                // padding.
                val boxModifier = ca.d(ca.c(androidx.compose.ui.p.Companion, 1f), 200f)
                val box = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                val hashCode = com.github.houbb.heaven.util.io.a.v(composer)
                val p2 = composer as androidx.compose.runtime.p
                val density = p2.n()
                val composed = androidx.compose.ui.q.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.l.b_5
                if (p2.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                p2.aa()
                if (p2.inserting) {
                    p2.m(factory)
                } else {
                    p2.aj()
                }
                val setter2 = androidx.compose.ui.node.l.f
                B0.a(composer, box, setter2)
                val setter1 = androidx.compose.ui.node.l.e_3
                B0.a(composer, density, setter1)
                val setter = androidx.compose.ui.node.l.g
                if (p2.inserting || p2.M() != hashCode) {
                    android.support.v4.media.j.y(hashCode, p2, hashCode, setter)
                }
                B0.a(composer, composed, androidx.compose.ui.node.l.d_3)
                // Shows a fixed message when a list has no songs; kind 5 shows the same text.
                L4.b("暂无歌曲", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                p2.endNode()
                return Unit
            }
            3 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Only a modifier from ca.d with 80f is passed to j.f; unlike the message
                // branches, no node is begun or ended here.
                androidx.compose.foundation.layout.j.f(composer, ca.d(androidx.compose.ui.p.Companion, 80f))
                return Unit
            }
            4 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Identical to kind 1, so dividerItem and dividerItemSecond stay alike only while
                // both branches change together.
                val dividerModifier = androidx.compose.foundation.layout.j.t(ca.d(ca.c(androidx.compose.ui.p.Companion, 1f), 1f), 16f, 0f, 2)
                androidx.compose.foundation.layout.j.f(
                    composer,
                    androidx.compose.foundation.p.c(dividerModifier, androidx.compose.ui.graphics.C.c(n0.a(composer).outlineVariant, 0.5f, 0f, 0f, 0f, 14, null), an.a)
                )
                return Unit
            }
            5 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Identical to kind 2, including the message text.
                val boxModifier = ca.d(ca.c(androidx.compose.ui.p.Companion, 1f), 200f)
                val box = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                val hashCode = com.github.houbb.heaven.util.io.a.v(composer)
                val p2 = composer as androidx.compose.runtime.p
                val density = p2.n()
                val composed = androidx.compose.ui.q.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.l.b_5
                if (p2.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                p2.aa()
                if (p2.inserting) {
                    p2.m(factory)
                } else {
                    p2.aj()
                }
                val setter2 = androidx.compose.ui.node.l.f
                B0.a(composer, box, setter2)
                val setter1 = androidx.compose.ui.node.l.e_3
                B0.a(composer, density, setter1)
                val setter = androidx.compose.ui.node.l.g
                if (p2.inserting || p2.M() != hashCode) {
                    android.support.v4.media.j.y(hashCode, p2, hashCode, setter)
                }
                B0.a(composer, composed, androidx.compose.ui.node.l.d_3)
                L4.b("暂无歌曲", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                p2.endNode()
                return Unit
            }
            6 -> {
                val lazyitemscope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                // Identical to kind 3.
                androidx.compose.foundation.layout.j.f(composer, ca.d(androidx.compose.ui.p.Companion, 80f))
                return Unit
            }
            else -> {
                // Any kind other than 0–6 lands here, so rankingStub (kind 7) and any out-of-range
                // value render the same padded message layout.
                val paddingValues = p1 as bo
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val p = composer as androidx.compose.runtime.p
                    if (p.C()) {
                        p.Q()
                        return Unit
                    }
                }
                val fill = ca.c
                androidx.compose.ui.p.Companion.then(fill)
                val paddingModifier = androidx.compose.foundation.layout.j.q(fill, paddingValues)
                val box = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                val hashCode = com.github.houbb.heaven.util.io.a.v(composer)
                val p2 = composer as androidx.compose.runtime.p
                val density = p2.n()
                val composed = androidx.compose.ui.q.c(composer, paddingModifier)
                val factory = androidx.compose.ui.node.l.b_5
                if (p2.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                p2.aa()
                if (p2.inserting) {
                    p2.m(factory)
                } else {
                    p2.aj()
                }
                val setter2 = androidx.compose.ui.node.l.f
                B0.a(composer, box, setter2)
                val setter1 = androidx.compose.ui.node.l.e_3
                B0.a(composer, density, setter1)
                val setter = androidx.compose.ui.node.l.g
                if (p2.inserting || p2.M() != hashCode) {
                    android.support.v4.media.j.y(hashCode, p2, hashCode, setter)
                }
                B0.a(composer, composed, androidx.compose.ui.node.l.d_3)
                // The message text is the only difference from kind 0.
                L4.b("排行榜页面正在开发中...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                p2.endNode()
                return Unit
            }
        }
    }

    /**
     * Each shared instance is built once with its own kind, covering 0 through 7 with one field
     * each.
     */
    companion object {
        @JvmField val categoryDetailStub: KuwoPlaceholderContent
        @JvmField val dividerItem: KuwoPlaceholderContent
        @JvmField val emptySongsItem: KuwoPlaceholderContent
        @JvmField val spacerItem: KuwoPlaceholderContent
        @JvmField val dividerItemSecond: KuwoPlaceholderContent
        @JvmField val emptySongsItemSecond: KuwoPlaceholderContent
        @JvmField val spacerItemSecond: KuwoPlaceholderContent
        @JvmField val rankingStub: KuwoPlaceholderContent

        init {
            categoryDetailStub = KuwoPlaceholderContent(0)
            dividerItem = KuwoPlaceholderContent(1)
            emptySongsItem = KuwoPlaceholderContent(2)
            spacerItem = KuwoPlaceholderContent(3)
            dividerItemSecond = KuwoPlaceholderContent(4)
            emptySongsItemSecond = KuwoPlaceholderContent(5)
            spacerItemSecond = KuwoPlaceholderContent(6)
            rankingStub = KuwoPlaceholderContent(7)
        }
    }
}
