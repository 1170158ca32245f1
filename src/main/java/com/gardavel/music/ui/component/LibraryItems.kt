/*
 * Draws an album row for the library from an AlbumEntity inside a Material3 ListItem, taking every
 * argument as a plain value plus a Composer so a caller can pass its own composer. The modifier
 * and trailing content arrive as Any? and are cast with as?: a value that is not a Modifier falls
 * back to the empty Modifier, and a trailing value that is not a three-argument function draws
 * nothing. The title switches to the primary colour only when isActive is true.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** Library rows as the item lambdas call them (with composer and flags). */
object LibraryItems {
    /** An album row: cover, title (in the primary colour while it plays), song count, trailing content. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LibraryItemCard(
        album: AlbumEntity, modifier: Any?, @Suppress("UNUSED_PARAMETER") showLikedIcon: Boolean,
        @Suppress("UNUSED_PARAMETER") badges: Any?, isActive: Boolean, @Suppress("UNUSED_PARAMETER") isPlaying: Boolean,
        trailingContent: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        // The supporting text is songCount followed by 首, so 12 songs read "12 首"; the cover shows
        // the album drawable while loading, on failure and for a null URL, and trailing content is
        // invoked with a null receiver, the current composer and 0 for its changed flags.
        ListItem(
            headlineContent = {
                Text(
                    album.title, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    color = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
            },
            supportingContent = { Text("${album.songCount} 首") },
            leadingContent = {
                AsyncImage(
                    model = album.thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    fallback = painterResource(R.drawable.album),
                    modifier = Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)),
                )
            },
            trailingContent = { (trailingContent as? Function3<Any?, Composer, Int, Any?>)?.invoke(null, currentComposer, 0) },
            modifier = modifier as? Modifier ?: Modifier,
        )
    }
}
