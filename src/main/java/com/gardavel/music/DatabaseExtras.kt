package com.gardavel.music

import com.gardavel.music.db.MusicDao
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.LyricsEntity
import com.gardavel.music.db.entities.SearchHistory

// Writes the lyrics menu and the search history call that the DAO has no method for.

/** Removes the cached lyrics of one song. */
internal fun MusicDatabase.delete(lyrics: LyricsEntity) =
    dao.database.openHelper.writableDatabase.execSQL("DELETE FROM lyrics WHERE id = ?", arrayOf<Any?>(lyrics.id))

/** Stores the lyrics of one song, replacing any cached ones. */
internal fun MusicDatabase.upsert(lyrics: LyricsEntity) =
    dao.database.openHelper.writableDatabase.execSQL(
        "INSERT OR REPLACE INTO lyrics (id, lyrics) VALUES (?, ?)", arrayOf<Any?>(lyrics.id, lyrics.lyrics)
    )

/** Removes one entry of the search history. */
internal fun MusicDao.delete(searchHistory: SearchHistory) =
    database.openHelper.writableDatabase.execSQL("DELETE FROM search_history WHERE id = ?", arrayOf<Any?>(searchHistory.id))
