package com.gardavel.music.providers

import androidx.datastore.preferences.core.edit
import com.gardavel.music.SharedNativeRunner
import com.gardavel.music.constants.DiscordTokenKey
import com.gardavel.music.ui.screens.ScreenDriver
import com.gardavel.music.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInGateway

/** With a Discord token set, the song the user plays is sent as presence to the gateway stand-in. */
@RunWith(SharedNativeRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscordPresenceTest {
    @Test
    fun playingSongIsThePresence() {
        // StandInGateway.start(0) returns the port it bound.
        System.setProperty("discord.gateway", "ws://127.0.0.1:${StandInGateway.start(0)}")
        val app = ScreenDriver()
        runBlocking { app.activity.dataStore.edit { it[DiscordTokenKey] = "stand-in-token" } }
        app.click(app.activity.getString(com.gushi.music.R.string.search))
        app.type("Summer", submit = true)
        app.await("Zhou Yu")
        app.click("Summer Love")
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds of real time, idling the UI between checks, until a presence
        // names the song; a timeout falls through to the assertion.
        while (StandInGateway.PRESENCES.none { it.contains("Summer Love") } && System.currentTimeMillis() < end) { app.idle(); Thread.sleep(50) }
        val presence = StandInGateway.PRESENCES.lastOrNull().orEmpty()
        // The last presence is the failure message; its details must carry the title and its state
        // the artist.
        assertTrue(presence, presence.contains("\"details\":\"Summer Love\"") && presence.contains("\"state\":\"Zhou Yu\""))
    }
}
