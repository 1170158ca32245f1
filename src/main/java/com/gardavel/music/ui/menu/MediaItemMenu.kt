package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable

/** The song menu of an online song item, as the compiled callers name it (with composer and flags). */
object MediaItemMenu {
    @JvmStatic
    fun Content(
        item: MusicItem, navController: androidx.navigation.E, onDismiss: kotlin.jvm.functions.Function0<Unit>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) { SongMenu(item.toMediaMetadata(), navController.compiled(), null) { onDismiss.invoke() } }
}
