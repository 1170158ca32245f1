package com.gardavel.music.ui.screens.library

import com.gardavel.music.ui.utils.compiled
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.screens.ArtistMenuAction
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

/** 歌单行右侧的菜单按钮：在共用的底部菜单中打开歌单菜单（可删除该歌单） */
@Composable
fun AlbumItemContent(menuState: DialogState, playlist: PlaylistEntity, scope: CoroutineScope) {
    IconButton(onClick = { menuState.show(AlbumItemContent(playlist, scope, menuState, 0)) }) {
        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
    }
}
