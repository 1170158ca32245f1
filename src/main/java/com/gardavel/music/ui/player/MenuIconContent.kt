/*
 * Draws the more-vert icon for a menu button when invoked with a composer; the stored menu state
 * and kind are not read.
 */
package com.gardavel.music.ui.player

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** The menu button's icon (composer, flags). kind is kept for the callers' shape. */
class MenuIconContent(
    @Suppress("unused") private val menuState: DialogState,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The composer argument is cast to Composer, changed is not used, and the icon has no content
     * description.
     */
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Icon(painterResource(R.drawable.more_vert), contentDescription = null)
    }
}
