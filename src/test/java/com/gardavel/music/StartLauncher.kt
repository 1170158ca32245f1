/*
 * Runs as a JUnit test so that Robolectric hosts the whole app, then leaves a screenshot behind.
 * The service and activity classes are loaded by name and built with Robolectric, and the service
 * binder is registered before the activity binds. An optional route is matched against each merged
 * node's text and content description, ignoring case, and clicked. Fifty steps of 16 ms
 * main-looper time, each with a forced measure and layout, settle the UI before PixelCopy fills a
 * bitmap that is written as a PNG.
 */
package com.gardavel.music

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.gardavel.music.network.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The start (README): Robolectric is the host. Starts the stand-in servers, App, the music service
 * and MainActivity, opens the screen named by -Droute (a tab or button label; default the start
 * tab) and writes a screenshot to target/start.png.
 */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class StartLauncher {
    @Test
    fun start() {
        StandIns.start()
        StandIns.startLiteralHosts()
        // The device's primary external storage, as a phone has it (the storage checks look at it).
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName("com.gardavel.music.playback.MusicService") as Class<Service>
        // create() runs the service's onCreate; its onBind result is what a bind from the activity
        // receives.
        val service = Robolectric.buildService(serviceClass).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, serviceClass), service.onBind(Intent()))
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName("com.gardavel.music.MainActivity") as Class<Activity>).setup().get()
        // Idling first lets the first composition finish, so the route lookup sees the laid-out
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        // A missing or blank route property skips the click, so the screenshot shows the start
        // tab.
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route ->
            val node = semantics(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).first { node ->
                val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty() +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString()
                // Text and content description are joined directly, so an icon button that has
                // only the description "Profile" still matches -Droute=profile; the first match in
                // tree order wins, and first() throws if none matches.
                text.contains(route, ignoreCase = true) && SemanticsActions.OnClick in node.config
            }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = activity.window.decorView
        // Robolectric draws no window, and Compose runs a remeasure asked by invalidate() only on draw.
        repeat(50) {
            // Fifty steps advance 800 ms of looper time; each measureAndLayoutForTest then applies
            // the layout that invalidate() asked for.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            semantics(view)?.measureAndLayoutForTest()
        }
        // The bitmap takes the decor view's size; at w411dp-h891dp and xhdpi (2×), a view that
        // fills the screen gives 822×1782 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        // The copy's result is delivered on the main looper, so it must be idled before the bitmap
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The path is relative to the working directory, and the stream fails if target/ does not
        // exist; PNG ignores the quality value.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun semantics(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { semantics(view.getChildAt(it)) }
        else -> null
    }
}
