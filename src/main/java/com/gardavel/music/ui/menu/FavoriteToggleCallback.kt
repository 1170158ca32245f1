package com.gardavel.music.ui.menu

/** The check toggle of a selectable row: gets true when the row becomes checked, false when it is cleared. */
fun interface FavoriteToggleCallback {
    operator fun invoke(checked: Boolean)
}
