package com.gardavel.music.ui.screens.kuwo

/**
 * Sessions of the screens that hand a song list to the player, by the host name they give it.
 * Playing needs no sign-in, so every host's session is active.
 */
object AccountManager {
    fun isSessionActive(host: String): Boolean = true
}
