/*
 * Consumes lists emitted by a flow and refreshes their entries from InnerTube, posting the
 * resulting actions to the database. kind picks the mode: 0 treats each element as an Album, any
 * other value treats it as an Artist. Entries are fetched one after another inside the emitting
 * coroutine, so the next emission waits until the whole list is done.
 */
package com.gardavel.music.viewmodels

import com.gardavel.innertube.InnerTube
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.ui.menu.ArtistMenuAction
import com.gardavel.music.ui.menu.ErrorMenuAction
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class SyncCollector(private val database: MusicDatabase, private val kind: Int) :
    FlowCollector<List<Any?>?> {
    override suspend fun emit(value: List<Any?>?) {
        syncSongs(value)
    }

    suspend fun syncSongs(list: List<Any?>?) {
        if (kind == 0) {
            // A null emission is ignored.
            if (list == null) return
            // Elements must be Album here or the cast throws; only albums whose songCount is 0 are
            // fetched.
            list.map { it as Album }.filter { album -> album.album.songCount == 0 }.forEach {
                val result = InnerTube.album(it.id)
                result.onSuccess { item ->
                    database.postAction(
                        ArtistMenuAction(
                            it,
                            item,
                            2
                        )
                    )
                }
                // Only an error whose message contains NOT_FOUND posts an ErrorMenuAction; other
                // failures post nothing.
                val error = result.exceptionOrNull()
                if (error != null) {
                    kotlin.math.b.T(error)
                    if (error.message?.contains("NOT_FOUND") == true) database.postAction(
                        ErrorMenuAction(
                            it,
                            2
                        )
                    )
                }
            }
        } else {
            if (list == null) return
            // An artist is refreshed when it has no thumbnail or its lastUpdateTime is more than
            // 10 days old; 11 days qualifies, 9 does not.
            list.map { it as Artist }.map { it.artist }
                .filter { it.thumbnailUrl == null || Duration.between(it.lastUpdateTime, LocalDateTime.now()) > Duration.ofDays(10) }
                .forEach {
                    // Only a successful fetch posts a SongPageUpdate; a failed artist fetch posts
                    // nothing.
                    InnerTube.artist(it.id).onSuccess { item ->
                        database.postAction(
                            SongPageUpdate(
                                it,
                                item,
                                0
                            )
                        )
                    }
                }
        }
    }
}
