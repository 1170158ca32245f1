/*
 * Shows the categories tab: group and category pickers, the playlists of the chosen category, and
 * paging as the list nears its end. Categories, playlists, the selected category and the paging
 * flags live in CategoryViewModel. The composable itself holds only the chosen group index and the
 * list state. Three effects drive the page: picking a default category once categories arrive,
 * asking for the next page when the end comes into view, and scrolling to the top when this back
 * stack entry's saved state sets scrollToTop. The nav controller is provided through
 * LocalCategoryNavigator so playlist rows deep in the list can navigate.
 */
package com.gardavel.music.ui.screens.categories

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.gardavel.music.viewmodels.CategoryViewModel

/** The screen's nav controller, for the playlist cards that open a playlist. */
internal val LocalCategoryNavigator = staticCompositionLocalOf<NavController?> { null }

/** The categories tab as the nav graph calls it: nav controller, view model, composer, flags. */
object CategoriesScreen {
    /**
     * Renders Categories inside the composer that the nav graph supplies.
     */
    @JvmStatic
    fun Content(navController: NavController, viewModel: CategoryViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { Categories(navController, viewModel) }
}

/**
 * 分类：分类组和分类标签，当前分类的歌单，滚动到底部加载更多
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Categories(navController: NavController, viewModel: CategoryViewModel) {
    val categories = viewModel.categories.collectAsState()
    val playlists = viewModel.playlists.collectAsState()
    val selectedCategory = viewModel.selectedCategory.collectAsState()
    // The chosen group's index, starting at 0. It uses plain remember, so it resets to 0 when the
    // screen leaves composition.
    val selectedGroup = remember { mutableStateOf(0) }
    val listState = rememberLazyListState()
    // Screens shorter than 600dp get the compact sizes in the header and the rows.
    val isCompact = LocalConfiguration.current.screenHeightDp < 600
    // The first group's first category is picked when the categories arrive.
    LaunchedEffect(categories.value) {
        // An empty category list or an out-of-range index picks nothing.
        val group = categories.value.getOrNull(selectedGroup.value) ?: return@LaunchedEffect
        // A category is picked only when none is selected, so coming back to the tab keeps the
        // earlier choice.
        if (selectedCategory.value == null) group.data.firstOrNull()?.let { viewModel.selectCategory(it) }
    }
    // Near the end of the list the next page is loaded.
    val nearEnd by remember {
        derivedStateOf {
            // With no visible items, last falls back to 0.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Loading starts two items before the end. With 20 items and item 18 the last one
            // visible, 18 >= 20 - 2 holds. An empty list gives 0 >= -2, which is why the effect
            // also requires playlists to be non-empty.
            last >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // The effect is also keyed on the list size. When a page arrives and the end is still in view,
    // the check runs again and asks for the following page.
    LaunchedEffect(nearEnd, playlists.value.size) {
        // The two flags stop a new request while one is running or once no pages remain.
        if (nearEnd && playlists.value.isNotEmpty() && viewModel.hasMorePages.value && !viewModel.isLoadingPlaylists.value) {
            CategoryAutoLoadEffect(viewModel, selectedCategory.compiled()).invoke(this)
        }
    }
    val backStackEntry = navController.currentBackStackEntryAsState()
    // Null until a back stack entry exists, and then the effect below does nothing.
    val scrollToTop = backStackEntry.value?.savedStateHandle?.getStateFlow("scrollToTop", false)?.collectAsState()
    LaunchedEffect(scrollToTop?.value) {
        if (scrollToTop?.value == true) {
            ScrollToTopEffect(listState.compiled()).invoke(this)
            // The flag is reset after scrolling so the same request is not replayed and a later
            // true counts as a change.
            backStackEntry.value?.savedStateHandle?.set("scrollToTop", false)
        }
    }
    // Rows inside this provider read the nav controller from LocalCategoryNavigator; outside it
    // they get null.
    CompositionLocalProvider(LocalCategoryNavigator provides navController) {
        // Under the top search bar: the bar's height tops the page, the bottom bar and player end it.
        val insets = com.gardavel.music.LocalPlayerAwareWindowInsets.current
        Scaffold(
            modifier = Modifier.windowInsetsPadding(insets.only(WindowInsetsSides.Top)),
            contentWindowInsets = insets.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal),
            topBar = {
                TopAppBar(
                    title = { CategoriesContent.titleInstance.invoke(currentComposer, 0) },
                    actions = {
                        IconButton(onClick = { CategoriesClickAction(viewModel, 0).invoke() }) {
                            CategoriesContent.refreshIconInstance.invoke(currentComposer, 0)
                        }
                    },
                )
            },
        ) { padding ->
            CategoryListContent2(
                viewModel, isCompact, listState.compiled(), categories.compiled(), playlists.compiled(),
                selectedGroup.compiled(), selectedCategory.compiled(),
            ).invoke(padding.compiled(), currentComposer.compiled(), 0)
        }
    }
}
