package androidx.core.view.accessibility;

/** Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (minified name); renamed back by stubs/mapping.txt. */
public class k {
}
