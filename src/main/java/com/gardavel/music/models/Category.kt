/*
 * Serializable category entry; when extend, isnew or digest are missing from the input, their
 * defaults are used.
 */
package com.gardavel.music.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val img: String,
    val name: String,
    val id: String,
    val extend: String = "",
    val isnew: String = "0",
    val digest: String = "",
)
