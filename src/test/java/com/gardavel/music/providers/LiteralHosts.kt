package com.gardavel.music.providers

import java.net.BindException
import org.junit.Assume.assumeTrue
import standin.StandInServer

/**
 * The stand-ins of the hosts in URL literals (ports 80 and 443, hosts file of the pom), started
 * once per JVM: a port already bound is the same stand-in, started from another class loader (a
 * Robolectric sandbox or a plain test).
 */
object LiteralHosts {
    private val started: Unit by lazy {
        try {
            StandInServer.start(80)
            StandInServer.startTls(443)
        } catch (e: BindException) {
        }
        Unit
    }

    fun start() {
        assumeTrue(System.getProperty("jdk.net.hosts.file") != null)
        started
    }
}
