package kotlinx.serialization.json.internal;

/** Stand-in for kotlinx.serialization.json.internal.CharsetReader (minified name); renamed back by stubs/mapping.txt. */
public final class i {
    public i(java.io.InputStream stream, java.nio.charset.Charset charset) {
    }
}
