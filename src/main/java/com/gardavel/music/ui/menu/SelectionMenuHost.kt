package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.ui.component.DismissCallback
import com.gardavel.music.ui.component.DownloadComponents
import com.gardavel.music.ui.component.GridMenu
import com.gardavel.music.ui.utils.ConfirmActionDialog
import com.gardavel.music.utils.SongDownloadManager
import org.slf4j.helpers.d
import java.util.ArrayList

@Composable
fun SelectionMenu(
    songs: ArrayList<SongEntity2>?,
    onExitSelectionMode: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // Without a player connection the function returns before any state, dialog or menu is
    // composed, so nothing is shown.
    val player = LocalPlayerConnection.current ?: return
    val downloadUtil = LocalDownloadUtil.current
    // Download state of the current selection, kept up to date by the effect below
    val downloadState = remember { mutableIntStateOf(1) }
    // The effect is keyed on songs, so passing a different list cancels the running effect and
    // starts a new one.
    LaunchedEffect(songs, SelectionDownloadStateEffect(songs, downloadUtil, downloadState, null))

    // Dialog visibility uses rememberSaveable and survives recreation, while the pending download
    // list and error flag use remember and reset.
    val showErrorDialog = rememberSaveable { mutableStateOf(false) }
    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    val selectedSongsForDownload = remember { mutableStateOf(emptyList<SongEntity2>()) }
    val downloadError = remember { mutableStateOf(false) }
    val songDownloadManager = remember { SongDownloadManager.instance }

    ConfirmActionDialog(
        showErrorDialog.value,
        SelectionDatabaseAction(database, songs, null),
        remember(showErrorDialog, onDismiss) {
            DismissCallback(onDismiss, onExitSelectionMode, showErrorDialog, 7)
        },
    )

    // The two DownloadConfirmAction instances share every capture and differ only in the trailing
    // kind, 0 and 1.
    d.h(
        showConfirmDialog.value,
        remember(showConfirmDialog) {
            MenuStateLambda(showConfirmDialog, selectedSongsForDownload, 2)
        },
        DownloadConfirmAction(songDownloadManager, context, database, selectedSongsForDownload, downloadError, onDismiss, 0),
        DownloadConfirmAction(songDownloadManager, context, database, selectedSongsForDownload, downloadError, onDismiss, 1),
    )

    DownloadComponents(
        downloadError.value,
        songDownloadManager.items,
        DownloadDialogDismissAction(songDownloadManager, downloadError, 0),
        DownloadRetryAction(songDownloadManager, 0),
    )

    // The bottom padding adds the system bar inset to 8dp, so a 48dp navigation bar gives 56dp and
    // the last row stays above it.
    GridMenu(
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding() + 8.dp,
        ),
        content = SelectionMenuContent(
            onDismiss,
            player,
            songs,
            onExitSelectionMode,
            showErrorDialog,
            downloadState,
            context,
            songDownloadManager,
            database,
            selectedSongsForDownload,
            showConfirmDialog,
            downloadError,
        ),
    )
}
