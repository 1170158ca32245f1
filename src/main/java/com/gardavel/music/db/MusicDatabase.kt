package com.gardavel.music.db

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.room.withTransaction
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.HistoryEntry
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.PlaylistSongMap
import com.gardavel.music.db.entities.SearchHistory
import com.gardavel.music.db.entities.SongEntity
import java.time.LocalDateTime

/**
 * The app's database: the DAO plus the ways to run a block on it. `transaction` runs the block
 * now, in one transaction (called on the main thread, as the menus and downloads do, it runs later
 * on Room's transaction executor); `query` runs it later on Room's query executor, so it may be
 * called from the main thread; `withTransaction` suspends until the block has run in a transaction.
 */
class MusicDatabase(private val delegate: InternalDatabase) {
    constructor(context: Context) : this(
        Room.databaseBuilder(context, InternalDatabase::class.java, "music.db")
            .fallbackToDestructiveMigration()
            .build()
    )

    @JvmField
    val dao: MusicDao = delegate.dao

    /** The same DAO, under the name the download code uses. */
    val songDao: MusicDao
        get() = dao

    fun transaction(block: MusicDatabase.() -> Unit) =
        if (Looper.myLooper() != Looper.getMainLooper()) delegate.runInTransaction { block(this) }
        else delegate.transactionExecutor.execute { delegate.runInTransaction { block(this) } }

    fun query(block: MusicDatabase.() -> Unit) = delegate.queryExecutor.execute { block(this) }

    fun postAction(block: MusicDatabase.() -> Unit) = query(block)

    suspend fun <R> withTransaction(block: suspend MusicDatabase.() -> R): R = delegate.withTransaction { block(this) }

    fun insertSong(song: SongEntity) = dao.insertSong(song)

    fun insertArtist(artist: ArtistEntity) = dao.insertArtist(artist)

    fun insertPlaylist(playlist: PlaylistEntity) = dao.insertPlaylist(playlist)

    fun update(map: PlaylistSongMap) = dao.update(map)

    /** A time likes the song, null unlikes it. */
    fun setLikedAt(songId: String, likedAt: LocalDateTime?) = transaction {
        dao.getSongById(songId)?.let { dao.update(it.song.copy(isLiked = likedAt != null)) }
    }

    fun deleteSong(song: SongEntity) = dao.delete(song)

    fun deletePlaylist(playlist: PlaylistEntity) = dao.delete(playlist)

    /** Removes these listens from the history, on the query executor. */
    fun delete(entries: List<HistoryEntry>) = query { entries.forEach { dao.delete(it.event) } }

    fun getSongById(id: String) = dao.getSongById(id)

    fun artist(id: String) = dao.artist(id)

    fun playlist(id: String) = dao.playlist(id)

    fun observePlaylist(id: String) = playlist(id)

    fun playlistSongs(playlistId: String) = dao.playlistSongs(playlistId)

    fun songsFor(browseId: String) = dao.songsFor(browseId)

    /** Saves a search on the query executor; searching the same text again moves it to the top. */
    fun insertSearchHistory(text: String) = query { dao.insert(SearchHistory(query = text)) }
}
