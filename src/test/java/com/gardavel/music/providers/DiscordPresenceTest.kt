package com.gardavel.music.providers

import com.gardavel.music.SharedNativeRunner
import android.app.Application
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.Song
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.utils.DiscordRpcClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInGateway

/** J16: the presence connects to the gateway stand-in (Hello, Identify, READY) and sends the song. */
@RunWith(SharedNativeRunner::class)
@Config(application = Application::class)
class DiscordPresenceTest {
    @Test
    fun presenceOfThePlayingSong() = runBlocking {
        System.setProperty("discord.gateway", "ws://127.0.0.1:${StandInGateway.start(0)}")
        val song = Song(SongEntity("100007", "Summer Love", 232), listOf(ArtistEntity("2002", "Zhou Yu")))
        val client = DiscordRpcClient(RuntimeEnvironment.getApplication(), "stand-in token")
        client.c(song).getOrThrow()
        assertTrue(client.isRpcRunning())
        // The stand-in reads the update on its own thread.
        for (i in 0 until 250) if (StandInGateway.PRESENCES.isEmpty()) Thread.sleep(20)
        val presence = StandInGateway.PRESENCES.last()
        assertTrue(presence, presence.contains("\"details\":\"Summer Love\"") && presence.contains("\"state\":\"Zhou Yu\""))
        client.closeRPC()
    }
}
