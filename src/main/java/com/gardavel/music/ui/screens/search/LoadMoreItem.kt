/*
 * Shows the footer row of the paged result list: a progress spinner while the view model reports
 * loading, and otherwise a prompt to pull up for more.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.gardavel.music.viewmodels.KuwoSearchViewModel

/**
 * LoadMoreItem - 分页加载更多项
 *
 * 显示当前状态:
 * - 正在加载 -> 显示加载中
 * - 否则 -> 显示上拉加载更多
 */
@Composable
fun LoadMoreItem(viewModel: KuwoSearchViewModel) {
    // The full-width, padded box keeps the footer the same width as the result rows and centres
    // both states.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The row picks its content from the loading flag each time it composes.
        if (viewModel.loading) {
            CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        } else {
            Text("上拉加载更多")
        }
    }
}
