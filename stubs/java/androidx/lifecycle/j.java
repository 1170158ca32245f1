package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (minified name); renamed back by stubs/mapping.txt. */
public interface j {
    /** getDefaultViewModelCreationExtras */
    androidx.lifecycle.viewmodel.CreationExtras d();
}
