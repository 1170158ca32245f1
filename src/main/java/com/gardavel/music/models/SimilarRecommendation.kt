/*
 * Pairs a LibraryItem2 title with InnertubeItem results; unlike the others, it is not
 * Serializable.
 */
package com.gardavel.music.models

import com.gardavel.innertube.models.InnertubeItem
import com.gardavel.music.db.entities.LibraryItem2

data class SimilarRecommendation(
    val title: LibraryItem2,
    val items: List<InnertubeItem>,
)
