package com.gardavel.music.ui.screens.categories

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.models.Category
import com.gardavel.music.models.CategoryGroup
import com.gardavel.music.models.Playlist
import com.gardavel.music.ui.screens.DispatchAction
import com.gardavel.music.ui.screens.PlaylistCountFormatter
import com.gardavel.music.viewmodels.CategoryViewModel
import com.gushi.music.R
import com.gardavel.music.ui.menu.MenuContentLambda2
import com.gardavel.music.ui.utils.compiled
import kotlinx.coroutines.launch

/**
 * 分类页列表：分类组、分类标签和当前分类（头部），该分类的歌单，以及加载更多
 */
class CategoryLazyListContent(
    val isCompact: Boolean,
    val categories: MutableState<*>,
    val selectedGroup: MutableState<*>,
    val viewModel: CategoryViewModel,
    val selectedCategory: MutableState<*>,
    val playlists: MutableState<*>,
) : (LazyListScope) -> Unit {
    /**
     * Builds the list in three parts: the header, one row per playlist, then the load-more item.
     */
    override fun invoke(scope: LazyListScope) {
        // The header receives the screen's states and view model so its pickers can change the
        // group and the category.
        scope.item(key = "header") {
            CategoryListItemsRenderer(
                isCompact, categories.compiled(), selectedGroup.compiled(), viewModel, selectedCategory.compiled(),
                playlists.compiled(),
            ).invoke(this, currentComposer, 0)
        }
        // filterIsInstance drops any element that is not a Playlist instead of failing a cast.
        val list = (playlists.value as List<*>).filterIsInstance<Playlist>()
        // Rows are keyed by playlist id, so each row keeps its own loading state when new pages
        // are appended.
        scope.items(list, key = { it.id }) { CategoryPlaylistRow(it, isCompact) }
        // The load-more item is built from the view model and the selected category.
        scope.item(key = "more", content = MenuContentLambda2(viewModel, 8, selectedCategory).compiled())
    }
}

/** 歌单一行：封面、名称、作者和播放量；点开歌单，播放按钮直接播放 */
@Composable
private fun CategoryPlaylistRow(playlist: Playlist, isCompact: Boolean) {
    // Outside the categories screen's provider this is null, and tapping the row then does
    // nothing.
    val navController = LocalCategoryNavigator.current
    val playbackController = LocalPlayerConnection.current
    val coroutineScope = rememberCoroutineScope()
    // Each row has its own flag, so only the tapped row shows a spinner.
    val isLoading = remember { mutableStateOf(false) }
    // Compact screens get a 56dp cover, others 72dp.
    val cover = if (isCompact) 56.dp else 72.dp
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .clickable { navController?.navigate("kuwo_playlist/${playlist.id}") },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = playlist.img, contentDescription = "歌单封面", contentScale = ContentScale.Crop,
            modifier = Modifier.size(cover).clip(RoundedCornerShape(8.dp)),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(playlist.name, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            // Empty parts are dropped before joining, so a playlist with no author shows only the
            // play-count part, with no leading " · ". The count part is never empty because of its
            // label.
            Text(
                listOf(playlist.uname, "播放量：" + PlaylistCountFormatter.formatListenCount(playlist.listencnt.toString(), null))
                    .filter { it.isNotEmpty() }.joinToString(" · "),
                maxLines = 1, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // While loading, the spinner replaces the play button, so a second tap cannot start
        // playback twice.
        if (isLoading.value) {
            CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp), strokeWidth = 2.dp)
        } else {
            // The flag is raised before the launch so the spinner appears at once. Nothing in this
            // row sets it back to false; the state is handed to PlayPlaylistHandler. The coroutine
            // belongs to this row's remembered scope, which is cancelled when the row leaves
            // composition.
            IconButton(onClick = {
                isLoading.value = true
                coroutineScope.launch { PlayPlaylistHandler(playlist, playbackController, isLoading.compiled()).invoke(this) }
            }) {
                // The icon's content description comes from the play string resource.
                Icon(painterResource(R.drawable.play_arrow), contentDescription = stringResource(R.string.play))
            }
        }
    }
}

/**
 * LazyRow contents of the header: with a list of groups, the group titles (a click selects the
 * group); with one group, its categories as chips (a click selects the category).
 */
class CategoryRowContent private constructor(
    val groups: MutableState<*>?,
    val group: CategoryGroup?,
    val selectionState: MutableState<*>,
    val viewModel: CategoryViewModel,
    val isCompact: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Title mode: groups is the list of groups, and the selection state holds the chosen group
     * index.
     */
    constructor(groups: MutableState<*>, selectedGroup: MutableState<*>, viewModel: CategoryViewModel, isCompact: Boolean) :
        this(groups, null, selectedGroup, viewModel, isCompact)

    /**
     * Chip mode: group is the single group shown, and the selection state holds the selected
     * Category.
     */
    constructor(group: CategoryGroup, isCompact: Boolean, selectedCategory: MutableState<*>, viewModel: CategoryViewModel) :
        this(null, group, selectedCategory, viewModel, isCompact)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // A null group selects title mode. The first constructor always supplies groups there,
        // which the !! relies on.
        if (group == null) {
            val list = groups!!.value as List<CategoryGroup>
            val selected = selectionState as MutableState<Int>
            // Titles are keyed by position, so the Int in selected is an index into list.
            scope.items(list.size) { index ->
                // The selected title is drawn in onPrimary, on the primary colour.
                val background = if (index == selected.value) MaterialTheme.colorScheme.primary else Color.Transparent
                // RoundedCornerShape(50) is 50 percent of the size, which gives a pill. A click
                // stores the index, and the screen's effects pick up the change.
                Box(
                    Modifier.clip(RoundedCornerShape(50)).background(background).clickable { selected.value = index }
                        .padding(vertical = if (isCompact) 4.dp else 8.dp),
                ) {
                    // The selected flag goes to the title text so it can draw in the selected
                    // style.
                    CategoryTitleText(list[index], index == selected.value).invoke(currentComposer.compiled(), 0)
                }
            }
        } else {
            // Chips are keyed by category id. A chip is marked when its id equals the selected
            // category's id. A null selection marks none of them.
            scope.items(group.data, key = { it.id }) { category ->
                val selected = (selectionState.value as Category?)?.id == category.id
                // The click is handed to DispatchAction, built from the category, 2 and the view
                // model.
                FilterChip(
                    selected = selected,
                    onClick = DispatchAction(category, 2, viewModel).compiled(),
                    label = { CategoryItemContent2(category, selected).invoke(currentComposer.compiled(), 0) },
                )
            }
        }
    }
}
