package androidx.emoji2.text;

/** Stand-in for DefaultEmojiCompatConfigHelper_API28 (minified name): the same signature lookup as its base. */
public class c extends androidx.collection.internal.b {
    public c(int kind) {
        super(kind);
    }
}
