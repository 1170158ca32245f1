/*
 * Holds the past search strings shown as search suggestions.
 */
package com.gardavel.music.viewmodels

data class KuwoSearchSuggestionViewState(val history: List<String>)
