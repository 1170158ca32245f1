/*
 * Draws a one-row playlist title bar. It shows a small rounded cover image when a cover URL is
 * present, followed by the title text, which falls back to a fixed label when the title is empty.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun PlaylistHeader(
    coverUrl: State<String>,
    title: State<String>
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty URL drops both the image and its spacer, so the title starts at the row's edge.
        if (coverUrl.value.isNotEmpty()) {
            val context = LocalContext.current
            // The memory-cache key is the URL with a fixed prefix, so the same cover reuses its
            // cached entry across recompositions.
            val imageRequest = ImageRequest.Builder(context)
                .data(coverUrl.value)
                .crossfade(true)
                .memoryCacheKey("playlist_header_${coverUrl.value}")
                .build()

            // Crop fills the 32 dp square and cuts off any overflow, so non-square covers keep
            // their aspect ratio, and the corners are clipped to a 4 dp radius.
            AsyncImage(
                model = imageRequest,
                contentDescription = "歌单封面",
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // Both State values are read during composition, so the header recomposes when either one
        // changes.
        Text(
            text = title.value.ifEmpty { "歌单详情" }
        )
    }
}
