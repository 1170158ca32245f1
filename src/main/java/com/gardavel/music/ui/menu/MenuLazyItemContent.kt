/*
 * Renders one row of a lazy list for the item at the given index, in one of two layouts chosen by
 * kind. Any nonzero kind treats the items as NoteEntity and delegates to SearchItemRow with
 * remembered click and handler actions plus a per-composition database action. Kind 0 treats the
 * items as ArtistEntity2 and builds a clickable row containing a clickable box with the artist
 * name, emitting both layout nodes directly through the composer. The untyped fields collection,
 * handler, callback and holder are cast differently per kind, so the caller must pair them with
 * the matching kind or the casts throw ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.az
import androidx.compose.ui.Modifier
import com.gardavel.music.ItemCallback
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity2
import com.gardavel.music.db.entities.NoteEntity
import com.gardavel.music.ui.component.ActionHandler
import com.gardavel.music.ui.screens.DispatchAction
import com.gardavel.music.ui.screens.search.SearchItemRow
import kotlin.jvm.internal.Lambda

class MenuLazyItemContent(val collection: List<*>, val handler: Any, val callback: Function<*>, val holder: Any, val kind: Int) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.d, Int, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.d, index: Int, composer: Composer, changed: Int) {
        if (kind != 0) {
            // Compose change tracking for the scope and index arguments
            var dirty = changed
            // A scope not yet known to the caller is checked here: 4 marks it changed, 2
            // unchanged; the index uses 32 and 16 the same way.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            // Skips only when both scope and index are recorded as unchanged and skipping is
            // allowed; e.g. a new index sets 32 instead of 16, the masked value no longer equals
            // 146, and the row recomposes.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The index must be within collection's bounds, and the element must be a NoteEntity
            // for this branch.
            val note = collection[index] as NoteEntity
            composer.startReplaceableGroup(1533465737)
            val text = note.query
            val modifier = androidx.compose.foundation.lazy.d.b(scope, androidx.compose.ui.p.Companion, null, null, null, 7, null)
            composer.startReplaceableGroup(1573490281)
            // In this branch handler must be a one-argument function, callback an ItemCallback and
            // holder a MusicDatabase.
            val clickHandler = handler as (Any?) -> Unit
            val itemCallback = callback as ItemCallback
            // The Boolean or evaluates all three changed calls every time, so each one records its
            // slot; the click action is rebuilt when handler, note or callback differs from the
            // last composition.
            val invalid = composer.changed(clickHandler) or composer.changed(note) or composer.changed(itemCallback)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                val action = ActionHandler(clickHandler, note, itemCallback, 15)
                composer.updateRememberedValue(action)
                onClick = action
            }
            composer.endReplaceableGroup()
            val db = holder as MusicDatabase
            // Not remembered, so a new DispatchAction is made on every recomposition.
            val databaseAction = DispatchAction(db, 3, note)
            composer.startReplaceableGroup(1573507778)
            val invalid2 = composer.changed(clickHandler) or composer.changed(note)
            var handlerAction = composer.rememberedValue()
            // Rebuilt only when the handler or note changes; the callback does not key this
            // action.
            if (invalid2 || handlerAction == Composer.Empty) {
                val action2 = DispatchAction(clickHandler, 4, note)
                composer.updateRememberedValue(action2)
                handlerAction = action2
            }
            composer.endReplaceableGroup()
            SearchItemRow(modifier, text, onClick as () -> Unit, databaseAction, handlerAction as () -> Unit, composer, 384)
            composer.endReplaceableGroup()
        } else {
            // Compose change tracking for the scope and index arguments
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = changed or (if (!composer.changed(scope)) 2 else 4)
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // In this branch the element must be an ArtistEntity2, holder a Boolean state, handler
            // the navigation controller and callback a no-argument function.
            val artist = collection[index] as ArtistEntity2
            val composerImpl = composer as androidx.compose.runtime.p
            composer.startReplaceableGroup(-92418992)
            val verticalAlignment = androidx.compose.ui.b.l
            val itemHeight = Dimensions.itemHeight.value
            // The row is fixed to Dimensions.itemHeight, and the inner box reuses the same height.
            val rowBaseModifier = androidx.compose.foundation.layout.ca.d(Modifier, itemHeight)
            val state = holder as az<Boolean>
            val navController = handler as androidx.navigation.E
            val onAction = callback as () -> Unit
            // The whole row is clickable, running an ItemClickAction built from the controller,
            // artist, callback and state.
            val rowClickModifier = androidx.compose.foundation.J.c(
                rowBaseModifier,
                false,
                null,
                ItemClickAction(navController, artist, onAction, state),
                7
            )
            // Pads the row by 12 horizontally after the click modifier, so the padding is inside
            // the clickable area.
            val rowModifier = androidx.compose.foundation.layout.j.t(rowClickModifier, 12f, 0f, 2)
            val rowPolicy = androidx.compose.foundation.layout.bu.a(
                androidx.compose.foundation.layout.f.b,
                verticalAlignment,
                composerImpl,
                48
            )

            // Row layout node
            val rowKeyHash = composerImpl.compoundKeyHash
            // Captures the current composition locals so they can be stored on the node below.
            val rowLocals = composerImpl.n()
            val rowMaterialized = androidx.compose.ui.q.c(composerImpl, rowModifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            // Emitting a layout node needs an applier; without one this throws before any node is
            // started.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            // On first composition a new node is created with nodeFactory; on recomposition the
            // existing node is reused and only its properties below are updated.
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l.f
            androidx.compose.runtime.B0.a(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l.e_3
            androidx.compose.runtime.B0.a(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written only on insertion or when the remembered value differs,
            // avoiding a redundant update on recomposition.
            if (composerImpl.inserting || composer.rememberedValue() != rowKeyHash) {
                android.support.v4.media.j.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l.d_3
            androidx.compose.runtime.B0.a(composerImpl, rowMaterialized, setModifier)

            // Box layout node inside the row
            val boxAlignment = androidx.compose.ui.b.e
            // The box has its own clickable with an ItemClickAction whose arguments come in a
            // different order than the row's, plus 24 horizontal padding, so taps inside it have
            // their own action.
            val boxModifier = androidx.compose.foundation.layout.j.t(
                androidx.compose.foundation.J.c(
                    androidx.compose.foundation.layout.ca.d(
                        androidx.compose.foundation.lazy.d.a(scope, androidx.compose.ui.p.Companion, 0f, 2, null),
                        itemHeight
                    ),
                    false,
                    null,
                    ItemClickAction(onAction, navController, artist, state),
                    7
                ),
                24f,
                0f,
                2
            )
            // Reuses nodeFactory and the property setters from the row, so the box node goes
            // through the same insert-or-reuse sequence.
            val boxPolicy = androidx.compose.foundation.layout.q.e(boxAlignment, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.n()
            val boxMaterialized = androidx.compose.ui.q.c(composerImpl, boxModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            androidx.compose.runtime.B0.a(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.B0.a(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || composer.rememberedValue() != boxKeyHash) {
                android.support.v4.media.j.y(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.B0.a(composerImpl, boxMaterialized, setModifier)

            // The artist name is drawn with the size and weight built below; the closing call
            // afterwards must balance both node starts.
            val name = artist.name
            val fontSize = com.github.houbb.heaven.util.io.a.B(18)
            val fontWeight = androidx.compose.ui.text.font.K.l_2()
            androidx.compose.material3.L4.b(
                name,
                null,
                0L,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                androidx.compose.ui.text.style.s.c,
                false,
                1,
                0,
                null,
                null,
                composerImpl,
                199680,
                3120,
                120790
            )
            // Closes the box and row nodes and the item group
            android.support.v4.media.j.B(composerImpl, true, true, false)
        }
    }
}
