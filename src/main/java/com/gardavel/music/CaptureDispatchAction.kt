/*
 * Bundles twenty-two UI callbacks into one zero-argument function object: an integer case index
 * picks which behaviour runs when it is invoked, and four untyped slots hold the values that
 * behaviour needs. The secondary constructors only reorder their arguments into those slots, so
 * each case must read its slots in the order its constructor wrote them. A case casts its slots to
 * the expected types, then navigates, queues downloads, launches coroutines, runs database
 * transactions or opens dialogs. Most cases return Unit, case 3 returns a Shape, and a caller that
 * passes the wrong types for a case fails with a ClassCastException only when the object is
 * invoked.
 */
package com.gardavel.music

import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cv
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.ArtistItem
import com.gardavel.innertube.models.ItemModel
import com.gardavel.innertube.models.PlaylistItem
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.LyricsEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.ExoDownloadService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.ComposeSwitchLambda
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.ScaffoldComponent
import com.gardavel.music.ui.player.QueueSheetContent
import com.gardavel.music.ui.screens.Screen
import com.gardavel.music.ui.screens.SongSelection
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.viewmodels.SearchViewModel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the case index and the four captured values as immutable fields. The type of each slot
 * depends on the case index, so the constructor and the matching case must agree.
 */
class CaptureDispatchAction private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?
) : () -> Any? {

    /**
     * Fixes the case index at 17 and stores songs, scope, ranking name and controller in slots A
     * to D, the order case 17 reads them back.
     */
    constructor(
        songs: MutableState<List<KuwoPlaylistService.KuwoSong>>,
        scope: CoroutineScope,
        rankingName: MutableState<String>,
        playbackController: PlaybackController
    ) : this(17, songs, scope, rankingName, playbackController)

    /**
     * Stores state in A, selection in B, action in C and menuState in D. Because MutableState
     * extends State, a MutableState argument picks this overload over the State one below.
     */
    constructor(menuState: DialogState, selection: List<*>, action: () -> Any?, state: MutableState<*>, caseIndex: Int) :
        this(caseIndex, state, selection, action, menuState)

    /**
     * Stores action in A, selection in B, state in C and menuState in D, so it swaps the action
     * and state slots compared with the MutableState overload.
     */
    constructor(menuState: DialogState, selection: List<*>, action: () -> Any?, state: State<*>, caseIndex: Int) :
        this(caseIndex, action, selection, state, menuState)

    /**
     * Stores state in A, first in B, third in C and second in D. For example, (x, y, z, s, 10)
     * gives A = s, B = x, C = z, D = y.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: MutableState<*>, caseIndex: Int) :
        this(caseIndex, state, first, third, second)

    /**
     * Stores third in A, first in B, fourth in C and second in D. For example, (x, y, z, w, 5)
     * gives A = z, B = x, C = w, D = y.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) :
        this(caseIndex, third, first, fourth, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        0 -> run {
                val navigationItems = captureB as List<Screen>
                val navController = captureD as NavController
                val isVisible = captureA as MutableState<Boolean>
                val currentEntry = captureC as MutableState<NavBackStackEntry?>
                // Pops back to the root only while the visibility flag is false and the current
                // route matches no navigation item. With a null back stack entry the compared
                // route is null, so the pop happens unless some item's route is itself null.
                if (!isVisible.value) {
                    // Only when the current destination is none of the navigation items
                    val isRoute = navigationItems.any { it.route == currentEntry.value?.destination?.route }
                    if (!isRoute) {
                        ComposeUtils.popBackToRootScreen(navController)
                    }
                }
                Unit
            }
        1 -> run {
            val scopeE = captureB as CoroutineScope
            val database = captureD as MusicDatabase
            val albumEntity = captureA as AlbumEntity
            val playbackController = captureC as PlaybackController
            // Launches on the scope's own dispatcher, because no dispatcher is given here, unlike
            // the IO launches in the other cases.
            scopeE.launch {
                            downloadAlbumSongs(database, albumEntity, playbackController)
                        }
            Unit
        }
        2 -> run {
            val database = captureD as MusicDatabase
            val item = captureA as ItemModel
            val playbackController = captureC as PlaybackController
            (captureB as CoroutineScope?)?.launch(kotlinx.coroutines.Dispatchers.IO) { addItemToPlaylist(database, item, playbackController) }
            Unit
        }
        3 -> run {
                val defaultInputFieldShape = captureD as Shape
                val defaultFullScreenShape = captureA as Shape
                val animationProgress = captureC as State<Float>
                val currentShape = captureB as Shape
                // While the current shape is the input-field shape, the corner radius shrinks
                // linearly with progress. With a radius constant R and progress 0.25 the radius is
                // 0.75R, and at progress 1 it is 0.
                if (currentShape == defaultInputFieldShape) {
                    val borderRadius = ScaffoldComponent.InputFieldCornerRadius * (1 - animationProgress.value)
                    RoundedCornerShape(
                        topStart = CornerSize(borderRadius),
                        topEnd = CornerSize(borderRadius),
                        bottomStart = CornerSize(borderRadius),
                        bottomEnd = CornerSize(borderRadius)
                    )
                } else if (animationProgress.value != 1f) {
                    currentShape
                } else defaultFullScreenShape
            }
        4 -> run {
            val context = captureB as Context
                val album = captureD as AlbumEntity
                val onDismiss = captureC as () -> Unit
                val songs = captureA as MutableState<List<SongEntity2>>
                // The toast is shown before any download is queued. An empty song list still shows
                // the toast and then dismisses.
                Toast.makeText(context, "正在下载专辑: ${album.title}", Toast.LENGTH_SHORT).show()
        
                // 下载专辑中的每首歌曲
                songs.value.forEach { song ->
                    val isNumeric = song.id.matches("^\\d+$".toRegex())
                    // An id made only of digits, such as "12345", goes to the app's own download
                    // helper. Any other id, such as "abc1", goes through the Media3 request path
                    // below.
                    if (isNumeric) {
                        // 纯数字ID使用自定义的下载服务下载
                        ExoDownloadService.addDownload(
                            context,
                            song.id,
                            song.song.title,
                            true
                        )
                    } else {
                        // 下载标准Media3音频
                        val builder = DownloadRequest.Builder(
                            song.id,
                            Uri.parse(song.id)
                        ).setCustomCacheKey(song.id)
            
                        // The request stores the title's bytes (UTF-8 in Kotlin) as custom data,
                        // and the song id serves as the request id, the URI and the cache key.
                        builder.setData(song.song.title.toByteArray())
            
                        val downloadRequest = builder.build()
                        
                        // Passes false for the foreground flag, so the service is started as a
                        // normal service.
                        DownloadService.sendAddDownload(
                            context, com.gardavel.music.playback.ExoDownloadService::class.java,
                            downloadRequest, false
                        )
                    }
                }
                // Dismisses only after every song has been queued, so an exception in the loop
                // leaves the dialog open.
                onDismiss()
            }
        5 -> run {
                    val scopeE = captureB as CoroutineScope
                    val refetchIconDegree = captureD as cv
                    val album = captureA as AlbumEntity
                    val database = captureC as MusicDatabase
                    refetchIconDegree.n(refetchIconDegree.m() - 360)
                    // The database refetch runs on the IO dispatcher. The call just above it runs
                    // first, on the caller's thread.
                    scopeE.launch(kotlinx.coroutines.Dispatchers.IO) {
                        refetchAlbum(album, database)
                    }
                    Unit
                }
        6 -> run {
                val onDismiss = captureB as () -> Unit
                val mediaMetadataProvider = captureA as () -> MediaMetadata
                val lyricsProvider = captureC as () -> LyricsEntity?
                val viewModel = captureD as SearchViewModel2
            
                // Dismisses before reading the providers, so both providers are read after the
                // dismiss callback has run.
                onDismiss()
                val mediaMetadata = mediaMetadataProvider()
                val currentLyrics = lyricsProvider()
            
                // Runs the helper with index 12 inside one database transaction, using the
                // metadata and lyrics that were read just before. The lyrics may be null.
                viewModel.database.transaction(
                    SetEqualizerVisible(currentLyrics, mediaMetadata, viewModel, 12)
                )
                Unit
            }
        7 -> run {
            val context = captureB as Context
            val launcher = captureD as ManagedActivityResultLauncher<Intent, ActivityResult>
            val onDismiss = captureA as () -> Unit
            val playbackController = captureC as PlaybackController
                // Targets the system audio-effect control panel and passes the player's audio
                // session id and this app's package name.
                val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL).apply {
                    putExtra(AudioEffect.EXTRA_AUDIO_SESSION, playbackController.player.audioSessionId)
                    putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
                    putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
                }
                // Launches only if some activity can handle the intent. When none can, nothing
                // opens, but the dismiss below still runs.
                if (intent.resolveActivity(context.packageManager) != null) {
                    launcher.launch(intent)
                }
                onDismiss()
            }
        8 -> run {
                val onDismiss = captureB as () -> Unit
                val scopeE = captureD as CoroutineScope
                val playlist = captureA as PlaylistEntity
                val database = captureC as MusicDatabase
                // The dismiss happens right away, and the playlist is deleted afterwards on the IO
                // dispatcher.
                onDismiss()
                scopeE.launch(kotlinx.coroutines.Dispatchers.IO) {
                    database.deletePlaylist(playlist)
                }
                Unit
            }
        9 -> run {
            val onDismiss = captureB as () -> Unit
            val database = captureD as MusicDatabase
            val visibleState = captureA as MutableState<Boolean>
            val playlist = captureC as PlaylistEntity
                // Hides the visible state and dismisses before the transaction starts.
                visibleState.value = false
                onDismiss()
                database.transaction {
                    // Builds the helper with index 6 and calls it with the transaction's receiver.
                    CallbackDispatcher(playlist, 6)(this)
                }
                Unit
            }
        10 -> run {
            val scopeE = captureB as CoroutineScope
            val refetchIconDegree = captureD as cv
            val song = captureA as SongEntity2
            val database = captureC as MusicDatabase
            refetchIconDegree.n(refetchIconDegree.m() - 360)
            // Works like case 5, but the refetch is for a single song.
            scopeE.launch(kotlinx.coroutines.Dispatchers.IO) { refetchSong(song, database) }
            Unit
        }
        11 -> run {
            val context = captureB as Context
            val albumItem = captureD as AlbumItem
            val onDismiss = captureC as () -> Unit
            val songs = captureA as MutableState<com.gardavel.music.db.entities.SongCollection?>
            // Works like case 4, but the song collection may be null. In that case no download is
            // queued, while the toast and the dismiss still happen.
            Toast.makeText(context, "正在下载专辑: ${albumItem.title}", Toast.LENGTH_SHORT).show()
        
            // 下载专辑中的每首歌曲
            songs.value?.songs?.forEach { song ->
                val isNumeric = song.id.matches("^\\d+$".toRegex())
                if (isNumeric) {
                    // 纯数字ID使用自定义的下载服务下载
                    ExoDownloadService.addDownload(
                        context,
                        song.id,
                        song.song.title,
                        true
                    )
                } else {
                    // 下载标准Media3音频
                    val builder = DownloadRequest.Builder(
                        song.id,
                        Uri.parse(song.id)
                    ).setCustomCacheKey(song.id)
            
                    builder.setData(song.song.title.toByteArray())
            
                    val downloadRequest = builder.build()
                    
                    DownloadService.sendAddDownload(
                        context, com.gardavel.music.playback.ExoDownloadService::class.java,
                        downloadRequest, false
                    )
                }
            }
        
            onDismiss()
        }
        12 -> run {
                val list = captureB as List<ArtistItem>
                val navController = captureD as NavController
                val onDismiss = captureC as () -> Unit
                val visibleState = captureA as MutableState<Boolean>
                // Exactly one artist navigates straight to that artist's route and dismisses. Zero
                // or several artists set the visible state to true instead and leave the menu
                // open.
                if (list.size == 1) {
                            navController.navigate("artist/${list[0].id}")
                            onDismiss()
                        } else {
                            visibleState.value = true
                        }
                Unit
            }
        13 -> run {
                val menuState = captureB as DialogState
                val selection = captureD as SnapshotStateList<Int>
                val onExitSelectionMode = captureA as () -> Unit
                val mutableQueueWindows = captureC as SnapshotStateList<androidx.media3.common.Z.d>
                // The queue sheet is built from the selected indices, the exit callback, the menu
                // state and the queue window list, and is then shown as menu content.
                val queueSheet =
                    QueueSheetContent(
                        selection,
                        onExitSelectionMode,
                        menuState,
                        mutableQueueWindows
                    )
                menuState.showContent(queueSheet)
                Unit
            }
        14 -> run {
                val menuState = captureD as DialogState
                val selection = captureB as List<SongEntity2>
                val songSelection = captureC as SongSelection
                val visibleState = captureA as MutableState<Boolean>
                // Cases 14 and 18 build the same mode-3 content from identical slots.
                val listDiffContent = ComposeSwitchLambda(selection, menuState, songSelection, visibleState, 3)
                menuState.show(listDiffContent)
                Unit
            }
        15 -> run {
                val menuState = captureD as DialogState
                val selection = captureB as List<SongEntity2>
                val songSelection = captureA as SongSelection
                val songIndex = captureC as State<Int>
                // Case 15 uses mode 5 and passes the song index state where cases 14 and 18 pass
                // the visible state.
                val listDiffContent = ComposeSwitchLambda(selection, menuState, songSelection, songIndex, 5)
                menuState.show(listDiffContent)
                Unit
            }
        16 -> run {
                val menuState = captureD as DialogState
                val selection = captureB as List<SongEntity2>
                val songSelection = captureA as SongSelection
                val songIndex = captureC as State<Int>
                // Same slots as case 15, but with mode 6.
                val listDiffContent = ComposeSwitchLambda(selection, menuState, songSelection, songIndex, 6)
                menuState.show(listDiffContent)
                Unit
            }
        17 -> run {
            val songs = captureA as MutableState<List<KuwoPlaylistService.KuwoSong>>
                    val scopeE = captureB as CoroutineScope
                    val rankingName = captureC as MutableState<String>
                    val playbackController = captureD as PlaybackController
                    // An empty list does nothing. Otherwise the first song, together with the
                    // whole list, is handed to playSong on the IO dispatcher.
                    if (songs.value.isNotEmpty()) {
                        val song = songs.value.first()
                        scopeE.launch(kotlinx.coroutines.Dispatchers.IO) {
                            playSong(song, songs, rankingName, playbackController)
                        }
                    }
                    Unit
                }
        18 -> run {
                val menuState = captureD as DialogState
                val selection = captureB as List<SongEntity2>
                val songSelection = captureC as SongSelection
                val visibleState = captureA as MutableState<Boolean>
                val listDiffContent = ComposeSwitchLambda(selection, menuState, songSelection, visibleState, 3)
                menuState.show(listDiffContent)
                Unit
            }
        19 -> run {
                val menuState = captureB as DialogState
                val scopeE = captureC as CoroutineScope
                val visibleState = captureA as MutableState<Boolean>
                val playlist = captureD as PlaylistItem
                // Passes the playlist and the scope instead of a song selection, using mode 7.
                val listDiffContent = ComposeSwitchLambda(playlist, scopeE, menuState, visibleState, 7)
                menuState.show(listDiffContent)
                Unit
            }
        20 -> run {
                val menuState = captureD as DialogState
                val selection = captureB as List<SongEntity2>
                val songSelection = captureC as SongSelection
                val visibleState = captureA as MutableState<Boolean>
                // Same slots as cases 14 and 18, but with mode 8.
                val listDiffContent = ComposeSwitchLambda(selection, menuState, songSelection, visibleState, 8)
                menuState.show(listDiffContent)
                Unit
            }
        else -> run {
                val onQueryChange = captureB as (TextFieldValue) -> Unit
                val keyword = captureD as String
                val onSearch = captureC as SearchAction
                val errorMessage = captureA as MutableState<String>
                
                try {
                    // Collapses the selection to the end of the keyword, so "abc" gives
                    // TextRange(3, 3) and the cursor sits after the text.
                    val keywordLength = keyword.length
                    onQueryChange(
                        TextFieldValue(
                            text = keyword,
                            selection = TextRange(keywordLength, keywordLength)
                        )
                    )
                    // The field is updated before the search runs. An Exception from either call
                    // is caught, so a failed search leaves the new text in place.
                    onSearch.invoke(keyword)
                } catch (e: Exception) {
                    // The message text is built from e.message, so an exception without a message
                    // shows the literal word null.
                    errorMessage.value = "搜索失败: ${e.message}"
                }
                Unit
            }
    }
}
