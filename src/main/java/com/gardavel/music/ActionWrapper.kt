package com.gardavel.music

import com.gardavel.music.ui.screens.library.SortTypeState

/**
 * Kind 19 stores the sort type a library screen picks into its preference holder.
 */
class ActionWrapper(@JvmField val payload: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (payload as SortTypeState).value = arg
    }
}
