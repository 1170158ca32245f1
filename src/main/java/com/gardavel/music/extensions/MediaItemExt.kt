package com.gardavel.music.extensions

import android.net.Uri
import androidx.media3.common.MediaItem
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.models.MediaMetadata

/**
 * A song as a player item: the id is the media id, the uri and the cache key (a Kuwo id is
 * resolved to its play URL when read), and the metadata rides along as the tag.
 */
fun MediaMetadata.toMediaItem(): MediaItem = MediaItem.Builder()
    .setMediaId(id)
    .setUri(id)
    .setCustomCacheKey(id)
    .setTag(this)
    .setMediaMetadata(
        androidx.media3.common.MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artists.joinToString { it.name })
            .setAlbumTitle(album?.title)
            .setArtworkUri(thumbnailUrl?.let { Uri.parse(it) })
            .build()
    )
    .build()

fun MediaItem.toMediaMetadata(): MediaMetadata? = localConfiguration?.tag as? MediaMetadata

fun Song.toMediaMetadata(): MediaMetadata = MediaMetadata(
    id = song.id,
    title = song.title,
    artists = artists.map { MediaMetadata.Artist(it.id, it.name) },
    duration = song.duration,
    thumbnailUrl = song.thumbnailUrl,
    album = album?.let { MediaMetadata.Album(it.id, it.title) } ?: song.albumId?.let { MediaMetadata.Album(it, song.albumName ?: "") },
)

fun Song.toMediaItem(): MediaItem = toMediaMetadata().toMediaItem()

fun SongEntity.toMediaItem(): MediaItem =
    MediaMetadata(id, title, emptyList(), duration, thumbnailUrl, albumId?.let { MediaMetadata.Album(it, albumName ?: "") })
        .toMediaItem()
