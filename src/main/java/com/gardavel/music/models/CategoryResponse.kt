/*
 * Serializable top-level reply that pairs a numeric code and a message with the category groups.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryResponse(
    val code: Int,
    val data: List<CategoryGroup>,
    val msg: String,
)
