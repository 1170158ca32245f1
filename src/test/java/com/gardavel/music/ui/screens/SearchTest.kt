package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 7: suggestions while typing, results with load more, play a result, the search saved as history. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    @Test
    fun searchSuggestsFindsPlaysAndRemembers() {
        val app = ScreenDriver()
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
    }
}
