package kotlin.text;

/** Stand-in for kotlin.text.Charsets (minified name); renamed back by stubs/mapping.txt. */
public final class a {
    public static java.nio.charset.Charset a;
}
