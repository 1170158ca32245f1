package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.MenuList
import com.gardavel.music.ui.component.MenuListItem
import com.gardavel.music.ui.utils.runComposable

/** 歌单里一首歌的菜单：歌曲菜单，另加“从歌单中删除” */
@Composable
fun SongMenu(mediaItem: SongEntity, navController: NavController, onDelete: (() -> Unit)?, onDismiss: () -> Unit) {
    SongMenu(
        MediaMetadata(mediaItem.id, mediaItem.title, emptyList(), mediaItem.duration, mediaItem.thumbnailUrl),
        navController,
        null,
        onDismiss,
    )
    if (onDelete != null) {
        MenuList(PaddingValues()) {
            MenuListItem({ Icon(Icons.Rounded.Delete, null) }, "从歌单中删除") {
                onDismiss()
                onDelete()
            }
        }
    }
}

/** The song menu for a stored song, as its restart lambda calls it (with composer and flags). */
fun SongMenu(
    song: Song, @Suppress("UNUSED_PARAMETER") songEntity: SongEntity, navController: NavController,
    @Suppress("UNUSED_PARAMETER") onSelect: () -> Unit, onDismiss: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = runComposable(composer) { SongMenu(song.toMediaMetadata(), navController, null, onDismiss) }
