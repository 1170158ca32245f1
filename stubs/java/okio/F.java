package okio;

/** Stand-in for okio.Path (minified name); renamed back by stubs/mapping.txt. */
public final class F {
}
