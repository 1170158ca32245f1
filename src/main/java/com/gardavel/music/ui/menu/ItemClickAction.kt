package com.gardavel.music.ui.menu

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.gardavel.music.db.entities.ArtistEntity

/**
 * A click on an artist of the song's artist list: opens the artist's page, closes the list held
 * by [state] and then the menu. The row and its box pass the captures in two orders.
 */
class ItemClickAction(
    private val navController: NavController,
    private val artist: ArtistEntity,
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    constructor(onDismiss: () -> Unit, navController: NavController, artist: ArtistEntity, state: MutableState<Boolean>) :
        this(navController, artist, onDismiss, state)

    override fun invoke() {
        navController.navigate("artist/${artist.id}")
        state.value = false
        onDismiss()
    }
}
