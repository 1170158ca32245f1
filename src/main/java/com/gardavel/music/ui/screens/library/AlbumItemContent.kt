package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.LocalDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.utils.runComposable
import kotlinx.coroutines.CoroutineScope

/**
 * A local playlist's menu in the shared sheet (column scope, composer, flags): its name and the
 * item that deletes it. variant is kept for the callers' shape; every variant draws the same.
 */
class AlbumItemContent(
    val playlist: PlaylistEntity,
    @Suppress("unused") val scope: CoroutineScope,
    val dialogState: DialogState,
    @Suppress("unused") val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val database = LocalDatabase.current
        ListItem(headlineContent = { Text(playlist.name) })
        ListItem(
            headlineContent = { Text("删除歌单") },
            modifier = Modifier.clickable {
                database.query { deletePlaylist(playlist) }
                LibraryActionReference(dialogState, 0).invoke()
            },
        )
    }
}
