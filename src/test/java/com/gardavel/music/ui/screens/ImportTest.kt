package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 16: a share link's playlist is imported as a local playlist with its songs. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportTest {
    @Test
    fun importsASharedPlaylist() {
        val app = ScreenDriver()
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click("导入")
        app.type("https://m.kuwo.cn/newh5app/playlist_detail/3000003?from=share")
        app.click("导入")
        app.await("成功导入 8 首")
        app.click("完成")
        app.await("8 首歌曲")
    }
}
