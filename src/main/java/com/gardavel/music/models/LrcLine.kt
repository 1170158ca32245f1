package com.gardavel.music.models

/** A line of an LRC file as the lyrics editor edits it: its time tags in ms and its text. */
data class LrcLine(
    val times: List<Long>,
    val data: String,
)
