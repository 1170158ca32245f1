/*
 * Keeps one websocket session to the gateway on its own supervisor scope over the IO dispatcher.
 * connect launches the session coroutine and suspends on a CompletableDeferred that receive
 * completes on the READY dispatch, or that the catch and finally blocks complete with an error.
 * Each text frame is parsed to JSON and handed to receive, which records the sequence number,
 * starts the heartbeat job and sends Identify on Hello, and answers op 1 with a heartbeat.
 * websocket is the shared state: it is set when the session opens and cleared when it ends, and
 * send does nothing while it is null.
 */
package com.my.kizzy.gateway

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import io.ktor.websocket.send
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlin.coroutines.CoroutineContext

/**
 * The Discord gateway session of one account token: a websocket (KtorConfigBlock 0) that answers
 * Hello (op 10) with the heartbeat loop and Identify (op 2), and is ready on the READY dispatch.
 * The gateway URL is the system property discord.gateway, else Discord's.
 */
open class GatewayConnection(private val token: String) : CoroutineScope {
    /**
     * With a SupervisorJob, a failed child such as the heartbeat job does not cancel the scope or
     * the session coroutine.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val client = HttpClient(OkHttp) { KtorConfigBlock(0)(this) }
    private val json = Json { KtorConfigBlock(1)(this) }
    /**
     * Holds the last integer "s" seen; it stays null until a payload carries one, and heartbeats
     * then send JSON null.
     */
    private var sequence: Int? = null
    private var heartbeat: Job? = null

    var websocket: DefaultClientWebSocketSession? = null

    val isConnected: Boolean
        get() = websocket != null

    /** Opens the session and suspends until the gateway is ready; fails if it closes first. */
    suspend fun connect() {
        // A CompletableDeferred completes only once, so the finally block's error after READY has
        // no effect, and connect only fails if the session ends first.
        val ready = CompletableDeferred<Unit>()
        launch {
            try {
                client.webSocket(System.getProperty("discord.gateway") ?: "wss://gateway.discord.gg/?v=10&encoding=json") {
                    websocket = this
                    for (frame in incoming) {
                        // Other frame types are skipped; a frame that is not a JSON object throws
                        // out of the loop into the catch below.
                        if (frame is Frame.Text) receive(json.parseToJsonElement(frame.readText()).jsonObject, ready)
                    }
                }
            } catch (e: Exception) {
                ready.completeExceptionally(e)
            } finally {
                // Cleanup runs on every end of the session, whether normal or failed; it cancels
                // the heartbeat before the socket is cleared, so no beat is sent on a dead
                // session.
                heartbeat?.cancel()
                GatewayCloseCoroutine(this@GatewayConnection).invoke(this)
                websocket = null
                ready.completeExceptionally(IllegalStateException("Gateway closed"))
            }
        }
        ready.await()
    }

    private suspend fun receive(payload: JsonObject, ready: CompletableDeferred<Unit>) {
        // A missing or null "s" keeps the previous value.
        payload["s"]?.jsonPrimitive?.intOrNull?.let { sequence = it }
        when (payload["op"]?.jsonPrimitive?.int) {
            10 -> {
                // If "d" or its interval is missing, the !! throws; the catch in connect gets the
                // error and connect fails.
                val interval = payload["d"]!!.jsonObject["heartbeat_interval"]!!.jsonPrimitive.long
                // Launched in this connection's scope, so the loop runs beside the frame loop
                // until the finally block cancels it.
                heartbeat = launch { HeartbeatLoopCoroutine(this@GatewayConnection, interval).invoke(this) }
                send(2, buildJsonObject {
                    put("token", token)
                    putJsonObject("properties") {
                        put("os", "android")
                        put("browser", "Discord Android")
                        put("device", "android")
                    }
                    put("compress", false)
                    put("intents", 0)
                })
            }
            // Op 1 is the gateway asking for an immediate heartbeat, outside the loop's schedule.
            1 -> sendHeartbeat()
            0 -> if (payload["t"]?.jsonPrimitive?.content == "READY") ready.complete(Unit)
        }
    }

    private suspend fun send(op: Int, d: JsonElement) {
        // While no session is open, the payload is dropped without an error.
        websocket?.send(buildJsonObject { put("op", op); put("d", d) }.toString())
    }

    /**
     * With sequence 42 this sends {"op":1,"d":42}; before any sequence it sends {"op":1,"d":null}.
     */
    suspend fun sendHeartbeat() = send(1, sequence?.let { JsonPrimitive(it) } ?: JsonNull)

    /** Sends a presence update (op 3). */
    suspend fun sendActivity(presence: JsonObject) = send(3, presence)

    fun close() {
        // Does not wait; the finally block in connect resets the state once the socket has closed.
        launch { websocket?.close() }
    }
}
