package com.gardavel.music.providers

/**
 * The stand-ins of the hosts in URL literals (ports 80 and 443, hosts file of the pom), started by
 * the network tests' StandIns as loaded by the JVM's own class loader, so that a Robolectric
 * sandbox and the plain tests share one start.
 */
object LiteralHosts {
    fun start() {
        val standIns = ClassLoader.getSystemClassLoader().loadClass("com.gardavel.music.network.StandIns")
        standIns.getMethod("startLiteralHosts").invoke(standIns.getField("INSTANCE").get(null))
    }
}
