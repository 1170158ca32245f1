package com.gardavel.music.network

import org.junit.Assume.assumeTrue
import standin.StandInServer

/** Starts the stand-in servers of stubs/server once per test JVM and points the app's clients at them. */
object StandIns {
    private val base: String by lazy {
        val server = StandInServer.start(0)
        "http://127.0.0.1:${server.address.port}".also { System.setProperty("music.api.base", it) }
    }
    // Once per JVM: each Robolectric sandbox loads this object again, and the ports are the JVM's.
    private val literalHosts: Unit by lazy {
        if (System.getProperty("standins.literal.hosts") == null) {
            StandInServer.start(80)
            StandInServer.startTls(443)
            System.setProperty("standins.literal.hosts", "started")
        }
    }

    /**
     * For the app's own clients (the music.api.base setting). The literal hosts start too: the JVM
     * reads the stand-in's trust store only at its first TLS call, which any start of the app makes.
     */
    fun start(): String {
        literalHosts
        return base
    }

    /** For the hosts in given URL literals: needs -Djdk.net.hosts.file=stubs/server/hosts (pom argLine). */
    fun startLiteralHosts() {
        assumeTrue(System.getProperty("jdk.net.hosts.file") != null)
        literalHosts
    }
}
