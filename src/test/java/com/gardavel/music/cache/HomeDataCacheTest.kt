/*
 * Checks HomeDataCache's memory and disk levels. read opens a new cache to reach the
 * SharedPreferences directly, and write commits through a given cache.
 */
package com.gardavel.music.cache

import com.gardavel.music.SharedNativeRunner
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(SharedNativeRunner::class)
@Config(application = Application::class)
class HomeDataCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val read: (String) -> String? = { HomeDataCache(context).prefs.getString(it, null) }

    private fun write(cache: HomeDataCache): (String, String) -> Unit =
        { key, value -> cache.prefs.edit().putString(key, value).commit() }

    @Test
    fun entryComesFromMemoryThenDiskUntilItExpires() = runBlocking {
        val cache = HomeDataCache(context)
        cache.put("daily", "songs", cache.diskTtl, write(cache))
        assertEquals("songs", cache.get("daily", cache.diskTtl) { null })

        val fresh = HomeDataCache(context)
        assertEquals("songs", fresh.get("daily", fresh.diskTtl, read))
        // A TTL of -1 makes the entry count as expired even moments after it was written.
        assertNull(HomeDataCache(context).get("daily", -1L, read))
        assertNull(HomeDataCache(context).get("never", fresh.diskTtl, read))
    }

    @Test
    fun expiredMemoryEntryFallsBackToDiskAndIsPruned() = runBlocking {
        val cache = HomeDataCache(context)
        // Written with TTL -1: a memory read at -1 is null, the disk read at diskTtl gives "list",
        // and after clearExpired a read whose loader returns null still gives "list", so the disk
        // read filled memory again.
        cache.put("charts", "list", -1L, write(cache))
        assertNull(cache.get("charts", -1L) { null })
        assertEquals("list", cache.get("charts", cache.diskTtl, read))
        cache.clearExpired()
        assertEquals("list", cache.get("charts", cache.diskTtl) { null })
    }
}
