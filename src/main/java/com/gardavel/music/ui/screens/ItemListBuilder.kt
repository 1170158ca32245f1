/*
 * Wraps the content of one lazy-list item as a three-argument function taking the item scope, the
 * composer and the changed flags. On each call it either passes a new ItemListAction, built from
 * the seven captured constructor values, to h.i, or lets the composer skip to the end of the
 * group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.az
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.E
import com.gardavel.music.ui.component.DialogState as MenuController
import kotlinx.coroutines.CoroutineScope

class ItemListBuilder(
    private val selectedState: az<Any?>,
    private val scope: CoroutineScope,
    private val isPlayingState: az<Any?>,
    private val currentTrackState: az<Any?>,
    private val hapticFeedback: HapticFeedback,
    private val callbacks: MenuController,
    private val navController: E
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changedInt = (p3 as Number).toInt()

        // The group is skipped only when the flags masked by 0x51 equal 16 and the composer is
        // skipping. For example, p3 = 16 masks to 16 and may skip, while p3 = 17 masks to 0x11 and
        // always calls h.i.
        if ((changedInt and 0x51) != 16 || !(composer as ComposerImpl).skipping) {
            android.support.v4.media.session.h.i(
                null, null, null, false, null, null, null, false,
                ItemListAction(selectedState, scope, isPlayingState, currentTrackState, hapticFeedback, callbacks, navController, 0),
                composer, 0, 255
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }

        return Unit
    }
}
