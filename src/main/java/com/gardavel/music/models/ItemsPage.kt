/*
 * Pairs a list of YTItem results with an optional continuation string, which may be null.
 */
package com.gardavel.music.models

import com.gardavel.innertube.models.YTItem

data class ItemsPage(
    val items: List<YTItem>,
    val continuation: String?,
)
