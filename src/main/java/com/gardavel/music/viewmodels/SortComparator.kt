/*
 * Orders untyped items by a field chosen through sortKey: keys 0–2 cast to SongEntity2, key 3 to
 * ChartItemModel, and 4–6 or any other value to Album. Any other value orders by the first album
 * artist. An item of the wrong type throws ClassCastException. compareValues puts null before any
 * non-null value.
 */
package com.gardavel.music.viewmodels

import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.SongEntity2
import java.util.Comparator

// sortKey selects which entity type and field the two items are ordered by.
internal class SortComparator(
    private val sortKey: Int,
) : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        when (sortKey) {
            // Songs with no album sort first.
            0 -> compareValues((a as SongEntity2).album?.title, (b as SongEntity2).album?.title)
            // Names are joined with no separator, so ["A","B"] becomes "AB".
            1 -> compareValues(
                (a as SongEntity2)
                    .artists
                    .joinToString(
                        separator = "",
                        transform = { it.name },
                    ),
                (b as SongEntity2)
                    .artists
                    .joinToString(
                        separator = "",
                        transform = { it.name },
                    ),
            )
            // Only the first artist counts; a song with no artists gives null and sorts first.
            2 -> compareValues((a as SongEntity2).artists.firstOrNull()?.name, (b as SongEntity2).artists.firstOrNull()?.name)
            // Lowercasing makes the order ignore case; otherwise "Banana" would come before
            // "apple".
            3 ->
                compareValues(
                    (a as ChartItemModel).title.lowercase(),
                    (b as ChartItemModel).title.lowercase(),
                )
            4 -> compareValues((a as Album).id, (b as Album).id)
            5 -> compareValues((a as Album).album.title, (b as Album).album.title)
            // Unlike key 1, this uses the default ", " separator, so ["A","B"] becomes "A, B".
            6 ->
                compareValues(
                    (a as Album).artists.joinToString(transform = { it.name }),
                    (b as Album).artists.joinToString(transform = { it.name }),
                )
            else -> compareValues((a as Album).artists.firstOrNull()?.name, (b as Album).artists.firstOrNull()?.name)
        }
}
