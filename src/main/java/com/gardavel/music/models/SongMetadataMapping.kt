package com.gardavel.music.models

import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaMetadata as toMetadata

/** A stored song as metadata (the menus' name for it). */
fun Song.toMediaMetadata(): MediaMetadata = toMetadata()

/** The same mapping under the object name the download and click actions use. */
object MediaMetadataMapper {
    fun toMediaMetadataFromEntity(song: Song): MediaMetadata = song.toMetadata()

    fun toMediaMetadata(song: Song): MediaMetadata = song.toMetadata()
}
