/*
 * Fills a lazy list with one row per item held in a state object. Each call reads the list from
 * itemsState and builds a single ResultItemContent with it and the shared scope, player, enabled,
 * haptic, dialog and navigation objects. items(count) then calls that content object once per
 * index with the current composer.
 */
package com.gardavel.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.az
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.E
import com.gardavel.music.ui.component.DialogState
import kotlinx.coroutines.CoroutineScope

/** A row list's content: one ResultItemContent entry (branch kind) for each item held in itemsState. */
class ItemListAction(
    private val itemsState: az<Any?>,
    private val scope: CoroutineScope,
    private val playerState: az<Any?>,
    private val enabledState: az<Any?>,
    private val hapticFeedback: HapticFeedback,
    private val callbacks: DialogState,
    private val navController: E,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * The cast below is unchecked. itemsState must hold a List or it throws; the elements
     * themselves are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val items = itemsState.value as List<Any>
        // Every row shares this one content object, which is built with the same list whose size
        // sets the row count.
        val content = ResultItemContent(items, scope, playerState, enabledState, hapticFeedback, callbacks, navController, kind)
        // Three items emit rows 0, 1 and 2; an empty list adds no rows.
        list.items(items.size) { index -> content.invoke(this, index, currentComposer, 0) }
    }
}
