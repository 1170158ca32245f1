/*
 * Material icon button for callers that pass a composer and flags, which are ignored; a null
 * modifier becomes the plain Modifier.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.gardavel.music.ui.utils.runComposable

/**
 * 图标按钮（编译后的形式）：图标资源、修饰符、着色（Color 的 Long 值）、是否停用、点击，然后是组合器与标记。
 */
fun IconButton(
    icon: Int, modifier: androidx.compose.ui.p?, tint: Long, disabled: Boolean, onClick: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = runComposable(composer) {
    // The button is enabled exactly when disabled is false.
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = !disabled) {
        // tint holds the Color's packed 64-bit value; toULong keeps the bits, so
        // Color(tint.toULong()) rebuilds that same colour.
        Icon(painterResource(icon), contentDescription = null, tint = Color(tint.toULong()))
    }
}
