/*
 * Runs as a suspending function object in a coroutine scope, which it does not use. It first
 * builds a message from the playlist name and id for timber. If a controller is present, it asks
 * the music service to play a queue built from the playlist's id and name, passing true. Any
 * Exception is logged with the playlist id instead of being rethrown.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.runtime.az

import com.gardavel.music.models.Playlist
import com.gardavel.music.playback.PlaybackController

import kotlinx.coroutines.CoroutineScope as E

/**
 * 播放歌单处理器
 * <p>
 * 处理单个歌单的播放操作
 * 无论播放是否成功，结束后都关闭加载状态
 *
 * @property playlist 要播放的歌单信息
 * @property playbackController 播放控制器
 * @property isLoading 加载状态变量
 */
class PlayPlaylistHandler(val playlist: Playlist, val playbackController: PlaybackController?, val isLoading: az<Boolean>) : suspend (E) -> Unit {
    override suspend fun invoke(scope: E) {
        try {
            timber.log.a.a.a("\u70b9\u51fb\u64ad\u653e\u6b4c\u5355: " + playlist.name + ", ID: " + playlist.id)
            // With a null controller, nothing is played; only the message and the finally step
            // run.
            if (playbackController != null) {
                playbackController.musicService.playQueue(android.support.v4.media.TaggedHolder(playlist.id, playlist.name), true)
            }
        } catch (e: Exception) {
            timber.log.a.a.d(e, "\u64ad\u653e\u6b4c\u5355\u5931\u8d25: " + playlist.id)
        } finally {
            // Because this sits in finally, isLoading is passed false after success, after a
            // caught exception and after a null controller alike.
            androidx.versionedparcelable.a.l(isLoading, false)
        }
    }
}
