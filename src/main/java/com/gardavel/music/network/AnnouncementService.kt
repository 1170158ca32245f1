/*
 * Fetches a JSON announcement over HTTP, checks whether its version is newer than the app's own
 * version name, and records dismissed announcements in shared preferences. The three configure
 * helpers build the single client that getAnnouncement uses to decode the body into
 * AnnouncementResponse. Callers then pass the response's version to hasNewVersion and its key to
 * the two dismissal methods.
 */
package com.gardavel.music.network

import android.content.Context
import com.gardavel.music.BuildConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.accept
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import xf.manager.Protect

object AnnouncementService {

    init {
        Protect.classesInit0(25)
    }

    /**
     * Every field defaults to an empty string, so a JSON body that lacks any of them still
     * decodes.
     */
    @Serializable
    data class AnnouncementResponse(
        val content: String = "",
        val key: String = "",
        val fileName: String = "",
        val version: String = "",
        val desc: String = ""
    )

    private fun configureJson(builder: JsonBuilder) {
        with(builder) {
            // Keys in the response that the class does not declare are skipped rather than failing
            // the decode.
            ignoreUnknownKeys = true
            prettyPrint = true
        }
    }

    private fun configureContentNegotiation(config: io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) {
        with(config) {
            json(Json {
                configureJson(this)
            })
        }
    }

    private fun configureHttpClient(config: io.ktor.client.HttpClientConfig<*>) {
        with(config) {
            install(ContentNegotiation) {
                configureContentNegotiation(this)
            }
        }
    }

    private val client =
        HttpClient {
            configureHttpClient(this)
        }

    /**
     * Failures come back inside the Result: a non-200 status becomes an exception with the message
     * "HTTP <code>", and anything thrown during the request or decoding is wrapped as a failure.
     */
    suspend fun getAnnouncement(): Result<AnnouncementResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = client.request("https://announcement.example/") {
                    accept(ContentType.Application.Json)
                }
                if (response.status == HttpStatusCode.OK) {
                    val announcement = response.body<AnnouncementResponse>()
                    Result.success(announcement)
                } else {
                    Result.failure(Exception("HTTP ${response.status.value}"))
                }
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    fun hasNewVersion(fileVersion: String): Boolean {
        // Segments that are not numbers are dropped, so "1.2b.3" compares as [1, 3].
        val fileVParts = fileVersion.split(".").mapNotNull { it.toIntOrNull() }
        val appVParts = BuildConfig.VERSION_NAME.split(".").mapNotNull { it.toIntOrNull() }
        // A missing segment counts as zero, so "1.2" against "1.2.1" compares 0 with 1 at the
        // third step and returns false. Equal versions also fall through to false.
        for (i in 0 until maxOf(fileVParts.size, appVParts.size)) {
            val fv = fileVParts.getOrElse(i) { 0 }
            val av = appVParts.getOrElse(i) { 0 }
            if (fv > av) return true
            if (fv < av) return false
        }
        return false
    }

    fun isAnnouncementDismissed(context: android.content.Context, key: String): Boolean {
        val prefs = context.getSharedPreferences("announcement", Context.MODE_PRIVATE)
        // The flag is stored per key, so an announcement with a new key shows even if an earlier
        // one was dismissed.
        return prefs.getBoolean("announcement_dismissed_$key", false)
    }

    fun saveAnnouncementDismissed(context: android.content.Context, key: String) {
        context.getSharedPreferences("announcement", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("announcement_dismissed_$key", true)
            .apply()
    }
}
