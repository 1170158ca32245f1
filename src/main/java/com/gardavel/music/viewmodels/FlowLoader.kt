package com.gardavel.music.viewmodels

/**
 * The block ObservableStateViewModel launches when it is built. What it loaded into state is not
 * in the tree (no caller reads that state), so it loads nothing and state stays null.
 */
class FlowLoader(
    private val viewModel: ObservableStateViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
