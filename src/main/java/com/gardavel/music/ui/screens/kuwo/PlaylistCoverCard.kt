/*
 * Shows the playlist cover for coverUrl with Coil. A request builder is made from the Context read
 * out of LocalContext, coverUrl is stored in it and a fixed key is added. The built request goes
 * to coil.compose.G.b with the description "歌单封面" (playlist cover) and ca.c. When the skip test
 * passes, nothing is requested.
 */
package com.gardavel.music.ui.screens.kuwo

import android.content.Context
import androidx.compose.foundation.layout.ca
import androidx.compose.ui.platform.LocalContext

/**
 * 封面卡片 — 通过 ImageLoader 常驻内存加载，页面反复创建不重复请求
 */
class PlaylistCoverCard(
    @JvmField val coverUrl: String?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any? {
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val composerImpl = composer as androidx.compose.runtime.p
            val localContext = composerImpl.l(LocalContext) as Context
            val builder = coil.request.g.a(localContext)
            // A null coverUrl still forms a key, "playlist_header_null", which every card without
            // a url shares.
            val url = coverUrl
            builder.c = url
            builder.b()
            // 固定内存缓存键，避免重复加载
            builder.c("playlist_header_" + url)
            val request = builder.a()
            val contentScale = androidx.compose.ui.layout.n.b
            val fillMaxSize = ca.c
            androidx.compose.ui.p.Companion.then(fillMaxSize)
            coil.compose.G.b(request, "歌单封面", fillMaxSize, contentScale, composerImpl, 1573304, 4024)
        }
        return Unit
    }
}
