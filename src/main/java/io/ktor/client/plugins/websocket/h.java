/*
 * A single shared engine capability instance whose only behaviour is its
 * WebSocketExtensionsCapability string.
 */
package io.ktor.client.plugins.websocket;

public final class h implements io.ktor.client.engine.HttpClientEngineCapability {
    public static final h INSTANCE = new h();

    private h() {
    }

    @Override
    public String toString() {
        return "WebSocketExtensionsCapability";
    }
}
