package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResult (minified name); renamed back by stubs/mapping.txt. */
public final class a {
}
