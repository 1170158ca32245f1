/*
 * Serializable search reply; any field missing from the JSON falls back to zero or an empty list.
 */
package com.gardavel.music.viewmodels

import kotlinx.serialization.Serializable

@Serializable
data class KuwoSearchResponse(
    val code: Int = 0,
    val TOTAL: Int = 0,
    val abslist: List<KuwoSongResponse> = emptyList(),
    val total: Int = 0,
    val data: List<KuwoSongResponse> = emptyList(),
)
