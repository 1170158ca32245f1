package androidx.core.view.accessibility;

/**
 * Stand-in for AccessibilityNodeProviderCompat's platform provider from API level 26 (not public),
 * as the copied AccessibilityNodeProviderCompat role of androidx.activity.result.contract.a builds
 * it; that role is the library's own, which runs its real class.
 */
public final class m {
    public m(Object compat) {
    }
}
