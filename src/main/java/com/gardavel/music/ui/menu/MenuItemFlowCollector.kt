/*
 * Collects the database's songs flow for menuItem's browse id, handing each emission to a
 * collector built from menuItem, 2 and the database.
 */
package com.gardavel.music.ui.menu

import androidx.navigation.compose.y
import com.gardavel.innertube.models.BrowseEndpoint
import com.gardavel.music.db.MusicDatabase

class MenuItemFlowCollector(
    val database: MusicDatabase,
    val menuItem: BrowseEndpoint,
) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectMenuItem() {
        database.songsFor(menuItem.browseId())
            .collect(y(menuItem, 2, database))
    }
}
