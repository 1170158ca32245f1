package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.Artist

/**
 * Removes a stored album or artist, e.g. one the online source no longer knows. kind 0 takes an
 * AlbumEntity, 1 an Artist (nothing when null), any other kind an Album.
 */
class ErrorMenuAction(private val target: Any?, private val kind: Int) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        val db = database.dao.database.openHelper.writableDatabase
        when (kind) {
            0 -> db.execSQL("DELETE FROM album WHERE id = ?", arrayOf((target as AlbumEntity).id))
            1 -> (target as Artist?)?.let { db.execSQL("DELETE FROM artist WHERE id = ?", arrayOf(it.id)) }
            else -> db.execSQL("DELETE FROM album WHERE id = ?", arrayOf((target as Album).id))
        }
    }
}
