/*
 * Extension functions that map an innertube MusicItem or a SongEntity2 database record to the
 * shared MediaMetadata model.
 */
package com.gardavel.music.models

import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.db.entities.SongEntity2

/**
 * A missing duration is stored as -1.
 */
fun MusicItem.toMediaMetadata(): MediaMetadata = MediaMetadata(
    id = id,
    title = title,
    artists = artists.map { MediaMetadata.Artist(it.id, it.name) },
    duration = duration ?: -1,
    // thumbnail resized to 544x544
    thumbnailUrl = com.github.houbb.heaven.util.io.a.S(thumbnailUrl, 544, 544),
    album = album?.let { MediaMetadata.Album(it.id, it.title) },
    explicit = explicit
)

/**
 * Unlike the MusicItem mapper, this leaves explicit at its default of false.
 */
fun SongEntity2.toMediaMetadata3(): MediaMetadata = MediaMetadata(
    id = song.id,
    title = song.title,
    artists = artists.map { MediaMetadata.Artist(it.id, it.name) },
    duration = song.duration,
    thumbnailUrl = song.thumbnailUrl,
    album = album?.let {
        MediaMetadata.Album(it.id, it.title)
    } ?: song.albumId?.let {
        // Without a joined album, the song's own albumId is used, with an empty title if albumName
        // is null; if albumId is null too, the album is null.
        MediaMetadata.Album(it, song.albumName ?: "")
    },
)
