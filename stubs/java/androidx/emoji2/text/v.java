package androidx.emoji2.text;

/** Stand-in for androidx.emoji2.text.TypefaceEmojiSpan (minified name); renamed back by stubs/mapping.txt. */
public final class v {
    public v(u metadata) {
    }
}
