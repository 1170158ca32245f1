package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.playback.PlaybackController

import kotlinx.coroutines.CoroutineScope

/** Starts playback of the artist's songs ([variant] 0) or shuffles them, then dismisses the menu. */
class DismissClickAction(
    val coroutineScope: CoroutineScope,
    val onDismiss: Function0<*>,
    val playback: PlaybackController,
    val artist: ArtistEntity,
    val database: MusicDatabase,
    val variant: Int
) : Function0<Any?> {

    /**
     * Any variant other than 0 shuffles.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Playback is launched on the scope, and the menu is dismissed right away without
                // waiting for the coroutine to start or finish.
                kotlinx.coroutines.G.y(coroutineScope, null, 0, PlayArtistCoroutine(playback, artist, database, null), 3)
                onDismiss.invoke()
                return Unit
            }
            else -> {
                kotlinx.coroutines.G.y(coroutineScope, null, 0, ShuffleArtistCoroutine(playback, artist, database, null), 3)
                onDismiss.invoke()
                return Unit
            }
        }
    }
}
