package io.ktor.util.logging;

/** Stand-in for ktor's logger factory facade (minified name). It stays at run time and hands on to KtorSimpleLoggerJvmKt. */
public final class a {
    public static org.slf4j.Logger KtorSimpleLogger(String name) {
        return KtorSimpleLoggerJvmKt.KtorSimpleLogger(name);
    }
}
