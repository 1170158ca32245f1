package com.gardavel.music.ui.component

import androidx.compose.ui.unit.dp

/** Sizes of the search bar: its input field's corner radius is half the 56dp field height. */
object ScaffoldComponent {
    val InputFieldCornerRadius = 28.dp
}
