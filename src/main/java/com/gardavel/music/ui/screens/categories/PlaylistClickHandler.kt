/*
 * Does the same work as PlayPlaylistHandler, differing only in the first log message. It builds a
 * message with the playlist name and id, and starts playQueue with a TaggedHolder of id and name
 * when the controller is not null. It logs any Exception with the id and passes false through
 * isLoading in finally.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.runtime.az

import com.gardavel.music.models.Playlist
import com.gardavel.music.playback.PlaybackController

import kotlinx.coroutines.CoroutineScope as E

class PlaylistClickHandler(val playlist: Playlist, val playbackController: PlaybackController?, val isLoading: az<Boolean>) : suspend (E) -> Unit {
    override suspend fun invoke(scope: E) {
        try {
            timber.log.a.a.a("\u70b9\u51fb\u6b4c\u5355: " + playlist.name + ", ID: " + playlist.id)
            // A null controller skips playback but still reaches the finally step.
            if (playbackController != null) {
                playbackController.musicService.playQueue(android.support.v4.media.TaggedHolder(playlist.id, playlist.name), true)
            }
        } catch (e: Exception) {
            timber.log.a.a.d(e, "\u64ad\u653e\u6b4c\u5355\u5931\u8d25: " + playlist.id)
        } finally {
            androidx.versionedparcelable.a.l(isLoading, false)
        }
    }


}
