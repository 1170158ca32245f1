/*
 * Lets a refresh of the given view model run as a suspend function object.
 */
package com.gardavel.music.viewmodels

class RefreshLambda(val viewModel: RefreshViewModel) {

    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
