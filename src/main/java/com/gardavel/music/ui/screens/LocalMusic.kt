/*
 * Shows the device's local songs once audio read permission is granted. LocalMusic collects
 * permission, scanning, progress and song state from LocalMusicRepository and starts effects keyed
 * on that state. It counts denials of the system request and marks the permission permanently
 * denied at the second. That flag goes to the dialog content along with a request callback and a
 * settings callback. The list, scanning indicator, empty placeholder and permission request are
 * composables here. Object wrappers and small action classes let list and restart lambdas call
 * them with an explicit composer.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.MainScreenContext
import com.gardavel.music.ui.component.EmptyPlaceholder
import com.gardavel.music.viewmodels.ChartItemModel
import com.gardavel.music.viewmodels.LocalMusicRepository
import com.gardavel.music.ui.component.ComposeLambdaSet
import com.gushi.music.R

/** The local music page (`local_music`) as the routes call their destinations. */
object LocalMusicScreen {
    /**
     * Route entry that draws LocalMusic with the given nav controller inside runComposable.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { LocalMusic(navController) }
}

/** The permission the scan needs. */
private val audioPermission =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * 本地音乐：请求读取音频的权限，扫描设备上的歌曲（缓存五分钟），点一首从这首开始播放全部
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalMusic(navController: NavController) {
    // hiltViewModel scopes the repository to the nearest ViewModelStoreOwner, so scan state
    // outlives recomposition.
    val viewModel: LocalMusicRepository = hiltViewModel()
    val context = LocalContext.current
    val playbackController = LocalPlayerConnection.current
    // Each flow is collected as state, so every emission recomposes the parts that read it.
    val hasPermission = viewModel.hasPermission.collectAsState()
    val isScanning = viewModel.isScanning.collectAsState()
    val progress = viewModel.progress.collectAsState()
    val songs = viewModel.songs.collectAsState()
    // The permission dialog after a denial: sent to the app's settings, shown, permanently denied
    // (Android asks no more after two denials), and the denials so far.
    val sentToSettings = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val permanentlyDenied = remember { mutableStateOf(false) }
    val denials = remember { mutableIntStateOf(0) }
    // Every result, granted or not, first runs checkPermissionAndLoadCache, so hasPermission
    // reflects the system's answer.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.checkPermissionAndLoadCache(context)
        if (!granted) {
            // Each denial adds one to the count. The first denial gives denials 1 and
            // permanentlyDenied false; the second gives denials 2 and permanentlyDenied true. A
            // grant changes neither value.
            denials.intValue++
            permanentlyDenied.value = denials.intValue >= 2
            // Every denial opens the explanatory dialog.
            showDialog.value = true
        }
    }
    ScreenStartEffect(viewModel, context, hasPermission.compiled())
    StopWhenFlaggedEffect(viewModel, context, hasPermission.compiled())
    // Only this lifecycle effect receives the dialog states, the denial counter and the
    // sentToSettings flag.
    RepeatOnLifecycleEffect(LocalLifecycleOwner.current, viewModel, context, sentToSettings, showDialog, permanentlyDenied, denials)
    // The dialog shows only while permission is still missing, so a grant hides it even if
    // showDialog is still true.
    if (showDialog.value && !hasPermission.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            text = { Column { StoragePermissionRationale(permanentlyDenied.value) } },
            confirmButton = {
                Row {
                    // The callbacks, in order, are: close; ask again, which closes the dialog and
                    // then launches the system request for audioPermission; and open settings,
                    // which sets sentToSettings and runs ContextLauncher in mode 1.
                    PermissionDialogContent(
                        { showDialog.value = false }, permanentlyDenied.value,
                        { showDialog.value = false; launcher.launch(audioPermission) },
                        { sentToSettings.value = true; ContextLauncher(context, 1).invoke() },
                    )
                }
            },
        )
    }
    // The scaffold uses the player-aware window insets. The refresh action calls scanLocalMusic
    // with true as its second argument.
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.local_music)) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) { Icon(painterResource(R.drawable.arrow_back), null) }
                },
                actions = {
                    IconButton(onClick = { viewModel.scanLocalMusic(context, true) }) { Icon(painterResource(R.drawable.refresh), null) }
                },
            )
        },
    ) { padding ->
        if (playbackController != null) {
            // The list content is drawn only when a player connection exists; without one, the
            // scaffold body stays empty. It receives the launcher, so it can request the
            // permission itself.
            SongListContentObject.SongListContent(
                padding, hasPermission.compiled(), launcher, isScanning.compiled(), progress.compiled(), songs.compiled(),
                viewModel, context, playbackController,
            )
        }
    }
}

/** 正在扫描：进度和当前的说明 */
@Composable
fun ScanningIndicator(message: String) {
    // The spinner and message are centred vertically on the page with 16 dp between them.
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        CircularProgressIndicator()
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
}

/** 没有找到本地音乐 */
@Composable
fun NoMusicPlaceholder(onAction: () -> Unit) {
    // The text is the zero form of the n_song plural, filling the whole page.
    EmptyPlaceholder(R.drawable.music_note, pluralStringResource(R.plurals.n_song, 0, 0), Modifier.fillMaxSize())
}

/** 本地歌曲列表，点一首从这首开始播放 */
@Composable
fun MusicList(songs: List<ChartItemModel>, hasPermissionError: Boolean, onRetry: () -> Unit, onSongSelected: (ChartItemModel) -> Any?) {
    // Row order: the header item first, then one row per song, then a retry button only when
    // hasPermissionError is true.
    LazyColumn(Modifier.fillMaxSize()) {
        // The count of songs, and a scanning row while the second argument is set (ComposeLambdaSet mode 1).
        item(content = ComposeLambdaSet(songs, hasPermissionError).compiled())
        // One row content object in mode 2 serves every song and receives the selection callback.
        val rows = PlaylistRowContent(songs, onSongSelected, 2)
        // Each index maps to the song at that position; 20 songs give indexes 0 through 19.
        items(songs.size) { index -> rows.invoke(this, index, currentComposer, 0) }
        // The retry row comes after all songs.
        if (hasPermissionError) item { TextButton(onClick = onRetry) { ScreenContentSlot.retryButton.invoke(this, currentComposer, 0) } }
    }
}

/** 需要读取音频的权限才能扫描：说明和授权按钮 */
@Composable
fun PermissionRequest(onRequest: () -> Unit) {
    // Uses the same centred layout as the scanning indicator, with 24 dp of outer padding.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // Passes false as the permanently denied flag, whatever the denial count is.
        StoragePermissionRationale(false)
        // The button's label is drawn by a shared content slot.
        Button(onClick = onRequest) { ScreenContentSlot.grantPermissionButton.invoke(this, currentComposer, 0) }
    }
}

/** The permission request of the local music page. */
class PermissionRequestLambda(val launcher: ManagedActivityResultLauncher<String, Boolean>) : () -> Unit {
    /**
     * Launches the system request for audioPermission: READ_MEDIA_AUDIO from API 33 (TIRAMISU) on,
     * READ_EXTERNAL_STORAGE below it. The answer goes to the callback the launcher was registered
     * with.
     */
    override fun invoke() = launcher.launch(audioPermission)
}

/** The local music page's parts as their restart lambdas call them. */
object ScreenComposables {
    /**
     * Draws the scanning indicator with the given message.
     */
    @JvmStatic
    fun ProgressText(message: String, composer: Composer, changed: Int) = runComposable(composer) { ScanningIndicator(message) }

    /**
     * A null onRequest gives a button that does nothing when tapped.
     */
    @JvmStatic
    fun PermissionRequestContent(onRequest: PermissionRequestLambda?, composer: Composer, changed: Int) =
        runComposable(composer) { PermissionRequest { onRequest?.invoke() } }

    @JvmStatic
    fun NoMusicPlaceholder(onAction: () -> Unit, composer: Composer, changed: Int) = runComposable(composer) { NoMusicPlaceholder(onAction) }

    /**
     * Delegates to ChartItemRow with the same composer and flags, so both draw one song row.
     */
    @JvmStatic
    fun ClickableScrim(song: ChartItemModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        ChartItemRow(song, onClick, composer, changed)
}

/** 本地歌曲一行 */
fun ChartItemRow(song: ChartItemModel, onClick: () -> Any?, composer: Composer, changed: Int) =
    runComposable(composer) {
        // The whole row width is clickable, and the click's return value is discarded.
        Box(Modifier.fillMaxWidth().clickable { onClick() }) { SongCardContentObject.SongCardContent(song) }
    }

/** Plays the local songs from the clicked one, through the host's kind 10. */
class ChartClickAction(val host: MainScreenContext, val kind: Int, val song: ChartItemModel) : () -> Unit {
    override fun invoke() {
        // Hands the clicked song to the host's invoke; which songs are played is left to the host.
        host.invoke(song)
    }
}
