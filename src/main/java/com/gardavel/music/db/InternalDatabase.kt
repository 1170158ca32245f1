package com.gardavel.music.db

import androidx.room.RoomDatabase

/**
 * The Room database. Room.databaseBuilder finds its implementation, InternalDatabase_Impl, by
 * name; the schema it creates and checks is the one in androidx.activity.result.contract.a.
 */
abstract class InternalDatabase : RoomDatabase() {
    abstract val dao: MusicDao
}
