/*
 * Holds a request attribute key for WebSocket extensions and a logger created under the
 * websocket.i name.
 */
package io.ktor.client.plugins.websocket;

public abstract class j {
    /**
     * Keyed by the label "Websocket extensions"; only the code that uses this object can read the
     * attribute back.
     */
    static final io.ktor.util.AttributeKey REQUEST_EXTENSIONS_KEY = new io.ktor.util.AttributeKey("Websocket extensions");
    public static final org.slf4j.Logger getLOGGER() {
        return LOGGER;
    }

    private static final org.slf4j.Logger LOGGER = io.ktor.util.logging.a.KtorSimpleLogger("io.ktor.client.plugins.websocket.i");
}
