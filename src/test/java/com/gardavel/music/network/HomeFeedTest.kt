package com.gardavel.music.network

import com.gardavel.music.SharedNativeRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** What the home feed loads — recommended playlists, charts, the daily playlist's first songs. */
@RunWith(SharedNativeRunner::class)
class HomeFeedTest {
    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun homeFeedData() = runBlocking {
        val playlists = KuwoRecommendedPlaylistsBlock(1, 30, "")().getOrThrow()
        assertEquals(10, playlists.size)
        // Flattens two levels of child groups; orEmpty makes a group without children add nothing.
        val rankings = KuwoPlaylistService.getRankingList().getOrThrow().child.orEmpty().flatMap { it.child.orEmpty() }
        assertEquals(listOf("93", "17", "16", "158", "145"), rankings.map { it.sourceid })
        // The second recommended playlist's id feeds the detail call; take(3) keeps at most three,
        // so the size check also proves there are at least three.
        val daily = KuwoPlaylistService.getPlaylistDetail(playlists[1].id).getOrThrow().data.musicList.take(3)
        assertEquals(3, daily.size)
        assertTrue(daily.all { it.rid.matches(Regex("^\\d+$")) && it.artistid.isNotEmpty() })
        // The first ranking's sourceid, "93" by the check above, picks the chart.
        val chart = KuwoPlaylistService.getRankingDetail(rankings[0].sourceid).getOrThrow()
        assertEquals("飙升榜", chart.name)
        assertTrue(chart.musiclist.first().toKuwoSong().duration > 0)
    }
}
