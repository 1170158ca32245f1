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

/** Job 19: the profile button opens the settings; a setting changed on its page is stored. */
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
        app.click(r.getString(com.gushi.music.R.string.pure_black))
        settle(com.gardavel.music.constants.PureBlackKey)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click(r.getString(com.gushi.music.R.string.privacy))
        app.click(r.getString(com.gushi.music.R.string.pause_search_history))
        settle(com.gardavel.music.constants.PauseSearchHistoryKey)
        val stored = runBlocking { getDataStore2(r).data.first() }
        assertEquals(true, stored[com.gardavel.music.constants.PureBlackKey])
        assertEquals(true, stored[com.gardavel.music.constants.PauseSearchHistoryKey])
    }
}
