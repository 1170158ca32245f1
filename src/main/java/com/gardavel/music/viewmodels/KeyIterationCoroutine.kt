package com.gardavel.music.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A submitted query's search, run in the view model's scope. */
class KeyIterationCoroutine(
    val viewModel: KuwoSearchViewModel,
    val query: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.search(query)
}
