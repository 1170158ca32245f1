/*
 * Every kind reads items[index], so an index outside the list throws IndexOutOfBoundsException
 * whichever branch runs. Callers that only need the bounds check get null back; kind 26 is the one
 * branch with a different result.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.db.entities.SongEntity2

// Looks up the item at the given index for its side effects; kind 26 also checks the item type and yields 2.
class IndexAccessor(val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    /**
     * kind is fixed at construction, so every call on one instance takes the same branch, and
     * values other than 0 to 28 fall to else.
     */
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> { items[index]; null }
            1 -> { items[index]; null }
            2 -> { items[index]; null }
            3 -> { items[index]; null }
            4 -> { items[index]; null }
            5 -> { items[index]; null }
            6 -> { items[index]; null }
            7 -> { items[index]; null }
            8 -> { items[index]; null }
            9 -> { items[index]; null }
            10 -> { items[index]; null }
            11 -> { items[index]; null }
            12 -> { items[index]; null }
            13 -> { items[index]; null }
            14 -> { items[index]; null }
            15 -> { items[index]; null }
            16 -> { items[index]; null }
            17 -> { items[index]; null }
            18 -> { items[index]; null }
            19 -> { items[index]; null }
            20 -> { items[index]; null }
            21 -> { items[index]; null }
            22 -> { items[index]; null }
            23 -> { items[index]; null }
            24 -> { items[index]; null }
            25 -> { items[index]; null }
            // A null or non-SongEntity2 item makes this cast throw instead of returning 2.
            26 -> { items[index] as SongEntity2; 2 }
            27 -> { items[index]; null }
            28 -> { items[index]; null }
            else -> { items[index]; null }
        }
    }
}
