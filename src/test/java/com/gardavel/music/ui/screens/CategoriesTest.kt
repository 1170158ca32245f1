package com.gardavel.music.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.gardavel.music.SharedNativeRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 4: category groups and chips, the playlists of the chosen category, another category. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoriesTest {
    @Test
    fun categoriesListPlaylistsAndSwitchCategory() {
        val app = ScreenDriver()
        app.click(app.activity.getString(com.gushi.music.R.string.categories))
        app.await("语种")
        // The view model selects the theme group's first category (精选) at the start.
        app.await("当前分类: 精选")
        app.await("歌单 ")
        app.click("欧美")
        app.await("当前分类: 欧美")
        app.click("主题")
        app.click("精选")
        app.await("当前分类: 精选")
        app.await("歌单数量: ")
        // 精选 holds 60 playlists in pages of 30: scrolling to the end of the list loads the second page.
        scrollUntil(app, "歌单 60 · ")
    }

    /**
     * Scrolls the screen's list down an item at a time, as a finger does, until the text shows;
     * at the list's end it stays there while the next page comes.
     */
    private fun scrollUntil(app: ScreenDriver, text: String) {
        var index = 0
        val end = System.currentTimeMillis() + 20_000
        while (!app.has(text) && System.currentTimeMillis() < end) {
            val list = app.nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess) index++
            Thread.sleep(50)
        }
        app.await(text)
    }
}
