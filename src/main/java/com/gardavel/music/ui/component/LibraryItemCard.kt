package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gushi.music.R

/** The library's artist and playlist rows, under the name their item lambdas call them by. */
object LibraryItemCard {
    /** 艺人行：圆形头像、名字，[trailingContent] 在右侧 */
    @Composable
    fun ArtistItem(artistRow: ArtistEntity, modifier: Modifier, trailingContent: @Composable RowScope.() -> Unit) =
        Row(modifier.height(Dimensions.itemHeight).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = artistRow.thumbnailUrl,
                contentDescription = null,
                placeholder = painterResource(R.drawable.person),
                error = painterResource(R.drawable.person),
                fallback = painterResource(R.drawable.person),
                modifier = Modifier.size(Dimensions.ThumbnailSize).clip(CircleShape),
            )
            Text(artistRow.name, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            trailingContent()
        }

    /** 歌单行：歌单图标、名字，[badges] 在右侧 */
    @Composable
    fun PlaylistItem(playlist: PlaylistEntity, modifier: Modifier, badges: @Composable RowScope.() -> Unit) =
        Row(modifier.height(Dimensions.itemHeight).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.queue_music), contentDescription = null)
            }
            Text(playlist.name, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            badges()
        }
}
