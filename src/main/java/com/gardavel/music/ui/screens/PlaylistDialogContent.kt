/*
 * Supplies the content of a playlist dialog, and kind picks which piece invoke draws. Kind 0 draws
 * a text label chosen from the String in state, and kind 1 a confirm message formatted with the
 * Playlist's name. Kinds 2 and 3 draw the same padded box holding the status String. Any other
 * kind calls kotlin.reflect.x.i with ScreenContentSlot.cancelButton and a remembered
 * ImportDismissAction. What state must hold therefore depends on kind, and a mismatched pairing
 * fails at a cast. Every branch reads the composer from p2 and the flags from p3, and first runs
 * the same skip test.
 */
package com.gardavel.music.ui.screens

import androidx.compose.material3.L4
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import com.gushi.music.R
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.ui.screens.settings.SettingsItemLambdas
import com.gardavel.music.ui.screens.artist.ImportDismissAction

class PlaylistDialogContent(
    @JvmField val state: androidx.compose.runtime.az<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // The mask 0x51 keeps bits 64, 16 and 1, and the test passes only when they read
                // exactly 16. For example, changed 16 or 18 passes, but 17 or 80 does not; when it
                // passes, C() decides whether Q() replaces drawing.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Button label switches once the import has succeeded
                L4.b(
                    if (kotlin.text.k.ac(state.value as String?, "\u6210\u529f\u5bfc\u5165", false)) "\u5b8c\u6210"
                    else "\u5bfc\u5165", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Throws when state holds null or its playlist is null; the playlist's name fills
                // the single format argument of the confirm string.
                val playlist = (state.value as Playlist?)?.playlist!!
                val message = com.github.houbb.heaven.util.io.a.V(
                    R.string.remove_download_playlist_confirm,
                    arrayOf<Any?>(playlist.name), composer
                )
                val bodyStyle = n0.b(composer).j_2
                // Unlike kind 0, this text gets a modifier from j.t with 18 and a style from
                // n0.b(composer).j_2.
                L4.b(
                    message, androidx.compose.foundation.layout.j.t(androidx.compose.ui.p.Companion, 18f, 0.0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0,
                    65532
                )
                return Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Full-width box with 16 padding holding the status message
                val alignment = androidx.compose.ui.b.f
                val fillModifier = androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f)
                val paddedModifier = androidx.compose.foundation.layout.j.r(fillModifier, 16f)
                val measurePolicy = androidx.compose.foundation.layout.q.e(alignment, false)
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composer, paddedModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                // With no applier, the code calls D() and then throws, so the box below is only
                // built inside a composition that has one.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                // A new node comes from nodeFactory only while inserting; otherwise aj() is called
                // and the existing node is updated by the B0.a calls below.
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash is written on insertion and again whenever M() differs from it, so
                // a reused node picks up a changed hash.
                if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                B0.a(composer, materialized, androidx.compose.ui.node.l.d_3)
                // A null status shows as empty text instead of failing.
                val text = state.value as String? ?: ""
                L4.b(
                    text, null, n0.a(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n0.b(composer).k, composer, 0, 0, 65530
                )
                // endNode comes after the text, so the text is emitted inside the box node begun
                // above; it must stay last in this branch.
                composerImpl.endNode()
                return Unit
            }
            // Kind 3 draws exactly what kind 2 draws, line for line, so a change to one should be
            // mirrored in the other.
            3 -> {
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Full-width box with 16 padding holding the status message
                val alignment = androidx.compose.ui.b.f
                val fillModifier = androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f)
                val paddedModifier = androidx.compose.foundation.layout.j.r(fillModifier, 16f)
                val measurePolicy = androidx.compose.foundation.layout.q.e(alignment, false)
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composer, paddedModifier)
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
                B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                B0.a(composer, materialized, androidx.compose.ui.node.l.d_3)
                val text = state.value as String? ?: ""
                L4.b(
                    text, null, n0.a(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n0.b(composer).k, composer, 0, 0, 65530
                )
                composerImpl.endNode()
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here; state may hold any value, since it is
                // only handed to ImportDismissAction.
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(532360883)
                val stateChanged = composerImpl.g(state)
                // Remembered dismiss callback, recreated when the state changes
                var onDismiss = composerImpl.M()
                // Besides a state change, a new ImportDismissAction with code 14 is made when M()
                // returns androidx.compose.runtime.n.b. In every other case the stored object is
                // reused, so the callback keeps its identity across passes.
                if (stateChanged || onDismiss === androidx.compose.runtime.n.b) {
                    onDismiss = ImportDismissAction(state, 14)
                    composerImpl.ag(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissAction = onDismiss as () -> Unit
                // Closes the group holding the remembered callback before x.i runs, so the slot
                // call sits outside it.
                composerImpl.endReplaceGroup()
                kotlin.reflect.x.i(
                    dismissAction, null, false, null, null, null, null, null, null,
                    ScreenContentSlot.cancelButton, composerImpl, 805306368, 510
                )
                return Unit
            }
        }
    }
}
