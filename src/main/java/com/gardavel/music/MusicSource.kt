package com.gardavel.music

import com.gardavel.music.constants.SearchSource

/** The search source the search overlay offers; the same values as the search-source setting. */
typealias MusicSource = SearchSource
