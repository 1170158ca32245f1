/*
 * Fixed dp sizes shared across screens, plus a medium-low-stiffness spring for animating Dp
 * values. The lowercase getters and the two top-level properties only forward to the same values
 * under other names.
 */
package com.gardavel.music.constants

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes shared by the screens, and the spring the player sheet's dp animations use. */
object Dimensions {
    val MiniPlayerHeight = 64.dp
    val ThumbnailSize = 48.dp
    val ThumbnailCornerRadius = 6.dp
    val PlayerHorizontalPadding = 32.dp
    val STANDARD_PADDING = 16.dp
    val itemHeight = 64.dp
    val LoadingDotSpacing = 6.dp
    val animationSpec: AnimationSpec<Dp> = spring(stiffness = Spring.StiffnessMediumLow)
    /**
     * Without JvmName, this getter and the one for ThumbnailSize would both compile to
     * getThumbnailSize and clash.
     */
    @get:JvmName("thumbnailSize")
    val thumbnailSize get() = ThumbnailSize
    @get:JvmName("thumbnailCornerRadius")
    val thumbnailCornerRadius get() = ThumbnailCornerRadius
}

val MiniPlayerHeight get() = Dimensions.MiniPlayerHeight

val ThumbnailCornerRadius get() = Dimensions.ThumbnailCornerRadius
