package com.gardavel.music

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController

/** Plays a chart's songs from song on; the chart's name names the queue. */
fun playSong(
    song: KuwoPlaylistService.KuwoSong,
    songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    rankingName: MutableState<String>,
    playbackController: PlaybackController,
) = playbackController.playSong(song, songs.value, rankingName.value)
