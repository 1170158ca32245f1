package com.gardavel.music

import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.models.ItemModel
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.utils.startDownload
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The suspend work behind CaptureDispatchAction's album, song and item menu entries.

/** Downloads every song of the album's online page; nothing happens when the page fails to load. */
internal suspend fun downloadAlbumSongs(database: MusicDatabase, album: AlbumEntity, playbackController: PlaybackController) {
    InnerTube.album(album.id).onSuccess { page ->
        withContext(Dispatchers.Main) {
            page.songs.forEach { startDownload(database, it.toMediaMetadata(), playbackController.context) }
        }
    }
}

/** Appends a song item to the play queue; other items are ignored. */
internal suspend fun addItemToPlaylist(database: MusicDatabase, item: ItemModel, playbackController: PlaybackController) {
    val song = item as? SongItem ?: return
    withContext(Dispatchers.Main) {
        playbackController.player.addMediaItem(song.toMediaItem())
    }
}

/** Reloads the album's title, year and cover from its online page. */
internal suspend fun refetchAlbum(album: AlbumEntity, database: MusicDatabase) {
    InnerTube.album(album.id).onSuccess { page ->
        database.dao.update(
            album.copy(title = page.album.title, year = page.album.year, thumbnailUrl = page.album.thumbnailUrl, lastUpdateTime = LocalDateTime.now())
        )
    }
}

/** Reloads the song's title, duration and cover from the online page of its album, if it has one. */
internal suspend fun refetchSong(song: SongEntity2, database: MusicDatabase) {
    val albumId = song.song.albumId ?: return
    InnerTube.album(albumId).onSuccess { page ->
        page.songs.find { it.id == song.id }?.let { item ->
            database.dao.update(
                song.song.copy(title = item.title, duration = item.duration ?: song.song.duration, thumbnailUrl = item.thumbnailUrl)
            )
        }
    }
}
