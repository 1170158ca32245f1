/*
 * Pages for the online source and the play queue, each drawn inside BackPage, a Scaffold whose top
 * bar has a title and a back arrow that calls navigateUp. The objects' static Content functions
 * take an explicit Composer and run one page through runComposable; their scrollBehavior and
 * changed arguments go unused. BrowseScreen forwards to OnlinePages, so browse shows the same
 * load-error placeholder. AlbumPage loads an album from InnerTube by its route argument and plays
 * from a tapped song. LoginPage hosts a WebView built by MenuContentLambda from five stored
 * preferences. Queue lists the player's queue windows and seeks to the one tapped.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.produceState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import com.gardavel.music.constants.AccountChannelHandleKey
import com.gardavel.music.constants.AccountEmailKey
import com.gardavel.music.constants.AccountNameKey
import com.gardavel.music.constants.InnerTubeCookieKey
import com.gardavel.music.constants.VisitorDataKey
import com.gardavel.music.ui.menu.MenuContentLambda
import com.gardavel.music.utils.rememberPreference
import androidx.navigation.NavController
import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.pages.AlbumPage
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gardavel.music.ui.screens.kuwo.routeArgument
import com.gushi.music.R

/** A page with a back button over its content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackPage(navController: NavController, title: String, content: @Composable () -> Unit) {
    // Insets come from LocalPlayerAwareWindowInsets instead of the Scaffold default, and the
    // content Box takes the Scaffold's padding so it starts below the top bar.
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) { Icon(painterResource(R.drawable.arrow_back), null) }
                },
            )
        },
    ) { padding -> androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().padding(padding)) { content() } }
}

/** 在线来源（浏览、艺人的歌曲列表）的页面：页面只说明加载失败 */
@Composable
fun OnlinePage(navController: NavController) = BackPage(navController, "") {
    // No request is made here: the page always shows the error placeholder under an empty title.
    EmptyPlaceholder(R.drawable.error, stringResource(R.string.error_loading), Modifier.fillMaxSize())
}

/** The online source's pages as ScreenRoute calls them: browse, an artist's song list and any unknown index. */
object OnlinePages {
    /**
     * JvmStatic lets callers invoke Content as a static method of the class.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { OnlinePage(navController) }
}

/** The online source's album page (`album/{albumId}`): the album's title and songs from its online page; a song plays the album from it. */
@Composable
fun AlbumPage(navController: NavController) {
    // The album id comes from the navigation route's `albumId` argument.
    val albumId = routeArgument("albumId")
    // A counter used only as a produceState key, so bumping it starts a new load.
    val retry = remember { mutableStateOf(0) }
    // The value starts as null while loading and then holds the Result of InnerTube.album.
    // Changing albumId or the retry count cancels the running producer and starts a new one. The
    // state itself is kept across key changes, so the previous result stays visible until the new
    // call returns.
    val result = produceState<Result<AlbumPage>?>(null, albumId, retry.value) { value = InnerTube.album(albumId) }.value
    val page = result?.getOrNull()
    val playbackController = LocalPlayerConnection.current
    // The title stays empty until a page has loaded.
    BackPage(navController, page?.album?.title.orEmpty()) {
        // Only a failure shows the placeholder. A null result (still loading) falls through to an
        // empty list, with no progress indicator.
        if (result?.isFailure == true) {
            // Each tap raises retry, for example from 0 to 1, which restarts the load.
            EmptyPlaceholder(R.drawable.error, stringResource(R.string.error_loading), Modifier.fillMaxSize().clickable { retry.value++ })
            // Returning from the content lambda leaves the list undrawn.
            return@BackPage
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The list is empty while page is null, so rows exist only after a successful load.
            itemsIndexed(page?.songs.orEmpty()) { index, song ->
                ListItem(
                    headlineContent = { Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text(song.artists.joinToString { it.name }, maxLines = 1) },
                    modifier = Modifier.clickable {
                        // Queues the songs from the tapped one to the end. With 10 songs and index
                        // 2, eight items are queued, starting at the tapped song. page is non-null
                        // here because rows only exist once it is set. With no player connection
                        // the tap does nothing.
                        playbackController?.playItems(page!!.songs.drop(index).map { it.toMediaMetadata().toMediaItem() })
                    },
                )
            }
        }
    }
}

/** The online source's account login (`login`): its sign-in page, whose client keeps the site's cookie and visitor data in the settings. */
@Composable
fun LoginPage(navController: NavController) {
    // A holder for the WebView, remembered across recompositions and passed to MenuContentLambda
    // together with the preferences.
    val webView = remember { kotlin.jvm.internal.Ref.ObjectRef<WebView?>() }
    // Each of the five preferences defaults to an empty string and is handed to MenuContentLambda
    // as it is.
    val cookie = rememberPreference(InnerTubeCookieKey, "")
    val visitorData = rememberPreference(VisitorDataKey, "")
    val accountName = rememberPreference(AccountNameKey, "")
    val accountEmail = rememberPreference(AccountEmailKey, "")
    val accountChannelHandle = rememberPreference(AccountChannelHandleKey, "")
    BackPage(navController, stringResource(R.string.login)) {
        // The factory runs only when the AndroidView is first created. The cast throws
        // ClassCastException if MenuContentLambda's result is not a WebView.
        AndroidView(factory = { context ->
            MenuContentLambda(webView, cookie, accountName, accountEmail, accountChannelHandle, visitorData, 3).invoke(context) as WebView
        }, modifier = Modifier.fillMaxSize())
    }
}

object AlbumScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { AlbumPage(navController) }
}

/**
 * Browse has no page of its own and reuses OnlinePages.Content, which shows the error placeholder.
 */
object BrowseScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        OnlinePages.Content(navController, scrollBehavior, composer, changed)
}

/** 播放队列：队列中的歌曲，正在播放的高亮，点一首跳到这首 */
object QueueScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { Queue(navController) }
}

/**
 * The top bar's title uses the add_to_queue string.
 */
@Composable
fun Queue(navController: NavController) = BackPage(navController, stringResource(R.string.add_to_queue)) {
    // With no player connection the content ends here, leaving only the top bar.
    val playbackController = LocalPlayerConnection.current ?: return@BackPage
    // Both collectAsState calls recompose the list whenever the queue or the current song changes.
    val windows = playbackController.queueWindows.collectAsState()
    val current = playbackController.mediaMetadata.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(windows.value) { index, window ->
            val item = window.mediaItem
            // Highlighting compares mediaId with the current metadata's id, so every copy of the
            // playing song in the queue is tinted primary.
            ListItem(
                headlineContent = {
                    Text(
                        item.mediaMetadata.title?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis,
                        color = if (item.mediaId == current.value?.id) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    )
                },
                supportingContent = { Text(item.mediaMetadata.artist?.toString().orEmpty(), maxLines = 1) },
                modifier = Modifier.clickable {
                    // Jumps to the window at this list index, at its default start position. This
                    // relies on the list order matching the player's window order.
                    playbackController.player.seekToDefaultPosition(index)
                    // Setting playWhenReady starts playback even if the player was paused.
                    playbackController.player.playWhenReady = true
                },
            )
        }
    }
}
