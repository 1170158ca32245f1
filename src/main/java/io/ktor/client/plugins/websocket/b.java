/*
 * A WebSocketSession that also exposes the HttpClientCall it was opened through. It redeclares the
 * inherited members, including incoming and outgoing channels, masking, maximum frame size,
 * extensions, and Continuation-taking send and flush.
 */
package io.ktor.client.plugins.websocket;

import io.ktor.websocket.WebSocketSession;

import java.util.List;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface b extends WebSocketSession {
    @Override
    Object flush(kotlin.coroutines.Continuation continuation);

    /**
     * The client call that produced this session, the one member not inherited from
     * WebSocketSession.
     */
    io.ktor.client.call.HttpClientCall getCall();

    @Override
    kotlin.coroutines.CoroutineContext getCoroutineContext();

    @Override
    List getExtensions();

    @Override
    ReceiveChannel getIncoming();

    @Override
    boolean getMasking();

    @Override
    long getMaxFrameSize();

    @Override
    SendChannel getOutgoing();

    @Override
    Object send(io.ktor.websocket.Frame frame, kotlin.coroutines.Continuation continuation);

    @Override
    void setMasking(boolean masking);

    @Override
    void setMaxFrameSize(long maxFrameSize);

    @Override
    @java.lang.Deprecated
    void terminate();
}
