package com.gardavel.music

// The given code takes Compose objects under their minified names; this hands the real object on.
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.compiledAs(): T = this as T
