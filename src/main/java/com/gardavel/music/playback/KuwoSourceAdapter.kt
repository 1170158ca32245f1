/*
 * Adapts one target object to several callback interfaces, and kind selects the branch in call().
 * e checks p1.h. When it is an all-digit id, e blocks on an IO dispatcher to fetch a Kuwo play URL
 * at the preferred quality and returns p1.d with that parsed Uri. Otherwise, and also on a blank
 * link or any error, it returns the original p1 unchanged. The other overrides cast target to the
 * type each needs, so a mismatched target throws ClassCastException.
 */
package com.gardavel.music.playback

import android.net.Uri
import com.gardavel.music.AppLogger
import com.gardavel.music.network.KuwoMusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// 按 kind 分派到不同的回调实现
class KuwoSourceAdapter(val target: Any, val kind: Int) : androidx.media3.datasource.F, okhttp3.EventListener.Factory, org.sqlite.jdbc3.i, org.sqlite.core.i {
    override fun e(p1: androidx.media3.datasource.p): androidx.media3.datasource.p {
        with(target as NativeMediaSourceFactory) {
            // 获取媒体ID
            val mediaId = p1.h
            
            // 如果是酷我音乐ID（纯数字），获取实际播放链接
            if (mediaId != null && mediaId.matches(Regex("^\\d+$"))) {
                AppLogger.info("检测到酷我音乐ID: $mediaId，开始获取播放链接")
                
                try {
                    // 使用配置的音质
                    val preferredQuality = KuwoMusicService.getPreferredQuality(service)
                    AppLogger.info("使用音质设置: ${preferredQuality.displayName}")
                    
                    // 获取播放链接
                    val playUrl = runBlocking(Dispatchers.IO) {
                        // runBlocking holds the calling thread until the request finishes, and
                        // getOrThrow turns a failed result into an exception that the catch below
                        // logs.
                        KuwoMusicService.getSongPlayUrl(mediaId, preferredQuality).getOrThrow()
                    }
                    
                    // 如果获取到播放链接，替换原链接
                    if (playUrl.isNotBlank()) {
                        AppLogger.info("成功替换URL: $playUrl")
                        return p1.d(Uri.parse(playUrl))
                    } else {
                        AppLogger.warn("获取到的播放链接为空")
                    }
                } catch (e: Exception) {
                    AppLogger.error(e, "处理酷我音乐播放链接时出错")
                }
            }
            
            return p1
        }
    }

    override fun run(h1: org.sqlite.core.h, l1: Long) {
        org.sqlite.core.h.d(target as org.sqlite.core.h, h1, l1)
    }
    override fun create(call: okhttp3.Call): okhttp3.EventListener = target as okhttp3.EventListener
    /**
     * kind 2 goes to org.sqlite.core.d.R, and every other value goes to org.sqlite.jdbc3.j.z.
     */
    override fun call(): Any? = when (kind) {
        2 -> org.sqlite.core.d.R(target as org.sqlite.core.d)
        else -> org.sqlite.jdbc3.j.z(target as org.sqlite.jdbc3.j)
    }
}
