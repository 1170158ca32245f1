package com.gardavel.music.ui.screens

import androidx.compose.foundation.lazy.LazyListState

/** Whether the list ([listState], a LazyListState) has scrolled past its header, so the top bar shows the page title. */
class ScreenStateLambda(@JvmField val listState: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (listState as LazyListState).firstVisibleItemIndex > 0
}
