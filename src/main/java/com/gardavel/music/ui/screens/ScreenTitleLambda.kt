package com.gardavel.music.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import com.gardavel.music.db.entities.AlbumWithSongs
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * The title of a page's top bar: in select mode the count of [selection], else the page's name once
 * [titleVisible] (the list scrolled past its header).
 */
class ScreenTitleLambda(
    private val selection: List<*>,
    private val inSelectMode: State<*>,
    private val titleVisible: State<*>,
    private val page: State<*>,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        if (inSelectMode.value == true) {
            Text(pluralStringResource(R.plurals.n_selected, selection.size, selection.size))
        } else if (titleVisible.value == true) {
            Text(pageTitle(page.value), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The name of a page's stored entity: an artist's name or an album's title. */
internal fun pageTitle(page: Any?): String = when (page) {
    is Artist -> page.artist.name
    is AlbumWithSongs -> page.album.title
    else -> ""
}
