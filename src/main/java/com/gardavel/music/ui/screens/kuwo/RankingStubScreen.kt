package com.gardavel.music.ui.screens.kuwo

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.compiled
import com.gardavel.music.ui.screens.drawWith

/** The charts overview page: its top bar and the page's placeholder text. */
object RankingStubScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Scaffold(
            topBar = { KuwoScaffoldContent(1, scrollBehavior.compiled(), navController.compiled()).invoke(currentComposer, 0) },
        ) { padding -> KuwoPlaceholderContent.rankingStub.invoke(padding, currentComposer, 0) }
    }
}
