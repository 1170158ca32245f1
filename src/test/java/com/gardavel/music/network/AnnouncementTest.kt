package com.gardavel.music.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** J17: the announcement loads from its given https literal (hosts file and trust store of the stand-in). */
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
