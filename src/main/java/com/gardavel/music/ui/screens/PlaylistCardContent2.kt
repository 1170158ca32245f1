/*
 * Draws one playlist as a square grid card: a cropped cover with a badge filled by
 * PlaylistListenCountText in its bottom-right corner, and the playlist name below it.
 * PlaylistGridCardContent holds the playlist and exposes an invoke operator taking a ColumnScope,
 * a Composer and a changed mask, so it can be called like a card's column content. It skips its
 * whole group when the mask and composer allow, and otherwise rebuilds the layout from the
 * playlist fields.
 */
package com.gardavel.music.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.gardavel.music.network.KuwoPlaylistService
import kotlin.jvm.functions.Function3

class PlaylistGridCardContent(
    val playlist: KuwoPlaylistService.Playlist
) {
    @Composable operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The mask keeps bits 0, 4 and 6 of changed, and skipping happens only when just bit 4
        // survives and the composer is skipping. For example, changed 16 gives 16 and may skip,
        // while 17 gives 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // An aspect ratio of 1 makes the box as tall as the card is wide. The cover is
            // requested at 200 pixels and cached under playlist.id, so cards with the same id
            // reuse one cached image. Only its top corners are rounded, and the badge Surface,
            // declared after it, draws on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            ) {
                // 封面 - 使用AsyncImage并限制加载大小
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(playlist.img)
                        .crossfade(true)
                        .memoryCacheKey(playlist.id)
                        .diskCacheKey(playlist.id)
                        .size(200)
                        .build(),
                    contentDescription = "歌单封面",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    contentScale = ContentScale.Crop
                )

                // 封面标签
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 0.dp, bottom = 0.dp),
                    shape = RoundedCornerShape(topStart = 8.dp),
                    color = Color.Black.copy(alpha = 0.6f),
                    content = { PlaylistListenCountText(playlist).invoke(currentComposer, 0) }
                )
            }

            // 标题
            Text(
                text = playlist.name,
                modifier = Modifier.padding(8.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
