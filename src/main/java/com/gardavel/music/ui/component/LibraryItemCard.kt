/*
 * Row and card layouts for library and online items. ArtistItem and PlaylistItem are plain
 * composables that draw one fixed-height row: a thumbnail, a one-line name and caller content at
 * the right. The three @JvmStatic functions take a composer and flags and ignore scope, isPlaying
 * and the flags. They derive a title and subtitle from their item and pass them to the private
 * ItemCard, which lays out either a grid cell or a row. Only itemCard forwards trailing content;
 * both album cards pass an empty lambda.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.OnlineItem
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/** The library's artist and playlist rows, under the name their item lambdas call them by. */
object LibraryItemCard {
    /** 艺人行：圆形头像、名字，[trailingContent] 在右侧 */
    @Composable
    fun ArtistItem(artistRow: ArtistEntity, modifier: Modifier, trailingContent: @Composable RowScope.() -> Unit) =
        Row(modifier.height(Dimensions.itemHeight).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Coil shows the person drawable while loading, after a failed load, and when
            // thumbnailUrl is null.
            AsyncImage(
                model = artistRow.thumbnailUrl,
                contentDescription = null,
                placeholder = painterResource(R.drawable.person),
                error = painterResource(R.drawable.person),
                fallback = painterResource(R.drawable.person),
                modifier = Modifier.size(Dimensions.ThumbnailSize).clip(CircleShape),
            )
            // weight(1f) gives the name all the width left over, so trailingContent stays at the
            // right edge; long names are cut to one line with an ellipsis.
            Text(artistRow.name, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            trailingContent()
        }

    /** 歌单行：歌单图标、名字，[badges] 在右侧 */
    @Composable
    fun PlaylistItem(playlist: PlaylistEntity, modifier: Modifier, badges: @Composable RowScope.() -> Unit) =
        Row(modifier.height(Dimensions.itemHeight).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Playlists get a fixed queue_music icon in a thumbnail-sized rounded box instead of a
            // loaded image.
            Box(Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.queue_music), contentDescription = null)
            }
            Text(playlist.name, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            badges()
        }

    /** 在线专辑卡片（编译后的形式：组合器与标记在后）；isGrid 时为网格一格，否则为一行 */
    @JvmStatic
    fun onlineAlbumCard(
        album: AlbumItem, modifier: Modifier, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?, isSelected: Boolean,
        @Suppress("UNUSED_PARAMETER") isPlaying: Boolean, isGrid: Boolean, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        // The subtitle joins the artist names with joinToString's default ", ", so artists A and B
        // give "A, B"; null artists give an empty subtitle.
        ItemCard(album.title, album.artists.orEmpty().joinToString { it.name }, album.thumbnailUrl, modifier, isSelected, isGrid) {}
    }

    /** 本地专辑卡片（编译后的形式） */
    @JvmStatic
    fun albumCard(
        album: AlbumEntity, modifier: Modifier, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?, isSelected: Boolean,
        @Suppress("UNUSED_PARAMETER") isPlaying: Boolean, isGrid: Boolean, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        // The subtitle is the year as text, for example 2019 gives "2019", or empty when year is
        // null.
        ItemCard(album.title, album.year?.toString().orEmpty(), album.thumbnailUrl, modifier, isSelected, isGrid) {}
    }

    /** 在线条目（歌曲、专辑、艺人、歌单）的一行（编译后的形式），[trailingContent] 在右侧 */
    @JvmStatic
    fun itemCard(
        item: OnlineItem, modifier: Modifier, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?, isSelected: Boolean,
        @Suppress("UNUSED_PARAMETER") isPlaying: Boolean, trailingContent: Function3<Any?, Any?, Any?, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        // isGrid is fixed to false, so online items always render as a row, whatever layout the
        // caller uses.
        ItemCard(item.title, item.artists.orEmpty().joinToString { it.name }, item.thumbnailUrl, modifier, isSelected, false) {
            // trailingContent takes three arguments: the row scope, the current composer and
            // changed 0.
            trailingContent.invoke(this, currentComposer, 0)
        }
    }

    /**
     * Shared layout of the cards. isSelected changes only the title colour, and trailingContent is
     * drawn in the row form only.
     */
    @Composable
    private fun ItemCard(
        title: String, subtitle: String, thumbnailUrl: String?, modifier: Modifier, isSelected: Boolean, isGrid: Boolean,
        trailingContent: @Composable RowScope.() -> Unit,
    ) {
        // A selected item's title uses primary, any other uses onSurface; the subtitle keeps the
        // default text colour in both cases.
        val titleColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        if (isGrid) {
            // Grid cell: the caller's modifier, then 12dp padding; trailingContent is not drawn
            // here.
            Column(modifier.padding(12.dp)) {
                // fillMaxWidth with aspectRatio(1f) makes the cover square, so the cell width sets
                // its height.
                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    fallback = painterResource(R.drawable.album),
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)),
                )
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = titleColor, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // Row form: same fixed height and 16dp side padding as ArtistItem and PlaylistItem, so
            // these rows line up with them.
            Row(modifier.height(Dimensions.itemHeight).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    fallback = painterResource(R.drawable.album),
                    modifier = Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)),
                )
                // The weighted column takes the remaining width, so title and subtitle shrink and
                // ellipsize before the trailing content does.
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = titleColor, style = MaterialTheme.typography.bodyLarge)
                    Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                }
                // Drawn last, so the trailing content sits at the row's right end.
                trailingContent()
            }
        }
    }
}
