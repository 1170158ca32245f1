package com.gardavel.music.ui.menu

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** The icon of the clear-history button (composer, flags); [state] is the dialog it opens. */
class MenuIconContent(
    @Suppress("unused") private val state: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Icon(painterResource(R.drawable.delete_history), contentDescription = null)
    }
}
