/*
 * Waits for the announcement dialog on the first screen, presses its don't-remind button, then
 * checks that the text is gone from the screen and that AnnouncementService reports this
 * announcement as dismissed.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.network.AnnouncementService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start-up announcement is fetched and shown; "don't remind" closes it and is remembered. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnouncementDialogTest {
    @Test
    fun announcementShownAndDismissed() {
        val app = ScreenDriver()
        app.await("欢迎使用（本地替身公告）")
        app.click("不再提示")
        assertFalse(app.has("欢迎使用（本地替身公告）"))
        // The dismissal is looked up by the announcement's own text, passed with the activity as
        // context.
        assertTrue(AnnouncementService.isAnnouncementDismissed(app.activity, "欢迎使用（本地替身公告）"))
    }
}
