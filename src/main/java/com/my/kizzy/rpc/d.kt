package com.my.kizzy.rpc

import com.my.kizzy.gateway.GatewayConnection
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonObject

/**
 * The rich presence of one Discord account (its token): the first update connects the gateway,
 * each update sends the activity "listening to" with its texts and times.
 */
open class d(token: String) {
    private val gateway = GatewayConnection(token)

    fun isRpcRunning() = gateway.isConnected

    suspend fun updateRPC(name: String, details: String?, state: String?, startTimestamp: Long?, endTimestamp: Long?) {
        if (!isRpcRunning()) gateway.connect()
        gateway.sendActivity(buildJsonObject {
            putJsonArray("activities") {
                addJsonObject {
                    put("name", name)
                    put("type", 2)
                    put("details", details)
                    put("state", state)
                    putJsonObject("timestamps") {
                        put("start", startTimestamp)
                        put("end", endTimestamp)
                    }
                }
            }
            put("afk", true)
            put("since", startTimestamp)
            put("status", "online")
        })
    }

    fun closeRPC() = gateway.close()
}
