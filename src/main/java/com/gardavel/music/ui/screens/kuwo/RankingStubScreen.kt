/*
 * Draws the charts overview page as a Scaffold. Its top bar holds the rank title and a back
 * button, and its body is KuwoPlaceholderContent.rankingStub given the Scaffold padding.
 */
package com.gardavel.music.ui.screens.kuwo

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The charts overview page: its top bar and the page's placeholder text. */
object RankingStubScreen {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        // scrollBehavior is not used, so unlike the other Kuwo pages no nested scroll link is
        // attached to the bar.
        Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
            topBar = {
                TopAppBar(title = { KuwoAppBarContent.rankTitleInstance.invoke(currentComposer, 0) }, navigationIcon = { BackButton(navController) })
            },
        ) { padding -> KuwoPlaceholderContent.rankingStub.invoke(padding, currentComposer, 0) }
    }
}
