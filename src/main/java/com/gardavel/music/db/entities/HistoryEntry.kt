package com.gardavel.music.db.entities

/** A listen `event` with the song it played. */
data class HistoryEntry(
    val event: Event,
    val song: Song,
) {
    val entry: Event
        get() = event
}
