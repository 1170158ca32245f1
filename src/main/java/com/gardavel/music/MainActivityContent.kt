/*
 * Sets up the main activity's window and its whole Compose tree. The screenshot flag is read
 * synchronously before any content is set. MainContent turns DataStore flows into theme state and
 * provides the player connection, database and download locals. MainScaffold owns the nav
 * controller, the search query and active flag, the scroll behaviour and the player sheet state.
 * The sheet state decides both the insets every screen pads by and how far the navigation bar
 * slides. The announcement dialog is composed last, over everything else.
 */
package com.gardavel.music

import com.gardavel.music.ui.utils.compiled
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.gardavel.music.constants.DarkModeKey
import com.gardavel.music.constants.DefaultOpenTabKey
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.constants.DisableScreenshotKey
import com.gardavel.music.constants.DynamicThemeKey
import com.gardavel.music.constants.PureBlackKey
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.network.AnnouncementService
import com.gardavel.music.ui.component.BottomSheetMenu
import com.gardavel.music.ui.component.LocalMenuState
import com.gardavel.music.ui.component.MenuState
import com.gardavel.music.ui.component.rememberBottomSheetState
import com.gardavel.music.ui.screens.AnnouncementContent
import com.gardavel.music.ui.screens.AnnouncementContent2
import com.gardavel.music.ui.screens.AnnouncementLoader
import com.gardavel.music.ui.screens.Screen
import com.gardavel.music.ui.screens.ScreenContentSlot
import com.gardavel.music.ui.screens.PlaylistHeaderContent
import com.gardavel.music.ui.screens.settings.AutoToggle
import com.gardavel.music.ui.theme.AppThemeKt
import com.gardavel.music.ui.theme.DefaultThemeColor
import com.gardavel.music.ui.player.BottomSheetPlayer
import com.gardavel.music.ui.utils.popBackToRootScreen
import com.gardavel.music.utils.dataStore
import com.gardavel.music.utils.readPreferenceOrDefault
import com.gushi.music.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Height of the bottom navigation bar; the mini player sits right above it.
private val NavigationBarHeight = 80.dp

// The search source the search bar offers, stored by name (SearchSource).
private val SearchSourceKey = stringPreferencesKey("searchSource")

/**
 * MainActivity's onCreate body after super.onCreate: edge-to-edge, the screenshot block of the
 * privacy settings, and the content.
 */
fun setMainContent(activity: MainActivity) {
    // Runs before setContent so that the first frame already draws behind the system bars; the
    // screens make room for the bars through playerAwareWindowInsets below.
    activity.enableEdgeToEdge()
    // A missing key reads as false. The check runs once per call, so changing the setting later
    // does not touch a window that already exists.
    if (activity.dataStore.readPreferenceOrDefault(DisableScreenshotKey, false)) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
    activity.setContent {
        MainContent(activity)
    }
}

@Composable
fun MainContent(activity: MainActivity) {
    val preferences = activity.dataStore.data
    // Until the flow emits, darkMode is AUTO and pureBlack is false, so the first frame follows
    // the system theme.
    val darkMode by remember { preferences.autoToggleValue(DarkModeKey) }.collectAsState(AutoToggle.AUTO)
    val pureBlack by remember { preferences.map { it[PureBlackKey] ?: false } }.collectAsState(false)
    // This is kept as a State rather than a delegate because observeThemeColor takes the State
    // itself. A missing key counts as true.
    val dynamicTheme = remember { preferences.map { it[DynamicThemeKey] ?: true } }.collectAsState(true)
    // AUTO follows the system. ON forces dark, and any other value, such as OFF, gives light.
    val useDarkTheme = if (darkMode == AutoToggle.AUTO) isSystemInDarkTheme() else darkMode == AutoToggle.ON

    val playerConnection = activity.m()
    // Starts at DefaultThemeColor and is then written by observeThemeColor.
    val themeColor = remember { mutableStateOf(DefaultThemeColor) }
    // The effect restarts when the player connection or the dynamic-theme flag changes, which
    // cancels the previous observation first.
    LaunchedEffect(playerConnection, dynamicTheme.value) {
        observeThemeColor(activity, dynamicTheme, themeColor)
    }

    // Every screen under MainScaffold reads these locals. LocalDownloadUtil is filled with
    // activity.playbackService.
    val content: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalPlayerConnection provides playerConnection,
            LocalDatabase provides activity.database,
            LocalDownloadUtil provides activity.playbackService,
        ) {
            MainScaffold(activity)
        }
    }
    // The colour's inner value goes in as a Long, and 0 is passed as the changed flags.
    AppThemeKt.musicTheme(useDarkTheme, pureBlack, themeColor.value.value.toLong(), content.compiled(), currentComposer.compiled(), 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScaffold(activity: MainActivity) {
    val navController = rememberNavController()
    // Kept as a State so that anything reading it recomposes when the current destination changes.
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered once, so the tab list and routes keep one identity for the scaffold's lifetime.
    val topLevelScreens = remember { Screen.ALL.map { it as Screen } }
    val topLevelRoutes = remember { topLevelScreens.map { it.route } }
    val currentRoute = navBackStackEntry.value?.destination?.route
    // Blocks the composing thread until DataStore yields its first value; because of remember this
    // happens only on the first composition. The enum name is lowercased to match a route, so a
    // value named HOME gives "home", which must be a route in the graph.
    val startRoute = remember {
        runBlocking { activity.dataStore.data.startPageValue(DefaultOpenTabKey).first() }.name.lowercase()
    }
    // Reads KUWO until the stored source arrives.
    val searchSource = remember { activity.dataStore.data.searchSourceValue(SearchSourceKey) }.collectAsState(SearchSource.KUWO)

    // The query survives recreation with TextFieldValue.Saver, which keeps the text and its
    // selection together.
    val query = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val active = rememberSaveable { mutableStateOf(false) }
    // Built once from active and query, then used both directly as onActiveChange and wrapped in
    // the ValueCallback handed to the search bar.
    val onActiveChange = remember { BooleanResultCallback(active, query) }
    val onQueryChange: (TextFieldValue) -> Unit = { query.value = it }
    // The screens take the bar's scroll behaviour under the name R8 left it (androidx.core.provider.c).
    val enterAlways = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Keyed on enterAlways, so a new wrapper is made only when the behaviour object itself
    // changes.
    val scrollBehavior = remember(enterAlways) { androidx.core.provider.c(enterAlways) }
    val menuState = remember { MenuState() }
    // Example: "search/abc" and any tab route show the bar, while "artist/7" hides it. A null
    // route, before the graph has a destination, also hides it.
    val showSearchBar = currentRoute in topLevelRoutes || currentRoute?.startsWith("search/") == true

    // Outside the tabs, back returns to the tab the stack started from.
    BackHandler(enabled = !active.value && currentRoute != null && currentRoute !in topLevelRoutes) {
        // Disabled while search is active, on a tab, or before any route exists; in those cases
        // back goes to other handlers or to the system default.
        navController.popBackToRootScreen()
    }

    // The constraints supply maxHeight, which becomes the sheet's expanded bound.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Example: with a 24dp navigation inset, the collapsed sheet stands 24 + 80 +
        // MiniPlayerHeight dp above the bottom edge. A dismissed bound of 0 hides the sheet
        // completely.
        val playerBottomSheetState = rememberBottomSheetState(
            dismissedBound = 0.dp,
            collapsedBound = bottomInset + NavigationBarHeight + Dimensions.MiniPlayerHeight,
            expandedBound = maxHeight,
        )
        // Screens pad by the system bars plus the overlays drawn on them. With the search bar
        // shown, the top gains InputFieldHeight + 8dp. The bottom gains 80dp, plus
        // MiniPlayerHeight unless the player is dismissed.
        val playerAwareWindowInsets = WindowInsets.systemBars
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top + WindowInsetsSides.Bottom)
            .add(
                WindowInsets(
                    // The collapsed bar sits 8dp below the status bar (SearchBarKt.SearchBar).
                    top = if (showSearchBar) SearchBarDefaults.InputFieldHeight + 8.dp else 0.dp,
                    bottom = NavigationBarHeight +
                        if (playerBottomSheetState.isDismissed) 0.dp else Dimensions.MiniPlayerHeight,
                )
            )

        // Screens reach these insets and the shared menu state through the locals.
        CompositionLocalProvider(
            LocalPlayerAwareWindowInsets provides playerAwareWindowInsets,
            LocalMenuState provides menuState,
        ) {
            // The nested scroll feeds list scrolling into scrollBehavior, which moves the search
            // bar in and out. The graph comes from MainScreenContext kind 0, with no third value.
            NavHost(
                navController = navController,
                startDestination = startRoute,
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                builder = { MainScreenContext(navController, scrollBehavior, null, 0).invoke(this) },
            )

            // The search overlay fades with showSearchBar and receives the query, both callbacks,
            // a remembered focus requester and the tab list.
            AnimatedVisibility(
                visible = showSearchBar,
                enter = fadeIn(),
                exit = fadeOut(),
                content = AnimatedContentLambda(
                    this.compiled(), query.value.compiled(), onQueryChange, ValueCallback(onActiveChange, navController, null, 12),
                    onActiveChange, scrollBehavior, remember { FocusRequester() }.compiled(), active.compiled(), searchSource.compiled(),
                    topLevelScreens, navController.compiled(), navBackStackEntry.compiled(), topLevelRoutes, activity, playerBottomSheetState,
                ).compiled(),
            )

            // Later children of the box draw on top. The player therefore covers the NavHost and
            // the search bar, and the navigation bar drawn next covers the player.
            BottomSheetPlayer(playerBottomSheetState, navController)

            // The offset grows with sheet progress: at progress 0 the bar stays in place, and at
            // 0.5 it sits 40dp lower.
            NavigationBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = NavigationBarHeight * playerBottomSheetState.progress),
            ) {
                // A tab stays selected while any destination in the current hierarchy has its
                // route, not only while the tab's own route is showing.
                topLevelScreens.forEach { screen ->
                    NavigationBarItem(
                        selected = navBackStackEntry.value?.destination?.hierarchy?.any { it.route == screen.route } == true,
                        onClick = UiActionLambda(
                            coroutineScope, navController, screen,
                            navBackStackEntry as MutableState<*>, scrollBehavior, 1
                        ),
                        icon = { Icon(painterResource(screen.iconRes), contentDescription = null) },
                        label = { Text(stringResource(screen.titleRes)) },
                    )
                }
            }

            // The menu sheet draws over the player and the navigation bar, and it opens whatever
            // screens put into menuState.
            BottomSheetMenu(menuState)

            // Composed last, so its dialogs appear above everything else.
            AnnouncementDialog(activity)
        }
    }
}

/**
 * The start-up announcement, then the update notice when the announced version is newer.
 */
@Composable
private fun AnnouncementDialog(activity: MainActivity) {
    // The loader receives the clipboard, the activity and all four flags, and it decides what each
    // dialog shows.
    val clipboard = LocalClipboardManager.current
    val announcement = remember { mutableStateOf<AnnouncementService.AnnouncementResponse?>(null) }
    // Only this flag survives recreation; the announcement and the two visibility flags start
    // again from null and false.
    val shown = rememberSaveable { mutableStateOf(false) }
    val showAnnouncement = remember { mutableStateOf(false) }
    val newVersion = remember { mutableStateOf(false) }
    // Keyed on Unit, so the loader runs once per entry into composition and is cancelled when the
    // dialog leaves it.
    LaunchedEffect(Unit) {
        AnnouncementLoader(
            clipboard.compiled(), activity, announcement.compiled(), shown.compiled(),
            showAnnouncement.compiled(), newVersion.compiled(),
        ).invoke(this)
    }
    // At most one dialog shows at a time. The announcement comes first, and the update notice
    // appears only after it is dismissed while newVersion is still true.
    if (showAnnouncement.value) {
        AlertDialog(
            onDismissRequest = { showAnnouncement.value = false },
            text = { AnnouncementContent2(announcement.compiled()).invoke(currentComposer, 0) },
            confirmButton = { PlaylistHeaderContent(announcement.compiled(), activity, showAnnouncement.compiled()).invoke(currentComposer, 0) },
        )
    } else if (newVersion.value) {
        // The announcement's key, already copied to the clipboard, is how the update is fetched.
        AlertDialog(
            onDismissRequest = { newVersion.value = false },
            text = {
                AnnouncementContent(announcement.compiled()).invoke(currentComposer.compiled(), 0)
            },
            confirmButton = {
                TextButton(onClick = { newVersion.value = false }) {
                    // Each of the two buttons only sets newVersion to false; the slot supplies
                    // just the label.
                    ScreenContentSlot.updateNowButton.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { newVersion.value = false }) {
                    // Cancel clears the same flag as the confirm button, so either choice closes
                    // the notice.
                    ScreenContentSlot.cancelButton.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}
