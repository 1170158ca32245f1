package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The header as its restart lambda calls it, with the composer handed in. */
fun PlaylistHeader(
    name: String, info: String, imageUrl: String, songCount: Int, onPlayAll: () -> Any?, modifier: Modifier,
    composer: Composer, changed: Int,
) = runComposable(composer) { PlaylistHeader(name, info, imageUrl, songCount, onPlayAll, modifier) }

/** The same header under the name the list's header slot uses. */
object KuwoPlaylistHeaderKt {
    @JvmStatic
    fun KuwoPlaylistHeader(
        name: String, info: String, imageUrl: String, songCount: Int, onPlayAll: () -> Any?, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = PlaylistHeader(name, info, imageUrl, songCount, onPlayAll, modifier, composer, changed)
}
