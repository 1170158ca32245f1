package com.gardavel.music

import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.LocalMusicScreen
import com.gardavel.music.ui.screens.PlaylistScreen
import com.gardavel.music.ui.screens.ScreenRoute
import com.gardavel.music.ui.screens.StatsScreen
import com.gardavel.music.ui.screens.search.SearchNavigation
import com.gardavel.music.viewmodels.CategoryViewModel
import com.gardavel.music.viewmodels.ChartItemModel

/**
 * Kind 0 is the navigation graph of the main screen: first is the nav controller, second the
 * scroll behavior every destination gets, and the argument is the NavGraphBuilder. Kind 1 is the
 * search bar's submit as its field and Enter key hold it: the text goes on to the bar's onSearch in
 * first. Kind 10 plays
 * the local songs held in third, starting at the song it is invoked with; first is the player
 * connection (second, the context, is not needed for that).
 */
class MainScreenContext(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> buildGraph(arg as NavGraphBuilder)
            1 -> (first as (Any?) -> Any?)(arg)
            else -> playLocalSongs(arg as ChartItemModel)
        }
        return Unit
    }

    private fun buildGraph(graph: NavGraphBuilder) {
        val navController: androidx.navigation.E = first.compiled()
        val scrollBehavior: androidx.core.provider.c = second.compiled()
        // Each indexed route draws ScreenRoute's destination with that index.
        val indexedRoutes = listOf(
            "home" to 0,
            "songs" to 1,
            "youtube_browse/{browseId}?params={params}" to 2,
            "playlists" to 3,
            "artist/{artistId}" to 4,
            "album/{albumId}" to 5,
            "artist/{artistId}/songs" to 6,
            "local_playlist/{playlistId}" to 7,
            "online_playlist/{playlistId}" to 8,
            "settings" to 10,
            "settings/player" to 11,
            "settings/appearance" to 12,
            "settings/storage" to 13,
            "settings/privacy" to 14,
            "settings/backup" to 15,
            "settings/content" to 16,
            "settings/about" to 17,
            "kuwo_playlist/{id}" to 19,
            "kuwo_ranking/{id}" to 20,
        )
        for ((route, index) in indexedRoutes) {
            val arguments = if (index == 2) {
                listOf(navArgument("params") { type = NavType.StringType; nullable = true })
            } else {
                emptyList()
            }
            graph.composable(route, arguments) { entry ->
                ScreenRoute(index, scrollBehavior, navController)
                    .invoke(this.compiled(), entry, currentComposer, 0)
            }
        }
        graph.composable("categories") {
            com.gardavel.music.ui.screens.categories.CategoriesScreen.Content(
                navController.compiled(), hiltViewModel<CategoryViewModel>(), currentComposer.compiled(), 0
            )
        }
        graph.composable("search/{query}") {
            SearchNavigation.a(navController, currentComposer, 0)
        }
        graph.composable("history") {
            PlaylistScreen(first as androidx.navigation.NavController)
        }
        graph.composable("stats") {
            StatsScreen.Content(navController.compiled(), scrollBehavior, currentComposer, 0)
        }
        graph.composable("login") {
            com.gardavel.music.ui.screens.LoginPage(first as androidx.navigation.NavController)
        }
        graph.composable("local_music") {
            LocalMusicScreen.Content(navController.compiled(), scrollBehavior, currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun playLocalSongs(song: ChartItemModel) {
        val playbackController = first as PlaybackController
        val songs = (third as MutableState<List<ChartItemModel>>).value
        // The whole list is queued, so next and previous move through the local songs.
        val items = songs.map { localSong ->
            MediaItem.Builder()
                .setMediaId(localSong.id.toString())
                .setUri(localSong.mediaUri)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(localSong.title)
                        .setArtist(localSong.artist)
                        .setAlbumTitle(localSong.album)
                        .setArtworkUri(localSong.albumArtUri)
                        .build()
                )
                .build()
        }
        val player = playbackController.player
        player.setMediaItems(items, songs.indexOf(song), 0L)
        player.prepare()
        player.playWhenReady = true
    }
}
