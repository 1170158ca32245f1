/*
 * Applies one of several database writes to a list of untyped items, and caseIndex picks both the
 * write and the type each item is cast to. It implements Function1 so it can be handed to
 * database.withTransaction, as CollectMediaIdsAction does with case 0. Every branch casts each
 * item, so an item of the wrong type for the chosen case throws ClassCastException partway through
 * the loop.
 */
package com.gardavel.music.ui.menu

import androidx.media3.common.Timeline
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.insert
import com.gardavel.music.db.insertArtistOrAlbum
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.models.toMediaMetadata
import java.time.LocalDateTime

class DatabaseActionBlock(
    val caseIndex: Int,
    val items: ArrayList<*>,
) : Function1<MusicDatabase, Unit> {
    override operator fun invoke(database: MusicDatabase) {
        when (caseIndex) {
            0 -> {
                items.forEach {
                    val mediaItem = (it as Timeline.Window).mediaItem
                    // A window without metadata is skipped.
                    val metadata = mediaItem.toMediaMetadata() ?: return@forEach
                    database.insert(metadata)
                }
            }
            1 -> {
                items.forEach {
                    // Each song gets its own LocalDateTime.now() call, so likes in one batch can
                    // carry slightly different times.
                    database.setLikedAt((it as com.gardavel.music.db.entities.SongEntity2).id, LocalDateTime.now())
                }
            }
            2 -> {
                items.forEach {
                    database.setLikedAt((it as com.gardavel.music.db.entities.SongEntity2).id, null)
                }
            }
            3 -> {
                items.forEach {
                    database.insert(it as com.gardavel.music.models.MediaMetadata)
                }
            }
            4 -> {
                // Every artist or album item is inserted in this first pass before any of them is
                // liked by its MusicItem id in the second pass.
                items.forEach {
                    database.insertArtistOrAlbum((it as MusicItem).toMediaMetadata(), com.my.kizzy.gateway.a(29))
                }
                items.forEach {
                    database.setLikedAt((it as MusicItem).id, LocalDateTime.now())
                }
            }
            5 -> {
                items.forEach {
                    database.insert(it as com.gardavel.music.models.MediaMetadata)
                }
            }
            else -> {
                // Any caseIndex outside 0 to 5, negatives included, lands here and deletes the
                // items as SongEntity, not the SongEntity2 used for likes.
                items.forEach {
                    database.deleteSong(it as com.gardavel.music.db.entities.SongEntity)
                }
            }
        }
    }
}
