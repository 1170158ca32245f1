package androidx.lifecycle.viewmodel;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras$Empty (minified name); renamed back by stubs/mapping.txt. */
public abstract class a extends CreationExtras {
    /** INSTANCE */
    public static a b;
}
