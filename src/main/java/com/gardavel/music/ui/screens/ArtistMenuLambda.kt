/*
 * Draws the header of an artist's menu sheet: one list item with the artist's name as headline and
 * the artist's thumbnail, clipped to a circle, as leading content. The class is a three-argument
 * function. Its invoke casts the second argument to Composer and runs the content through
 * runComposable, so callers can use it wherever a column-scope content lambda with explicit
 * composer and flags is expected.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.ui.component.DialogState
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/**
 * The artist's menu in the shared sheet (column scope, composer, flags): the artist's picture and
 * name. variant 0 comes from the artist row's button, 1 from the action handler; both draw the same.
 */
class ArtistMenuLambda(
    val artist: ArtistEntity,
    @Suppress("unused") val scope: CoroutineScope,
    @Suppress("unused") val dialogState: DialogState,
    @Suppress("unused") val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * composer must be a Composer; any other value, including null, throws ClassCastException at
     * the cast before anything is drawn.
     */
    override fun invoke(column: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // The person drawable covers all three image states: while the thumbnail loads, when the
        // load fails, and when thumbnailUrl is null (Coil's fallback). The leading slot therefore
        // never stays blank. contentDescription is null, so accessibility services treat the
        // picture as decorative and read only the name.
        ListItem(
            headlineContent = { Text(artist.name) },
            leadingContent = {
                AsyncImage(
                    model = artist.thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.person),
                    error = painterResource(R.drawable.person),
                    fallback = painterResource(R.drawable.person),
                    modifier = Modifier.size(Dimensions.ThumbnailSize).clip(CircleShape),
                )
            },
        )
    }
}
