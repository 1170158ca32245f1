/*
 * Builds one tile of a playlist grid. It looks up its playlist by index in the list it was given
 * and shows an icon, the name and a pluralized song count in a centered column. A click opens the
 * playlist's page and a long click gives haptic feedback. The opt-in is required because
 * combinedClickable is an experimental foundation API. invoke runs through runComposable with its
 * composer argument cast to Composer.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.gardavel.music.ui.screens

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope

/**
 * A tile of the library's playlist grid (receiver, index, composer, flags): a click opens the
 * playlist, a long click gives haptic feedback.
 */
class GridItemContent(
    private val playlists: List<*>,
    private val haptic: HapticFeedback,
    @Suppress("unused") private val menuState: Any?,
    @Suppress("unused") private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    @Suppress("unused") private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * index must be an Int inside the bounds of playlists. A null or non-Int index, or a composer
     * that is not a Composer, throws at the cast; an index out of range throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // The list is untyped, so each element is cast here, and a non-Playlist element throws
        // ClassCastException. For example, index 3 in a list of five playlists draws the fourth
        // one.
        val playlist = playlists[index as Int] as Playlist
        // A click navigates to local_playlist/ followed by the playlist id, e.g.
        // local_playlist/abc for id abc. A long click performs only LongPress haptic feedback and
        // opens nothing. Padding comes after the clickable modifier, so the 12 dp margin is part
        // of the touch area.
        Column(
            Modifier.combinedClickable(
                onClick = { navController.navigate("local_playlist/${playlist.id}") },
                onLongClick = { haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
            ).padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative icon with no content description; the name below it carries the meaning.
            Icon(painterResource(R.drawable.queue_music), contentDescription = null)
            // A long name is cut to one line with an ellipsis, so it cannot make the tile taller.
            Text(playlist.playlist.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // songCount both picks the plural form and fills in the number. The locale's plural
            // rules decide which n_song form is used, e.g. one form for 1 and another for 12.
            Text(pluralStringResource(R.plurals.n_song, playlist.songCount, playlist.songCount), style = MaterialTheme.typography.bodySmall)
        }
    }
}
