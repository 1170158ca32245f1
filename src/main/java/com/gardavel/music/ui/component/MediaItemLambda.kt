package com.gardavel.music.ui.component

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.util.VelocityTracker
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.insert
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.models.toMediaMetadata
import com.gardavel.music.ui.menu.toggleLike

/**
 * Callbacks by [kind]: 0 ends a drag of the player sheet (fling by the tracked velocity; a fling
 * below the collapsed bar runs the third capture, which stops the player; a sheet without one
 * only collapses), 3 shares an artist,
 * 4 likes or unlikes a song, 20 adds online items to the library.
 */
class MediaItemLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val tracker = first as VelocityTracker
                val velocity = tracker.calculateVelocity().y
                tracker.resetTracking()
                (second as BottomSheetState).performFling(velocity, (third as (() -> Any?)?)?.let { dismiss -> { dismiss() } })
            }
            3 -> {
                (first as () -> Any?)()
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (third as ArtistEntity).name)
                (second as Context).startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            4 -> toggleLike(first as MusicDatabase, second as MediaMetadata, (third as State<Song?>).value)
            else -> {
                (second as () -> Any?)()
                (first as MusicDatabase).query {
                    (third as List<*>).forEach { item -> insert((item as MusicItem).toMediaMetadata()) { it.toggleLibrary() } }
                }
            }
        }
    }
}
