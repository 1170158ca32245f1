package com.gardavel.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.Song
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * Small slot contents: kind 4 and 5 are the like icon of an album and of a song, 11 the title of
 * a list in selection mode (how many rows [payload] selects), 12 its close button (payload runs
 * on click), and the two-argument form is a setting's switch.
 */
class ItemContentLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val onCheckedChange: ((Boolean) -> Unit)? = null,
) : (Composer, Int) -> Any? {

    constructor(checked: Boolean, onCheckedChange: (Boolean) -> Unit) : this(checked, 0, onCheckedChange)

    override fun invoke(composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            4 -> LikeIcon((payload as AlbumEntity).bookmarkedAt != null)
            5 -> LikeIcon((payload as Song).song.isLiked)
            11 -> {
                val count = (payload as List<*>).size
                Text(pluralStringResource(R.plurals.n_selected, count, count))
            }
            12 -> IconButton(onClick = payload as () -> Unit, content = ComposableLambdas.closeIconLambda.compiled())
            else -> Switch(checked = payload as Boolean, onCheckedChange = onCheckedChange)
        }
    }

    @Composable
    private fun LikeIcon(liked: Boolean) {
        val icon: ImageVector = if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
        Icon(icon, contentDescription = null, tint = if (liked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    }
}
