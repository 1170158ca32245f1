/*
 * Waits two seconds, then launches smartRefreshCheck on the view model's scope with
 * Dispatchers.IO. Cancelling the invoking scope during the wait skips the check, and a launched
 * check is not tied to that scope.
 */
package com.gardavel.music.ui.screens

import androidx.lifecycle.viewModelScope
import com.gardavel.music.viewmodels.HomeViewModel
import com.gardavel.music.viewmodels.smartRefreshCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 等待两秒后在视图模型中启动刷新检测
 */
class PlaylistRetryEffect(
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        viewModel.viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = { smartRefreshCheck(viewModel) }
        )
    }
}
