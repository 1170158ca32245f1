package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import kotlinx.coroutines.CoroutineScope
import xf.manager.Protect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 加载榜单数据的挂起任务
 * 按榜单ID加载同组的榜单（标签）和该榜单的歌曲
 */
internal class FetchRankingData(
    private val rankingId: String,
    private val rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    private val songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    private val tabs: MutableState<List<String>>,
    private val selectedTab: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        suspend { fetch() }.createCoroutineUnintercepted(completion as Continuation<Unit>)

    /**
     * Implementing Function2 with a Continuation parameter is what lets loadRankings cast an
     * instance to a suspend CoroutineScope lambda.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = invokeSuspend(p2)

    /** Runs the load in the continuation it is given; the result or the suspension marker. */
    fun invokeSuspend(result: Any?): Any? =
        suspend { fetch() }.startCoroutineUninterceptedOrReturn(result as Continuation<Unit>)

    /**
     * The chart's group becomes the tabs (each chart of the group a tab, the asked one selected)
     * and the asked chart's songs the list; a failed request throws, so the caller shows it.
     */
    private suspend fun fetch() {
        val groups = KuwoPlaylistService.getRankingList().getOrThrow().child.orEmpty()
        val group = groups.firstOrNull { group -> group.child.orEmpty().any { it.sourceid == rankingId } }
        val charts = group?.child.orEmpty().map { KuwoPlaylistService.KuwoRanking(it.sourceid, it.name.replace("酷我", "听点")) }
        rankings.value = charts.ifEmpty { listOf(KuwoPlaylistService.KuwoRanking(rankingId, "")) }
        tabs.value = rankings.value.map { it.name }
        selectedTab.value = rankings.value.indexOfFirst { it.id == rankingId }.coerceAtLeast(0)
        val detail = KuwoPlaylistService.getRankingDetail(rankingId).getOrThrow()
        songs.value = detail.musiclist.map { it.toKuwoSong() }
        errorMessage.value = null
    }

    companion object {
        // Runs once when the class is first loaded, so the external methods are bound before any
        // instance is created or invoked.
        init {
            Protect.classesInit0(11)
        }
    }
}
