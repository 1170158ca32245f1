/*
 * Walks the local-music flow from the playlists tab against a real file in the external Music
 * folder. The permission request is answered as denied twice, the settings instructions appear,
 * and the grant is made on the shadow application. Restarting the activity then stands for coming
 * back from settings, and tapping the file's row must queue it in the service's player.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.SharedNativeRunner
import android.Manifest
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Denied twice, the permission dialog sends the user to the app's settings; granted there,
 * the return lists the files put in the music folder.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalMusicTest {
    @Test
    fun localMusicListsTheFilesOfTheMusicFolder() {
        val music = File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }
        // The bundled tone is copied when the resource exists; otherwise a 60 KiB file of zero
        // bytes still gives the folder an entry named Harbor Lights.
        javaClass.getResourceAsStream("/standin/tone.mp3")?.use { input -> File(music, "Harbor Lights.mp3").outputStream().use { input.copyTo(it) } }
            ?: File(music, "Harbor Lights.mp3").writeBytes(ByteArray(60 * 1024))
        val app = ScreenDriver()
        app.click(app.activity.getString(com.gushi.music.R.string.playlists))
        app.click(app.activity.getString(com.gushi.music.R.string.local_music))
        fun deny() {
            val request = shadowOf(app.activity).lastRequestedPermission
            // Every requested permission gets -1, the platform's denied result, under the code of
            // the last request.
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        }
        app.click(app.activity.getString(com.gushi.music.R.string.grant_permission))
        deny()
        app.click("重新请求")
        deny()
        app.await("1. 点击\"前往设置\"")
        // Granted before the tap, so the state is already in place when the activity comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.click("前往设置")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
        // Runs the activity's stop, restart, start and resume callbacks again, as a return from
        // the settings app does.
        app.controller.pause().stop().restart().start().resume()
        app.await("Harbor Lights")
        app.click("Harbor Lights")
        val end = System.currentTimeMillis() + 10_000
        // The queue fills after the click, so the main looper is idled until an item arrives or
        // ten seconds pass.
        while (app.player.mediaItemCount == 0 && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        assertEquals("Harbor Lights", app.player.getMediaItemAt(0).mediaMetadata.title.toString())
    }
}
