/*
 * Click handler for an artist menu. It launches a coroutine in the given scope that plays or
 * shuffles the artist's songs, then calls onDismiss at once. Because launch does not wait for the
 * coroutine, the menu closes while playback is still starting.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.playback.PlaybackController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
     * Variant 0 plays and every other value shuffles. Each branch launches first and dismisses
     * second, and both return Unit.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                coroutineScope.launch(block = PlayArtistCoroutine(playback, artist, database, null))
                onDismiss.invoke()
                return Unit
            }
            else -> {
                coroutineScope.launch(block = ShuffleArtistCoroutine(playback, artist, database, null))
                onDismiss.invoke()
                return Unit
            }
        }
    }
}
