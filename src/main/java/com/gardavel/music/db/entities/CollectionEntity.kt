package com.gardavel.music.db.entities

/** The name the playlist screens use for one entry of a playlist. */
typealias CollectionEntity = PlaylistSong
