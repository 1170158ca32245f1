package com.gardavel.music.ui.theme

import androidx.compose.ui.graphics.Color

// The seed colour (AppThemeKt.seedColor): with it the theme follows the system's dynamic colours.
val DefaultThemeColor = Color(0xFF4285F4)
