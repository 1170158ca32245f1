/*
 * Loads search suggestions once, when this effect first enters composition, running the load in
 * the view model's scope.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope

import com.gardavel.music.viewmodels.KuwoSearchViewModel

import kotlinx.coroutines.launch

/**
 * 首次组合时在 viewModelScope 中加载搜索建议
 */
@Composable
fun RefreshEffect(viewModel: KuwoSearchViewModel) {
    // With the Unit key, the effect does not rerun on recomposition.
    LaunchedEffect(Unit) {
        try {
            // Exceptions inside loadSuggestions are not caught by this try, because launch returns
            // before the call runs.
            viewModel.viewModelScope.launch { viewModel.loadSuggestions() }
        } catch (e: Exception) {
            // 忽略异常
        }
    }
}
