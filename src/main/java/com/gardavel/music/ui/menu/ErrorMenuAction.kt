package com.gardavel.music.ui.menu

import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.Artist

/**
 * kind 0 likes or unlikes a stored AlbumEntity (the album menu's like button); 1 and the other
 * kinds remove a stored Artist (nothing when null) or Album that the online source no longer knows.
 */
class ErrorMenuAction(private val target: Any?, private val kind: Int) : (MusicDatabase) -> Unit {
    override fun invoke(database: MusicDatabase) {
        val db = database.dao.database.openHelper.writableDatabase
        when (kind) {
            0 -> database.dao.updateAlbum((target as AlbumEntity).toggleLike())
            1 -> (target as Artist?)?.let { db.execSQL("DELETE FROM artist WHERE id = ?", arrayOf(it.id)) }
            else -> db.execSQL("DELETE FROM album WHERE id = ?", arrayOf((target as Album).id))
        }
    }
}
