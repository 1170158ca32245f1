/*
 * Kotlinx-serializable playlist summary; only id, name and img are required, and the other fields
 * default to empty or zero.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val id: String,
    val name: String,
    val img: String,
    val uname: String = "",
    val listencnt: Int = 0,
    val playlist_type: String = "",
)
