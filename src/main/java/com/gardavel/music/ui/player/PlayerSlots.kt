package com.gardavel.music.ui.player

import androidx.compose.runtime.internal.composableLambdaInstance
import com.gardavel.music.ui.menu.MenuItemContent

/** Button labels of the tempo and pitch dialog: cancel, and reset. */
object PlayerSlots {
    @JvmField
    val iconContent = composableLambdaInstance(-1245021637, false, MenuItemContent(3))

    @JvmField
    val alternateIconContent = composableLambdaInstance(1893307204, false, MenuItemContent(4))
}
