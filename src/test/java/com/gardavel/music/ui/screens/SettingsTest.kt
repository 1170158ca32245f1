package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.utils.getDataStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile button opens the settings; a setting changed on its page is stored, the search
 * history is cleared once a confirm allows it; the storage page shows the download folder and the
 * sizes, empties the image cache, and clears all downloads when confirmed; the content page stores
 * the proxy address; the about page shows the version; the account row opens the online source's
 * sign-in page, which keeps the site's cookie; a backup restores the database's files.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Test
    fun appearanceAndPrivacySettingsAreStored() {
        val app = ScreenDriver()
        val r = app.activity
        app.click(r.getString(com.gushi.music.R.string.nav_profile))
        app.click(r.getString(com.gushi.music.R.string.appearance))
        // A switch writes in the page's coroutine scope; leaving the page at once would cancel it,
        // so each change is given the frames it takes to be stored, as a user's pause gives it.
        fun settle(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>) {
            val end = System.currentTimeMillis() + 10_000
            while (runBlocking { getDataStore2(r).data.first()[key] } != true && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(20) }
        }
        // Pure black is offered once the dark theme is on (its values come in a list dialog).
        app.click(r.getString(com.gushi.music.R.string.dark_theme))
        app.click("开启")
        app.click(r.getString(com.gushi.music.R.string.pure_black))
        settle(com.gardavel.music.constants.PureBlackKey)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click(r.getString(com.gushi.music.R.string.privacy))
        app.click(r.getString(com.gushi.music.R.string.pause_search_history))
        settle(com.gardavel.music.constants.PauseSearchHistoryKey)
        val stored = runBlocking { getDataStore2(r).data.first() }
        assertEquals("ON", stored[com.gardavel.music.constants.DarkModeKey])
        assertEquals(true, stored[com.gardavel.music.constants.PureBlackKey])
        assertEquals(true, stored[com.gardavel.music.constants.PauseSearchHistoryKey])
        // Clearing the search history asks first; it is cleared once confirmed.
        val dao = (r as com.gardavel.music.MainActivity).database.dao
        kotlin.concurrent.thread { dao.insert(com.gardavel.music.db.entities.SearchHistory(query = "love")) }.join()
        app.click(r.getString(com.gushi.music.R.string.clear_search_history))
        assertEquals(1, runBlocking { dao.searchHistory("").first() }.size)
        app.click(r.getString(android.R.string.ok))
        com.gardavel.music.playback.idleUntil { runBlocking { dao.searchHistory("").first() }.isEmpty() }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // 存储 shows the download folder and the sizes of the downloads and the image cache; 清除图片缓存 empties it.
        app.click(r.getString(com.gushi.music.R.string.storage))
        val clearImages = r.getString(com.gushi.music.R.string.clear_image_cache)
        fun after(label: String) = app.texts().last { it.startsWith("$label, ") }.substringAfterLast(", ")
        app.await(clearImages)
        assertEquals(true, after("下载路径").startsWith("/"))
        // The downloads' size (other tests may have downloaded: the folder is the device's, outside the app).
        assertEquals(true, after(r.getString(com.gushi.music.R.string.clear_all_downloads)).matches(Regex("[0-9.]+ [KMG]?B")))
        assertEquals(true, after(clearImages).matches(Regex("[0-9.]+ K?B")))
        app.click(clearImages)
        assertEquals("0 B", after(clearImages))
        app.click(r.getString(com.gushi.music.R.string.clear_all_downloads))
        app.click(r.getString(android.R.string.ok))
        val cleared = System.currentTimeMillis() + 10_000
        while (org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("已清除所有下载文件") != true && System.currentTimeMillis() < cleared) { app.idle(); Thread.sleep(20) }
        assertEquals(true, org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("已清除所有下载文件"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        // 内容: the proxy address is edited in its input dialog and stored.
        app.click(r.getString(com.gushi.music.R.string.content))
        app.click(r.getString(com.gushi.music.R.string.proxy_url))
        app.type("127.0.0.1:8080")
        app.click(r.getString(android.R.string.ok))
        com.gardavel.music.playback.idleUntil { runBlocking { getDataStore2(r).data.first()[com.gardavel.music.constants.ProxyUrlKey] } == "127.0.0.1:8080" }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click(r.getString(com.gushi.music.R.string.about))
        app.await("v1.0.1")
    }

    @Test
    fun accountRowOpensTheSignInPageWhichKeepsTheCookie() {
        val app = ScreenDriver()
        val r = app.activity
        app.click(r.getString(com.gushi.music.R.string.nav_profile))
        app.click(r.getString(com.gushi.music.R.string.not_logged_in))
        app.await(r.getString(com.gushi.music.R.string.login))
        fun find(view: android.view.View): android.webkit.WebView? = when (view) {
            is android.webkit.WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val webView = find(r.window.decorView)!!
        val page = org.robolectric.Shadows.shadowOf(webView)
        assertEquals(true, page.lastLoadedUrl.startsWith("https://accounts.google.com/ServiceLogin"))
        // The stand-in sign-in: the site sets its cookie and the music page finishes loading.
        android.webkit.CookieManager.getInstance().setCookie("https://music.youtube.com", "SID=standin")
        page.webViewClient.onPageFinished(webView, "https://music.youtube.com/")
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { getDataStore2(r).data.first()[com.gardavel.music.constants.InnerTubeCookieKey] } == null && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(20) }
        assertEquals(true, runBlocking { getDataStore2(r).data.first()[com.gardavel.music.constants.InnerTubeCookieKey] }?.contains("SID=standin"))
    }

    @Test
    fun restoreReplacesTheDatabaseFilesFromABackupOnly() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val database = context.getDatabasePath("music.db")
        database.parentFile!!.mkdirs()
        database.writeText("old")
        val wal = java.io.File(database.path + "-wal").apply { writeText("stale") }
        // A file that is no backup leaves the database as it is.
        val other = java.io.File(context.cacheDir, "notes.txt").apply { writeText("no zip") }
        com.gardavel.music.ui.screens.settings.BackupRestore.restore(context, android.net.Uri.fromFile(other))
        assertEquals("old", database.readText())
        // A backup of the database alone replaces it and leaves no stale WAL behind.
        val backup = java.io.File(context.cacheDir, "backup.zip")
        java.util.zip.ZipOutputStream(backup.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("music.db")); it.write("restored".toByteArray()) }
        com.gardavel.music.ui.screens.settings.BackupRestore.restore(context, android.net.Uri.fromFile(backup))
        assertEquals("restored", database.readText())
        assertEquals(false, wal.exists())
        database.delete()
    }
}
