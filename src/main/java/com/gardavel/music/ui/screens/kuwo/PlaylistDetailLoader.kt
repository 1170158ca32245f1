/*
 * Fills a playlist screen's state holders from the network. It tries the Kuwo playlist endpoint
 * first and falls back to the category endpoint when that returns nothing or throws. Results are
 * written straight into the MutableState arguments, and the function itself returns nothing.
 * Cancellation is rethrown so the caller's scope can stop the load.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.models.Song
import com.gardavel.music.network.CategoryApiService
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.viewmodels.HomeViewModel
import kotlinx.coroutines.CancellationException
import timber.log.Timber

suspend fun loadPlaylistDetail(
    playlistId: String,
    viewModel: HomeViewModel,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    playlistName: MutableState<String?>,
    description: MutableState<String?>,
    coverUrl: MutableState<String?>,
    songs: MutableState<List<Song>>
) {
    // An empty id stops here, and this is the only path in this function that clears isLoading;
    // every other path leaves that to the caller.
    if (playlistId.isEmpty()) {
        errorMessage.value = "歌单ID为空"
        isLoading.value = false
        return
    }

    Timber.d("开始加载歌单: $playlistId")

    try {
        // getOrNull turns a failed Result into null, so a failed request falls through to the
        // fallback just as a thrown exception does.
        val playlistResponse = KuwoPlaylistService.getPlaylistDetail(playlistId).getOrNull()
        if (playlistResponse != null) {
            Timber.d("成功获取歌单详情，歌曲数量: ${playlistResponse.data.musicList.size}")

            playlistName.value = playlistResponse.data.name
            description.value = playlistResponse.data.info
            coverUrl.value = playlistResponse.data.img

            // Each Kuwo track maps one to one to a Song. The duration is turned into text, so a
            // track with duration 240 gets "240".
            songs.value = playlistResponse.data.musicList.map { kuwoSong ->
                Song(
                    rid = kuwoSong.rid,
                    title = kuwoSong.name,
                    artist = kuwoSong.artist,
                    artistid = kuwoSong.artistid,
                    album = kuwoSong.album,
                    albumid = kuwoSong.albumid,
                    pic = kuwoSong.pic,
                    duration = kuwoSong.duration.toString()
                )
            }

            Timber.d("成功加载歌单: ${playlistName.value}, 歌曲数量: ${songs.value.size}")
            return
        }
    } catch (e: CancellationException) {
        // Cancellation must pass through here, or the generic catch below would swallow it and
        // start the fallback request on a cancelled job.
        throw e
    } catch (e: Exception) {
        Timber.e(e, "使用KuwoPlaylistService获取歌单详情失败，尝试备用方法")
    }

    val playlistDetailResponse = CategoryApiService.getPlaylistSongs(playlistId).getOrNull()
    // When both sources fail, only errorMessage is set, and the name, description, cover and songs
    // keep whatever they held before.
    if (playlistDetailResponse == null) {
        Timber.e("获取歌单详情失败")
        errorMessage.value = "获取歌单详情失败"
        return
    }

    Timber.d("使用备用方法成功获取歌单详情，歌曲数量: ${playlistDetailResponse.data.songs.size}")
    // Look up the playlist name in the home screen's recommended playlists, then in the rankings
    var playlist: String? = null
    try {
        playlist = viewModel.recommendedPlaylists.value
            .find { it.id == playlistId }?.name
        if (playlist == null) {
            playlist = viewModel.rankingLists.value.find { it.sourceid == playlistId }?.name
        }
        Timber.d("从首页数据中找到歌单名称: $playlist")
    } catch (e: Exception) {
        Timber.w("无法从首页数据获取歌单名称: ${e.message}")
    }

    // A name found in neither list falls back to the fixed default title.
    playlistName.value = playlist ?: "精选歌单"
    description.value = "歌单包含 ${playlistDetailResponse.data.songCount} 首歌曲"
    // The cover comes from the first song's picture, and an empty song list gives an empty string
    // rather than null.
    coverUrl.value = playlistDetailResponse.data.songs.firstOrNull()?.pic ?: ""
    // Fallback songs are stored as returned, with no mapping step like the Kuwo branch has.
    songs.value = playlistDetailResponse.data.songs
    Timber.d("成功加载歌单: ${playlistName.value}, 歌曲数量: ${songs.value.size}")
}
