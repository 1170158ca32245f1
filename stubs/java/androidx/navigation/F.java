package androidx.navigation;

/** Stand-in for a minified navigation class made only with its no-argument constructor; it stays at run time. */
public final class F {
}
