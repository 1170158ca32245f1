/*
 * Plays a tapped song on a background job. The job checks the session for the controller's
 * playlist host and skips an empty list. If the list differs from the current playlist, it sets it
 * without playing, then sends a play command for the song with the whole list. One file-level job
 * is kept, so each new tap cancels the previous job.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

/** The last tap's play job; a newer tap cancels it. */
private var playJob: Job? = null

internal suspend fun kotlinx.coroutines.CoroutineScope.sendPlayCommand(
    song: KuwoPlaylistService.KuwoSong,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    title: MutableState<String>,
    playbackController: com.gardavel.music.playback.PlaybackController,
) {
    // 后台运行，不阻塞 UI
    playJob?.cancel()
    playJob = launch(Dispatchers.IO) {
        val targetHost = playbackController.playlistHost
        if (!AccountManager.isSessionActive(targetHost)) {
            DebugLog.add("PlaySongJob", "会话非活跃，跳过播放命令")
            return@launch
        }

        val songList = songs.value
        if (songList.isEmpty()) {
            DebugLog.add("PlaySongJob", "播放列表为空，跳过播放命令")
            return@launch
        }

        // 确保播放列表已设置（不自动播放）
        if (!playbackController.isPlaylistSet(songList)) {
            DebugLog.add("PlaySongJob", "播放列表未设置，正在设置列表...")
            // 只设置列表，不播放全部
            playbackController.setPlaylist(songList, host = targetHost)
        }

        // 如果仍处于活动状态，发送播放命令
        ensureActive()
        // The session is checked again after the playlist step, so a session that ended meanwhile
        // gets no play command.
        if (AccountManager.isSessionActive(targetHost)) {
            // 发送替代队列的播放命令
            playbackController.playSong(song, songList, targetHost)
        } else {
            DebugLog.add("PlaySongJob", "会话在收集过程中变为非活跃")
        }
    }
    // The caller waits 100 ms without joining the job, so the log line does not confirm that
    // playSong ran.
    delay(100L)
    Timber.d("播放命令已发送: ${song.name}")
}
