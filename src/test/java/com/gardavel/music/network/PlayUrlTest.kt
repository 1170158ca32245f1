// Waits here (not a test source root) until network/KuwoMusicService.kt compiles: it needs [data]'s
// constants.PreferenceKeys.AudioQualityKey and utils/PreferencesKt.kt. Then move it to src/test/java.
package com.gardavel.music.network

import com.gardavel.music.SharedNativeRunner
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A Kuwo id resolves, at the preferred quality, to a URL whose audio the stand-in serves in ranges. */
@RunWith(SharedNativeRunner::class)
@Config(application = android.app.Application::class)
class PlayUrlTest {
    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun kuwoIdResolvesToPlayableUrl() = runBlocking {
        val quality = KuwoMusicService.getPreferredQuality(RuntimeEnvironment.getApplication())
        val url = KuwoMusicService.getSongPlayUrl("100003", quality).getOrThrow()
        assertTrue(url.endsWith("/audio/100003.wav"))
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Range", "bytes=0-11")
        assertEquals(206, connection.responseCode)
        assertEquals("RIFF", String(connection.inputStream.readBytes(), 0, 4))
    }
}
