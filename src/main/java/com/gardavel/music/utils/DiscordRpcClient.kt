package com.gardavel.music.utils

import android.content.Context
import com.gardavel.music.db.entities.Song
import xf.manager.Protect

class DiscordRpcClient(val context: Context, token: String) : com.my.kizzy.rpc.d(token) {

    companion object {
        init {
            Protect.classesInit0(30)
        }
    }

    /**
     * Sends the song as the presence (its body stood in native code before).
     */
    suspend fun c(song: Song): Result<Any?> = runCatching {
        // Listening to the song's title by its artists, from now until the song's end.
        val now = System.currentTimeMillis()
        updateRPC(
            context.getString(com.gushi.music.R.string.app_name),
            song.song.title,
            song.artists.joinToString { it.name },
            now,
            if (song.song.duration > 0) now + song.song.duration * 1000L else null,
        )
    }
}
