package androidx.core.app

import androidx.media3.common.MediaItem
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.queues.Queue
import com.gardavel.music.playback.queues.QueueStatus

/**
 * A queue of the app that R8 moved under this name. With a list as source it plays that list's
 * songs (MediaMetadata or MediaItem); with a track request as source it plays the song it was
 * started with (preload), which is then the whole queue.
 */
class x(private val source: Any?, private val preload: MediaMetadata?) : Queue {
    override fun getCurrentItem(): MediaMetadata? = preload

    override suspend fun getInitialStatus(): QueueStatus {
        val items = (source as? List<*>)?.mapNotNull {
            when (it) {
                is MediaItem -> it
                is MediaMetadata -> it.toMediaItem()
                else -> null
            }
        } ?: listOfNotNull(preload?.toMediaItem())
        return QueueStatus(null, items, 0, 0L)
    }

    override fun isReady(): Boolean = false

    override suspend fun nextPage(): List<Any> = emptyList()
}
