/*
 * Bundles many small UI callbacks into one no-argument function object. A constructor stores an
 * integer case and up to five captured values. Later, invoke branches on that case, casts the
 * slots back to the types that branch expects, and runs the action. The actions include
 * navigating, closing a dialog and writing to the database, starting a web search, launching a
 * search or playlist coroutine, and showing a menu. The slot each constructor writes must match
 * the slot the chosen branch reads, because a cast to the wrong type fails with ClassCastException
 * only when invoke runs.
 */
package com.gardavel.music

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.navOptions
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.models.Song
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.menu.PlaylistMenuAction
import com.gardavel.music.ui.screens.Screen
import com.gardavel.music.ui.screens.SongSelection
import com.gardavel.music.ui.screens.kuwo.PlaylistLoadCoroutine
import com.gardavel.music.ui.screens.playlist.PlaylistSnackbarTask
import com.gardavel.music.viewmodels.SearchSongsJob
import com.gardavel.music.viewmodels.SearchViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed wherever a plain click or dismiss handler is
 * expected. All fields are set once in a constructor and read only by invoke.
 */
class UiActionLambda : () -> Unit {

    /**
     * Selects the branch of invoke. Cases 0 to 8 are matched explicitly; any other value,
     * including 9 and negative numbers, falls into the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * These five untyped slots hold the captured values, and their meaning changes per case. Slot
     * A, for example, is a MutableState in case 7 but a SnackbarHostState in case 8.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    @JvmField
    val capturedD: Any?

    @JvmField
    val capturedE: Any?

    constructor(
        songs: MutableState<*>,
        scope: CoroutineScope,
        database: MusicDatabase,
        playlistName: MutableState<*>,
        playbackController: PlaybackController
    ) {
        // Fixed to case 7, which loads a playlist starting from the first song of the list.
        caseIndex = 7
        capturedA = songs
        capturedB = scope
        capturedC = database
        capturedD = playlistName
        capturedE = playbackController
    }

    // Each case runs one UI action with the values captured for it.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val onActiveChange = capturedB as BooleanResultCallback
                val navigationItems = capturedC as List<Screen>
                val navController = capturedE as NavController
                val activeState = capturedA as MutableState<Boolean>
                val navBackStackEntry = capturedD as MutableState<NavBackStackEntry?>
                // When the active state is off, a match between the current route and any
                // navigation item's route turns it on; with no match the controller navigates up
                // instead. When the state is on, the callback turns it off. Example: items routed
                // home and library with current route library give onActiveChange(true).
                if (!activeState.value) {
                    val size = navigationItems.size
                    for (index in 0 until size) {
                        val itemRoute = navigationItems[index].route
                        // Read on each pass of the loop. A null back stack entry or destination
                        // gives a null route, which matches an item only if that item's route is
                        // also null.
                        val currentRoute = navBackStackEntry.value?.destination?.route
                        if (itemRoute == currentRoute) {
                            onActiveChange(true)
                            return
                        }
                    }
                    navController.navigateUp()
                    return
                }
                onActiveChange(false)
            }
            1 -> {
                val coroutineScope = capturedB as CoroutineScope
                val navController = capturedE as NavController
                val screen = capturedC as Screen
                val navBackStackEntry = capturedA as MutableState<NavBackStackEntry?>
                val scrollTarget = capturedD as androidx.core.provider.c?
                val currentEntry = navBackStackEntry.value
                val route = screen.route
                // Tapping the current screen again scrolls it to the top instead of navigating.
                if (currentEntry?.destination?.hierarchy?.any { it.route == route } == true) {
                    // The flag is stored on the current entry's saved state handle before the
                    // scroll coroutine is launched. The return below keeps this branch from also
                    // calling navigate.
                    navBackStackEntry.value?.savedStateHandle?.set("scrollToTop", true)
                    coroutineScope.launch(block = ScrollToTopCoroutine(scrollTarget, null))
                    return
                }
                // Reached only when no destination in the current hierarchy has the screen's
                // route, including when there is no current entry at all.
                navController.navigate(route, navOptions(NavOptionsBuilderLambda(navController, 0)))
            }
            2 -> {
                val onDismiss = capturedB as () -> Unit
                val database = capturedC as MusicDatabase
                val showDialog = capturedA as MutableState<Boolean>
                val selectedPlaylist = capturedD as MutableState<*>
                val songIds = capturedE as MutableState<*>

                // The dialog is hidden and onDismiss runs before the transaction starts, so both
                // have already happened if the transaction throws.
                showDialog.value = false
                onDismiss()
                database.transaction(PlaylistMenuAction(selectedPlaylist, songIds, 0))
            }
            3 -> {
                val onDismiss = capturedB as () -> Unit
                val context = capturedC as Context
                val showDialog = capturedA as MutableState<Boolean>
                val artistField = capturedE as TextFieldValue
                val titleField = capturedD as TextFieldValue

                showDialog.value = false
                onDismiss()
                // Catching Exception also swallows failures other than the missing activity, and
                // no error reaches the user.
                try {
                    val intent = Intent("android.intent.action.WEB_SEARCH")
                    // The query is artist, a space, title and the word lyrics. For artist A and
                    // title B it reads "A B lyrics"; an empty artist leaves a leading space.
                    intent.putExtra("query", artistField.text + " " + titleField.text + " lyrics")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No app is available to run the web search.
                }
            }
            4 -> {
                val searchMediaMetadata = capturedC as MediaMetadata
                val titleField = capturedE as TextFieldValue
                val artistField = capturedD as TextFieldValue
                val showSearchResultDialog = capturedA as MutableState<Boolean>
                val mediaId = searchMediaMetadata.id
                val title = titleField.text
                val artist = artistField.text
                val duration = searchMediaMetadata.duration
                val viewModel = capturedB as SearchViewModel2

                // Loading is switched on and old results are cleared first. The stored job is then
                // cancelled before being replaced, so the view model keeps at most one search job
                // reference. The new job runs on the IO dispatcher in the view model's scope.
                viewModel.isLoading.value = true
                viewModel.results.value = emptyList()
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SearchSongsJob(viewModel, mediaId, title, artist, duration, null)
                )
                // The result dialog opens at once, while the search is still loading.
                showSearchResultDialog.value = true
            }
            5 -> {
                val menuState = capturedB as DialogState
                val navController = capturedE as NavController
                val bottomSheetState = capturedC as BottomSheetState?
                val mediaMetadata = capturedA as MutableState<*>
                val optionState = capturedD as MutableState<*>?
                val content = MenuContent(navController, bottomSheetState, menuState, mediaMetadata, optionState)
                // The bottom sheet and option state may be null and are passed to the menu content
                // as they are.
                menuState.show(composableLambdaInstance(561337658, true, content))
            }
            6 -> {
                val menuState = capturedB as DialogState
                val selection = capturedC as List<Song>
                val songSelection = capturedE as SongSelection?
                val filteredEventIndex = capturedA as State<*>
                val database = capturedD as MusicDatabase
                // The trailing 5 is passed to the content along with the selection and the
                // database; the else branch passes 9 in the same position.
                val content = MenuContent(selection, menuState, songSelection, filteredEventIndex, database, 5)
                menuState.show(composableLambdaInstance(1774663183, true, content))
            }
            7 -> {
                val songs = capturedA as MutableState<List<Song>>
                val scope = capturedB as CoroutineScope
                val database = capturedC as MusicDatabase
                val playlistName = capturedD as MutableState<*>
                val playbackController = capturedE as PlaybackController
                // An empty song list launches nothing. Otherwise the first song, together with the
                // whole list state, goes to a coroutine on the IO dispatcher.
                if (songs.value.isNotEmpty()) {
                    val firstSong = songs.value.first()
                    scope.launch(
                        Dispatchers.IO,
                        block = PlaylistLoadCoroutine(firstSong, database, songs, playlistName, playbackController, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            8 -> {
                val scope = capturedB as CoroutineScope
                val playlist = capturedC as PlaylistEntity?
                val database = capturedE as MusicDatabase
                val snackbarHostState = capturedA as SnackbarHostState
                val context = capturedD as Context
                // The playlist may be null and is passed on unchanged to the task launched on the
                // IO dispatcher.
                scope.launch(
                    Dispatchers.IO,
                    block = PlaylistSnackbarTask(playlist, database, snackbarHostState, context, null)
                )
            }
            else -> {
                val menuState = capturedB as DialogState
                val selection = capturedC as List<Song>
                val songSelection = capturedE as SongSelection?
                val selectionState = capturedA as MutableState<*>?
                val database = capturedD as MusicDatabase
                // Unlike case 6, the selection state here is nullable and read as a MutableState.
                val content = MenuContent(selection, menuState, songSelection, selectionState, database, 9)
                menuState.show(composableLambdaInstance(-1779578136, true, content))
            }
        }
    }

    /**
     * Fixed to case 4. The title goes to slot E and the artist to slot D, matching the reads in
     * that branch.
     */
    constructor(
        viewModel: SearchViewModel2,
        searchMediaMetadata: MediaMetadata,
        titleField: TextFieldValue,
        artistField: TextFieldValue,
        showSearchResultDialog: MutableState<*>
    ) {
        caseIndex = 4
        capturedB = viewModel
        capturedC = searchMediaMetadata
        capturedE = titleField
        capturedD = artistField
        capturedA = showSearchResultDialog
    }

    /**
     * General constructor for the cases that read a NavController from slot E, which are 0, 1 and
     * 5. The caller supplies caseIndex.
     */
    constructor(
        capturedB: Any?,
        navController: NavController,
        capturedC: Any?,
        capturedA: MutableState<*>,
        capturedD: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capturedB = capturedB
        this.capturedE = navController
        this.capturedC = capturedC
        this.capturedA = capturedA
        this.capturedD = capturedD
    }

    /**
     * General constructor with every slot untyped, suited to cases 6, 8 and the else branch. The
     * caller must place each value in the slot that branch casts.
     */
    constructor(
        capturedB: Any?,
        capturedC: Any?,
        capturedE: Any?,
        capturedA: Any?,
        capturedD: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedE = capturedE
        this.capturedA = capturedA
        this.capturedD = capturedD
    }

    /**
     * Fixed to case 3. The artist goes to slot E and the title to slot D, so the built query lists
     * the artist first.
     */
    constructor(
        onDismiss: () -> Unit,
        context: Context,
        showDialog: MutableState<*>,
        artistField: TextFieldValue,
        titleField: TextFieldValue
    ) {
        caseIndex = 3
        capturedB = onDismiss
        capturedC = context
        capturedA = showDialog
        capturedE = artistField
        capturedD = titleField
    }

    /**
     * Fixed to case 2. The selected playlist and song id states are passed to the transaction
     * action from slots D and E.
     */
    constructor(
        onDismiss: () -> Unit,
        database: MusicDatabase,
        showDialog: MutableState<*>,
        selectedPlaylist: MutableState<*>,
        songIds: MutableState<*>
    ) {
        caseIndex = 2
        capturedB = onDismiss
        capturedC = database
        capturedA = showDialog
        capturedD = selectedPlaylist
        capturedE = songIds
    }
}
