package com.gardavel.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.component.SectionHeader as SectionHeaderContent

/**
 * Draws content for a caller in compiled form, one that hands in its own composer as the decompiled
 * screens do. The content is made anew on each call, so it is always run (change flag 1).
 */
@Suppress("UNCHECKED_CAST")
internal fun drawWith(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 1)

/** The given objects typed with minified library names take the real objects through this. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.compiled(): T = this as T

/** The section header as the item lambdas call it: title, modifier, subtitle, click, composer, flags. */
fun SectionHeader(
    title: String, modifier: Modifier?, subtitle: String?, onClick: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) { SectionHeaderContent(title, modifier ?: Modifier, subtitle, onClick) }

/** The same header under the name the shimmer slots use. */
object SectionHeader {
    @JvmStatic
    fun Title(
        title: String, modifier: Modifier?, subtitle: String?, onClick: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) { SectionHeaderContent(title, modifier ?: Modifier, subtitle, onClick) }
}
