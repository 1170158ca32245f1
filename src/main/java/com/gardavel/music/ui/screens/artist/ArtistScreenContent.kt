package com.gardavel.music.ui.screens.artist

import com.gardavel.music.ui.screens.settings.SettingsRowContent

/** The back arrow of the artist pages' top bar. */
object ArtistScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}
