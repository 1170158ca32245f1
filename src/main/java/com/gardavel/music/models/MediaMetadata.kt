/*
 * Java-serializable track description with its artists and album, which can be turned into a
 * SongEntity3 database row.
 */
package com.gardavel.music.models

import com.gardavel.music.db.entities.SongEntity3
import java.io.Serializable

data class MediaMetadata(
    val id: String,
    val title: String,
    val artists: List<Artist>,
    val duration: Int,
    val thumbnailUrl: String? = null,
    val album: Album? = null,
    val explicit: Boolean = false,
) : Serializable {
    data class Artist(
        val id: String?,
        val name: String,
    ) : Serializable

    data class Album(
        val id: String,
        val title: String,
    ) : Serializable

    /**
     * Artists and the explicit flag are dropped here; album id and title are both null when there
     * is no album.
     */
    fun toSongEntity() = SongEntity3(
        id,
        title,
        duration,
        thumbnailUrl,
        album?.id,
        album?.title
    )
}
