package io.ktor.client.plugins;

/**
 * Declares a plugin's attribute key, its install step with an HttpClient, and a prepare step that
 * takes a configuration block.
 */
public interface m {
    io.ktor.util.AttributeKey getKey();

    void install(Object plugin, io.ktor.client.HttpClient scope);

    Object prepare(kotlin.jvm.functions.Function1 block);
}
