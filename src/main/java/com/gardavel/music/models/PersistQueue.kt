/*
 * Java-serializable snapshot of a play queue: its items, the current item index and the playback
 * position.
 */
package com.gardavel.music.models

import java.io.Serializable

data class PersistQueue(
    val title: String?,
    val items: List<MediaMetadata>,
    val mediaItemIndex: Int,
    val position: Long,
) : Serializable
