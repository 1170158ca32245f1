/*
 * Starts queueing an online playlist's songs on the player from a menu. Kind 0 launches
 * PlaylistQueueJob and any other kind launches PlaylistQueueAppendJob, both in the given coroutine
 * scope.
 */
package com.gardavel.music.ui.menu

import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.music.playback.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPlaylistAction(
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val songs: List<*>,
    private val playlist: OnlinePlaylist,
    private val player: PlaybackController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                coroutineScope.launch(block = PlaylistQueueJob(songs, playlist, player, null))
                // Dismisses right after the launch without waiting, so the job keeps running only
                // as long as the scope does.
                onDismiss()
            }
            else -> {
                coroutineScope.launch(block = PlaylistQueueAppendJob(songs, playlist, player, null))
                onDismiss()
            }
        }
    }
}
