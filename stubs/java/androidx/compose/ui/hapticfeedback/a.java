package androidx.compose.ui.hapticfeedback;

/** Stand-in for HapticFeedback (minified name); renamed back by stubs/mapping.txt. */
public interface a extends HapticFeedback {}
