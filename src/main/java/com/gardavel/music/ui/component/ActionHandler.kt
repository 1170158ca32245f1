/*
 * Packs many click actions into one no-argument callback: the caseIndex given at construction
 * picks a branch of invoke, and that branch casts the three untyped slots context, target and
 * extra to the types it needs. The branches take a few shapes. Playback actions seek or start a
 * queue through a PlaybackController. Menu openers hand a composable built over the target to
 * LyricActions.show. Callback-and-close pairs pass target to a function and set a Boolean state to
 * false. Navigation actions dismiss first and then navigate by an id. If a slot does not hold the
 * type the chosen branch expects, the cast throws ClassCastException when the callback runs.
 */
package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.ArtistItem
import com.gardavel.innertube.models.BrowseEndpoint
import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.models.SongItem
import com.gardavel.innertube.models.TrackRequest
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.db.entities.NoteEntity
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.extensions.togglePlayPause
import com.gardavel.music.lyrics.LyricLine
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.AlbumMenuLambda
import com.gardavel.music.ui.screens.ArtistMenuLambda
import com.gardavel.music.ui.screens.artist.ArtistItemMenuLambda
import com.gardavel.music.ui.screens.library.AlbumItemContent

/**
 * Nothing is checked at construction, so a slot of the wrong type only fails when invoke runs; any
 * caseIndex above 17 falls into the final else branch.
 */
class ActionHandler(val context: Any?, val target: Any?, val extra: Any?, val caseIndex: Int) : () -> Unit {

    /**
     * Moves the controller into the context slot and keeps the endpoint as target, matching the
     * branches that read a PlaybackController from context, such as 3 and 5.
     */
    constructor(target: BrowseEndpoint, controller: PlaybackController, extra: Any?, caseIndex: Int) :
        this(controller, target, extra, caseIndex)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val controller = context as PlaybackController
                val line = target as LyricLine
                // seek within the current item to the selected lyric line
                (controller.player as androidx.media3.common.g).seekTo(line.time)
                // The seek is issued before the long state held in extra is set back to 0L.
                val playerSheetState = extra as MutableLongState
                playerSheetState.longValue = 0L
            }
            1 -> {
                // Closes first by setting the Boolean state to false, then passes target to the
                // callback; branches 6, 8, 10, 12, 13 and 14 do the same two steps in the opposite
                // order.
                val setter = extra as MutableState<Boolean>
                setter.value = false
                (context as (Any?) -> Unit).invoke(target)
            }
            2 -> {
                // Wraps EntityMenuLambda for the SongEntity in target in a composable lambda
                // instance and passes it to show; the menu also receives onAction itself and the
                // NavController from extra.
                val onAction = context as LyricActions
                onAction.show(
                    composableLambdaInstance(
                        -773876413,
                        true,
                        EntityMenuLambda(target as SongEntity, extra as NavController, onAction, 5),
                    ),
                )
            }
            3 -> {
                val song = target as SongItem
                val songName = song.id
                val songName2 = (extra as MutableState<MediaMetadata?>).value
                // songName holds the song id and songName2 the MediaMetadata currently stored in
                // extra; when the ids match, the player only toggles play/pause instead of
                // rebuilding the queue.
                val isSame = songName == songName2?.id
                val controller = context as PlaybackController
                if (isSame) {
                    controller.player.togglePlayPause()
                } else {
                    // For a different song, a new queue is built from the song's metadata together
                    // with a TrackRequest keyed by the same id, then handed to playQueue with
                    // true.
                    val metadata = song.toMediaMetadata()
                    val queue = androidx.core.app.x(
                        TrackRequest(metadata.id),
                        metadata,
                    )
                    controller.service.playQueue(queue, true)
                }
            }
            4 -> {
                // Same menu pattern as branch 2, but the BrowseEndpoint in target is shown through
                // ArtistItemMenuLambda with the NavController from extra.
                val onAction = context as LyricActions
                val endpoint = target as BrowseEndpoint
                val controller = extra as NavController
                onAction.show(
                    composableLambdaInstance(
                        689381081,
                        true,
                        ArtistItemMenuLambda(endpoint, controller, onAction),
                    ),
                )
            }
            5 -> {
                // Songs start playback through the PlaybackController in context, while AlbumItem,
                // ArtistItem and OnlinePlaylist navigate with the NavController in extra to a
                // route prefix chosen by type plus the endpoint id; for example, an AlbumItem with
                // id abc goes to album/abc.
                when (val endpoint = target as BrowseEndpoint) {
                    is SongItem -> {
                        val metadata = endpoint.toMediaMetadata()
                        val queue = androidx.core.app.x(
                            TrackRequest(metadata.id),
                            metadata,
                        )
                        val controller = context as PlaybackController
                        controller.service.playQueue(queue, true)
                    }
                    else -> {
                        val controller = extra as NavController
                        when (endpoint) {
                            is AlbumItem -> controller.navigate("album/${endpoint.id}")
                            is ArtistItem -> controller.navigate("artist/${endpoint.id}")
                            is OnlinePlaylist -> controller.navigate("online_playlist/${endpoint.id}")
                            else -> {
                                // An endpoint of none of the listed types ends here with an
                                // exception instead of being ignored.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            6 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            7 -> {
                // Album menu for the AlbumEntity in target, built the same way as the song menu in
                // branch 2.
                val onAction = context as LyricActions
                val controller = extra as NavController
                onAction.show(
                    composableLambdaInstance(
                        -1364421338,
                        true,
                        AlbumMenuLambda(target as AlbumEntity, controller, onAction, 1),
                    ),
                )
            }
            8 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            9 -> {
                val onAction = context as LyricActions
                // Like branch 11, extra carries a CoroutineScope rather than a NavController, and
                // it is passed into ArtistMenuLambda.
                val coroutineScope = extra as kotlinx.coroutines.CoroutineScope
                onAction.show(
                    composableLambdaInstance(
                        -1048874203,
                        true,
                        ArtistMenuLambda(target as ArtistEntity, coroutineScope, onAction, 1),
                    ),
                )
            }
            10 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            11 -> {
                val onAction = context as LyricActions
                // Opens AlbumItemContent for the PlaylistEntity in target; selectedIds is the
                // CoroutineScope from extra, passed through unchanged.
                val selectedIds = extra as kotlinx.coroutines.CoroutineScope
                onAction.show(
                    composableLambdaInstance(
                        -1987054703,
                        true,
                        AlbumItemContent(target as PlaylistEntity, selectedIds, onAction, 0),
                    ),
                )
            }
            12 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            13 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            14 -> {
                (context as (Any?) -> Unit).invoke(target)
                val setter = extra as MutableState<Boolean>
                setter.value = false
            }
            15 -> {
                // Places the cursor at the end of the note text: TextRange(length, length) is a
                // collapsed selection after the last character, so text "abc" gives TextRange(3,
                // 3). The TextFieldValue goes to the context callback first, then the raw text
                // goes to onSetValue.
                val onSetValue = extra as (String) -> Unit
                val note = target as NoteEntity
                val length = note.text.length
                val updateCursor = TextFieldValue(note.text, TextRange(length, length))
                (context as (Any?) -> Unit).invoke(updateCursor)
                onSetValue.invoke(note.text)
            }
            16 -> {
                // Branches 16, 17 and the final else share one shape: call the dismiss callback in
                // context, then navigate with the NavController in target to a route built from
                // the entity id in extra.
                val onDismiss = context as () -> Unit
                onDismiss.invoke()
                val artist = target as NavController
                val album = extra as AlbumEntity
                artist.navigate("album/${album.id}")
            }
            17 -> {
                val onDismiss = context as () -> Unit
                onDismiss.invoke()
                val navController = target as NavController
                val artist = extra as ArtistEntity
                // For example, an ArtistEntity whose id is x navigates to artist/x.
                navController.navigate("artist/${artist.id}")
            }
            else -> {
                // Every caseIndex outside 0 to 17 lands here, so an unexpected index still expects
                // a dismiss callback, a NavController and a PlaylistEntity, and routes to
                // local_playlist/ followed by the id.
                val onDismiss = context as () -> Unit
                onDismiss.invoke()
                val artist = target as NavController
                val album = extra as PlaylistEntity
                artist.navigate("local_playlist/${album.id}")
            }
        }
    }
}
