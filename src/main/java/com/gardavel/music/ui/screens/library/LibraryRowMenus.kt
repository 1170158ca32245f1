package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import com.gardavel.music.LocalDatabase
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.screens.ArtistMenuAction
import com.gardavel.music.ui.screens.compiled
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/** 艺人行右侧的菜单按钮：在共用的底部菜单中打开艺人菜单 */
@Composable
fun ArtistMenuButton(menuState: DialogState, artist: ArtistEntity, scope: CoroutineScope) {
    val haptic = LocalHapticFeedback.current
    IconButton(onClick = { ArtistMenuAction(haptic.compiled(), menuState, artist, scope).invoke() }) {
        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
    }
}

/** 歌单行右侧的菜单按钮：共用的底部菜单里可删除该歌单 */
@Composable
fun AlbumItemContent(menuState: DialogState, playlist: PlaylistEntity, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
    val database = LocalDatabase.current
    IconButton(onClick = {
        menuState.showContent {
            ListItem(
                headlineContent = { Text("删除歌单") },
                modifier = Modifier.clickable {
                    database.query { deletePlaylist(playlist) }
                    menuState.dismiss()
                },
            )
        }
    }) {
        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
    }
}
