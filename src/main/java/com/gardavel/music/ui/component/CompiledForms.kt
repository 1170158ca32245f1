package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.utils.runComposable

/** The section header as the compiled item lambdas call it (with composer and flags). */
fun SectionHeader(
    title: String, modifier: Modifier?, subtitle: String?, onClick: (() -> Unit)?, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = runComposable(composer) { SectionHeader(title, modifier ?: Modifier, subtitle, onClick) }

/** The round icon buttons with a title, as the compiled rows call them. */
object TitledButtons {
    @JvmStatic
    fun TitledIconButton(
        title: String, iconRes: Int, onClick: () -> Unit, modifier: Modifier, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) { com.gardavel.music.ui.component.TitledIconButton(title, iconRes, onClick, modifier) }
}
