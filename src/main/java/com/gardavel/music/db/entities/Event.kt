package com.gardavel.music.db.entities

import java.time.LocalDateTime

/** A row of `event`: one listen of a song, `playTime` in milliseconds. */
data class Event(
    val id: Long = 0,
    val songId: String,
    val timestamp: LocalDateTime,
    val playTime: Long,
)
