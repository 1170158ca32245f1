package com.gardavel.music.ui.screens.settings

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.gardavel.music.db.entities.Song

/** Setting rows as the compiled lambdas call them (with composer and flags). */
object SettingsItems {
    /** A stored song as a row: its title, and its artists below; nothing without a song. */
    @JvmStatic
    fun SongEntityItem(song: Song?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = runComposable(composer) {
        if (song != null) {
            ListItem(
                headlineContent = { Text(song.song.title) },
                supportingContent = { Text(song.artists.joinToString { it.name }) },
            )
        }
    }
}
