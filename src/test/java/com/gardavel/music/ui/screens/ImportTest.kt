package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A share link's playlist is imported as a local playlist with its songs, which open and
 * play; on its page a song dragged to another place is stored there, and a song's menu takes the
 * song out of the playlist.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportTest {
    @Test
    fun importsASharedPlaylist() {
        val app = ScreenDriver()
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click("导入")
        // A link to a playlist that the site doesn't have says that the import failed.
        app.type("https://m.kuwo.cn/newh5app/playlist_detail/3999999?from=share")
        app.click("导入")
        app.await("导入失败: HTTP 404")
        app.type("https://m.kuwo.cn/newh5app/playlist_detail/3000003?from=share")
        app.click("导入")
        app.await("成功导入 8 首")
        app.click("完成")
        // The stand-in names a playlist after its first song.
        val name = with(app) { await("歌单 3 · ").text() }.substringAfter("歌单 3 · ").substringBefore(",").trim()
        app.click("歌单 3 · ")
        app.click(name)
        val end = System.currentTimeMillis() + 10_000
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertEquals(8, app.player.mediaItemCount)
        assertEquals(name, app.player.getMediaItemAt(0).mediaMetadata.title.toString())
        // The first song, dragged by its handle three rows down and one back up, is stored two rows down.
        val ids = (0 until 8).map { app.player.getMediaItemAt(it).mediaId }
        val rows = with(app) { nodes().filter { SemanticsActions.OnLongClick in it.config }.sortedBy { it.boundsInRoot.top } }
        val first = rows[0].boundsInWindow
        val rowHeight = rows[1].boundsInWindow.top - first.top
        // The handle's 48 dp box ends at the row's 16 dp end padding: its centre is 40 dp in.
        val x = first.right - 40 * app.activity.resources.displayMetrics.density
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, first.center.y + rowHeight * step / 8, 0))
            app.idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..24).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        (23 downTo 16).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 16)
        val stored = {
            app.idle()
            (app.activity as com.gardavel.music.MainActivity).database.dao.database.openHelper.readableDatabase
                .query("SELECT songId FROM playlist_song_map ORDER BY position").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        }
        val moved = listOf(ids[1], ids[2], ids[0]) + ids.drop(3)
        val stays = System.currentTimeMillis() + 10_000
        while (stored() != moved && System.currentTimeMillis() < stays) Thread.sleep(50)
        assertEquals(moved, stored())
        val row = with(app) { nodes().last { SemanticsActions.OnLongClick in it.config } }.boundsInRoot
        with(app) { nodes().first { it.text().isEmpty() && SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.click("从歌单中删除")
        app.await("已移出歌单")
        app.await("7 首歌曲")
    }
}
