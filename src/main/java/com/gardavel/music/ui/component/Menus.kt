/*
 * Builds menu layouts: a lazy list of rows, a four-column lazy grid, grid items, and a song card.
 * MenuListItem adds rows to the LazyListScope that MenuList passes to its content, and the two
 * addGridMenuItem forms add cells to the LazyGridScope that DialogSurface.Content or GridMenu
 * passes in. One grid form takes resource ids and optional icon content invoked with a composer,
 * the other plain text and an enabled flag. LibraryItemCard lays out a song's cover, an optional
 * badge before the title, the artist names and trailing content.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/** 菜单列表：每项一行 */
@Composable
fun MenuList(contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
    // Items added by content are composed lazily, only as they scroll into view.
    LazyColumn(contentPadding = contentPadding, content = content)
}

/** 菜单格子：每行四项 */
@Composable
fun GridMenu(contentPadding: PaddingValues, content: LazyGridScope.() -> Unit) {
    // GridCells.Fixed(4) always splits the width left after contentPadding into four equal
    // columns, whatever the screen width.
    LazyVerticalGrid(columns = GridCells.Fixed(4), contentPadding = contentPadding, content = content)
}

/** 菜单的一行：图标、文字，点击执行 */
fun LazyListScope.MenuListItem(icon: @Composable () -> Unit, title: String, enabled: Boolean = true, onClick: () -> Unit) {
    // Each call adds exactly one lazy item, so the order of calls is the order of the rows.
    item {
        // Rows are 52dp tall; clip comes before clickable so the ripple keeps the 8dp corners, and
        // with enabled false the row ignores taps.
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 24dp box centres icons of any size so titles line up across rows.
            Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) { icon() }
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 24.dp))
        }
    }
}

/** The grid menu as the compiled menus call it: items added to a grid, and the grid itself. */
object DialogSurface {
    /**
     * Takes the icon as a drawable id, used only when iconContent is null, and the title as a
     * string resource id.
     */
    @JvmStatic
    fun addGridMenuItem(
        scope: LazyGridScope, icon: Int, iconContent: Function3<*, *, *, *>?, title: Int, onClick: Function0<*>,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // One grid cell per call.
        scope.item {
            // onClick is a Function0<*>, so it is wrapped in a lambda to fit clickable's Unit
            // callback.
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClick() }
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Custom icon content gets the Column scope as receiver, the current composer and
                // 0 for its changed flags.
                if (iconContent != null) {
                    @Suppress("UNCHECKED_CAST")
                    (iconContent as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                } else {
                    Icon(painterResource(icon), contentDescription = null)
                }
                // The title is centred and has no line limit, so a long label wraps inside its
                // cell.
                Text(stringResource(title), style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
            }
        }
    }


    /** A grid item whose title is text rather than a string resource. */
    fun addGridMenuItem(scope: LazyGridScope, icon: Int, title: String, enabled: Boolean = true, onClick: () -> Unit) {
        // Same cell layout as the resource variant, but the icon is always the drawable and
        // enabled false stops taps.
        scope.item {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Icon(painterResource(icon), contentDescription = null)
                Text(title, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Draws the four-column grid around a content function passed with a Composer; a null modifier
     * falls back to Modifier.
     */
    @JvmStatic
    fun Content(
        modifier: Modifier?, contentPadding: PaddingValues, content: (LazyGridScope) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        // The (LazyGridScope) -> Unit function fits the grid's LazyGridScope receiver parameter
        // directly.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = modifier ?: Modifier,
            contentPadding = contentPadding,
            content = content,
        )
    }
}

/** 歌曲卡片：封面、标题、歌手；[badges] 在标题前，[additionalContent] 在右侧 */
@Composable
fun LibraryItemCard(
    song: MediaMetadata,
    scope: Function3<RowScope, Composer, Int, Any?>?,
    additionalContent: @Composable RowScope.() -> Unit,
) {
    // Every card has the fixed Dimensions.itemHeight, keeping list rows the same height.
    Row(
        Modifier.fillMaxWidth().height(Dimensions.itemHeight).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The album drawable fills the cover while loading, after a failure and when thumbnailUrl
        // is null.
        AsyncImage(
            model = song.thumbnailUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.album),
            error = painterResource(R.drawable.album),
            fallback = painterResource(R.drawable.album),
            modifier = Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(Dimensions.ThumbnailCornerRadius)),
        )
        // weight(1f) lets the text take the leftover width, so the trailing content keeps its own
        // size and long titles ellipsize.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The optional badge content is invoked with the Row scope, the current composer
                // and 0 flags; null draws nothing before the title.
                scope?.invoke(this, currentComposer, 0)
                Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            }
            // Artist names are joined with joinToString's default ", ", so two artists A and B
            // read "A, B" and an empty list gives an empty line.
            Text(
                song.artists.joinToString { it.name },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondary,
            )
        }
        // Trailing content runs in the outer RowScope, after the text column.
        additionalContent()
    }
}
