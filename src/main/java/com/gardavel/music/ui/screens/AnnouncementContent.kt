/*
 * Draws the latest announcement as a column of two texts: a line built from a fixed label plus the
 * response's version, and the response's description below it. The whole body is skipped, or else
 * one node is opened, its settings are written, both texts are emitted and the node is closed. The
 * response comes from the state passed to the constructor, and that state's value is read
 * separately for each text.
 */
package com.gardavel.music.ui.screens

import androidx.compose.material3.L4
import androidx.compose.runtime.B0
import androidx.compose.runtime.w0

import com.gardavel.music.network.AnnouncementService

/** Shows the version and description of the latest announcement. */
class AnnouncementContent(
    @JvmField val announcement: androidx.compose.runtime.az<Any?>
) : Function2<androidx.compose.runtime.o, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.o, changed: Int) {
        // When the masked changed bits equal 2 and C() returns true, nothing is emitted and only
        // Q() is called; any other case builds the whole column.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val modifierCompanion = androidx.compose.ui.p.Companion
            val columnPolicy = androidx.compose.foundation.layout.C.a(
                androidx.compose.foundation.layout.f.d,
                androidx.compose.ui.b.n,
                composer,
                0
            )
            val keyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val locals = composerImpl.n()
            val materialized = androidx.compose.ui.q.c(composer, modifierCompanion)
            val nodeConstructor = androidx.compose.ui.node.l.b_5
            // A null applier ends in a NullPointerException, thrown after D() runs and before any
            // node is opened.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            // On insertion the node is created through m with nodeConstructor; otherwise aj() is
            // called instead.
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, columnPolicy, androidx.compose.ui.node.l.f)
            B0.a(composer, locals, androidx.compose.ui.node.l.e_3)
            val setKeyHash = androidx.compose.ui.node.l.g
            // keyHash is written only on insertion or when M() returns a value different from it.
            if (composerImpl.inserting || composerImpl.M() != keyHash) {
                android.support.v4.media.j.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            B0.a(composer, materialized, androidx.compose.ui.node.l.d_3)
            val state: w0<Any?> = announcement
            // A null state value gives a null response, and null is then handed to o as the
            // version.
            val response = state.value as AnnouncementService.AnnouncementResponse?
            L4.b(
                androidx.compose.runtime.bc.o("版本: ", response?.version),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifierCompanion, 8f))
            // The value is read again rather than reusing response; a null response or a null desc
            // gives the second text an empty string instead of null.
            val latestResponse = state.value as AnnouncementService.AnnouncementResponse?
            val desc = latestResponse?.desc ?: ""
            L4.b(desc, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Pairs with the aa() call above and must follow both texts.
            composerImpl.endNode()
        }
    }
}
