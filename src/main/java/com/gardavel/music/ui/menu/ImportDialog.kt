/*
 * Handles one button with two jobs, chosen by the current import message. After a success message
 * it closes the dialog. Otherwise it marks the import as running, shows a progress message, and
 * launches ImportPlaylistCoroutine with the URL, message and importing states.
 */
package com.gardavel.music.ui.menu

import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.MutableState
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.ui.screens.ImportPlaylistCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The import dialog's confirm button: after a successful import it closes the dialog, otherwise it
 * starts importing the link.
 */
class ImportDialog(
    val scope: CoroutineScope,
    val importMessage: MutableState<*>,
    val showDialog: MutableState<*>,
    val importUrl: MutableState<*>,
    val isImporting: MutableState<*>,
    val database: MusicDatabase,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A null message or any other text, such as an error, takes the import path, so pressing
        // again retries.
        if ((importMessage.value as String?)?.startsWith("成功导入") == true) {
            (showDialog as MutableState<Boolean>).value = false
            return
        }
        (isImporting as MutableState<Boolean>).value = true
        (importMessage as MutableState<String?>).value = "正在导入..."
        // launch returns at once, and the coroutine is cancelled together with scope.
        scope.launch(
            block = ImportPlaylistCoroutine(database, importUrl.compiled(), importMessage.compiled(), isImporting.compiled(), null)
                as suspend CoroutineScope.() -> Unit,
        )
    }
}
