/*
 * Reacts to a tap on a song row, and the constructor used fixes both the mode and what the untyped
 * fields hold. The library-item constructor sets mode 0 and stores the selection callback, the
 * selected ids and the item. The song constructor sets mode 1 and stores the song, a coroutine
 * scope and the database. Both store the selection flag, the current-song state and the playback
 * controller, which mode 1 passes on to the play command it launches.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState
import com.gardavel.innertube.models.TrackRequest
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.LibraryItem
import com.gardavel.music.extensions.QueueExtensions
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.models.MediaMetadataMapper
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.menu.FavoriteToggleCallback
import com.gardavel.music.ui.screens.kuwo.PlaySongCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0: toggles selection or plays/pauses a library song; mode 1: starts playback of a song in a coroutine.
class SongClickAction : () -> Unit {
    val mode: Int
    /**
     * This holds the callback in mode 0 and the Song in mode 1; scopeOrIds and item also change
     * meaning, so each branch casts them back to the types its constructor stored.
     */
    val target: Any?
    val scopeOrIds: Any?
    val item: Any?
    val flagState: MutableState<Boolean>
    val currentSongState: MutableState<MediaMetadata?>
    val playbackController: PlaybackController

    constructor(
        song: Song,
        coroutineScope: CoroutineScope,
        musicDatabase: MusicDatabase,
        flagState: MutableState<Boolean>,
        currentSongState: MutableState<MediaMetadata?>,
        playbackController: PlaybackController,
    ) {
        this.mode = 1
        this.target = song
        this.scopeOrIds = coroutineScope
        this.item = musicDatabase
        this.flagState = flagState
        this.currentSongState = currentSongState
        this.playbackController = playbackController
    }

    constructor(
        toggleCallback: FavoriteToggleCallback,
        ids: List<Long>,
        item: LibraryItem,
        playbackController: PlaybackController,
        flagState: MutableState<Boolean>,
        currentSongState: MutableState<MediaMetadata?>,
    ) {
        this.mode = 0
        this.target = toggleCallback
        this.scopeOrIds = ids
        this.item = item
        this.playbackController = playbackController
        this.flagState = flagState
        this.currentSongState = currentSongState
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                if (flagState.value) {
                    (target as FavoriteToggleCallback).invoke(!(scopeOrIds as List<Long?>).contains(((item as LibraryItem).entry.id)))
                    return
                }
                val song = (item as LibraryItem).song
                // Tapping the song that is already current toggles play and pause instead of
                // restarting it. Any other song is turned into metadata and started as a new
                // queue, with true as the second argument to playQueue.
                if (song.id == currentSongState.value?.id) {
                    QueueExtensions.togglePlayPause(playbackController.player)
                } else {
                    val metadata = MediaMetadataMapper.toMediaMetadata(song)
                    playbackController.service.playQueue(androidx.core.app.x(TrackRequest(metadata.id), metadata), true)
                }
            }
            else -> {
                val logger = timber.log.a.a
                val song = target as Song
                logger.a("点击播放歌曲: " + song.name + ", ID: " + song.id)
                // The try covers only the cast and the launch call itself; an exception thrown
                // inside PlaySongCommand goes to the scope's own handling and not to this catch.
                try {
                    val scope = scopeOrIds as CoroutineScope
                    scope.launch(
                        block = PlaySongCommand(song, scope, item as MusicDatabase, flagState, currentSongState, playbackController)
                    )
                } catch (e: Exception) {
                    logger.d(e, "播放歌曲失败: " + song.name)
                }
            }
        }
    }
}
