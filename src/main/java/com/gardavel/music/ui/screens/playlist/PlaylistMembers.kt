/*
 * Draws the header of a local playlist page: a row whose left column, weighted to fill the spare
 * width, shows the playlist name and a plural song count, followed by edit and remove-download
 * icon buttons. The function receives its composer and change flags as parameters and runs its
 * body through runComposable. The snackbar state and flags are accepted but not read.
 */
package com.gardavel.music.ui.screens.playlist

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.o
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.gardavel.music.db.entities.PlaylistEntity
import com.gushi.music.R

/** 本地歌单的头部：歌单名、歌曲数，编辑与移除下载按钮（由 PlaylistContentLambda 以编译后的形式调用） */
object PlaylistMembers {
    @JvmStatic
    fun PlaylistContent(
        playlist: PlaylistEntity?, songs: List<*>, onShowEditDialog: () -> Unit, onShowRemoveDownloadDialog: () -> Unit,
        @Suppress("UNUSED_PARAMETER") snackbarHostState: androidx.compose.material3.v3, modifier: androidx.compose.ui.p,
        composer: o, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer.compiled()) {
        // The caller's modifier comes first, so full width and 16 dp padding are added on top of
        // whatever it already carries.
        Row(modifier.compiled<Modifier>().fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null playlist shows an empty title instead of failing.
                Text(playlist?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                // songs.size goes in twice: once to pick the plural form, once as the number
                // printed.
                Text(pluralStringResource(R.plurals.n_song, songs.size, songs.size))
            }
            IconButton(onClick = onShowEditDialog) { Icon(painterResource(R.drawable.edit), null) }
            IconButton(onClick = onShowRemoveDownloadDialog) { Icon(painterResource(R.drawable.offline), null) }
        }
    }
}
