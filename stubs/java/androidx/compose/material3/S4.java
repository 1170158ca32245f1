/*
 * Every getter is native with no body in this stub, whereas the library palette returns each
 * stored tone as a colour.
 */
package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.TonalPalette (minified name); renamed back by stubs/mapping.txt.
 * The code read its tones as fields a .. P; those places call these getters of the real tones.
 */
public final class S4 {
    public native long getNeutralVariant100();
    public native long getNeutralVariant98();
    public native long getNeutralVariant96();
    public native long getNeutralVariant95();
    public native long getNeutralVariant94();
    public native long getNeutralVariant92();
    public native long getNeutralVariant90();
    public native long getNeutralVariant87();
    public native long getNeutralVariant80();
    public native long getNeutralVariant60();
    public native long getNeutralVariant50();
    public native long getNeutralVariant30();
    public native long getNeutralVariant24();
    public native long getNeutralVariant22();
    public native long getNeutralVariant20();
    public native long getNeutralVariant17();
    public native long getNeutralVariant12();
    public native long getNeutralVariant10();
    public native long getNeutralVariant6();
    public native long getNeutralVariant4();
    public native long getNeutralVariant0();
    public native long getPrimary100();
    public native long getPrimary90();
    public native long getPrimary80();
    public native long getPrimary40();
    public native long getPrimary30();
    public native long getPrimary20();
    public native long getPrimary10();
    public native long getSecondary100();
    public native long getSecondary90();
    public native long getSecondary80();
    public native long getSecondary40();
    public native long getSecondary30();
    public native long getSecondary20();
    public native long getSecondary10();
    public native long getTertiary100();
    public native long getTertiary90();
    public native long getTertiary80();
    public native long getTertiary40();
    public native long getTertiary30();
    public native long getTertiary20();
    public native long getTertiary10();
}
