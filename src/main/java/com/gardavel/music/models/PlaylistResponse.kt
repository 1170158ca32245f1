/*
 * Serializable response envelope: a PlaylistData payload with a status code and message.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistResponse(
    val code: Int,
    val data: PlaylistData,
    val msg: String
)
