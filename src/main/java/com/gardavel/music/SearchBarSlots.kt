package com.gardavel.music

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.Screen
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

// The slots of the top search bar (AnimatedContentLambda): placeholder, leading and trailing icon.

private fun draw(composer: Composer, content: @Composable () -> Unit): Any? {
    runComposable(composer, content)
    return Unit
}

/**
 * Kind 0 is the placeholder text of the search field; [active] and [searchSource] are the bar's
 * states.
 */
class PlaceholderLambda(
    @JvmField val active: Any?,
    @JvmField val kind: Int,
    @JvmField val searchSource: Any?,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = draw(composer) {
        Text(stringResource(R.string.search))
    }
}

/**
 * The search icon on a tab (a tap opens the search) and the back arrow elsewhere or while
 * searching (UiActionLambda case 0 decides).
 */
class LeadingIconLambda(
    @JvmField val onActiveChange: BooleanResultCallback,
    @JvmField val screens: List<*>,
    @JvmField val navController: Any?,
    @JvmField val active: Any?,
    @JvmField val currentEntry: Any?,
) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? = draw(composer) {
        val activeState = active as MutableState<*>
        val route = (currentEntry as State<NavBackStackEntry?>).value?.destination?.route
        IconButton(
            onClick = UiActionLambda(onActiveChange, navController as NavController, screens, activeState, currentEntry, 0),
        ) {
            val onTab = screens.any { (it as Screen).route == route }
            Icon(painterResource(if (activeState.value == true || !onTab) R.drawable.arrow_back else R.drawable.search), contentDescription = null)
        }
    }
}

/**
 * The clear and close buttons while searching, the profile button on a tab (SearchBarContent).
 */
class TrailingIconLambda(
    @JvmField val query: Any?,
    @JvmField val onQueryChange: Function1<*, *>,
    @JvmField val searchSource: Any?,
    @JvmField val routes: List<*>,
    @JvmField val active: Any?,
    @JvmField val currentEntry: Any?,
    @JvmField val navController: Any?,
    @JvmField val activity: MainActivity,
) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? = draw(composer) {
        val setQuery = onQueryChange as (TextFieldValue) -> Unit
        val activeState = active as MutableState<Boolean>
        SearchBarContent(
            query as TextFieldValue,
            { setQuery(TextFieldValue(it)) },
            SearchBarController { value ->
                activeState.value = value
                if (!value) setQuery(TextFieldValue())
            },
            routes as List<String>,
            activeState,
            currentEntry as State<NavBackStackEntry?>,
            navController as NavController,
            activity,
        )
    }
}
