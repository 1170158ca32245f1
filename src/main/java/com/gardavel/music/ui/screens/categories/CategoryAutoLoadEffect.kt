/*
 * Runs as a suspend function over a coroutine scope: passes a message naming the Category held in
 * the shared state to timber.log.a.a.a, then calls loadNextPage on the view model.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.runtime.az

import com.gardavel.music.models.Category
import com.gardavel.music.viewmodels.CategoryViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * 自动加载更多效果
 */
class CategoryAutoLoadEffect(
    private val viewModel: CategoryViewModel,
    private val selectedCategory: az<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timber.log.a.a.a("自动加载更多，当前分类: ${(selectedCategory.value as Category?)?.name}")
        viewModel.loadNextPage()
    }
}
