package com.gardavel.music.ui.screens

import com.gardavel.music.MainActivity
import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.constants.PauseSearchHistoryKey
import com.gardavel.music.playback.idleUntil
import com.gardavel.music.utils.dataStore
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Suggestions while typing, results with load more, play a result, the search saved as
 * history, offered while typing and deleted there.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    @Test
    fun searchSuggestsFindsPlaysAndRemembers() {
        val app = ScreenDriver()
        // The app's settings outlive a test in this process: searches are recorded (not paused).
        runBlocking { app.activity.dataStore.edit { it[PauseSearchHistoryKey] = false } }
        app.click(app.activity.getString(com.gushi.music.R.string.search))
        app.type("lov")
        app.await("Love in Spring")
        app.type("love", submit = true)
        app.await("Love in Spring")
        app.click("Love in Spring")
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertTrue(app.player.mediaItemCount > 1)
        // The saved search shows as a chip on the results page.
        app.await("love")
        // Scrolling to the end of the results loads the second page: the 11th and 12th songs with "love".
        app.scrollUntil("Love Forever")
        // Back in the search bar, typing offers the stored search, which its close button deletes.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click(app.activity.getString(com.gushi.music.R.string.search))
        app.type("lo")
        fun row() = with(app) { nodes().firstOrNull { it.text() == "love" && SemanticsActions.OnClick in it.config } }
        val shown = System.currentTimeMillis() + 10_000
        while (row() == null && System.currentTimeMillis() < shown) Thread.sleep(50)
        val row = row()!!
        with(app) { nodes().first { it.text().isEmpty() && SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.boundsInRoot.top..row.boundsInRoot.bottom } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val dao = (app.activity as MainActivity).database.dao
        idleUntil { runBlocking { dao.searchHistory("").first() }.isEmpty() }
        // A search with a slash in it opens its results page (the stand-in has no such song).
        app.type("AC/DC", submit = true)
        app.await("没有找到相关结果")
    }
}
