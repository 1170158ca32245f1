package androidx.fragment.app;

/** Stand-in for kotlin.NoWhenBranchMatchedException (minified name; R8 put it here); renamed back by stubs/mapping.txt. */
public class d extends RuntimeException {
    public d() {
    }

    public d(Throwable cause) {
    }
}
