package com.gardavel.music.db.entities

/** An item that carries the artist row it was made from. */
interface WrappedEntity {
    val entity: ArtistEntity
}
