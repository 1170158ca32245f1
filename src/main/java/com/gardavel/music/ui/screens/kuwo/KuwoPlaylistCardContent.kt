/*
 * Adapts PlaylistHeader to an untyped two-argument composable lambda, forwarding the stored
 * playlist fields, the composer and _COROUTINE.b.ac(0x30001).
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.UiActionLambda

class KuwoPlaylistCardContent(
    val name: String,
    val info: String,
    val imageUrl: String,
    val index: Int,
    val playlist: UiActionLambda,
    val modifier: androidx.compose.ui.p,
    id: Int,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Both kinds make the same call. p2 is never read, and p1 must be the composer or the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                PlaylistHeader(name, info, imageUrl, index, playlist, modifier, composer, _COROUTINE.b.ac(0x30001))
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                PlaylistHeader(name, info, imageUrl, index, playlist, modifier, composer, _COROUTINE.b.ac(0x30001))
            }
        }
    }
}
