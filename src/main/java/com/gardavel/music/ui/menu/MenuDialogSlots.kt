/*
 * Supplies the composable content for one of three menu slots, picked by kind: kind 0 emits a
 * single item wired to MenuAction variant 2 with a MenuIconContent icon, while kind 1 and any
 * other value each emit a dismiss button and a confirm button. All branches pass the same state
 * and database to the actions they build. The dismiss action is remembered across recompositions,
 * whereas the confirm MenuAction is built anew each time its branch runs.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.bx
import androidx.compose.runtime.Composer
import androidx.compose.runtime.az
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.ui.screens.artist.ImportDismissAction

class MenuDialogSlots(val kind: Int, val state: az<Boolean>, val database: MusicDatabase) : Function3<bx, Composer, Int, Unit> {
    /**
     * Defaults kind to 0, so instances built this way always take the single-item branch.
     */
    constructor(database: MusicDatabase, state: az<Boolean>) : this(0, state, database)

    override fun invoke(scope: bx, composer: Composer, changed: Int) {
        val kind = this.kind
        if (kind == 0) {
            // Skips the body only when the change bits show no changed input and the composer
            // allows skipping; the other two branches use the same test.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.material3.f0.a(
                    MenuAction(2, state, database),
                    null,
                    false,
                    null,
                    null,
                    androidx.compose.runtime.internal.d.c(-323784331, MenuIconContent(state, 2), composer),
                    composer,
                    196608,
                    30
                )
            }
        } else if (kind == 1) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The group key keeps the remembered slot below tied to this branch's place in the
                // composition.
                composer.startReplaceableGroup(-257117401)
                var onDismiss = composer.rememberedValue()
                // Composer.Empty marks a slot never written, so the action is created on first
                // composition and read back afterwards; state is not checked for changes, so a
                // different state passed later would not rebuild it.
                if (onDismiss == Composer.Empty) {
                    val action = ImportDismissAction(state, 19)
                    composer.updateRememberedValue(action)
                    onDismiss = action
                }
                composer.endReplaceableGroup()
                kotlin.reflect.x.i(
                    onDismiss as () -> Unit,
                    null, null.let { false }, null, null, null, null, null, null,
                    MenuDialogButtons.dismissButtonContent,
                    composer,
                    805306374,
                    510
                )
                // Confirm uses MenuAction variant 3 here and 4 in the last branch, and is not
                // remembered.
                kotlin.reflect.x.i(
                    MenuAction(3, state, database),
                    null, false, null, null, null, null, null, null,
                    MenuDialogButtons.confirmButtonContent,
                    composer,
                    805306368,
                    510
                )
            }
        } else {
            // Any kind other than 0 or 1 lands here; it differs from kind 1 only in dismiss
            // variant 20 and confirm variant 4.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-257081273)
                var onDismiss = composer.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    val action = ImportDismissAction(state, 20)
                    composer.updateRememberedValue(action)
                    onDismiss = action
                }
                composer.endReplaceableGroup()
                kotlin.reflect.x.i(
                    onDismiss as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    MenuDialogButtons.dismissButtonContent,
                    composer,
                    805306374,
                    510
                )
                kotlin.reflect.x.i(
                    MenuAction(4, state, database),
                    null, false, null, null, null, null, null, null,
                    MenuDialogButtons.confirmButtonContent,
                    composer,
                    805306368,
                    510
                )
            }
        }
    }
}
