/*
 * Sends a heartbeat through the gateway and then waits intervalMillis, repeating until the given
 * scope is no longer active, so the first heartbeat goes out at once and cancellation during the
 * wait ends the loop.
 */
package com.my.kizzy.gateway

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HeartbeatLoopCoroutine(private val gateway: GatewayConnection, private val intervalMillis: Long) {

    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            gateway.sendHeartbeat()
            delay(intervalMillis)
        }
    }
}
