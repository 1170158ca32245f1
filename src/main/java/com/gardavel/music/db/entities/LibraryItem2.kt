package com.gardavel.music.db.entities

/** The stored item a recommendation starts from: a Song, Album, Artist or Playlist (no common supertype). */
typealias LibraryItem2 = Any
