/*
 * A second name for MusicDatabase; both spell the same type.
 */
package com.gardavel.music.db

typealias AppDatabase = MusicDatabase
