package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.ui.menu.SongMenu
import com.gardavel.music.ui.utils.runComposable

/** A stored song's menu in the shared sheet (column scope, composer, flags); it closes the sheet when done. */
class EntityMenuLambda(
    val song: SongEntity,
    val navController: NavController,
    val dialogState: DialogState,
    @Suppress("unused") val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        SongMenu(song, navController, null) { dialogState.dismiss() }
    }
}
