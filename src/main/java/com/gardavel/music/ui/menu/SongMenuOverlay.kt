/*
 * Stores the arguments of one SongMenu call and replays them whenever Compose invokes it with a
 * composer, so it serves as that menu's restart lambda.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.db.entities.SongEntity3

class SongMenuOverlay(
    private val song: SongEntity2,
    private val parentEntity: SongEntity3,
    private val navController: NavController,
    private val onSelect: () -> Unit,
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    private val modifierFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Every kind reaches the same else branch, so kind has no effect on what is drawn.
        when (kind) {
            else -> {
                // Recomposes with fixed changed flags; the incoming value is not used
                com.gardavel.music.ui.menu.SongMenu(
                    song,
                    parentEntity,
                    navController,
                    onSelect,
                    onDismiss,
                    composer,
                    _COROUTINE.b.ac(513),
                    modifierFlags
                )
            }
        }
    }
}
