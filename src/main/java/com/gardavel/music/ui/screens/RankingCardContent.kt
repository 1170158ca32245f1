/*
 * Draws one ranking as a fixed-height banner card: a cropped cover, a dark gradient over it and,
 * at the bottom left, the ranking name and an optional update line in white. RankingCardContent
 * holds the ranking, and its invoke operator applies the same skip check as the playlist grid card
 * before building the layout from the ranking fields.
 */
package com.gardavel.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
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

class RankingCardContent(
    val ranking: KuwoPlaylistService.Ranking
) {
    @Composable operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // With changed 16 and a skipping composer the group is skipped, while changed 0 gives 0
        // and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            ) { // 封面图片 - 使用AsyncImage
                // Requested at 320 pixels and cached in memory and on disk under ranking.sourceid,
                // so rankings sharing a sourceid share one cached image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ranking.pic5)
                        .crossfade(true)
                        .memoryCacheKey(ranking.sourceid)
                        .diskCacheKey(ranking.sourceid)
                        .size(320) // 限制图片尺寸
                        .build(),
                    contentDescription = "排行榜封面",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                ) // 渐变遮罩
                // Declared after the image and before the text, so it paints above the cover and
                // below the labels, fading from clear at the top to 70% black at the bottom where
                // the white text sits.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.7f)
                                )
                            )
                        )
                ) // 内容
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(12.dp)
                ) { // 排行榜名称
                    // Every occurrence of the first literal in the name is replaced with the
                    // second before display, and names without it pass through unchanged. Up to
                    // two lines are shown.
                    Text(
                        text = ranking.name.replace("酷我", "听点"),
                        style = MaterialTheme.typography.titleSmall,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    ) // 更新时间
                    // When pubTime is null, both the spacer and the update line are left out, so
                    // the name sits directly above the bottom padding with no empty gap.
                    if (ranking.pubTime != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "更新: ${ranking.pubTime}",
                            style = MaterialTheme.typography.labelSmall,
                            color = Color.White.copy(alpha = 0.8f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}
