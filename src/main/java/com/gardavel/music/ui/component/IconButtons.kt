package com.gardavel.music.ui.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.gardavel.music.ui.utils.runComposable

/** The icon button of the sort headers, as the compiled rows call it (with composer and flags). */
object IconButtons {
    /** An icon button drawing [iconRes] in [tint]; bit 3 of [defaults] leaves [enabled] at true. */
    @JvmStatic
    fun iconButton(
        iconRes: Int, modifier: Modifier?, tint: Long, enabled: Boolean, onClick: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = runComposable(composer) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled || (defaults and 8) != 0) {
            Icon(painterResource(iconRes), contentDescription = null, tint = Color(tint.toULong()))
        }
    }
}
