package com.gardavel.lrclib.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A track of LrcLib with its lyrics (duration in seconds). */
@Serializable
data class Track(
    val id: Int,
    val trackName: String,
    val artistName: String,
    val duration: Double,
    val plainLyrics: String? = null,
    val syncedLyrics: String? = null,
)

/** Track's serializer, under the name its companion hands out. */
object LrcLibSerializer : KSerializer<Track> by Track.serializer()
