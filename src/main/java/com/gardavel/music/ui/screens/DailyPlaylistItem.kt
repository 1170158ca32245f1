/*
 * Draws one lazy-list item: a SectionHeader with two fixed strings, then DailyRecommendation.
 * DailyRecommendation gets the values of the two state holders, an open action built from
 * playlistState and navController, and a callback built from viewModel. invoke receives the item
 * scope, the composer and the changed-flag int. It then either takes the Q() path or emits both
 * children in that order.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.ui.component.SectionHeader
import com.gardavel.music.viewmodels.HomeViewModel

class DailyPlaylistItem(
    @JvmField val playlistState: androidx.compose.runtime.az<*>,
    @JvmField val recommendationsState: androidx.compose.runtime.az<*>,
    @JvmField val navController: androidx.navigation.E,
    @JvmField val viewModel: HomeViewModel
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.d
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // When the 0xe bits of changed are clear, g(scope) adds 4 or 2. For example, changed 16
        // with g false gives 18, and 18 and 0x5b is still 18, so C() then decides whether Q() runs
        // in place of drawing.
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
                "\u6bcf\u65e5\u6b4c\u5355\u63a8\u8350", androidx.compose.foundation.lazy.d.b(scope, modifier, null, null, null, 7, null),
                "\u6bcf\u5929\u90fd\u6709\u65b0\u53d1\u73b0", null, composer, 3078, 52
            )
            // The !! throws when playlistState holds null, so this branch must only run once a
            // playlist is present; recommendations, by contrast, may stay null and are passed on
            // as is.
            val playlist = (playlistState.value as KuwoPlaylistService.Playlist?)!!
            val recommendations = recommendationsState.value as List<*>?
            val onOpen = SearchBackAction(1, playlistState, navController)
            // The code 11 is handed to CallbackDispatcher together with the view model;
            // DailyRecommendation receives the result alongside the open action.
            val callback = CallbackDispatcher(viewModel, 11)
            DailyRecommendation(
                playlist, recommendations, onOpen, callback,
                androidx.compose.foundation.lazy.d.b(
                    scope,
                    androidx.compose.foundation.layout.ca.c(
                        androidx.compose.foundation.layout.j.t(modifier, 16f, 0.0f, 2),
                        1.0f
                    ), null, null, null, 7, null
                ), composer, 64
            )
        }
        return Unit
    }
}
