/*
 * Serves as one two-argument lambda for several small composables and two gesture callbacks, with
 * caseIndex choosing the branch and captured holding the single value that branch needs. Branches
 * 0 through 4 treat the first argument as the Composer and render one composable over captured.
 * Branch 5 takes a Float, and the else branch takes a pointer change and an offset. Each branch
 * returns Unit.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.models.Playlist
import com.gardavel.music.ui.screens.PermissionRequestLambda
import com.gardavel.music.ui.screens.ScreenComposables
import com.gardavel.music.ui.screens.settings.SettingsItems
import com.gardavel.music.ui.utils.ComposeUtils

class DragHandler(val captured: Any?, val caseIndex: Int) : (Any, Any) -> Any {

    /**
     * The marker argument is dropped; only captured and caseIndex are kept.
     */
    constructor(captured: Any?, marker: Int, caseIndex: Int) : this(captured, caseIndex)

    override fun invoke(first: Any, second: Any): Any {
        when (caseIndex) {
            0 -> {
                val composer = first as Composer
                DownloadComponents.DownloadStatusItem(captured as DownloadItem, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            1 -> {
                val composer = first as Composer
                ScreenComposables.ProgressText(captured as String, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            2 -> {
                val composer = first as Composer
                ScreenComposables.PermissionRequestContent(captured as PermissionRequestLambda?, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                androidx.versionedparcelable.a.k(captured as Playlist, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            4 -> {
                val composer = first as Composer
                SettingsItems.SongEntityItem(captured as SongEntity2?, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            5 -> {
                // Here the first argument is a Float rather than a Composer, and it is passed
                // straight to the captured state.
                val width = first as Float
                val drawerState = captured as androidx.compose.material3.X4
                drawerState.b(width)
                return Unit
            }
            else -> {
                // Any caseIndex above 5 reaches this drag branch, where the second argument must
                // be an offset.
                val keys = first as PointerInputChange
                val offset = second as androidx.compose.ui.geometry.c
                // The change is consumed so other pointer handlers do not also react to this drag;
                // the drag amount goes to the list state of the captured handle.
                keys.consume()
                ReorderableAccess.onDrag(captured, offset.a_4)
                return Unit
            }
        }
    }
}
