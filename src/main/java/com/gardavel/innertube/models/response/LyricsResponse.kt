/*
 * The nesting mirrors a timed-lyrics answer so kotlinx.serialization can decode it down to cues,
 * each a start time in milliseconds and one line of text. Only timedLyrics is optional and
 * defaults to null when a body has none. Every other level is required, so a missing key fails
 * decoding.
 */
package com.gardavel.innertube.models.response

import com.gardavel.innertube.models.Run
import kotlinx.serialization.Serializable

/** The timed lyrics of a song, as far as the LRC mapping reads them. */
@Serializable
data class LyricsResponse(val contents: Contents) {
    @Serializable
    data class Contents(val sections: List<Section>) {
        @Serializable
        data class Section(val renderer: Renderer) {
            @Serializable
            data class Renderer(val body: Body) {
                @Serializable
                data class Body(val timedLyrics: TimedLyrics? = null) {
                    @Serializable
                    data class TimedLyrics(val lyricsData: LyricsData) {
                        @Serializable
                        data class LyricsData(val groups: List<Group>) {
                            @Serializable
                            data class Group(val lines: Lines)

                            @Serializable
                            data class Lines(val items: List<Item>)

                            @Serializable
                            data class Item(val cue: Cue)

                            /**
                             * The start time is in milliseconds; for example, 83500 is 1 min 23.5
                             * s, written 01:23.50 in LRC.
                             */
                            @Serializable
                            data class Cue(val startTimeMillis: Long, val lyric: Run)
                        }
                    }
                }
            }
        }
    }
}
