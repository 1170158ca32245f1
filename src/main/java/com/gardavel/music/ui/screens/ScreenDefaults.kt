package com.gardavel.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gushi.music.R

/** Slot contents the screens share. */
object ScreenDefaults {
    /** The search field's placeholder. */
    @JvmField
    val b: @Composable () -> Unit = { Text(stringResource(R.string.search)) }
}
