package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.component.SectionHeader as SectionHeaderContent

/** The section header as the item lambdas call it: title, modifier, subtitle, click, composer, flags. */
fun SectionHeader(
    title: String, modifier: Modifier?, subtitle: String?, onClick: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) { SectionHeaderContent(title, modifier ?: Modifier, subtitle, onClick) }

/** The same header under the name the shimmer slots use. */
object SectionHeader {
    @JvmStatic
    fun Title(
        title: String, modifier: Modifier?, subtitle: String?, onClick: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) { SectionHeaderContent(title, modifier ?: Modifier, subtitle, onClick) }
}
