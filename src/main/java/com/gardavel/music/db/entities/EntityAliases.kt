package com.gardavel.music.db.entities

// Other names the code uses for the same entities.

typealias SongEntity2 = Song

typealias SongEntity3 = SongEntity

typealias ArtistEntity2 = ArtistEntity

/** The playlist stored for a browse id. */
typealias StoredEntity = Playlist

typealias LibraryItem = HistoryEntry

typealias NoteEntity = SearchHistory

typealias SongItem = Song

typealias SongCollection = AlbumWithSongs
