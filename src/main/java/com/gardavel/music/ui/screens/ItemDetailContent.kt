/*
 * Draws the trailing "more" button of an online search result. invoke reads the local haptic
 * feedback during composition. On click it builds an OnlineItemMenuAction from the haptics, menu
 * state, item and nav controller and runs it, so opening the menu is left to that action.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import com.gardavel.innertube.models.OnlineItem
import com.gardavel.music.ui.component.DialogState
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/** A search result's trailing content (row scope, composer, flags): the button that opens the item's menu. */
class ItemDetailContent(
    val menuState: DialogState,
    val item: OnlineItem,
    val navController: androidx.navigation.E,
    @Suppress("unused") val scope: CoroutineScope,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The content runs through runComposable with the given composer; the row scope only fixes
     * where the button may be placed.
     */
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
        // LocalHapticFeedback is a composition local, so it is read here in composition and
        // captured by the click callback.
        val haptic = LocalHapticFeedback.current
        // A new action object is built on every click from the same item, menu state and nav
        // controller.
        IconButton(onClick = { OnlineItemMenuAction(haptic.compiled(), menuState, item, navController).invoke() }) {
            Icon(painterResource(R.drawable.more_vert), contentDescription = null)
        }
    }
}
