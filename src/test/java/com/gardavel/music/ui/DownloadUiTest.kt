package com.gardavel.music.ui

import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.ExoDownloadService
import com.gardavel.music.playback.idleUntil
import com.gardavel.music.ui.screens.ScreenDriver
import android.app.AppOpsManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Downloading the songs selected in the queue first asks for storage access (the
 * storage-permission dialog); taking its fallback path hands every selected song to the download
 * service as one batch.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadUiTest {
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The unlabelled icon buttons, by row (top) and then from the left. */
    private fun ScreenDriver.iconButtons() =
        nodes().filter { SemanticsActions.OnClick in it.config && with(this) { it.text() }.isEmpty() && it.boundsInRoot.width < 120f }

    @Test
    fun batchDownloadAsksForStorageAccessThenStartsEverySong() {
        val context = RuntimeEnvironment.getApplication()
        // All-files access to the device's external storage (ScreenDriver gives it) is not allowed yet.
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_IGNORED)
        val app = ScreenDriver()
        app.playChartAndOpenPlayer()
        val player = app.player
        val ids = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        val first = player.getMediaItemAt(0).mediaMetadata.title.toString()
        // The queue bar's first button opens the queue; a long press on a song selects, the header selects all.
        app.iconButtons().let { b -> b.filter { it.boundsInRoot.top == b.maxOf { n -> n.boundsInRoot.top } }.minBy { it.boundsInRoot.left } }.click()
        repeat(30) { app.idle() }
        app.await("播放队列")
        with(app) { nodes().first { it.text().contains(first) && SemanticsActions.OnLongClick in it.config } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        val header = app.await(app.activity.resources.getQuantityString(com.gushi.music.R.plurals.n_selected, 1, 1))
        // The header's last two buttons: select all, then the selection's menu.
        fun headerButtons() = app.iconButtons().filter { it.boundsInRoot.center.y in header.boundsInRoot.top..header.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
        headerButtons().let { it[it.size - 2] }.click()
        app.await(app.activity.resources.getQuantityString(com.gushi.music.R.plurals.n_selected, ids.size, ids.size))
        headerButtons().last().click()
        repeat(30) { app.idle() }
        app.click(app.activity.getString(com.gushi.music.R.string.action_download))
        app.await(app.activity.getString(com.gushi.music.R.string.grant_permission))
        // The user takes the fallback path, the button before "grant".
        val grant = app.activity.getString(com.gushi.music.R.string.grant_permission)
        app.nodes().let { all -> all[all.indexOfFirst { with(app) { it.text() } == grant && SemanticsActions.OnClick in it.config } - 1] }.click()
        // The batch's progress dialog shows while its songs go, three at a time.
        assertTrue(app.showsWhileAnimating("下载中..."))
        // Each selected song is handed to the download service (three at a time).
        val started = mutableSetOf<String>()
        idleUntil {
            generateSequence { shadowOf(context as android.app.Application).nextStartedService }
                .filter { it.action == ExoDownloadService.ACTION_CUSTOM_PATH_DOWNLOAD }.forEach { started += it.getStringExtra(ExoDownloadService.EXTRA_ID)!! }
            started == ids.toSet()
        }
    }
}
