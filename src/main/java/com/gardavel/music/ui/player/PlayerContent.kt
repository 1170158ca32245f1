/*
 * Supplies a top bar's navigation icon as a (Composer, Int) function. On each call it reads
 * inSelectMode and shows either a close button that runs onExitSelectionMode or a back arrow that
 * navigates up.
 */
package com.gardavel.music.ui.player

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** The navigation icon of a page's top bar: in select mode a close button that leaves it, else back. */
class PlayerContent(
    private val onExitSelectionMode: () -> Unit,
    private val navController: NavController,
    private val inSelectMode: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Any? {
    /**
     * Returns Unit to fit the Any? result type; the changed flags and kind are not used.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        // Only a value equal to true counts as select mode; null or any other value shows the back
        // arrow.
        if (inSelectMode.value == true) {
            IconButton(onClick = onExitSelectionMode) { Icon(painterResource(R.drawable.close), contentDescription = null) }
        } else {
            IconButton(onClick = { navController.navigateUp() }) { Icon(painterResource(R.drawable.arrow_back), contentDescription = null) }
        }
    }
}
