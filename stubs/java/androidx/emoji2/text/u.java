package androidx.emoji2.text;

/** Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (minified name); renamed back by stubs/mapping.txt. */
public class u {
    public int c;
}
