package com.gardavel.music.ui.screens

import androidx.compose.runtime.Composer
import com.gardavel.music.ui.screens.artist.ArtistDetailScreen
import com.gardavel.music.ui.screens.artist.ArtistListScreen
import com.gardavel.music.ui.screens.kuwo.PlaylistScreen
import com.gardavel.music.ui.screens.kuwo.RankingScreen
import com.gardavel.music.ui.screens.playlist.PlaylistContent
import com.gardavel.music.ui.screens.playlist.PlaylistDetailScreen
import com.gardavel.music.ui.screens.settings.AboutScreen
import com.gardavel.music.ui.screens.settings.SettingsDetailScreen
import com.gardavel.music.ui.screens.settings.SettingsOptionScreen
import com.gardavel.music.ui.screens.settings.SettingsScreen
import com.gardavel.music.ui.screens.settings.SettingsSubScreen
import com.gardavel.music.ui.utils.ScreenScaffold
import kotlin.jvm.functions.Function2

// 按 index 分派到对应页面的重组回调；changed 与 viewModel 参数不参与分派
@Suppress("FunctionName")
class NavRouteAction(
    val navController: androidx.navigation.E,
    val holder: androidx.core.provider.c,
    changed: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The view model is not stored, so an action built here behaves exactly like one built from
     * the other four values through the primary constructor.
     */
    constructor(
        navController: androidx.navigation.E,
        holder: androidx.core.provider.c,
        viewModel: androidx.lifecycle.ViewModel,
        changed: Int,
        index: Int
    ) : this(navController, holder, changed, index)

    /**
     * Composes the screen chosen by index. The incoming force value is not passed on: every branch
     * hands its callee the same value from _COROUTINE.b.ac(9), so the result depends only on index
     * and the two stored references.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Indices 0 to 28 have explicit branches. The pairs 1-2, 4-5, 6-7, 8-9, 10-11, 12-13,
        // 15-16, 17-18, 20-21 and 22-23 each reach one shared callee, so a pair must be moved or
        // changed as a unit. Indices 0, 3, 14, 19 and 24 to 28 each have a callee of their own.
        when (index) {
            0 -> {
                kotlin.reflect.x.a(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            1 -> {
                org.slf4j.helpers.d.a(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            2 -> {
                org.slf4j.helpers.d.a(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            3 -> {
                RouteScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            4 -> {
                DetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            5 -> {
                DetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            6 -> {
                ListScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            7 -> {
                ListScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            8 -> {
                ArtistListScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            9 -> {
                ArtistListScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            10 -> {
                ArtistDetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            11 -> {
                ArtistDetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            12 -> {
                android.support.v4.media.session.h.a(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            13 -> {
                android.support.v4.media.session.h.a(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            14 -> {
                com.github.houbb.heaven.util.io.a.b(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            15 -> {
                PlaylistScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            16 -> {
                PlaylistScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            17 -> {
                RankingScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            18 -> {
                RankingScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            19 -> {
                ScreenScaffold(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            20 -> {
                PlaylistContent(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            21 -> {
                PlaylistContent(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            22 -> {
                PlaylistDetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            23 -> {
                PlaylistDetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            24 -> {
                AboutScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            25 -> {
                SettingsScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            26 -> {
                SettingsDetailScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            27 -> {
                SettingsOptionScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            // Index 28 and the else branch call the same screen. Changing only this branch leaves
            // every out-of-range index on the old screen.
            28 -> {
                SettingsSubScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }

            else -> {
                // Any index outside 0 to 28, including a negative one, ends up here and shows
                // SettingsSubScreen. A new index with no branch of its own therefore opens this
                // screen instead of failing.
                SettingsSubScreen(
                    navController,
                    holder,
                    composer,
                    _COROUTINE.b.ac(9)
                )
            }
        }
    }
}
