package com.google.material.color.dynamiccolor;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.MaterialDynamicColors;

/**
 * Stand-in for the DynamicColor that R8 left under this minified name, with its palette, tone and
 * contrast lambdas merged into the classes a, c, d, e and f. Those lambdas' bodies are the color
 * library's own, so this stand-in resolves the color role by its name from the library's
 * MaterialDynamicColors, which holds the same definitions. It stays at run time.
 */
public class b {
    public final String a;

    public b(String name, Object palette, Object tone, boolean isBackground, Object background, a contrastCurve, Object toneDeltaPair) {
        this.a = name;
    }

    /** The library's DynamicColor of this role. */
    public DynamicColor color() {
        MaterialDynamicColors colors = new MaterialDynamicColors();
        switch (a) {
            case "primary": return colors.primary();
            case "on_primary": return colors.onPrimary();
            case "primary_container": return colors.primaryContainer();
            case "on_primary_container": return colors.onPrimaryContainer();
            case "inverse_primary": return colors.inversePrimary();
            case "secondary": return colors.secondary();
            case "on_secondary": return colors.onSecondary();
            case "secondary_container": return colors.secondaryContainer();
            case "on_secondary_container": return colors.onSecondaryContainer();
            case "tertiary": return colors.tertiary();
            case "on_tertiary": return colors.onTertiary();
            case "tertiary_container": return colors.tertiaryContainer();
            case "on_tertiary_container": return colors.onTertiaryContainer();
            case "background": return colors.background();
            case "on_background": return colors.onBackground();
            case "surface": return colors.surface();
            case "on_surface": return colors.onSurface();
            case "surface_variant": return colors.surfaceVariant();
            case "on_surface_variant": return colors.onSurfaceVariant();
            case "inverse_surface": return colors.inverseSurface();
            case "inverse_on_surface": return colors.inverseOnSurface();
            case "error": return colors.error();
            case "on_error": return colors.onError();
            case "error_container": return colors.errorContainer();
            case "on_error_container": return colors.onErrorContainer();
            case "outline": return colors.outline();
            case "outline_variant": return colors.outlineVariant();
            case "scrim": return colors.scrim();
            case "surface_bright": return colors.surfaceBright();
            case "surface_dim": return colors.surfaceDim();
            case "surface_container": return colors.surfaceContainer();
            case "surface_container_high": return colors.surfaceContainerHigh();
            case "surface_container_highest": return colors.surfaceContainerHighest();
            case "surface_container_low": return colors.surfaceContainerLow();
            case "surface_container_lowest": return colors.surfaceContainerLowest();
            default: throw new IllegalArgumentException(a);
        }
    }
}
