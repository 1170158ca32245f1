/*
 * Runs one ExoPlayer inside a media library session, fills it from PlaybackQueue objects and
 * records what is played. playQueue loads a queue's first page on the IO dispatcher and hands it
 * to the player. onMediaItemTransition then stores each new song, caches its lyrics, updates the
 * Discord presence and appends a further page when the current item is among the last five.
 * Finished listens arrive through onPlaybackStatsReady and become events. The player's list is
 * written to a file in onDestroy and read back at the end of onCreate, so the player must exist
 * before restoreQueue runs.
 */
package com.gardavel.music.playback

import android.content.Intent
import android.os.IBinder
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.gardavel.music.constants.DiscordTokenKey
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Event
import com.gardavel.music.db.insert
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.lyrics.LyricsHelper
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.models.PersistQueue
import com.gardavel.music.playback.queues.EmptyPlaybackQueue
import com.gardavel.music.playback.queues.PlaybackQueue
import com.gardavel.music.playback.queues.QueueStatus
import com.gardavel.music.utils.DiscordRpcClient
import com.gardavel.music.utils.dataStore
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.LocalDateTime
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The player service: one ExoPlayer whose Kuwo ids resolve through NativeMediaSourceFactory, a
 * library session over it, the queue kept across restarts, and each listen stored as an event
 * with the song's play time. In-process clients bind and get the service itself (MusicBinder).
 */
class MusicService : Hilt_MusicService(), Player.Listener, PlaybackStatsListener.Callback {
    /**
     * These lateinit fields are read from onCreate on, so they must be set before onCreate reaches
     * them; super.onCreate runs first there.
     */
    lateinit var database: MusicDatabase
    lateinit var lyricsHelper: LyricsHelper
    lateinit var musicLibraryHelper: MusicLibraryHelper
    lateinit var downloadCache: androidx.media3.datasource.cache.w
    lateinit var playerCache: androidx.media3.datasource.cache.w

    lateinit var player: ExoPlayer
    private lateinit var mediaSession: MediaLibrarySession
    private val binder = MusicBinder(this)
    /**
     * The SupervisorJob keeps one failing child, such as a database write, from cancelling the
     * others; onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Collected in onCreate and copied into player.volume, so setting this flow is how callers
     * change the volume; 1f is full volume.
     */
    val volume = MutableStateFlow(1f)
    /**
     * Set on every item transition, null when the player has no item; PlaybackController exposes
     * this same flow to the screens.
     */
    val currentMediaMetadata = MutableStateFlow<MediaMetadata?>(null)
    lateinit var sleepTimer: SleepTimer
    var queueTitle: String? = null
    /**
     * The queue that further pages are appended from; it is replaced only by playQueue.
     */
    private var currentQueue: PlaybackQueue = EmptyPlaybackQueue.instance
    /**
     * Created on the first presence update that finds a stored token and then reused until
     * onDestroy closes it.
     */
    private var discordRpc: DiscordRpcClient? = null

    override fun onCreate() {
        super.onCreate()
        // Passing true with the audio attributes lets the player manage audio focus, and handling
        // noisy audio pauses playback when the output becomes noisy, as when headphones are
        // unplugged.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(NativeMediaSourceFactory(this, database) as Any as MediaSource.Factory)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(),
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        player.addListener(this)
        // Reports each finished playback session to onPlaybackStatsReady; false keeps no per-event
        // history.
        player.addAnalyticsListener(PlaybackStatsListener(false, this))
        sleepTimer = SleepTimer(scope, player)
        // The sleep timer listens to the same player so it can pause at the end of a song.
        player.addListener(sleepTimer)
        mediaSession = MediaLibrarySession.Builder(this, player, musicLibraryHelper).build()
        // Runs until the scope is cancelled and applies every volume value, including the initial
        // 1f.
        scope.launch { volume.collect { player.volume = it } }
        // Runs last because it needs the finished player.
        restoreQueue()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    /**
     * Intents for the library or session interfaces get the session binder from the superclass;
     * any other intent, including a null one, gets MusicBinder.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE || intent?.action == MediaSessionService.SERVICE_INTERFACE) super.onBind(intent) else binder

    /**
     * Replaces the queue with the queue's first page and plays it when playWhenReady.
     */
    fun playQueue(queue: PlaybackQueue, playWhenReady: Boolean = true) {
        // The queue and a cleared title are set at once, before loading; if the first page turns
        // out empty, the player keeps its old items while currentQueue already points to the new
        // queue.
        currentQueue = queue
        queueTitle = null
        scope.launch {
            // A loadQueue result that is not a QueueStatus makes this cast throw inside the
            // coroutine.
            val status = withContext(Dispatchers.IO) { queue.loadQueue() } as QueueStatus
            queueTitle = status.title
            if (status.items.isEmpty()) return@launch
            player.setMediaItems(status.items, status.mediaItemIndex, status.position)
            player.prepare()
            player.playWhenReady = playWhenReady
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val metadata = mediaItem?.toMediaMetadata()
        currentMediaMetadata.value = metadata
        if (metadata != null) {
            scope.launch(Dispatchers.IO) {
                database.transaction { insert(metadata) }
                lyricsHelper.cacheLyrics(database, metadata)
                updateDiscordPresence(metadata.id)
            }
        }
        // Near the end of the loaded items the queue's next page is appended.
        val queue = currentQueue
        // The count includes the current item: with 20 items and index 15, 20 − 15 = 5, so a page
        // is fetched. The queue is captured first so the launched block uses the queue that was
        // current at this transition.
        if (player.mediaItemCount - player.currentMediaItemIndex <= 5 && queue.isReady) {
            scope.launch {
                // Elements of the returned list that are not MediaItems are dropped.
                val items = (withContext(Dispatchers.IO) { queue.getItems() } as List<*>).filterIsInstance<MediaItem>()
                player.addMediaItems(items)
            }
        }
    }

    /**
     * Called when a song stops being the current one; a listen of some play time becomes an event
     * and adds to the song's total.
     */
    override fun onPlaybackStatsReady(eventTime: AnalyticsListener.EventTime, playbackStats: PlaybackStats) {
        // An empty timeline has no window to read the song from.
        if (eventTime.timeline.isEmpty) return
        val mediaItem = eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).mediaItem
        val playTime = playbackStats.totalPlayTimeMs
        // Sessions with no play time, such as a song skipped before it started, leave no event.
        if (playTime <= 0) return
        val metadata = mediaItem.toMediaMetadata()
        scope.launch(Dispatchers.IO) {
            // In one transaction the song row is stored (when metadata exists), then its total
            // play time grows by playTime ms and a timestamped event is added.
            database.transaction {
                metadata?.let { insert(it) }
                dao.incrementTotalPlayTime(mediaItem.mediaId, playTime)
                dao.insert(Event(songId = mediaItem.mediaId, timestamp = LocalDateTime.now(), playTime = playTime))
            }
        }
    }

    /** Shows the stored song as the Discord presence of the account whose token the settings hold. */
    private suspend fun updateDiscordPresence(id: String) {
        // Reads the settings once; a missing or empty token turns the presence off.
        val token = dataStore.data.first()[DiscordTokenKey].orEmpty()
        if (token.isEmpty()) return
        val rpc = discordRpc ?: DiscordRpcClient(this, token).also { discordRpc = it }
        // Only the first emission of the song query is used; a failed result is logged and not
        // retried.
        rpc.c(database.dao.songById(id).first()).onFailure { Timber.e(it, "Discord presence failed") }
    }

    private fun restoreQueue() {
        val queue = try {
            // Any failure, such as a missing file or a stored object of another class, leaves the
            // player empty and queueTitle unchanged.
            ObjectInputStream(File(filesDir, PERSISTENT_QUEUE_FILE).inputStream()).use { it.readObject() as PersistQueue }
        } catch (e: Exception) {
            return
        }
        queueTitle = queue.title
        // An empty stored list sets only the title.
        if (queue.items.isEmpty()) return
        player.setMediaItems(queue.items.map { it.toMediaItem() }, queue.mediaItemIndex, queue.position)
        player.prepare()
    }

    private fun saveQueue() {
        // Items whose metadata cannot be built are left out of the saved list.
        val items = (0 until player.mediaItemCount).mapNotNull { player.getMediaItemAt(it).toMediaMetadata() }
        val queue = PersistQueue(queueTitle, items, player.currentMediaItemIndex, player.currentPosition)
        try {
            ObjectOutputStream(File(filesDir, PERSISTENT_QUEUE_FILE).outputStream()).use { it.writeObject(queue) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to save the queue")
        }
    }

    override fun onDestroy() {
        // Saving comes first because it reads the player's items and position, which release
        // discards.
        saveQueue()
        discordRpc?.closeRPC()
        // The session is released before the player it wraps.
        mediaSession.release()
        player.removeListener(this)
        player.release()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val PERSISTENT_QUEUE_FILE = "persistent_queue.data"

        /** The service's delegated properties, which callers read for their side effect only. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
