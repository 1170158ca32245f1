/*
 * Shows a ranking list's cover image, loaded from a URL with Coil. The image is cropped to fill
 * all the space it gets inside a Column and fades in once loaded.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
private fun ColumnScope.RankingCover(coverUrl: String) {
    val context = LocalContext.current

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(coverUrl)
            .crossfade(true)
            .memoryCacheKey("ranking_header_$coverUrl")
            .build(),
        contentDescription = "榜单封面",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
