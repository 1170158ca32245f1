package com.gardavel.music.ui.screens.playlist

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.gardavel.music.ui.screens.search.ActionIcons
import com.gushi.music.R

/** The search icon of the playlist pages' top bars. */
class SearchIcon : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        runComposable(composer as Composer) { Icon(painterResource(R.drawable.search), contentDescription = null) }
}

/** The local playlist page's top-bar icons: the selection menu and the search. */
object PlaylistContentIcons {
    @JvmField val menuIcon = ActionIcons.MoreVertIcon1
    @JvmField val searchIcon = SearchIcon()
}

/** The same icons of the online playlist page. */
object PlaylistDetailIcons {
    @JvmField val menuIcon = ActionIcons.MoreVertIcon2
    @JvmField val searchIcon = SearchIcon()
}
