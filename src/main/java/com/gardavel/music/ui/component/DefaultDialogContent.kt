/*
 * Composes a dialog body as one column node that holds text lines separated by fixed spacers, with
 * a last hint line that depends on a boolean state. invoke takes the composer in p2 and the
 * changed bits in p3, and ignores p1. Each line takes its style from n0.b(composer), and the
 * bullet and hint lines also take a color from n0.a(composer). Every line goes through L4.b with
 * the same long positional argument list.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.L4

/**
 * Body of the storage permission dialog. The last note is shown only while
 * [showFallbackHint] holds true.
 */
class DefaultDialogContent(
    val showFallbackHint: androidx.compose.runtime.az<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // Inputs unchanged since the last composition: skip the whole group.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
            (composer as androidx.compose.runtime.p).Q()
        } else {
            val modifier = androidx.compose.ui.p.Companion
            val arrangement = androidx.compose.foundation.layout.f.d
            // The column measure policy combines arrangement f.d with alignment b.n and is applied
            // to the node once that node is started.
            val measurePolicy = androidx.compose.foundation.layout.C.a(
                arrangement,
                androidx.compose.ui.b.n, composer, 0
            )
            val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.q.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
            }
            // Emit the column layout node and apply its measure policy, locals and modifier.
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            androidx.compose.runtime.B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
            androidx.compose.runtime.B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
            val introStyle = androidx.compose.material3.n0.b(composer).k
            // centerAlign is computed once and reused for the intro, prompt and hint lines. Both
            // bullet lines pass null in that slot instead.
            val centerAlign = androidx.compose.ui.text.style.h.d()
            L4.b(
                "要将音乐下载到自定义路径，需要存储权限。",
                null, 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h.a(centerAlign), 0L, 0, false, 0,
                0, null, introStyle, composer, 6, 0, 65022
            )
            val spacing = 8f
            // One 8f value, fed through ca.d on the bare modifier, sets every gap: intro to
            // prompt, prompt to bullets, and bullets to hint when the hint is shown. No spacer
            // separates the two bullet lines.
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifier, spacing))
            val promptStyle = androidx.compose.material3.n0.b(composer).k
            L4.b(
                "您可以选择：", null, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h.a(centerAlign), 0L, 0, false, 0, 0, null, promptStyle, composer, 6, 0, 65022
            )
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifier, spacing))
            val grantOptionStyle = androidx.compose.material3.n0.b(composer).l_2
            // The two bullet lines share color slot s, style l_2 and trailing argument 65530, and
            // differ only in their text.
            L4.b(
                "• 授予权限：下载到您设置的自定义路径",
                null, androidx.compose.material3.n0.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, grantOptionStyle, composer, 6, 0, 65530
            )
            val fallbackOptionStyle = androidx.compose.material3.n0.b(composer).l_2
            L4.b(
                "• 使用备用路径：下载到应用专属存储空间",
                null, androidx.compose.material3.n0.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, fallbackOptionStyle, composer, 6, 0, 65530
            )
            // Paired with endReplaceGroup below and run on every composition, so the optional hint
            // sits between the same two calls whether or not it is emitted.
            composerImpl.W(-1584215025)
            // The spacer and the hint line appear only while showFallbackHint.value is true. The
            // hint uses color slot w rather than s, along with the shared alignment.
            if (showFallbackHint.value) {
                androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifier, spacing))
                val hintStyle = androidx.compose.material3.n0.b(composer).l_2
                L4.b(
                    "如果权限被拒绝，音乐将下载到备用路径。",
                    null, androidx.compose.material3.n0.a(composer).w, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.h.a(centerAlign), 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65018
                )
            }
            composerImpl.endReplaceGroup()
            // The replace group is closed before endNode closes the column started by aa(), which
            // keeps the nesting opened above.
            composerImpl.endNode()
        }
        return Unit
    }
}
