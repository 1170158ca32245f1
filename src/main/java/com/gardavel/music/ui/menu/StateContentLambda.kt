/*
 * Draws a like icon for the song held in a State: filled and tinted with the error colour when
 * liked, outlined in the surface text colour otherwise.
 */
package com.gardavel.music.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.gardavel.music.db.entities.Song
import com.gardavel.music.ui.utils.runComposable

/** The icon of the like button of a song read from [songState] (composer, flags): filled while liked. */
class StateContentLambda(private val songState: State<*>, @Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The composer argument is cast to Composer; changed is not read.
     */
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // A null value, or a song whose isLiked is not true, counts as not liked.
        val liked = (songState.value as Song?)?.song?.isLiked == true
        Icon(
            if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null,
            tint = if (liked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
