package com.gardavel.music.ui.screens

import com.gardavel.music.playback.idleUntil
import com.gardavel.music.playback.startMusicService
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.gardavel.music.network.StandIns
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * Drives the app the way a user does, from the start: App, the music service and MainActivity
 * against the stand-in servers; screens are read and used through their semantics.
 */
class ScreenDriver {
    val service: Service
    val activity: androidx.activity.ComponentActivity
    val controller: org.robolectric.android.controller.ActivityController<androidx.activity.ComponentActivity>

    /** An exception no code of the app caught on the main thread: on a device it ends the app. */
    private var crash: Throwable? = null

    init {
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { thread, e -> crash = e; previous?.uncaughtException(thread, e) }
        StandIns.start()
        StandIns.startLiteralHosts()
        // The device's primary external storage, as a phone has it (the storage checks look at it).
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName("com.gardavel.music.playback.MusicService") as Class<Service>
        service = startMusicService()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, serviceClass), service.onBind(Intent()))
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName("com.gardavel.music.MainActivity") as Class<androidx.activity.ComponentActivity>)
        activity = controller.setup().get()
        idle()
    }

    /**
     * Runs the main looper with the clock moved on a frame, so that animations and delays advance.
     * Robolectric never draws a window, and Compose runs a remeasure it asked for by invalidate()
     * (a list's new items, for one) only when it draws; so the pending measure and layout are run
     * here, as the Compose test rule does.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        roots().forEach { it.measureAndLayoutForTest() }
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    /** The Compose roots of the windows (the activity's, a dialog's, a menu's), the top one first. */
    private fun roots(): List<ViewRootForTest> = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.map { windows.getRootView(it) }.reversed().mapNotNull { root(it) }
    }

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(idled: Boolean = true): List<SemanticsNode> {
        if (idled) idle()
        return roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /**
     * Whether a node shows the text while the main looper runs one task at a time: a screen that
     * animates without end (a spinner) keeps idle() running frames for as long as it shows.
     */
    fun showsWhileAnimating(text: String, timeoutMs: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            repeat(10) { shadowOf(Looper.getMainLooper()).runOneTask() }
            @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
            roots().forEach { it.measureAndLayoutForTest() }
            if (nodes(idled = false).any { it.text().contains(text) }) return true
        }
        return false
    }

    fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty() + " " +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString()).trim()

    fun texts(): List<String> = nodes().map { it.text() }

    /** Waits (letting the IO work of the stand-ins finish) until a node shows the text. */
    fun await(text: String, timeoutMs: Long = 10_000): SemanticsNode {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            nodes().firstOrNull { it.text().contains(text) }?.let { return it }
            Thread.sleep(50)
        }
        fail("\"$text\" not shown; the screen shows ${texts()}")
        throw AssertionError()
    }

    fun has(text: String) = nodes().any { it.text().contains(text) }

    /**
     * Clicks the clickable node whose text (merged with its children) is the text, else the first
     * that contains it (a tab's title such as 歌单 is also part of other labels), else the button
     * right above the text (a titled icon button, whose title takes no click).
     */
    fun click(text: String) {
        val node = await(text).let { found ->
            nodes().let { all ->
                all.firstOrNull { it.text() == text && SemanticsActions.OnClick in it.config } ?: all.firstOrNull { it.text().contains(text) && SemanticsActions.OnClick in it.config }
                    ?: all.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= found.boundsInRoot.top && found.boundsInRoot.center.x in it.boundsInRoot.left..it.boundsInRoot.right }
                        .maxByOrNull { it.boundsInRoot.bottom }
            } ?: found
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun longClick(text: String) {
        val node = nodes().first { it.text().contains(text) && SemanticsActions.OnLongClick in it.config }
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** Types into the first editable field and runs its IME action (search, done). */
    fun type(text: String, submit: Boolean = false) {
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        if (submit) {
            nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            idle()
        }
    }

    /** The player of the playing service, through the app's service. */
    val player: androidx.media3.common.Player
        get() = service.javaClass.getMethod("getPlayer").invoke(service) as androidx.media3.common.Player

    /**
     * Scrolls the screen's list down an item at a time, as a finger does, until the text shows;
     * at the list's end it stays there while the next page comes.
     */
    fun scrollUntil(text: String) {
        var index = 0
        val end = System.currentTimeMillis() + 20_000
        while (!has(text) && System.currentTimeMillis() < end) {
            val list = nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess) index++
            Thread.sleep(50)
        }
        await(text)
    }

    /**
     * Dismisses the announcement, plays all of the 飙升榜 chart, pauses it and goes back to Home,
     * then opens the full player from the mini player.
     */
    fun playChartAndOpenPlayer() {
        click("确定")
        click("飙升榜")
        click("播放全部")
        idleUntil { player.mediaItemCount > 2 }
        player.pause()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val title = player.currentMediaItem!!.mediaMetadata.title.toString()
        nodes().first { it.text().startsWith("$title, ") && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(30) { idle() }
    }
}
