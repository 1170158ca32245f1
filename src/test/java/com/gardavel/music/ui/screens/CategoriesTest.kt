package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Category groups and chips, the playlists of the chosen category, another category. */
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
        app.scrollUntil("歌单 60 · ")
    }
}
