package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer
import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.music.ui.menu.OnlinePlaylistMenu
import com.gardavel.music.ui.utils.runComposable
import kotlinx.coroutines.CoroutineScope

/**
 * An online playlist's menu in the shared sheet (column scope, composer, flags), over the songs the
 * playlist carries; it closes the sheet when done. The variant is not used.
 */
class ItemMenuContent(
    val playlist: OnlinePlaylist,
    val scope: CoroutineScope,
    val dialogState: DialogState,
    @Suppress("unused") val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?) {
        runComposable(composer as Composer) {
            OnlinePlaylistMenu(playlist, playlist.songs, scope) { dialogState.dismiss() }
        }
    }
}
