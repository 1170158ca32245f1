/*
 * Draws the heart icon for an artist's bookmark button. It reads only whether bookmarkedAt is set,
 * chooses a filled or outlined heart and a tint from that, and runs inside the Composer passed as
 * its first argument.
 */
package com.gardavel.music.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.ui.utils.runComposable

/** The icon of the artist's bookmark button (composer, flags): filled while bookmarked. */
class ArtistListLambda(private val artist: ArtistEntity, @Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The first argument must be a Composer, or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // Any non-null bookmark time counts as bookmarked.
        val bookmarked = artist.bookmarkedAt != null
        Icon(
            if (bookmarked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null,
            tint = if (bookmarked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
