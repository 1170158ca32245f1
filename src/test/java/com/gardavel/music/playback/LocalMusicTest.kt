// Waits here (not a test source root) until viewmodels/LocalMusicRepository.kt compiles: it needs
// the timber.log.a stand-in members f(Throwable, String) and g(String) ([lib-names]). Then move it
// to src/test/java.
package com.gardavel.music.playback

import com.gardavel.music.SharedNativeRunner
import android.Manifest
import android.app.Application
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.gardavel.music.viewmodels.LocalMusicRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A scan of the emulated storage lists the audio files put there. */
@RunWith(SharedNativeRunner::class)
class LocalMusicTest {
    @Test
    fun scanListsFiles() {
        val context: Application = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val root = Environment.getExternalStorageDirectory()
        File(root, "Music").mkdirs()
        File(root, "Music/First Song.mp3").writeBytes(ByteArray(60 * 1024))
        File(root, "Music/Deep/Second.flac").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(80 * 1024))
        File(root, "Music/short.mp3").writeBytes(ByteArray(10 * 1024))
        File(root, "cache").mkdirs()
        File(root, "cache/skipped.mp3").writeBytes(ByteArray(60 * 1024))

        val repository = LocalMusicRepository(context)
        repository.checkPermissionAndLoadCache(context)
        repository.scanLocalMusic(context, true)
        idleUntil { repository.songs.value.isNotEmpty() && !repository.isScanning.value }
        assertEquals(listOf("First Song", "Second"), repository.songs.value.map { it.title }.sorted())
        assertEquals("audio/flac", repository.songs.value.single { it.title == "Second" }.mimeType)
    }
}
