/*
 * Draws an online album's menu in a sheet. The first list item shows the title, the artists joined
 * by commas and the cover. The second is a clickable item that closes the sheet and opens the
 * album page. invoke casts its second argument to Composer and runs the content through
 * runComposable.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.gardavel.innertube.models.BrowseEndpoint
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.ui.component.DialogState
import com.gushi.music.R

/**
 * An online album's menu in the shared sheet (column scope, composer, flags): its cover, title and
 * artists, and a link to its page. variant 0 comes from the list card, 1 from the grid card; both
 * draw the same.
 */
class OnlineItemMenuLambda(
    val item: BrowseEndpoint,
    val navController: NavController,
    val dialogState: DialogState,
    @Suppress("unused") val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * A second argument that is not a Composer throws ClassCastException at the cast.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // supportingContent is null when artists is null, so the item then has no second line;
        // otherwise names are joined with the default ", ", e.g. A, B. The album drawable covers
        // loading and failure, and the cover has 6 dp rounded corners.
        ListItem(
            headlineContent = { Text(item.title) },
            supportingContent = item.artists?.let { artists -> { Text(artists.joinToString { it.name }) } },
            leadingContent = {
                AsyncImage(
                    model = item.thumbnailUrl,
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.album),
                    error = painterResource(R.drawable.album),
                    modifier = Modifier.size(Dimensions.ThumbnailSize).clip(RoundedCornerShape(6.dp)),
                )
            },
        )
        // This second item is the only interactive element of the menu.
        ListItem(
            headlineContent = { Text("查看专辑") },
            modifier = Modifier.clickable {
                // The sheet is dismissed before navigation, so the album route opens with the menu
                // already closed.
                dialogState.dismiss()
                // The route is album/ followed by browseId, e.g. album/xyz for browseId xyz.
                navController.navigate("album/${item.browseId}")
            },
        )
    }
}
