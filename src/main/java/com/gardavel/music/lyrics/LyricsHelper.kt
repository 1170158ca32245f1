package com.gardavel.music.lyrics

import android.content.Context

/**
 * Looks up lyrics for the playing song; the service and the lyrics screen each build one.
 */
class LyricsHelper(
    val context: Context,
)
