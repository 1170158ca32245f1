/*
 * Kotlinx-serializable response envelope holding a status code, a message and the playlist song
 * data.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class KuwoPlaylistSongsResponse(
    val code: String,
    val data: PlaylistSongsData,
    val msg: String
)
