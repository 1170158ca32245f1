/*
 * Emits the play-all control: one layout node whose children are an icon from R.drawable.play and
 * the text "播放全部" (play all), both drawn in the color given at construction. invoke ignores its
 * scope argument and always returns Unit. The composer opens the node, and its measure policy,
 * local map, key hash and modifier are written in that order. The children follow, and endNode
 * closes the node.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.j0
import androidx.compose.material3.n0
import androidx.compose.runtime.B0

import com.gushi.music.R

/**
 * 播放歌单全部按钮
 */
class PlayAllButton(
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * composer must be an androidx.compose.runtime.o and changed a Number; other argument types
     * make the casts throw ClassCastException.
     */
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composerRef = composer as androidx.compose.runtime.o
                val changedFlags = (changed as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, so the test passes only with bit 4 set and bits 0
                // and 6 clear. Example: changed 16 gives 16 and goes on to C(); if that returns
                // true, Q() runs and nothing is emitted. Changed 17 gives 17, and the content is
                // emitted.
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = composerRef as androidx.compose.runtime.p
                    if (skipComposer.C()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val verticalAlignment = androidx.compose.ui.b.l
                val modifierCompanion = androidx.compose.ui.p.Companion
                val fillMaxSize = ca.c
                modifierCompanion.then(fillMaxSize)
                val rowModifier = androidx.compose.foundation.layout.j.t(fillMaxSize, 16f, 0.0f, 2)
                val rowMeasurePolicy = bu.a(androidx.compose.foundation.layout.f.b, verticalAlignment, composerRef, 48)
                val keyHash = com.github.houbb.heaven.util.io.a.v(composerRef)
                val composerImpl = composerRef as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composerRef, rowModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                // A composer with no applier ends the call here: a.D() runs, then a
                // NullPointerException is thrown before any node is opened.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                // While inserting, the node is created from nodeFactory through m; otherwise aj()
                // is called and nodeFactory goes unused.
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composerRef, rowMeasurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composerRef, localMap, androidx.compose.ui.node.l.e_3)
                // The key hash is written only for a new node or when the value M() returns
                // differs from keyHash; an unchanged reused node skips the call.
                if (composerImpl.inserting || composerImpl.M() != keyHash) {
                    android.support.v4.media.j.y(keyHash, composerImpl, keyHash, androidx.compose.ui.node.l.g)
                }
                B0.a(composerRef, materialized, androidx.compose.ui.node.l.d_3)
                val painter = androidx.compose.ui.res.b.a(R.drawable.play, composerRef, 0)
                val iconModifier = ca.j(modifierCompanion, 24f)
                // One color value tints both the icon and the label.
                val tint = color
                j0.a(painter, "播放全部", iconModifier, tint, composerRef, 440, 0)
                androidx.compose.foundation.layout.j.f(composerRef, ca.n(modifierCompanion, 12f))
                // The label gets the same tint and a value read from n0.b(composerRef).h; every
                // other argument is left at null, 0, 0L or false.
                L4.b(
                    "播放全部", null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, n0.b(composerRef).h, composerRef, 6, 0, 65530
                )
                // endNode closes the node opened above; the calls that wrote its entries and
                // children must come before it.
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val composerRef = composer as androidx.compose.runtime.o
                val changedFlags = (changed as Number).toInt()
                // Same test as for kind 0: changed 80 masked with 0x51 gives 80, not 16, so the
                // content is emitted.
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = composerRef as androidx.compose.runtime.p
                    if (skipComposer.C()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val verticalAlignment = androidx.compose.ui.b.l
                val modifierCompanion = androidx.compose.ui.p.Companion
                val fillMaxSize = ca.c
                modifierCompanion.then(fillMaxSize)
                val rowModifier = androidx.compose.foundation.layout.j.t(fillMaxSize, 16f, 0.0f, 2)
                val rowMeasurePolicy = bu.a(androidx.compose.foundation.layout.f.b, verticalAlignment, composerRef, 48)
                val keyHash = com.github.houbb.heaven.util.io.a.v(composerRef)
                val composerImpl = composerRef as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composerRef, rowModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composerRef, rowMeasurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composerRef, localMap, androidx.compose.ui.node.l.e_3)
                if (composerImpl.inserting || composerImpl.M() != keyHash) {
                    android.support.v4.media.j.y(keyHash, composerImpl, keyHash, androidx.compose.ui.node.l.g)
                }
                B0.a(composerRef, materialized, androidx.compose.ui.node.l.d_3)
                val painter = androidx.compose.ui.res.b.a(R.drawable.play, composerRef, 0)
                val iconModifier = ca.j(modifierCompanion, 24f)
                val tint = color
                j0.a(painter, "播放全部", iconModifier, tint, composerRef, 440, 0)
                androidx.compose.foundation.layout.j.f(composerRef, ca.n(modifierCompanion, 12f))
                L4.b(
                    "播放全部", null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, n0.b(composerRef).h, composerRef, 6, 0, 65530
                )
                composerImpl.endNode()
                return Unit
            }
        }
    }
}
