/*
 * Closes the gateway connection's websocket, if one is open, and then logs the closure at SEVERE
 * level on the "Kizzy" logger.
 */
package com.my.kizzy.gateway

import io.ktor.websocket.close

import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.CoroutineScope

class GatewayCloseCoroutine(private val gateway: GatewayConnection) {

    public suspend fun invoke(scope: CoroutineScope) {
        gateway.websocket?.close()
        Logger.getLogger("Kizzy").log(Level.SEVERE, "Gateway: Connection to gateway closed")
    }
}
