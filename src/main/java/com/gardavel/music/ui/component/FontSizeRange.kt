package com.gardavel.music.ui.component

import androidx.compose.ui.unit.TextUnit

/** The sizes [showStyledText] may use: it starts at [max] and shrinks by [step] down to [min]. */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit)
