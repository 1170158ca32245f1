/*
 * Applies a toggle to the song inside a SongEntity2 and writes the result back with dao.update:
 * kinds 0 and 1 toggle like, and any other kind toggles library.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.SongEntity2

class EntityUpdateAction(
    private val entity: SongEntity2,
    private val kind: Int
) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        when (kind) {
            0 -> database.dao.update(entity.song.toggleLike())
            1 -> database.dao.update(entity.song.toggleLike())
            else -> database.dao.update(entity.song.toggleLibrary())
        }
    }
}
