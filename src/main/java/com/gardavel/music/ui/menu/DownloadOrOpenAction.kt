/*
 * Wraps one of two song actions as a no-argument callback. Kind 0 asks the media download service
 * to remove the song's download. Any other kind starts a view intent for a web watch page built
 * from the song id.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadService
import com.gardavel.music.db.entities.SongEntity2

class DownloadOrOpenAction private constructor(
    private val kind: Int,
    private val context: Context,
    private val song: SongEntity2?
) : () -> Unit {
    /**
     * Argument order picks the kind: context first gives kind 0, whose invoke relies on a non-null
     * song.
     */
    constructor(context: Context, song: SongEntity2) : this(0, context, song)

    constructor(song: SongEntity2?, context: Context) : this(1, context, song)

    override fun invoke() {
        when (kind) {
            0 -> {
                DownloadService.sendRemoveDownload(context, com.gardavel.music.playback.ExoDownloadService::class.java, song!!.id, false)
            }
            else -> {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://music.youtube.com/watch?v=" + song?.id)
                    )
                )
            }
        }
    }
}
