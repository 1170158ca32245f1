/*
 * Adapts SongRow to an untyped two-argument composable lambda, forwarding the song, click holder,
 * modifier, composer and _COROUTINE.b.ac(0x181).
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.models.Song
import com.gardavel.music.ui.screens.SongClickAction

class KuwoSongItemContent2(
    val song: Song,
    val holder: SongClickAction,
    val modifier: androidx.compose.ui.p,
    id: Int,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * kind makes no difference here, because both branches make the same call; p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                SongRow(song, holder, modifier, composer, _COROUTINE.b.ac(0x181))
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                SongRow(song, holder, modifier, composer, _COROUTINE.b.ac(0x181))
            }
        }
    }
}
