/*
 * Draws the trailing top-bar actions from the search state and the current back-stack entry: clear
 * and close buttons while searching, otherwise a round profile entry that opens settings when the
 * route is listed in routes. Since when picks one branch, searching hides the profile entry even
 * on a listed route, and nothing is drawn when neither case holds.
 */
package com.gardavel.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.gushi.music.R

/**
 * 顶栏按钮：搜索时显示清除与关闭按钮；当前路由在 [routes] 中时显示进入设置的圆形入口。
 */
@Composable
fun SearchBarContent(
    queryState: TextFieldValue,
    onQueryChange: (String) -> Unit,
    searchController: SearchBarController,
    routes: List<String>,
    isSearching: State<Boolean>,
    currentEntry: State<NavBackStackEntry?>,
    navController: NavController,
    activity: MainActivity,
) {
    when {
        isSearching.value -> {
            // Clear appears only once the query has text, and clicking it hands an empty string to
            // onQueryChange instead of editing queryState itself.
            if (queryState.text.isNotEmpty()) {
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = "清除"
                    )
                }
            }
            IconButton(onClick = { searchController.close() }) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "关闭"
                )
            }
        }

        // A missing entry or route gives null, which a List<String> never contains, so no profile
        // entry is drawn then.
        currentEntry.value?.destination?.route in routes -> {
            // Clipping to CircleShape before clickable keeps the 48 dp touch area and its ripple
            // round; kind 0 sends the click to settings.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = NavigateAction(navController, 0),
                    ),
                contentAlignment = Alignment.Center
            ) {
                BadgedBox(
                    badge = {
                        Badge {
                            Text(activity.getString(R.string.nav_profile))
                        }
                    }
                ) {
                    // With a null contentDescription, the badge text is the only label here.
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
