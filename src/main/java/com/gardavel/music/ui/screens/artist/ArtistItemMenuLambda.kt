package com.gardavel.music.ui.screens.artist

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.ArtistItem
import com.gardavel.innertube.models.BrowseEndpoint
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.utils.runComposable

/**
 * An online item's menu in the shared sheet (column scope, composer, flags): its title and artists,
 * then the item that opens its page (a song's page is its album's, when it has one).
 */
class ArtistItemMenuLambda(
    val endpoint: BrowseEndpoint,
    val navController: NavController,
    val dialogState: DialogState,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        ListItem(
            headlineContent = { Text(endpoint.title) },
            supportingContent = { Text(endpoint.artists.orEmpty().joinToString { it.name }) },
        )
        val route = when (endpoint) {
            is SongItem -> endpoint.album?.let { "album/${it.id}" }
            is AlbumItem -> "album/${endpoint.browseId}"
            is ArtistItem -> "artist/${endpoint.browseId}"
            else -> "online_playlist/${endpoint.browseId}"
        }
        if (route != null) {
            ListItem(
                headlineContent = { Text("查看") },
                modifier = Modifier.clickable {
                    dialogState.dismiss()
                    navController.navigate(route)
                },
            )
        }
    }
}
