/*
 * Draws one lazy-list item: a SectionHeader with two fixed strings, and below it a horizontal
 * list. That list's content comes from ChartRowAction, built from chartSelection and
 * navController. invoke takes the item scope, the composer and the changed flags in that order,
 * and draws nothing when the skip test sends it to Q().
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ChartRowAction
import com.gardavel.music.ui.component.SectionHeader

class HotChartsItem(
    @JvmField val chartSelection: androidx.compose.runtime.az<*>,
    @JvmField val navController: androidx.navigation.E
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.d
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // This is the same skip test as in the daily item: with changed 16 and g(scope) false,
        // dirty becomes 18, which survives the 0x5b mask unchanged and leaves the choice to C().
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.p).C()) {
            (composer as androidx.compose.runtime.p).Q()
        } else {
            val modifier = androidx.compose.ui.p.Companion
            SectionHeader(
                "\u70ed\u95e8\u699c\u5355", androidx.compose.foundation.lazy.d.b(scope, modifier, null, null, null, 7, null),
                "\u6d41\u884c\u8d8b\u52bf\u4e00\u7f51\u6253\u5c3d", null, composer, 3078, 52
            )
            // Horizontal list with 16 side padding and 12 spacing between charts
            val contentPadding = androidx.compose.foundation.layout.j.c(16f, 0.0f, 2)
            val arrangement = androidx.compose.foundation.layout.f.g(12f)
            // A new ChartRowAction is built on every pass through this branch, carrying
            // chartSelection, the code 22 and navController.
            android.support.v4.media.session.h.i(
                androidx.compose.foundation.lazy.d.b(scope, modifier, null, null, null, 7, null), null, contentPadding, false, arrangement,
                null, null, false, ChartRowAction(chartSelection, 22, navController), composer, 24960, 234
            )
        }
        return Unit
    }
}
