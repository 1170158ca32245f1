package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.az
import com.gardavel.music.models.MediaMetadata

/**
 * Kind 2 is the lyrics screen's button: it shows the lyrics of [metadata] on screen through
 * [visibleState].
 */
class LyricsMetadataAction(
    val actions: LyricActions,
    val visibleState: az<*>,
    val metadata: MediaMetadata,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (visibleState as MutableState<Boolean>).value = true
    }
}
