/*
 * Draws content for one Artist, chosen by mode, with every branch reading only entity.artist. Mode
 * 0 and any mode other than 1 draw a marker icon when the artist is bookmarked. Mode 1 hands the
 * thumbnail URL, a shaped modifier and a content scale to a coil call. Each branch first tests the
 * change flags.
 */
package com.gardavel.music.ui.component

import androidx.compose.ui.p as FillElement
import com.gardavel.music.db.entities.Artist

class GridItemLambda(
    @JvmField val entity: Artist,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                p1 as androidx.compose.foundation.layout.bx
                val o = p2 as androidx.compose.runtime.o

                // Skip when nothing relevant changed since the last composition
                if (((p3 as Number).toInt() and 0x51) == 16 && (o as androidx.compose.runtime.p).C()) {
                    (o as androidx.compose.runtime.p).Q()
                    return
                }

                // A null bookmarkedAt draws nothing in this branch.
                if (entity.artist.bookmarkedAt != null)
                    PlaybackIndicator.MarkerIcon(6, o)
            }

            1 -> {
                p1 as androidx.compose.foundation.layout.A
                val o2 = p2 as androidx.compose.runtime.o

                // This branch has no return: the skip call and the image call sit in the two arms
                // of the if, which gives the same effect as the early returns in the other
                // branches.
                if (((p3 as Number).toInt() and 0x51) == 16 && (o2 as androidx.compose.runtime.p).C()) {
                    (o2 as androidx.compose.runtime.p).Q()
                } else {
                    // thumbnailUrl may be null and is passed to coil unchanged as the model.
                    val coilModel: String? = entity.artist.thumbnailUrl
                    val contentScale = androidx.compose.ui.layout.n.b
                    val modifierCompanion = androidx.compose.ui.p.Companion
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.ca.c
                    modifierCompanion.then(fillMaxSize)
                    val shapedMod = androidx.compose.ui.draw.i.b(
                        fillMaxSize,
                        androidx.compose.foundation.shape.h.a
                    )
                    coil.compose.G.b(
                        coilModel,
                        null,
                        shapedMod,
                        contentScale,
                        o2,
                        1572912,
                        4024
                    )
                }
            }

            else -> {
                // Every mode other than 0 and 1 takes the same steps as mode 0.
                p1 as androidx.compose.foundation.layout.bx
                val o3 = p2 as androidx.compose.runtime.o

                if (((p3 as Number).toInt() and 0x51) == 16 && (o3 as androidx.compose.runtime.p).C()) {
                    (o3 as androidx.compose.runtime.p).Q()
                    return
                }
                if (entity.artist.bookmarkedAt != null)
                    PlaybackIndicator.MarkerIcon(6, o3)
            }
        }
    }
}
