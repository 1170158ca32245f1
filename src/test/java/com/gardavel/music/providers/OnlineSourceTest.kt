package com.gardavel.music.providers

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.playback.idleUntil
import com.gardavel.music.ui.screens.ScreenDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An artist's and an album's page of the older online source open by their routes and show the stand-in's data; an artist's song plays and has its menu. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineSourceTest {
    @Test
    fun artistAndAlbumPagesShowTheOnlineSource() {
        val app = ScreenDriver()
        val navController = navController(app)
        navController.navigate("artist/UCartist2")
        // The stored artist's name heads the songs of its online page.
        awaitTexts(app, "Anna Bell", "Paper Boats", "Golden Fields")
        // An online song of the artist plays when tapped; the button at its row's end opens its menu.
        app.click("Paper Boats")
        idleUntil { app.player.mediaItemCount > 0 }
        val row = app.await("Paper Boats").boundsInRoot
        with(app) { nodes().first { SemanticsActions.OnClick in it.config && it.text().isEmpty() && it.boundsInRoot.center.y in row.top..row.bottom } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.await("查看专辑")
        app.activity.onBackPressedDispatcher.onBackPressed()
        navController.navigate("album/MPREb_album1")
        awaitTexts(app, "Window", "Rain on the Window, Zhou Yu", "Northern Wind, The Lanterns")
    }

    /** Waits until the home feed has gone and nodes show each of the texts. */
    private fun awaitTexts(app: ScreenDriver, vararg texts: String) {
        val shown = { app.texts().let { all -> all.none { it.contains("每日歌单推荐") } && texts.all { t -> all.any { it.contains(t) } } } }
        val end = System.currentTimeMillis() + 30_000
        while (!shown() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(app.texts().map { "$it(${it.length})" }.toString(), shown())
    }

    /** The main screen's NavController, which the NavHost gave the activity's lifecycle as its owner. */
    private fun navController(app: ScreenDriver): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(app.activity.lifecycle)
        val observer = (observers as Iterable<*>).map { (it as Map.Entry<*, *>).key!! }.first { it.javaClass.name.startsWith(NavController::class.java.name) }
        return observer.javaClass.declaredFields.first { NavController::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(observer) as NavController
    }
}
