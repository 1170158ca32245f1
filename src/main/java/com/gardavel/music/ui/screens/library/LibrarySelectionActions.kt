package com.gardavel.music.ui.screens.library

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.gardavel.music.db.entities.Song
import com.gardavel.music.ui.component.DialogState
import androidx.compose.runtime.currentComposer
import com.gardavel.music.ui.menu.SelectionMenuHost
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * The top bar action of the library in select mode: the menu of the selected songs ([selection]
 * holds their ids); [onExitSelectionMode] leaves select mode.
 */
class LibrarySelectionActions(
    private val selection: List<*>,
    private val items: State<*>,
    private val dialogState: DialogState,
    private val onExitSelectionMode: () -> Unit,
) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        IconButton(enabled = selection.isNotEmpty(), onClick = {
            val selected = ArrayList((items.value as List<*>?).orEmpty().map { it as Song }.filter { it.id in selection })
            dialogState.showContent { SelectionMenuHost.SelectionMenu(selected, onExitSelectionMode, dialogState::dismiss, currentComposer, 0) }
        }) {
            Icon(painterResource(R.drawable.more_vert), contentDescription = null)
        }
    }
}
