package com.gardavel.music.viewmodels

/** A view model whose content can be reloaded on demand. */
interface RefreshViewModel {
    suspend fun refresh()
}
