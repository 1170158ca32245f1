package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.gardavel.music.db.entities.Song
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.menu.SongMenu

/**
 * A stored song's menu in the shared sheet (column scope, composer, flags); it closes the sheet
 * when done. The variants (0, 1, 3, 5, 6: the lists it is opened from) all draw the same.
 */
class AlbumDetailContent(
    val song: Song,
    val navController: NavController,
    val dialogState: DialogState,
    @Suppress("unused") val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        SongMenu(song, song.song, navController, {}, dialogState::dismiss, currentComposer, 0, 0)
    }
}
