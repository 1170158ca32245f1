package io.ktor.util.logging;

/** Stand-in for ktor's logger factory facade (minified name); renamed back by stubs/mapping.txt. */
public final class a {
    /** KtorSimpleLoggerJvmKt.KtorSimpleLogger */
    public static org.slf4j.Logger KtorSimpleLogger(String name) { return null; }
}
