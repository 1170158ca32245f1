/*
 * Resolves play URLs for Kuwo songs at a chosen quality from the resolver endpoints. A shared
 * atomic counter gives each getSongPlayUrl call the next start index, which it hands with the song
 * and quality to the request block. tryGetPlayUrlWithEndpoint performs one request on the IO
 * dispatcher and returns the trimmed plain-text body.
 */
package com.gardavel.music.network

import android.content.Context
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.utils.dataStore
import com.gardavel.music.utils.readPreference
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * 酷我歌曲播放链接：按音质向直链接口请求，接口轮流使用
 */
object KuwoMusicService {

    /** 音质；format 为直链接口的 br 参数 */
    enum class AudioQuality(val displayName: String, val format: String) {
        STANDARD("标准音质", "128kmp3"),
        HIGH("高品质", "320kmp3")
    }

    // Each call starts at the next resolver.
    private val index = AtomicInteger()

    private val client = OkHttpClient.Builder()
        .hostnameVerifier(SessionHostnameVerifier())
        .build()

    /** 设置中的音质：LOW 为标准音质，其余为高品质 */
    fun getPreferredQuality(context: Context): AudioQuality =
        if (context.dataStore.readPreference(PreferenceKeys.AudioQualityKey) == "LOW") AudioQuality.STANDARD else AudioQuality.HIGH

    /**
     * Masking with Int.MAX_VALUE keeps the index non-negative after the counter overflows:
     * getAndIncrement returns Int.MIN_VALUE after 2^31 calls, and the mask turns that into 0.
     */
    suspend fun getSongPlayUrl(songId: String, quality: AudioQuality): Result<String> =
        KuwoMusicServiceGetSongPlayUrlBlock(this, songId, quality, index.getAndIncrement() and Int.MAX_VALUE)()

    /** 向一个直链接口请求播放链接；接口以纯文本返回链接，失败时为 "HTTP <code>" */
    suspend fun tryGetPlayUrlWithEndpoint(songId: String, quality: AudioQuality, baseUrl: String): Result<String> =
        withContext(Dispatchers.IO) {
            // Any exception, including the HTTP status error below, becomes a failed Result.
            runCatching {
                val request = Request.Builder().url("$baseUrl?id=$songId&br=${quality.format}").build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body!!.string().trim()
                }
            }
        }

    /**
     * Delegates to OkHttp's standard hostname check against the session's certificates.
     */
    @JvmStatic
    fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        OkHostnameVerifier.verify(hostname, session)
}
