/*
 * Holds one song parsed by KuwoSearchViewModel from a search result page.
 */
package com.gardavel.music.viewmodels

data class KuwoSong(
    val musicRid: String,
    val name: String,
    val artist: String,
    val album: String,
    val duration: Int,
    val pic: String,
    val rid: Int
)
