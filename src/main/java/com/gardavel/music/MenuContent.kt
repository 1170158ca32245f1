/*
 * Draws the bottom menu's content for the kind the instance was built with. The private
 * constructor keeps five untyped fields, and each public constructor places its arguments so that
 * Content's casts line up with them. invoke hands Content to runComposable, ignoring the scope and
 * flags it receives.
 */
package com.gardavel.music

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.HistoryEntry
import com.gardavel.music.db.entities.Song
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.menu.SelectionMenu
import com.gardavel.music.ui.menu.SongMenu
import com.gardavel.music.ui.utils.runComposable
import org.slf4j.helpers.SongSelectionMenu

/**
 * Content of the bottom menu. Kind 0 is the menu of the song the player shows; kinds 5 (listen
 * history, whose entries can be deleted) and 9 (songs) the menu of the selected rows, whose
 * indices [second] holds into the list of [fourth].
 */
class MenuContent private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (ColumnScope, Composer, Int) -> Any? {

    /**
     * Kind 0: the fourth field is read as the current song's metadata, and the third field
     * supplies the dismiss action.
     */
    constructor(
        navController: NavController,
        bottomSheetState: BottomSheetState?,
        menuState: DialogState,
        mediaMetadata: State<*>,
        optionState: State<*>?,
    ) : this(navController, bottomSheetState, menuState, mediaMetadata, optionState, 0)

    /**
     * The menu state moves to the first field and the selection to the second. The given kind is
     * kept, and any kind other than 5 draws the song selection menu.
     */
    constructor(selection: List<*>, menuState: DialogState, songSelection: (() -> Any?)?, items: State<*>?, database: MusicDatabase, kind: Int) :
        this(menuState, selection, songSelection, items, database, kind)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        if (kind == 0) {
            // Nothing is drawn while the metadata state holds null.
            val song = (fourth as State<*>).value as MediaMetadata? ?: return
            SongMenu(song, first as NavController, second as BottomSheetState, (third as DialogState)::dismiss)
            return
        }
        val menuState = first as DialogState
        val rows = ((fourth as State<*>?)?.value as List<*>?).orEmpty()
        // Indices outside the rows are dropped. Example: selection [0, 7] over three rows yields
        // only row 0, and a null items state yields nothing.
        val selected = (second as List<*>).mapNotNull { rows.getOrNull(it as Int) }
        // A null exit callback becomes a no-op, so the menus can always call it.
        val onExitSelectionMode = third as (() -> Any?)? ?: {}
        if (kind == 5) {
            // Delete removes the selected history entries through the database held in the fifth
            // field.
            SongSelectionMenu(
                ArrayList(selected.map { (it as HistoryEntry).song }), menuState::dismiss, { onExitSelectionMode() },
                { (fifth as MusicDatabase).delete(selected.map { it as HistoryEntry }) }, null,
                currentComposer.compiled(), 0, 16,
            )
        } else {
            SelectionMenu(ArrayList(selected.map { it as Song }), { onExitSelectionMode() }, menuState::dismiss)
        }
    }
}
