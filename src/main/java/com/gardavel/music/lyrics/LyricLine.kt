package com.gardavel.music.lyrics

/** One line of synced lyrics: its start time in ms and its text; lines sort by time. */
data class LyricLine(
    val timeMs: Long,
    val text: String,
) : Comparable<LyricLine> {
    val time: Long get() = timeMs

    override fun compareTo(other: LyricLine): Int = timeMs.compareTo(other.timeMs)

    companion object {
        /** The empty first line synced lyrics start with, at time 0. */
        @JvmField
        val HEADER = LyricLine(0L, "")
    }
}

/** The LRC line format: one or more `[mm:ss.xx]` tags, then the text. */
object LyricsUtils {
    /** Group 1 holds all the time tags of a line, group 3 its text. */
    @JvmField
    val LINE_REGEX = "((\\[\\d{1,3}:\\d{2}(?:\\.\\d{1,3})?])+)(.*)".toRegex()

    /** Groups: minutes, seconds, fraction of a second. */
    @JvmField
    val TIME_REGEX = "\\[(\\d{1,3}):(\\d{2})(?:\\.(\\d{1,3}))?]".toRegex()
}
