package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState
import com.gardavel.music.network.KuwoPlaylistService
import kotlinx.coroutines.CoroutineScope
import xf.manager.Protect
import kotlin.coroutines.Continuation

/**
 * 加载榜单数据的挂起任务
 * 方法体由本地代码实现，类加载时由 Protect 注册
 */
internal class FetchRankingData(
    private val rankingId: String,
    private val rankings: MutableState<List<KuwoPlaylistService.KuwoRanking>>,
    private val songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
    private val tabs: MutableState<List<String>>,
    private val selectedTab: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    /**
     * Implementing Function2 with a Continuation parameter is what lets loadRankings cast an
     * instance to a suspend CoroutineScope lambda.
     */
    external override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?

    external fun invokeSuspend(result: Any?): Any?

    companion object {
        // Runs once when the class is first loaded, so the external methods are bound before any
        // instance is created or invoked.
        init {
            Protect.classesInit0(11)
        }
    }
}
