package androidx.core.view.accessibility;

/** Stand-in for AccessibilityNodeProviderCompat's platform provider below API level 26 (not public); see m. */
public final class l {
    public l(Object compat) {
    }
}
