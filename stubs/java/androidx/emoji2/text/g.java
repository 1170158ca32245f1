package androidx.emoji2.text;

/** Stand-in for EmojiCompat.MetadataRepoLoader as R8 left it (load is a, given the loader callback). */
public interface g {
    void a(kotlin.math.b callback);
}
