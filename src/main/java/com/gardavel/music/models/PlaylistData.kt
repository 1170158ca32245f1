/*
 * Serializable holder for a list of Playlist entries and a total count.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistData(
    val total: Int,
    val data: List<Playlist>
)
