package com.gardavel.music.ui.menu

import androidx.compose.runtime.internal.composableLambdaInstance

/** Button labels of the download dialogs: cancel, and ok. */
object MenuDialogButtons {
    @JvmField
    val dismissButtonContent = composableLambdaInstance(-1608314350, false, MenuItemContent(3))

    @JvmField
    val confirmButtonContent = composableLambdaInstance(1236893961, false, MenuItemContent(2))
}
