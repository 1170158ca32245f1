package io.ktor.client.plugins;

/**
 * Declares a single execute call that takes an HttpRequestBuilder and a Continuation.
 */
public interface C {
    Object execute(io.ktor.client.request.HttpRequestBuilder sendPipeline, kotlin.coroutines.Continuation continuation);
}
