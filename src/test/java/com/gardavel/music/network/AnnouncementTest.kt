package com.gardavel.music.network

import com.gardavel.music.SharedNativeRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The announcement loads from its given https literal (hosts file and trust store of the stand-in). */
@RunWith(SharedNativeRunner::class)
class AnnouncementTest {
    @Test
    fun announcementLoads() = runBlocking {
        StandIns.startLiteralHosts()
        val announcement = AnnouncementService.getAnnouncement().getOrThrow()
        assertEquals("1.0.0", announcement.version)
        assertEquals("", announcement.key)
        assertFalse(AnnouncementService.hasNewVersion(announcement.version))
    }
}
