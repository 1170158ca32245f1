package com.gardavel.music.ui.component

import androidx.compose.runtime.State
import com.gardavel.music.ui.screens.settings.AlignmentType

/** The lyrics text alignment setting as the lyric rows read it. */
typealias FontSizeState = State<AlignmentType>
