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
     * This is declared external, so its body comes from native code loaded at runtime.
     */
    external suspend fun c(song: Song): Result<Any?>
}
