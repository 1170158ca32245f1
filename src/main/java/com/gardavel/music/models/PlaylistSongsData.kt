/*
 * Serializable page of a playlist's songs, decoded from fields named exactly as declared.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistSongsData(
    val count: Int,
    val hasRCMOrder: Boolean,
    val musiclist: List<Song>,
    val pn: Int,
    val rn: Int,
    val total: Int,
    val type: Int
) {
    /**
     * musicList and songs both return the same musiclist; songCount returns total, not count.
     */
    val musicList: List<Song> get() = musiclist
    val songs: List<Song> get() = musiclist
    val songCount: Int get() = total
}
