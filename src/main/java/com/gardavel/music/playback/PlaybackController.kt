/*
 * Gives the screens one object over MusicService's ExoPlayer. As a player listener it copies
 * playback state, errors and the timeline into MutableStateFlows, and it derives the current song
 * and lyrics from the service's metadata flow by switching database queries whenever the song
 * changes. Play requests become PlayQueue objects passed to MusicService.playQueue, while seek and
 * insert calls go straight to the player. The listener is added in init and removed only by
 * dispose.
 */
package com.gardavel.music.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.FormatEntity
import com.gardavel.music.db.entities.HistoryEntry
import com.gardavel.music.db.entities.LyricsEntity
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.KuwoPlaylistService.KuwoSong
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.playback.queues.PlaybackQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

/**
 * What the screens use of the playing service: its player, the player's state as flows, and the
 * ways to start, extend and steer the queue. Made when the service is bound; dispose when unbound.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PlaybackController(
    val context: Context,
    @JvmField val service: MusicService,
    val database: MusicDatabase,
    val scope: CoroutineScope,
) : Player.Listener {
    /**
     * Taken once at construction, so the service must have run onCreate before a controller is
     * made.
     */
    val player: ExoPlayer = service.player

    /**
     * exoPlayer, musicService and delegate return the same objects as player and service.
     */
    val exoPlayer: ExoPlayer
        get() = player

    val musicService: MusicService
        get() = service

    val delegate: MusicService
        get() = service

    /**
     * These start from the player's current values and are then kept up to date by the listener
     * methods below.
     */
    val playbackState = MutableStateFlow(player.playbackState)
    val isPlaying = MutableStateFlow(player.isPlaying)
    val isBuffering = MutableStateFlow(player.playbackState == Player.STATE_BUFFERING)
    val playbackError = MutableStateFlow<PlaybackException?>(player.playerError)
    /**
     * The service's own flow, not a copy, so it changes on the service's item transitions.
     */
    val mediaMetadata: StateFlow<MediaMetadata?> = service.currentMediaMetadata
    val playerUiState: StateFlow<MediaMetadata?> = mediaMetadata

    /** Whether a song is loaded, so the player sheet has something to show. */
    val showBottomSheet = mediaMetadata.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * flatMapLatest drops the previous song's query when the song changes; with no song the flow
     * emits null.
     */
    val currentSong = mediaMetadata.flatMapLatest { if (it == null) flowOf(null) else database.dao.songById(it.id) }
    val currentLyrics = mediaMetadata.flatMapLatest { if (it == null) flowOf(null) else database.dao.lyrics(it.id) }
    val currentFormat = MutableStateFlow<FormatEntity?>(null)
    val queueWindows = MutableStateFlow<List<Timeline.Window>>(emptyList())
    /**
     * Both start true and are corrected by the updateQueue call in init.
     */
    val canSkipPrevious = MutableStateFlow(true)
    val canSkipNext = MutableStateFlow(true)

    /** The Kuwo list last given to setPlaylist, and who gave it. */
    var playlistHost: String = ""
    /**
     * Only compared in isPlaylistSet; playSong takes its own list.
     */
    private var playlist: List<KuwoSong> = emptyList()

    init {
        player.addListener(this)
        updateQueue()
    }

    override fun onPlaybackStateChanged(state: Int) {
        playbackState.value = state
        isBuffering.value = state == Player.STATE_BUFFERING
        playbackError.value = player.playerError
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying.value = isPlaying
    }

    override fun onPlayerError(error: PlaybackException) {
        playbackError.value = error
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) = updateQueue()

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = updateQueue()

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = updateQueue()

    override fun onRepeatModeChanged(repeatMode: Int) = updateQueue()

    /**
     * Rebuilds the whole window list on every timeline, item, shuffle or repeat change. Skipping
     * back stays allowed on the first item unless it is live, because seekToPrevious can restart
     * the current item.
     */
    private fun updateQueue() {
        val timeline = player.currentTimeline
        queueWindows.value = (0 until timeline.windowCount).map { timeline.getWindow(it, Timeline.Window()) }
        canSkipPrevious.value = player.hasPreviousMediaItem() || !player.isCurrentMediaItemLive
        canSkipNext.value = player.hasNextMediaItem()
    }

    fun play(queue: PlaybackQueue) = service.playQueue(queue)

    /** Plays the song of a history entry. */
    fun play(entry: HistoryEntry) = service.playQueue(PlayQueue(queue = listOf(entry.song.toMediaItem())))

    fun playShuffled(context: Context, entries: List<HistoryEntry>) =
        service.playQueue(PlayQueue(queue = entries.shuffled().map { it.song.toMediaItem() }))

    fun setQueue(queue: PlaybackQueue) = service.playQueue(queue)

    fun playItems(items: List<MediaItem>) = service.playQueue(PlayQueue(queue = items))

    /**
     * List equality compares the songs element by element.
     */
    fun isPlaylistSet(songs: List<KuwoSong>) = playlist == songs

    /** Remembers a Kuwo list as the one playSong plays from; nothing starts playing. */
    fun setPlaylist(songs: List<KuwoSong>, host: String) {
        playlist = songs
        playlistHost = host
    }

    /** Plays a Kuwo list from song on. */
    fun playSong(song: KuwoSong, songs: List<KuwoSong>, host: String) {
        playlistHost = host
        // A song missing from songs gives index −1, which PlayQueue turns into 0, so playback
        // starts at the first song.
        service.playQueue(queueOf(host, songs, songs.indexOf(song)))
    }

    /** A queue of Kuwo songs titled host, started at index. */
    fun queueOf(host: String, songs: List<KuwoSong>, index: Int) =
        PlayQueue(host, songs.map { it.toMediaMetadata().toMediaItem() }, index)

    fun togglePlayPause() = player.togglePlayPause()

    fun seekTo(position: Long) = player.seekTo(position)

    fun getCurrentPosition() = player.currentPosition

    /**
     * prepare brings an idle or failed player back before playback resumes; both skip methods
     * always leave playWhenReady true.
     */
    fun seekToNext() {
        player.seekToNext()
        player.prepare()
        player.playWhenReady = true
    }

    fun seekToPrevious() {
        player.seekToPrevious()
        player.prepare()
        player.playWhenReady = true
    }

    /** Puts items right after the playing one. */
    fun addNext(items: List<MediaItem>) {
        // On an empty player the items go to index 0; otherwise with the current item at 3 they
        // are inserted from index 4.
        player.addMediaItems(if (player.mediaItemCount == 0) 0 else player.currentMediaItemIndex + 1, items)
        player.prepare()
    }

    fun playNext(items: List<MediaItem>) = addNext(items)

    fun addToQueue(items: List<MediaItem>) {
        player.addMediaItems(items)
        player.prepare()
    }

    /**
     * Only the listener is removed; the flows built on scope keep running until that scope ends.
     */
    fun dispose() {
        player.removeListener(this)
    }

    /**
     * An empty picture URL gives no thumbnail and an empty albumId gives no album.
     */
    private fun KuwoSong.toMediaMetadata() = MediaMetadata(
        id = rid,
        title = name,
        artists = listOf(MediaMetadata.Artist(artistId, artist)),
        duration = duration,
        thumbnailUrl = pic.ifEmpty { null },
        album = if (albumId.isEmpty()) null else MediaMetadata.Album(albumId, album),
    )
}
