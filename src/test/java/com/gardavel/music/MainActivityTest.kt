/*
 * Drives the real activity through its Compose semantics tree instead of touching views. nodes
 * runs the main looper until it is idle, then reads the merged semantics nodes from the first
 * Compose root found under the decor view. selectedTab and click both build on nodes: one finds
 * the node marked Selected that carries a tab title, the other runs the OnClick action of the
 * first clickable node holding a label and idles again. The order of set-up matters: the service
 * binder is registered with the shadow application before the activity is built, so a bind to
 * MusicService during set-up gets it.
 */
package com.gardavel.music

import com.gardavel.music.network.StandIns
import com.gardavel.music.playback.startMusicService
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.gardavel.music.playback.MusicBinder
import com.gardavel.music.playback.MusicService
import com.gushi.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way Android does (App, then MainActivity) and walks the bottom bar: each tab
 * opens its screen, and the profile button opens the settings.
 */
@RunWith(SharedNativeRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * Searches depth-first in child order and returns the first ViewRootForTest; the !! fails the
     * test if the activity has no Compose content.
     */
    private fun semanticsRoot(activity: MainActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // With merging on, a tab's label text sits on the same node as its Selected flag and
        // OnClick action.
        return semanticsRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Several Text entries are joined with ", ", and a node with no text gives "", which contains
     * no title.
     */
    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    /**
     * Uses contains because merged text can hold more than the title; returns null when no tab is
     * selected.
     */
    private fun selectedTab(activity: MainActivity, titles: List<String>): String? =
        nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Selected) == true && titles.any { node.text().contains(it) }
        }?.text()

    private fun click(activity: MainActivity, label: String) {
        // first throws if no clickable node carries the label, which fails the test.
        val node = nodes(activity).first { it.text().contains(label) && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsOnHomeAndOpensEachTabAndTheSettings() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        val service = startMusicService()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), MusicBinder(service)
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The order sets the start tab: index 0, Home, is expected to be selected first.
        val titles = listOf(R.string.home, R.string.songs, R.string.playlists, R.string.categories).map(activity::getString)

        // The start tab is Home, with the four tabs in the bottom bar and the search bar on top.
        assertTrue(titles.all { title -> nodes(activity).any { it.text().contains(title) } })
        assertTrue(selectedTab(activity, titles)!!.contains(titles[0]))
        assertTrue(nodes(activity).any { it.text().contains(activity.getString(R.string.search)) })

        // With titles [Home, Songs, Playlists, Categories] this visits Songs, Playlists,
        // Categories and then Home, so Home is also checked after being reached from another tab.
        for (title in titles.drop(1) + titles.first()) {
            click(activity, title)
            assertEquals(title, selectedTab(activity, titles))
        }

        // The profile button of the search bar opens the settings, which are no tab.
        click(activity, activity.getString(R.string.nav_profile))
        // Settings is no tab, so no node with a title may be selected there.
        assertEquals(null, selectedTab(activity, titles))
    }
}
