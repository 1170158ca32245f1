/*
 * Serializable group with its own image, name and id, holding a list of Category entries.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryGroup(
    val img: String,
    val name: String,
    val id: String,
    val data: List<Category>,
)
