/*
 * Runs against the servers started by StandIns.start before each test and checks the category
 * API's paging.
 */
package com.gardavel.music.network

import com.gardavel.music.SharedNativeRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Category groups, a category's playlists page by page until an empty page. */
@RunWith(SharedNativeRunner::class)
class CategoryApiTest {
    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun categoriesAndPages() = runBlocking {
        val groups = CategoryApiService.instance.getCategories().getOrThrow().data
        assertEquals(2, groups.size)
        val category = groups[1].data[0]
        // Fetches pages 1 to 3 of the second group's first category.
        val pages = (1..3).map { CategoryApiService.instance.getCategoryPlaylists(category.id, it).getOrThrow().data.data }
        // Two full pages of 30 and then an empty page mark the end.
        assertEquals(listOf(30, 30, 0), pages.map { it.size })
        // Sixty distinct ids mean the two pages never repeat a playlist.
        assertEquals(60, pages.flatten().map { it.id }.distinct().size)
        // Without a page argument, the other category gives 12 playlists.
        assertEquals(12, CategoryApiService.instance.getCategoryPlaylists(groups[1].data[1].id).getOrThrow().data.data.size)
        assertTrue(CategoryApiService.instance.testCategoryPlaylistsApi(category.id) != null)
    }
}
