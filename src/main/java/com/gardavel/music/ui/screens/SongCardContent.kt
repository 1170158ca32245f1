/*
 * Draws the row shown for one song: a 48 dp rounded cover, then the title, the artist and album,
 * the duration and file size, and finally a play icon. The row only reads the ChartItemModel it is
 * given and keeps no state of its own. The lambda is kept in an object field so every list can
 * reuse the same composable value.
 */
package com.gardavel.music.ui.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.gushi.music.R
import com.gardavel.music.viewmodels.ChartItemModel

// 提取单个歌曲卡片内容为单独的object，避免重复
internal object SongCardContentObject {
    /**
     * The parameter named viewModel is the song item itself. Uri.EMPTY is turned into null data,
     * so Coil shows the album fallback drawable instead of trying a load. The same drawable also
     * covers loading and errors. The row has no click handling of its own.
     */
    val SongCardContent: @Composable (ChartItemModel) -> Unit = @Composable { viewModel ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // 专辑封面图片
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (viewModel.albumArtUri == Uri.EMPTY) null else viewModel.albumArtUri)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.drawable.album),
                error = painterResource(id = R.drawable.album),
                fallback = painterResource(id = R.drawable.album),
                contentDescription = "专辑封面",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )

            // This is a fixed gap after the cover. The text column below takes weight 1f, so it
            // absorbs the remaining width and the play icon keeps its 24 dp at the end of the row.
            Spacer(modifier = Modifier.width(12.dp))

            // 歌曲信息
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The title is cut to one line with an ellipsis, so long names cannot make the row
                // taller.
                Text(
                    text = viewModel.title,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.Medium
                )

                Spacer(modifier = Modifier.height(2.dp))

                // Artist and album are joined by a bullet on one ellipsized line.
                Text(
                    text = "${viewModel.artist} • ${viewModel.album}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                Spacer(modifier = Modifier.height(2.dp))
                
                // 显示文件时长和大小信息
                val durationSeconds = viewModel.duration / 1000
                // The duration is divided by 1000 above to get seconds, then printed as minutes
                // and zero-padded seconds. For example, 215000 becomes 215 seconds and prints as
                // 3:35.
                val durationText = String.format("%d:%02d", durationSeconds / 60, durationSeconds % 60)
                // This picks the largest unit the size reaches, where 1048576 is 1024×1024. For
                // example, 5242880 gives "5.0 MB", 1536 gives "1.5 KB" and 900 stays "900 B".
                // String.format uses the default locale, so the decimal separator follows the
                // device.
                val sizeText = when {
                    viewModel.size >= 1048576L -> String.format("%.1f MB", viewModel.size / 1048576.0)
                    viewModel.size >= 1024L -> String.format("%.1f KB", viewModel.size / 1024.0)
                    else -> "${viewModel.size} B"
                }
                // The duration and size line uses onSurfaceVariant at 70% alpha so it sits
                // visually below the artist line.
                Text(
                    text = "$durationText • $sizeText",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                )
            }

            // 播放图标
            Icon(
                painter = painterResource(id = R.drawable.play_arrow),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
