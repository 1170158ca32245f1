package androidx.emoji2.text;

/**
 * Stand-in for EmojiProcessor.EmojiProcessCallback as R8 left it (getResult is a, handleEmoji d).
 * It stays at run time: the real interface is not public, so a class outside its package can't
 * implement it; the library runs its own callbacks.
 */
public interface n {
    Object a();

    boolean d(CharSequence sequence, int start, int end, u metadata);
}
