/*
 * Wraps parameterless UI callbacks as small classes under one sealed interface; each Kind takes
 * what it needs through its constructor and does its single action when invoked. Because the
 * interface extends Function0, any instance can be passed where a () -> Any? is expected, and a
 * caller may read kind to tell instances apart. The actions are database queries and transactions,
 * download removal, navigation, sharing, changes to selection and bottom-sheet state, and
 * coroutine launches for scrolling and cache jobs. Kind21 returns a Boolean from invoke; every
 * other Kind returns Unit.
 */
package com.gardavel.music.ui.component

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntOffset
import androidx.media3.exoplayer.offline.DownloadService
import androidx.navigation.NavController
import com.gushi.music.R
import com.gardavel.innertube.models.MusicItem
import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.pages.SectionPage
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.CollectionEntity
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.menu.ErrorMenuAction
import com.gardavel.music.ui.screens.categories.ScrollToTopEffect
import com.gardavel.music.ui.screens.settings.ImageCacheJob
import com.gardavel.music.ui.screens.settings.PlayerCacheJob
import com.gardavel.music.viewmodels.FilterSelectionViewModel
import com.gardavel.music.viewmodels.ItemKind
import com.gardavel.music.viewmodels.LibraryViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 组件中使用的各类无参回调，按 [kind] 区分
 */
sealed interface ComponentActions : Function0<Any?> {

    /**
     * Supplied by whoever builds the instance; no code here reads it, so its meaning is set by the
     * callers.
     */
    val kind: Int

    /**
     * 重置速度跟踪，并在底部表单的协程作用域中启动动画
     */
    class Kind0(
        override val kind: Int,
        private val velocityTracker: VelocityTracker,
        private val state: BottomSheetState
    ) : ComponentActions {
        override fun invoke() {
            // Clears the recorded samples so a later velocity reading starts from fresh pointer
            // data.
            velocityTracker.resetTracking()
            // The collapsed bound is read when invoked and handed to the animation block, which
            // runs in the sheet's own coroutine scope.
            val collapsedBound = state.collapsedBound
            state.coroutineScope.launch(block = BottomSheetAnimationBlock(state, collapsedBound, null))
        }
    }

    class Kind1(override val kind: Int, private val onValueUpdate: (Any?) -> Unit, private val value: Any?) :
        ComponentActions {
        override fun invoke() {
            // Pushes the value captured at construction, so every invocation reports the same
            // value.
            onValueUpdate(value)
        }
    }

    class Kind2(override val kind: Int, private val database: MusicDatabase, private val album: AlbumEntity) :
        ComponentActions {
        override fun invoke() {
            // Hands the album to ErrorMenuAction and runs that through the database's query entry
            // point.
            database.query(ErrorMenuAction(album, 0))
        }
    }

    class Kind3(override val kind: Int, private val database: MusicDatabase, private val artist: ArtistEntity) :
        ComponentActions {
        override fun invoke() {
            // The dispatcher is cast to a MusicDatabase receiver lambda so the transaction runs it
            // against the database with the captured artist; Kind8 uses the same pattern through
            // query.
            database.transaction(CallbackDispatcher(artist, 5) as MusicDatabase.() -> Unit)
        }
    }

    class Kind4(override val kind: Int, private val context: Context, private val song: MusicItem) :
        ComponentActions {
        override fun invoke() {
            val downloadRequest = song.id
            // Asks the download service to remove the download whose id equals the song id; the
            // final false sends the request without starting the service in the foreground.
            DownloadService.sendRemoveDownload(this.context, com.gardavel.music.playback.ExoDownloadService::class.java, downloadRequest, false)
        }
    }

    class Kind5(
        override val kind: Int,
        private val selection: androidx.compose.runtime.snapshots.y,
        private val inSelectMode: MutableState<Boolean>
    ) : ComponentActions {
        override fun invoke() {
            // Selection mode is switched off before the selection is cleared.
            this.inSelectMode.value = false
            this.selection.clear()
        }
    }

    class Kind6(override val kind: Int, private val onExitSelectionMode: () -> Unit, private val state: BottomSheetState) :
        ComponentActions {
        override fun invoke() {
            // Leaves selection mode first, then collapses the sheet.
            onExitSelectionMode()
            state.collapse()
        }
    }

    class Kind7(override val kind: Int, private val onDismiss: () -> Unit, private val playerConnection: PlaybackController) :
        ComponentActions {
        override fun invoke() {
            // The dismiss callback runs before the sleep timer is changed.
            onDismiss()
            playerConnection.service.sleepTimer.stopsAtSongEnd = true // the sleep timer set to -1: stop when the song ends
        }
    }

    class Kind8(override val kind: Int, private val database: MusicDatabase, private val song: SongEntity) :
        ComponentActions {
        override fun invoke() {
            database.query(CallbackDispatcher(song, 9) as MusicDatabase.() -> Unit)
        }
    }

    class Kind9(override val kind: Int, private val callback: CallbackDispatcher, private val song: KuwoPlaylistService.KuwoSong) :
        ComponentActions {
        override fun invoke() {
            // Forwards the captured song to the shared dispatcher.
            callback.invoke(song)
        }
    }

    class Kind10(override val kind: Int, private val navController: NavController, private val section: SectionPage) :
        ComponentActions {
        override fun invoke() {

            val browseEndpoint = this.section.endpoint
            val browseId = browseEndpoint.browseId
            val params = browseEndpoint.params
            // Builds a route of the form youtube_browse/ID?params=P from the section's browse
            // endpoint, so the destination gets both values from the route string.
            this.navController.navigate("youtube_browse/$browseId?params=$params")
        }
    }

    class Kind11(override val kind: Int, private val navController: NavController, private val viewModel: LibraryViewModel2) :
        ComponentActions {
        override fun invoke() {
            // The route uses the artist id the view model holds at the moment of the click.
            this.navController.navigate("artist/${this.viewModel.artistId}/songs")
        }
    }

    class Kind12(override val kind: Int, private val viewModel: LibraryViewModel2, private val context: Context) :
        ComponentActions {
        override fun invoke() {

            // Nothing is shared unless both the artist page and its share link are present; a null
            // at either step returns without starting an activity.
            val artist = this.viewModel.artistPage.value?.artist
            val url =
                artist?.shareLink
                    ?: return

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            // A chooser with no title lets the user pick which app receives the plain-text link.
            this.context.startActivity(Intent.createChooser(intent, null))
        }
    }

    class Kind13(override val kind: Int, private val coroutineScope: CoroutineScope, private val listState: LazyListState) :
        ComponentActions {
        override fun invoke() {

            timber.log.a.a.a("点击返回顶部按钮")
            // The scroll runs in the supplied scope, so it is cancelled along with that scope.
            coroutineScope.launch(block = ScrollToTopEffect(listState as androidx.compose.foundation.lazy.I))
        }
    }

    class Kind14(override val kind: Int, private val songs: List<CollectionEntity>, private val context: Context) :
        ComponentActions {
        override fun invoke() {
            // One removal request per entry, each keyed by that entry's song id; an empty list
            // sends nothing.
            for (song in songs) {
                val downloadRequest = song.song.id
                DownloadService.sendRemoveDownload(context, com.gardavel.music.playback.ExoDownloadService::class.java, downloadRequest, false)
            }
        }
    }

    class Kind15(override val kind: Int, private val playerConnection: PlaybackController, private val items: OnlinePlaylist) :
        ComponentActions {
        override fun invoke() {
            // Hands the playlist's songs to the player service's queue.
            this.playerConnection.service.playQueue(androidx.core.app.x(this.items.songs, null), true)
        }
    }

    class Kind16(override val kind: Int, private val viewModel: FilterSelectionViewModel, private val filter: ItemKind) :
        ComponentActions {
        override fun invoke() {
            viewModel.filter.value = filter
        }
    }

    class Kind17(
        override val kind: Int,
        private val backupLauncher: ManagedActivityResultLauncher<String, *>,
        private val context: Context
    ) : ComponentActions {
        override fun invoke() {

            // The pattern gives a 14-digit local timestamp (four-digit year, then month, day,
            // hour, minute and second), so the name reads app name, underscore, timestamp, then
            // .backup.
            val dateFormatHelper = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            val fileName = context.getString(R.string.app_name) +
                    "_" +
                    LocalDateTime.now().format(dateFormatHelper) +
                    ".backup"

            // Only the suggested file name is passed here; the launcher's result is handled where
            // the launcher was registered.
            backupLauncher.launch(fileName)
        }
    }

    class Kind18(
        override val kind: Int,
        private val coroutineScope: CoroutineScope,
        private val playerCache: androidx.media3.datasource.cache.w
    ) : ComponentActions {
        override fun invoke() {
            // The cache job runs on Dispatchers.IO, which keeps its disk work off the main thread.
            coroutineScope.launch(
                context = Dispatchers.IO,
                block = PlayerCacheJob(playerCache, null)
            )
        }
    }

    class Kind19(override val kind: Int, private val coroutineScope: CoroutineScope, private val okDiskCache: coil.disk.c) :
        ComponentActions {
        override fun invoke() {
            // Same launch shape as Kind18, with the image disk cache in place of the player cache.
            coroutineScope.launch(
                context = Dispatchers.IO,
                block = ImageCacheJob(okDiskCache, null)
            )
        }
    }

    class Kind20(override val kind: Int, private val reorderableLazyListState: Any, private val onDragStarted: () -> Unit) :
        ComponentActions {

        override fun invoke() {
            // The list state is reset by the library's own drag stop; the callback runs last.
            ReorderableAccess.onDragStop(this.reorderableLazyListState)
            this.onDragStarted()
        }
    }

    class Kind21(override val kind: Int, private val index: Int, private val state: Any) :
        ComponentActions {
        /**
         * True only when the dragged item key equals this index; this is the one Kind whose invoke
         * yields a value rather than Unit.
         */
        override fun invoke(): Boolean = index == ReorderableAccess.draggingItemKey(state)

    }
}
