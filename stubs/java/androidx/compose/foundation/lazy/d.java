package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.p;

/** Stand-in for LazyItemScope (minified name); renamed back by stubs/mapping.txt. */
public interface d extends LazyItemScope {
    /** fillParentMaxWidth (the $default form). */
    static p a(d scope, p modifier, float fraction, int mask, Object marker) { return null; }
    /** animateItem (the $default form). */
    static p b(d scope, p modifier, FiniteAnimationSpec fadeIn, FiniteAnimationSpec placement, FiniteAnimationSpec fadeOut, int mask, Object marker) { return null; }
}
