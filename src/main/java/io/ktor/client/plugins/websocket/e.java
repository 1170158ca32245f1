/*
 * A single shared engine capability instance whose only behaviour is its WebSocketCapability
 * string.
 */
package io.ktor.client.plugins.websocket;

public final class e implements io.ktor.client.engine.HttpClientEngineCapability {
    public static final e INSTANCE = new e();

    private e() {
    }

    @Override
    public String toString() {
        return "WebSocketCapability";
    }
}
