/*
 * Holds ten composable bodies behind one Function3 class, and the kind value fixed at construction
 * picks which one runs; the companion makes one shared instance per kind. Every body casts p2 to
 * the composer and p3 to an Int flag word, and only kind 4 reads p1, as a lazy item scope. Most
 * bodies test the flag word against a mask and call Q() when it matches and the composer's C() is
 * true; otherwise they emit their calls. The bodies pass drawable and string pairs for play,
 * shuffle and radio, the cancel and ok strings, an empty-playlist placeholder, nested column and
 * row nodes followed by six ItemPlaceholder calls, and a shimmer container.
 */
package com.gardavel.music.ui.screens.playlist

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.bz
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.Z
import androidx.compose.material3.j0
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.runtime.o
import androidx.compose.ui.graphics.an

import com.gushi.music.R
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gardavel.music.ui.component.shimmer.ShimmerUtils
import com.gardavel.music.ui.screens.ItemShimmerContents
import com.gardavel.music.ui.screens.PlaylistScreenUi

/**
 * kind is the only state. invoke switches on it, so any value outside 0 to 8, including negatives,
 * runs the ShimmerContainer branch.
 */
class PlaylistComposableLambda(
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Every path returns Unit; the Any return type only satisfies Function3. p2 must be the
     * composer and p3 a boxed Int, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {

        0 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            // 0x51 keeps the bits 1, 16 and 64, and the test passes only when 16 is set and the
            // other two are clear. For example, 16 and 18 pass, while 17 and 80 fail and go
            // straight to the else path without consulting C().
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // Loads R.drawable.play and passes it to j0.a with a ca.j modifier built from Z.g.
                // It then passes a ca.j modifier built from Z.h to layout.j.f, and finally passes
                // the value a.U returns for R.string.play to L4.b. Kinds 1, 6 and 7 repeat this
                // sequence with other resources.
                val painter = androidx.compose.ui.res.b.a(R.drawable.play, composer, 0)
                val modifier = androidx.compose.ui.p.Companion
                j0.a(painter, null, ca.j(modifier, Z.g), 0L, composer, 56, 8)
                androidx.compose.foundation.layout.j.f(composer, ca.j(modifier, Z.h))
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(R.string.play, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        1 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // Same calls as kind 0 with the shuffle drawable and string; kind 6 runs exactly
                // the same sequence.
                val painter = androidx.compose.ui.res.b.a(R.drawable.shuffle, composer, 0)
                val modifier = androidx.compose.ui.p.Companion
                j0.a(painter, null, ca.j(modifier, Z.g), 0L, composer, 56, 8)
                androidx.compose.foundation.layout.j.f(composer, ca.j(modifier, Z.h))
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(R.string.shuffle, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        2 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // Only L4.b is called here, with android.R.string.cancel; there is no drawable and
                // no spacer.
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(android.R.string.cancel, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        3 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // Same single L4.b call as kind 2, but with android.R.string.ok.
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(android.R.string.ok, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        4 -> {
            // The only branch that reads p1. The cast item scope is used both in the flag
            // adjustment and to build the placeholder's modifier.
            val itemScope = p1 as androidx.compose.foundation.lazy.d
            val composer = p2 as o
            val intValue = p3 as Int
            // 未提供参数变化标记时，根据 itemScope 是否变化补上标记
            val changedFlags = if ((intValue and 0xE) == 0) {
                intValue or (if ((composer as androidx.compose.runtime.p).g(itemScope)) 4 else 2)
            } else {
                intValue
            }
            // 0x5B keeps the bits 1, 2, 8, 16 and 64, and the test needs exactly 2 and 16 among
            // them. So 18 reaches C(), while 20 masks to 16 and always takes the else path.
            if ((changedFlags and 0x5B) == 18 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // The drawable and string are fixed; the modifier comes from d.b on the item
                // scope, with Companion, three nulls, mask 7 and a trailing null.
                EmptyPlaceholder.show(
                    R.drawable.music_note,
                    com.github.houbb.heaven.util.io.a.U(R.string.playlist_is_empty, composer),
                    androidx.compose.foundation.lazy.d.b(itemScope, androidx.compose.ui.p.Companion, null, null, null, 7, null),
                    composer,
                    0,
                )
            }
            Unit
        }

        5 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            // Kind 5 emits nothing beyond this check: when the test fails or C() is false, the
            // branch simply returns Unit.
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            }
            Unit
        }

        6 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                val painter = androidx.compose.ui.res.b.a(R.drawable.shuffle, composer, 0)
                val modifier = androidx.compose.ui.p.Companion
                j0.a(painter, null, ca.j(modifier, Z.g), 0L, composer, 56, 8)
                androidx.compose.foundation.layout.j.f(composer, ca.j(modifier, Z.h))
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(R.string.shuffle, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        7 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // Same sequence as kind 0, using the radio drawable and string.
                val painter = androidx.compose.ui.res.b.a(R.drawable.radio, composer, 0)
                val modifier = androidx.compose.ui.p.Companion
                j0.a(painter, null, ca.j(modifier, Z.g), 0L, composer, 56, 8)
                androidx.compose.foundation.layout.j.f(composer, ca.j(modifier, Z.h))
                L4.b(
                    com.github.houbb.heaven.util.io.a.U(R.string.radio, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            Unit
        }

        8 -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                val modifier = androidx.compose.ui.p.Companion
                val spacing = 12f
                // The outer column gets its modifier from layout.j.r with 12f. The same spacing
                // value is reused below as the ca.n gap between the two items in the button row.
                val columnModifier = androidx.compose.foundation.layout.j.r(modifier, spacing)
                val columnArrangement = androidx.compose.foundation.layout.f.d
                val horizontalAlignment = androidx.compose.ui.b.n
                // Each of the four nodes in this branch follows one order: policy, then a key from
                // a.v, locals from n(), and a modifier from ui.q.c. Then aa() runs, then
                // m(nodeFactory) when inserting or aj() otherwise, and finally the policy, locals,
                // key and modifier setters run. Keeping this order lets the later nodes reuse the
                // setters read in this first block.
                val columnPolicy = androidx.compose.foundation.layout.C.a(columnArrangement, horizontalAlignment, composer, 0)
                val columnKey = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val columnLocals = composerImpl.n()
                val materializedColumn = androidx.compose.ui.q.c(composer, columnModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                // If applier is null, a.D() is called and a NullPointerException is thrown, so no
                // node is started without an applier.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                // inserting is read again before every node. It chooses between m(nodeFactory) and
                // aj(), and it also forces the key setter to run.
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                val policySetter = androidx.compose.ui.node.l.f
                B0.a(composer, columnPolicy, policySetter)
                val localsSetter = androidx.compose.ui.node.l.e_3
                B0.a(composer, columnLocals, localsSetter)
                val keySetter = androidx.compose.ui.node.l.g
                // The key setter runs only when inserting or when M() differs from the new key;
                // when a reused node's M() equals the key, the call is skipped.
                if (composerImpl.inserting || composerImpl.M() != columnKey) {
                    android.support.v4.media.j.y(columnKey, composerImpl, columnKey, keySetter)
                }
                val modifierSetter = androidx.compose.ui.node.l.d_3
                B0.a(composer, materializedColumn, modifierSetter)

                val verticalAlignment = androidx.compose.ui.b.l
                val rowArrangement = androidx.compose.foundation.layout.f.b
                // The header row uses arrangement f.b and alignment b.l with flag 48; the button
                // row reuses the same arrangement but with b.k.
                val rowPolicy = bu.a(rowArrangement, verticalAlignment, composer, 48)
                val rowKey = com.github.houbb.heaven.util.io.a.v(composer)
                val rowLocals = composerImpl.n()
                val materializedRow = androidx.compose.ui.q.c(composer, modifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, rowPolicy, policySetter)
                B0.a(composer, rowLocals, localsSetter)
                if (composerImpl.inserting || composerImpl.M() != rowKey) {
                    android.support.v4.media.j.y(rowKey, composerImpl, rowKey, keySetter)
                }
                B0.a(composer, materializedRow, modifierSetter)
                val rowScope = bz.a
                // The thumbnail modifier takes its size from Dimensions.thumbnailSize and its
                // shape from thumbnailCornerRadius. Together with n0.a(composer).q and an.a, it is
                // passed through foundation.p.c to layout.j.f.
                val thumbnail = androidx.compose.ui.draw.i.b(
                    ca.j(modifier, Dimensions.thumbnailSize.value),
                    androidx.compose.foundation.shape.h.a(Dimensions.thumbnailCornerRadius.value),
                )
                androidx.compose.foundation.layout.j.f(
                    composer,
                    androidx.compose.foundation.p.c(thumbnail, n0.a(composer).q, an.a),
                )
                // A 16f ca.n modifier separates the thumbnail from the text column.
                androidx.compose.foundation.layout.j.f(composer, ca.n(modifier, 16f))

                // The text column uses arrangement f.f_3 and the outer column's horizontal
                // alignment, with flag 6.
                val textColumnPolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.f_3,
                    horizontalAlignment,
                    composer,
                    6,
                )
                val textColumnKey = com.github.houbb.heaven.util.io.a.v(composer)
                val textColumnLocals = composerImpl.n()
                val materializedTextColumn = androidx.compose.ui.q.c(composer, modifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, textColumnPolicy, policySetter)
                B0.a(composer, textColumnLocals, localsSetter)
                if (composerImpl.inserting || composerImpl.M() != textColumnKey) {
                    android.support.v4.media.j.y(textColumnKey, composerImpl, textColumnKey, keySetter)
                }
                B0.a(composer, materializedTextColumn, modifierSetter)
                // Three identical a.h calls fill the text column.
                com.github.houbb.heaven.util.io.a.h(null, 0.0f, composer, 0, 3)
                com.github.houbb.heaven.util.io.a.h(null, 0.0f, composer, 0, 3)
                com.github.houbb.heaven.util.io.a.h(null, 0.0f, composer, 0, 3)
                // These two calls close the text column and then the header row, which leaves the
                // outer column open for the spacer and the button row. Four nodes open in this
                // branch and four endNode calls close them, so the calls must stay paired.
                composerImpl.endNode()
                composerImpl.endNode()

                // An 8f layout.j.r modifier sits between the header row and the button row.
                androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.j.r(modifier, 8f))
                val buttonRowPolicy = bu.a(rowArrangement, androidx.compose.ui.b.k, composer, 0)
                val buttonRowKey = com.github.houbb.heaven.util.io.a.v(composer)
                val buttonRowLocals = composerImpl.n()
                val materializedButtonRow = androidx.compose.ui.q.c(composer, modifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, buttonRowPolicy, policySetter)
                B0.a(composer, buttonRowLocals, localsSetter)
                if (composerImpl.inserting || composerImpl.M() != buttonRowKey) {
                    android.support.v4.media.j.y(buttonRowKey, composerImpl, buttonRowKey, keySetter)
                }
                B0.a(composer, materializedButtonRow, modifierSetter)
                // Both row items get rowScope.a(modifier, 1f, true) and are separated by the 12f
                // spacing.
                _COROUTINE.b.b(rowScope.a(modifier, 1f, true), composer, 0)
                androidx.compose.foundation.layout.j.f(composer, ca.n(modifier, spacing))
                _COROUTINE.b.b(rowScope.a(modifier, 1f, true), composer, 0)
                // These close the button row and then the outer column, in that order.
                composerImpl.endNode()
                composerImpl.endNode()

                // The six ItemPlaceholder calls come after the outer column has closed, so they
                // are its siblings. Each call receives composer.compiled().
                for (index in 0 until 6) {
                    PlaylistScreenUi.ItemPlaceholder(null, composer.compiled(), 0)
                }
            }
            Unit
        }

        else -> {
            val composer = p2 as o
            val intValue = p3 as Int
            if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                composer.Q()
            } else {
                // The shimmer container receives ItemShimmerContents.itemShimmer as content, along
                // with the values 3072 and 7.
                ShimmerUtils.ShimmerContainer(
                    null,
                    null,
                    null,
                    ItemShimmerContents.itemShimmer,
                    composer,
                    3072,
                    7,
                )
            }
            Unit
        }
    }

    /**
     * One instance exists per kind, from 0 to 9. Because invoke reads only kind, these instances
     * carry no other state and can be shared.
     */
    companion object {
        @JvmField
        val playButton = PlaylistComposableLambda(kind = 0)

        @JvmField
        val outlinedShuffleButton = PlaylistComposableLambda(kind = 1)

        @JvmField
        val cancelTextButton = PlaylistComposableLambda(kind = 2)

        @JvmField
        val okTextButton = PlaylistComposableLambda(kind = 3)

        @JvmField
        val emptyPlaylistItem = PlaylistComposableLambda(kind = 4)

        @JvmField
        val swipeToDismissBox = PlaylistComposableLambda(kind = 5)

        @JvmField
        val shuffleButton = PlaylistComposableLambda(kind = 6)

        @JvmField
        val radioButton = PlaylistComposableLambda(kind = 7)

        @JvmField
        val shimmerHost = PlaylistComposableLambda(kind = 8)

        @JvmField
        val shimmerItem = PlaylistComposableLambda(kind = 9)

    }
}
