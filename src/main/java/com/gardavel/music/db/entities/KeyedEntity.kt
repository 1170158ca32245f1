package com.gardavel.music.db.entities

/** An item read by the key it is listed under. */
interface KeyedEntity {
    val key: Any?
}
