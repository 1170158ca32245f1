package com.gardavel.music.ui.screens.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.Playlist

/**
 * The per-item functions of the library lists, by [kind]: 12 and 13 span the header and the
 * empty placeholder over the whole grid line, 11 and 15 give the content type, the others the key
 * (the artist's or playlist's id).
 */
class LibraryItemKeys(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        12, 13 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        11, 15 -> kind
        else -> when (item) {
            is ArtistEntity -> item.id
            is Playlist -> item.id
            else -> item.hashCode()
        }
    }
}
