package com.gardavel.music.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.gardavel.music.ui.component.BottomSheetState

/** The functions of this package as the compiled callers and the Java files name them. */
object ComposeUtils {
    @JvmStatic
    fun popBackToRootScreen(navController: NavController) = navController.popBackToRootScreen()

    @JvmStatic
    fun <T> singletonListOf(value: T): List<T> = value.singletonListOf()

    @JvmStatic
    suspend fun detectCustomGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.detectCustomGestures(block)

    /** The queue sheet under the full player: (queue sheet, player sheet, background, navigation). */
    @JvmStatic
    fun BottomSheetHost(
        state: BottomSheetState, playerBottomSheetState: BottomSheetState, backgroundColor: Long,
        navController: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) {
        PlayerScreenContent(state, playerBottomSheetState, Color(backgroundColor.toULong()), navController as NavHostController)
    }

    /** The add-to-playlist dialog as its restart lambda calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SongMenuDialog(
        visible: Boolean, onGetSong: Function1<*, *>?, onDismiss: Function0<*>?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) {
        com.gardavel.music.ui.utils.SongMenuDialog(visible, onGetSong as suspend () -> List<String>, onDismiss as () -> Unit)
    }

    /** The add-to-playlist dialog as the song menu names it. */
    @Composable
    fun WatchlistsScreen(visible: Boolean, onGetSong: suspend () -> List<String>, onDismiss: () -> Unit) =
        com.gardavel.music.ui.utils.SongMenuDialog(visible, onGetSong, onDismiss)
}

