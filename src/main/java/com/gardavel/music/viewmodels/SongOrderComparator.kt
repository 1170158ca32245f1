/*
 * Orders browse endpoints by artist. An artist among the hot singer ids sorts first (0), else one
 * among the listed singer ids (1), else last (2).
 */
package com.gardavel.music.viewmodels

import com.gardavel.innertube.models.BrowseEndpoint
import kotlin.jvm.internal.Ref

class SongOrderComparator(
    val hotSingerIds: Ref.ObjectRef<*>,
    val listedSingerIds: Ref.ObjectRef<*>,
    val sortMode: Int
) : Comparator<BrowseEndpoint> {

    override fun compare(a: BrowseEndpoint, b: BrowseEndpoint): Int {
        fun BrowseEndpoint.priority(): Int = when {
            // The refs are read at each comparison, so later changes to their elements apply. Null
            // or empty artists give 2.
            this.artists?.any { it.id in (hotSingerIds.element as Iterable<*>) } == true -> 0
            this.artists?.any { it.id in (listedSingerIds.element as Iterable<*>) } == true -> 1
            else -> 2
        }

        // 主排序逻辑
        return a.priority().compareTo(b.priority())
    }
}
