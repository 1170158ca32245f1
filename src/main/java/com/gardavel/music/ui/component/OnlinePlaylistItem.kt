/*
 * Draws an online playlist as a Material3 ListItem, with name as the headline, uname as the
 * supporting text and img as the leading cover, from a Playlist passed with a Composer.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.models.Playlist
import com.gardavel.music.ui.utils.runComposable

/** An online playlist as a row, as the compiled lambdas call it (with composer and flags). */
object OnlinePlaylistItem {
    /** Its cover, name and author. */
    @JvmStatic
    fun Content(playlist: Playlist, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = runComposable(composer) {
        // No placeholder or error painter is set, so the cover slot stays empty but keeps its
        // thumbnail size while loading or after a failed load; its corners are a fixed 6dp.
        ListItem(
            headlineContent = { Text(playlist.name) },
            supportingContent = { Text(playlist.uname) },
            leadingContent = {
                AsyncImage(
                    model = playlist.img,
                    contentDescription = null,
                    modifier = Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(6.dp)),
                )
            },
        )
    }
}
