/*
 * Composes the menu for one song: a header card, entries for opening its album or artists, and a
 * second list of actions built by SongMenuItems. It reads the database, download utility and
 * player connection from composition locals. Three state holders created here are shared by the
 * two dialogs at the top and by SongMenuItems, so they all read and write the same values. Album
 * and artist navigation go through onLeave, which collapses the bottom sheet when one was given
 * and then calls onDismiss.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.component.ActionHandler
import com.gardavel.music.ui.component.ListDialog
import com.gardavel.music.ui.component.MenuList
import com.gardavel.music.ui.component.MenuListItem
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.gushi.music.R
import com.gardavel.music.ui.component.StoragePermissionDialog
import com.gardavel.music.ui.menu.MenuSlotsE
import com.gardavel.music.ui.utils.ComposeUtils

@Composable
fun SongMenu(
    song: MediaMetadata,
    navController: NavController,
    bottomSheetState: BottomSheetState?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // When there is no player connection, returning here skips everything below, including the
    // dialogs and both menu lists.
    val playerConnection = LocalPlayerConnection.current ?: return
    val id = song.id
    val isFavorite = database.dao.songById(id).collectAsState(initial = null)
    val downloadUtil = LocalDownloadUtil.current
    // Both flows start as null until they first emit, and the collected states are handed to
    // SongMenuItems.
    val currentSong = downloadUtil.getDownload(song.id).collectAsState(initial = null)
    // Artists with a null id are dropped because ArtistEntity is built later with it.id!!; the
    // list is recomputed only when song.artists changes.
    val artists = remember(song.artists) {
        song.artists.filter { it.id != null }
    }
    val handleLongPress = rememberSaveable { mutableStateOf(false) }
    val handleBatchUpdate = rememberSaveable { mutableStateOf(false) }
    // Unlike the two flags above, which survive recreation through rememberSaveable, this pending
    // value resets to null.
    val inProgress = remember { mutableStateOf<Any?>(null) }
    ComposeUtils.WatchlistsScreen(
        handleLongPress.value,
        LoadTrackTask(database, song, null),
        { handleLongPress.value = false },
    )
    StoragePermissionDialog(
        handleBatchUpdate.value,
        {
            // Closing also clears inProgress, so the next opening starts without a leftover
            // pending value.
            handleBatchUpdate.value = false
            inProgress.value = null
        },
        SelectionAction(inProgress, context, database, onDismiss, 0),
        SelectionAction(inProgress, context, database, onDismiss, 1),
    )
    LibraryItemCard(
        song = song,
        scope = MenuSlotsE.menuSlotE,
        additionalContent = {
            TopSowStatus(song = song, database = database)
        },
    )
    HorizontalDivider()
    // 查看专辑、查看歌手（多位歌手时先列出）；离开时收起播放界面
    val onLeave = { bottomSheetState?.collapseSoft(); onDismiss() }
    // The !! holds because artists already excludes null ids.
    val artistEntities = artists.map { ArtistEntity(it.id!!, it.name) }
    val showArtists = rememberSaveable { mutableStateOf(false) }
    if (showArtists.value) ListDialog({ showArtists.value = false }) {
        items(artistEntities.size, itemContent = MenuLazyItemContent(artistEntities, navController, onLeave, showArtists, 0).compiled<@Composable LazyItemScope.(Int) -> Unit>())
    }
    MenuList(PaddingValues(start = 8.dp, end = 8.dp, top = 8.dp)) {
        // Shown only when the song has an album; the entity carries just its id and title, with
        // songCount and duration set to 0.
        song.album?.let { MenuListItem({ Icon(painterResource(R.drawable.album), null) }, "查看专辑", onClick = ActionHandler(onLeave, navController, AlbumEntity(it.id, it.title, songCount = 0, duration = 0), 16)) }
        if (artistEntities.isNotEmpty()) MenuListItem({ Icon(painterResource(R.drawable.person), null) }, "查看歌手") {
            // A single artist is opened directly; with two or more, the artist list dialog is
            // shown instead.
            if (artistEntities.size == 1) ActionHandler(onLeave, navController, artistEntities[0], 17)() else showArtists.value = true
        }
    }
    // Added to the bottom padding so that the last action stays clear of the navigation bar.
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    MenuList(
        contentPadding = PaddingValues(
            start = 8.dp,
            end = 8.dp,
            top = 8.dp,
            bottom = 8.dp + navigationBarHeight,
        ),
        content = SongMenuItems(
            onDismiss,
            playerConnection,
            song,
            handleLongPress,
            currentSong,
            context,
            database,
            inProgress,
            handleBatchUpdate,
            isFavorite,
        ),
    )
}
