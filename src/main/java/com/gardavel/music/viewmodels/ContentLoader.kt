/*
 * Loads an artist page for the request's id: it reads the stored artist row once, then fetches the
 * page through InnerTube. On success it may write the page to the database, then publishes the
 * page items to request.state. On failure it passes the error on, and a NOT_FOUND message also
 * runs an error query.
 */
package com.gardavel.music.viewmodels

import com.gardavel.innertube.InnerTube
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.ui.menu.ArtistMenuAction
import com.gardavel.music.ui.menu.ErrorMenuAction
import kotlinx.coroutines.flow.first

internal class ContentLoader(
    private val database: MusicDatabase,
    private val request: PageRequest,
) {
    suspend fun load() {
        // first() takes only the current emission, so load does not keep collecting; entity is
        // null when no artist row exists.
        val entity = database.artist(request.id).first()
        val result = InnerTube.fetchArtistPage(request.id)
        result.onSuccess { page ->
            if (entity == null || entity.songCount == 0) {
                database.transaction(ArtistMenuAction(entity, page, 1))
            }
            // The items are published on every success, whether or not the write ran.
            request.state.value = page.items
        }
        result.exceptionOrNull()?.let { error ->
            kotlin.math.b.T(error)
            // Only messages containing NOT_FOUND reach the database; other failures stop after the
            // call above.
            if (error.message?.contains("NOT_FOUND") == true) {
                database.query(
                    ErrorMenuAction(
                        entity,
                        1,
                    ),
                )
            }
        }
    }
}
