package android.support.v4.media.session;

/**
 * Stand-in for a class where R8 merged static helpers of several libraries (minified name); each
 * member is renamed back to its real owner by stubs/mapping.txt.
 */
public final class h {
    public static void aq(Object result) {
    }
}
