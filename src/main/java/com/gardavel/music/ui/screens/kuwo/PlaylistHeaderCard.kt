/*
 * Lays out the header above a playlist's or chart's song list. On top is an optional 120dp cover
 * card beside a text column with the name, an optional description and the song count. Below them
 * is a full-width 48dp card that calls onPlayAll when tapped. The cover and the button label come
 * from the PlaylistCoverCard and PlayAllButton lambdas, invoked inside each card's scope.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * 歌单（或榜单）头部：封面、名称、简介、歌曲数量和“播放全部”
 */
@Composable
fun PlaylistHeader(name: String, info: String, imageUrl: String, songCount: Int, onPlayAll: () -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With an empty imageUrl both the cover card and its 16dp gap are left out, so the
            // text starts at the row's edge.
            if (imageUrl.isNotEmpty()) {
                Card(Modifier.size(120.dp), shape = RoundedCornerShape(12.dp)) {
                    PlaylistCoverCard(imageUrl).invoke(this, currentComposer, 0)
                }
                Spacer(Modifier.width(16.dp))
            }
            // Weighted so the name and description wrap within the width left beside the cover.
            Column(Modifier.weight(1f)) {
                Text(
                    name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold,
                    maxLines = 2, overflow = TextOverflow.Ellipsis,
                )
                // An empty description drops both the text and the 4dp space above it.
                if (info.isNotEmpty()) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        info, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                Spacer(Modifier.height(4.dp))
                // Example: songCount 25 gives "25 首歌曲".
                Text("$songCount 首歌曲", style = MaterialTheme.typography.labelMedium)
            }
        }
        Spacer(Modifier.height(16.dp))
        val contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        Card(
            onClick = { onPlayAll() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
        ) {
            // contentColor.value is the Color's packed ULong, converted to Long for PlayAllButton
            // together with a flags value of 0.
            PlayAllButton(contentColor.value.toLong(), 0).invoke(this, currentComposer, 0)
        }
    }
}
