package androidx.core.provider;

import android.graphics.Typeface;

/** Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult (minified name); renamed back by stubs/mapping.txt. */
public final class f {
    public Typeface a;
    public int b;
}
