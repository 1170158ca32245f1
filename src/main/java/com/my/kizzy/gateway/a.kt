package com.my.kizzy.gateway

import com.gardavel.music.db.entities.SongEntity

/**
 * KtorConfigBlock under the name the song menu uses, typed as the song-row update it is there
 * (kind 29 hands the row on unchanged).
 */
class a(private val kind: Int) : (SongEntity) -> SongEntity {
    override fun invoke(song: SongEntity) = KtorConfigBlock(kind)(song) as SongEntity
}
