/*
 * Shows a chart's title in one row, preceded by a small rounded cover image when a cover URL is
 * given; an empty title falls back to a fixed heading.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * 排行榜头部组件
 *
 * @param coverUrl 封面图片 URL（为空时不显示）
 * @param title 榜单标题
 */
@Composable
internal fun RankingHeader(coverUrl: String, title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 封面小图标（如果有）
        if (coverUrl.isNotEmpty()) {
            val request = ImageRequest.Builder(LocalContext.current).data(coverUrl)
            request.crossfade(true)
            // The memory cache key is taken from the URL, so the same cover shares one cached
            // entry; for example, the URL a.jpg gets the key ranking_header_a.jpg.
            request.memoryCacheKey("ranking_header_$coverUrl")
            AsyncImage(
                model = request.build(),
                contentDescription = "榜单封面",
                modifier = Modifier.size(32.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
            // The spacer is inside the if, so with no cover the title starts flush at the start of
            // the row, with no gap.
            Spacer(Modifier.width(8.dp))
        }

        // 排行榜名称（无背景）
        Text(
            text = title.ifEmpty { "排行榜详情" },
        )
    }
}
