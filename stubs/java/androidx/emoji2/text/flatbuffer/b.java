package androidx.emoji2.text.flatbuffer;

/** Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (minified name b); renamed back by stubs/mapping.txt. */
public final class b {
    public b() {}

    public b __assign(int i, java.nio.ByteBuffer bb) { return this; }
}
