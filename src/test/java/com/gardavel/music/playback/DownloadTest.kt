// Waits here (not a test source root) until playback/MusicService.kt and ExoDownloadService.kt compile:
// their Hilt bases need the Hilt graph ([start]: SingletonComponent, ServiceComponent, App), the
// database needs InternalDatabase_Impl (TaggedHolder, contract/a) and the preferences
// utils/PreferencesKt.kt ([lib-names] datastore names). Then move it to src/test/java.
package com.gardavel.music.playback

import com.gardavel.music.SharedNativeRunner
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.StandIns
import com.gardavel.music.utils.dataStore
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Kuwo songs download into the download folder, one and a batch of three. */
@RunWith(SharedNativeRunner::class)
class DownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var folder: File

    @Before
    fun setUp() {
        StandIns.start()
        // The storage-permission check looks at the first external storage directory.
        ShadowEnvironment.addExternalDir("sdcard")
        folder = Files.createTempDirectory("downloads").toFile()
        runBlocking { context.dataStore.edit { it[PreferenceKeys.CustomDownloadPathKey] = folder.path } }
    }

    private fun song(id: String) = MediaMetadata(id, "Song $id", listOf(MediaMetadata.Artist("9$id", "Artist $id")), 2)

    @Test
    fun oneSongThenBatchOfThreeDownload() {
        // One service instance for the whole test: media3 keeps one download manager per service class.
        val service = Robolectric.buildService(ExoDownloadService::class.java).create().get()
        val database = service.downloadUtil.musicDatabase
        val size = 44L + 8000 * 2 * 2

        /** Stores the songs as the download entry points do, then runs the service on the jobs they start. */
        fun download(vararg songs: MediaMetadata) {
            songs.forEach {
                database.transaction(SongDbTransaction(it, 10))
                ExoDownloadService.addDownload(context, it.id, it.title, false)
            }
            val started = generateSequence { shadowOf(context as android.app.Application).nextStartedService }
                .filter { it.action == ExoDownloadService.ACTION_CUSTOM_PATH_DOWNLOAD }.toList()
            assertEquals(songs.size, started.size)
            started.forEachIndexed { i, intent: Intent -> service.onStartCommand(intent, 0, i + 1) }
        }

        download(song("100004"))
        val file = File(folder, "Song 100004 - Artist 100004.wav")
        idleUntil { file.length() == size }
        assertEquals("RIFF", String(file.readBytes(), 0, 4))

        download(song("100005"), song("100006"), song("100007"))
        idleUntil(60_000) { (folder.list()?.size ?: 0) == 4 && folder.listFiles()!!.all { it.length() == size } }
        assertTrue(File(folder, "Song 100006 - Artist 100006.wav").exists())
    }
}
