package com.gardavel.music.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A song of the category API's playlist detail (musiclist), also built by the playlist screen.
 * The second names are those other callers read.
 */
@Serializable
data class Song(
    val rid: String = "",
    @SerialName("name") val title: String = "",
    val artist: String = "",
    val artistid: String = "",
    val album: String = "",
    val albumid: String = "",
    val pic: String = "",
    val duration: String = "",
    val songTimeMinutes: String = ""
) {
    val id: String get() = rid
    val name: String get() = title
    val artistName: String get() = artist
    val artistId: String get() = artistid
    val albumName: String get() = album
    val albumId: String get() = albumid
    val coverUrl: String get() = pic
}
