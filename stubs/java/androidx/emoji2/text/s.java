package androidx.emoji2.text;

/** Stand-in for FontRequestEmojiCompatConfig as R8 left its constructor (a loader): hands on to the real one. */
public class s extends FontRequestEmojiCompatConfig {
    public s(r loader) {
        super(loader.context, loader.request.a);
    }
}
