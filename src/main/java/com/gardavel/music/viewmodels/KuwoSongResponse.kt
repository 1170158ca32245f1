/*
 * Deserializes a Kuwo song record whose fields may arrive under upper-case or lower-case keys,
 * each defaulting to empty or zero when absent. toSongInfo folds it into a KuwoSong, preferring
 * the upper-case value and falling back to the lower-case one, and picks the first non-empty cover
 * URL.
 */
package com.gardavel.music.viewmodels

import kotlinx.serialization.Serializable

/**
 * 酷我音乐歌曲响应数据类
 */
@Serializable
data class KuwoSongResponse(
    @kotlinx.serialization.SerialName("MUSICRID") val MUSICRID: String = "",
    @kotlinx.serialization.SerialName("NAME") val NAME: String = "",
    @kotlinx.serialization.SerialName("ARTIST") val ARTIST: String = "",
    @kotlinx.serialization.SerialName("ALBUM") val ALBUM: String = "",
    @kotlinx.serialization.SerialName("DURATION") val DURATION: Int = 0,
    @kotlinx.serialization.SerialName("pic") val pic: String = "",
    @kotlinx.serialization.SerialName("rid") val rid: Int = 0,
    @kotlinx.serialization.SerialName("web_albumpic_short") val web_albumpic_short: String = "",
    @kotlinx.serialization.SerialName("albumpic") val albumpic: String = "",
    @kotlinx.serialization.SerialName("web_albumpic") val web_albumpic: String = "",
    @kotlinx.serialization.SerialName("picUrl") val picUrl: String = "",
    @kotlinx.serialization.SerialName("musicrid") val musicrid: String = "",
    @kotlinx.serialization.SerialName("name") val name: String = "",
    @kotlinx.serialization.SerialName("artist") val artist: String = "",
    @kotlinx.serialization.SerialName("album") val album: String = "",
    @kotlinx.serialization.SerialName("duration") val duration: Int = 0,
) {
    fun toSongInfo(): KuwoSong {
        // Checked in order: web_albumpic_short, albumpic, web_albumpic, picUrl, pic; if only
        // picUrl and pic are set, picUrl wins, and if all are empty the cover is empty.
        val coverUrl = web_albumpic_short.ifEmpty {
            albumpic.ifEmpty {
                web_albumpic.ifEmpty {
                    picUrl.ifEmpty { pic.ifEmpty { "" } }
                }
            }
        }
        // Upper-case fields win unless empty; DURATION is used only when positive, so DURATION 0
        // with duration 215 gives 215. rid has no lower-case counterpart and is copied as is.
        return KuwoSong(
            musicRid = MUSICRID.ifEmpty { musicrid },
            name = NAME.ifEmpty { name },
            artist = ARTIST.ifEmpty { artist },
            album = ALBUM.ifEmpty { album },
            duration = DURATION.takeIf { it > 0 } ?: duration,
            pic = coverUrl,
            rid = rid
        )
    }
}
