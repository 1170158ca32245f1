package androidx.navigation;

/**
 * Stand-in for a minified class where R8 merged two small holders: Room's schema check result
 * (valid flag a, message b) and a navigation argument builder (its type set into b). Only the app
 * reads them, so this plain holder stays at run time.
 */
public final class f {
    public boolean a;
    public Object b;

    public f() {
    }

    public f(String message, boolean valid) {
        this.b = message;
        this.a = valid;
    }
}
