/*
 * Builds the Material color scheme for the app's composable theme and passes it, with the content,
 * on to r0.a. musicTheme picks one of three sources: system color resources on API level 34 and
 * up, tone getters on a palette from _COROUTINE.b.C on API levels 31 to 33, or a scheme computed
 * from themeColor. The first two are used only when C.d holds for themeColor and seedColor. The
 * built scheme is stored through the composer and reused until the color, dark flag or contrast
 * flag changes. Dark schemes can then go through adjustForContrast, which overwrites two of the
 * scheme's slots with C.b().
 */
package com.gardavel.music.ui.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.S4;
import androidx.compose.material3.bl;
import androidx.compose.material3.bm;
import androidx.compose.material3.bq;
import androidx.compose.material3.n0;
import androidx.compose.material3.r0;
import androidx.compose.runtime.bs;
import androidx.compose.runtime.internal.c;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.compose.runtime.p;
import androidx.compose.ui.graphics.C;
import androidx.compose.ui.graphics.E;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.material.color.dynamiccolor.d;
import com.google.material.color.dynamiccolor.e;
import com.google.material.color.dynamiccolor.f;
import com.google.material.color.dynamiccolor.g;

/**
 * Declared abstract and holds only static members, so callers use it through its static method and
 * fields.
 */
public abstract class AppThemeKt {
	/**
	 * Default theme color; only a themeColor for which C.d holds against this value reaches the
	 * system-color branches, and any other color takes the computed-scheme path.
	 */
	public static final long seedColor = E.c(4282549748L);
	public static final g tonalSpec;

    static {
        tonalSpec = new g(2);
    }

    /**
     * Theme for the app. With the default seed color on Android 12+ the system's dynamic colors are used,
     * otherwise a scheme is generated from the given color.
     */
	public static final void musicTheme(boolean darkTheme, boolean highContrast, long themeColor, c content, o composer, int changed) {
		// The composer is cast to p so that its tracking methods can be called directly.
		p composerImpl = (p) composer;
		composerImpl.Y(1737450978);
		// Each argument adds one of two bits, the higher one when h or f returns true: 4 or 2 for
		// darkTheme, 32 or 16 for highContrast, 256 or 128 for themeColor. For example, with
		// changed 0, h(darkTheme) true and the other two false, dirty is 4|16|128 = 148. content
		// adds no bit of its own and only counts through changed.
		int dirty = changed | (composerImpl.h(darkTheme) ? 4 : 2) | (composerImpl.h(highContrast) ? 32 : 16) | (composerImpl.f(themeColor) ? 256 : 128);
		// 1170 is 2|16|128|1024: the three "false" bits plus 1024, which only changed can supply.
		// With dirty 148, 148 & 5851 is 144, which is not 1170, so the body runs. Only when the
		// masked value equals 1170 and C() is true is the body skipped.
		if ((dirty & 5851) != 1170 || !composerImpl.C()) {
			composerImpl.S();
			// When bit 1 of changed is set and B() is false, Q() runs before the body, between the
			// S() and u() calls.
			if ((changed & 1) != 0 && !composerImpl.B()) {
				composerImpl.Q();
			}
			composerImpl.u();
			// The context is read before the cache check on every run of the body, because both
			// system-color branches need it to resolve colors.
			Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalContext());
			// The key passed to W is balanced by endReplaceGroup below, after the scheme has been
			// chosen.
			composerImpl.W(-43946517);
			// The remembered color scheme is rebuilt when the color, the dark flag or the contrast flag changes
			boolean invalid = ((dirty & 896) == 256)
					| ((((dirty & 14) ^ 6) > 4 && composerImpl.h(darkTheme)) || (dirty & 6) == 4)
					| ((dirty & 112) == 32);
			// With dirty 148 from the example above, invalid is true through (dirty & 6) == 4, so
			// a stored value would not be reused.
			Object colorScheme = composerImpl.M();
			o.Companion.getClass();
			// A new scheme is built when an input changed or when M() returned the n.b marker,
			// which is the case the first time this point is reached.
			if (invalid || colorScheme == n.b) {
				int sdk;
				// sdk is assigned only when the C.d check passes, because && short-circuits; the
				// else branch never reads it.
				if (C.d(themeColor, seedColor) && (sdk = Build.VERSION.SDK_INT) >= 31) {
					if (darkTheme) {
						bm darkScheme;
						// The android.R.color system_surface_container and surface_bright/dim
						// resources used below exist only from API level 34, so API levels 31 to
						// 33 read tones from a palette instead.
						if (sdk >= 34) {
							bl colorHelper = bl.a;
							// Each role is resolved by colorHelper.a from a system color resource.
							// A few slots take the opposite theme's resource: the fifth takes
							// system_primary_light, and the 21st and 22nd take the light surface
							// pair. The 25th slot is passed as 0L.
							darkScheme = bq.c(colorHelper.a(context, android.R.color.system_primary_dark), colorHelper.a(context, android.R.color.system_on_primary_dark), colorHelper.a(context, android.R.color.system_primary_container_dark), colorHelper.a(context, android.R.color.system_on_primary_container_dark), colorHelper.a(context, android.R.color.system_primary_light), colorHelper.a(context, android.R.color.system_secondary_dark), colorHelper.a(context, android.R.color.system_on_secondary_dark), colorHelper.a(context, android.R.color.system_secondary_container_dark), colorHelper.a(context, android.R.color.system_on_secondary_container_dark), colorHelper.a(context, android.R.color.system_tertiary_dark), colorHelper.a(context, android.R.color.system_on_tertiary_dark), colorHelper.a(context, android.R.color.system_tertiary_container_dark), colorHelper.a(context, android.R.color.system_on_tertiary_container_dark), colorHelper.a(context, android.R.color.system_background_dark), colorHelper.a(context, android.R.color.system_on_background_dark), colorHelper.a(context, android.R.color.system_surface_dark), colorHelper.a(context, android.R.color.system_on_surface_dark), colorHelper.a(context, android.R.color.system_surface_variant_dark), colorHelper.a(context, android.R.color.system_on_surface_variant_dark), colorHelper.a(context, android.R.color.system_primary_dark), colorHelper.a(context, android.R.color.system_surface_light), colorHelper.a(context, android.R.color.system_on_surface_light), colorHelper.a(context, android.R.color.system_outline_dark), colorHelper.a(context, android.R.color.system_outline_variant_dark), 0L, colorHelper.a(context, android.R.color.system_surface_bright_dark), colorHelper.a(context, android.R.color.system_surface_container_dark), colorHelper.a(context, android.R.color.system_surface_container_high_dark), colorHelper.a(context, android.R.color.system_surface_container_highest_dark), colorHelper.a(context, android.R.color.system_surface_container_low_dark), colorHelper.a(context, android.R.color.system_surface_container_lowest_dark), colorHelper.a(context, android.R.color.system_surface_dim_dark), 331350016);
						} else {
							// The palette exposes fixed tones per color family, and the getter
							// suffix is the tone number picked for each role.
							S4 palette = _COROUTINE.b.C(context);
							// The dark mapping uses high tones such as 80 for the accent colors
							// and low tones such as 20 or 30 for the colors drawn on them.
							// Background and surface both read getNeutralVariant6.
							darkScheme = bq.c(palette.getPrimary80(), palette.getPrimary20(), palette.getPrimary30(), palette.getPrimary90(), palette.getPrimary40(), palette.getSecondary80(), palette.getSecondary20(), palette.getSecondary30(), palette.getSecondary90(), palette.getTertiary80(), palette.getTertiary20(), palette.getTertiary30(), palette.getTertiary90(), palette.getNeutralVariant6(), palette.getNeutralVariant90(), palette.getNeutralVariant6(), palette.getNeutralVariant90(), palette.getNeutralVariant30(), palette.getNeutralVariant80(), palette.getPrimary80(), palette.getNeutralVariant90(), palette.getNeutralVariant20(), palette.getNeutralVariant60(), palette.getNeutralVariant30(), palette.getNeutralVariant0(), palette.getNeutralVariant24(), palette.getNeutralVariant12(), palette.getNeutralVariant17(), palette.getNeutralVariant22(), palette.getNeutralVariant10(), palette.getNeutralVariant4(), palette.getNeutralVariant6(), 62914560);
						}
						// Both dark system-color paths pass highContrast straight to
						// adjustForContrast, so a true flag replaces their background and surface
						// values. The light system paths below never call it.
						colorScheme = adjustForContrast(darkScheme, highContrast);
					} else if (sdk >= 34) {
						bl colorHelper = bl.a;
						// This mirrors the dark call in resource order, with the _light and _dark
						// suffixes swapped, and goes through bq.f, which takes one more trailing
						// int than bq.c.
						colorScheme = bq.f(colorHelper.a(context, android.R.color.system_primary_light), colorHelper.a(context, android.R.color.system_on_primary_light), colorHelper.a(context, android.R.color.system_primary_container_light), colorHelper.a(context, android.R.color.system_on_primary_container_light), colorHelper.a(context, android.R.color.system_primary_dark), colorHelper.a(context, android.R.color.system_secondary_light), colorHelper.a(context, android.R.color.system_on_secondary_light), colorHelper.a(context, android.R.color.system_secondary_container_light), colorHelper.a(context, android.R.color.system_on_secondary_container_light), colorHelper.a(context, android.R.color.system_tertiary_light), colorHelper.a(context, android.R.color.system_on_tertiary_light), colorHelper.a(context, android.R.color.system_tertiary_container_light), colorHelper.a(context, android.R.color.system_on_tertiary_container_light), colorHelper.a(context, android.R.color.system_background_light), colorHelper.a(context, android.R.color.system_on_background_light), colorHelper.a(context, android.R.color.system_surface_light), colorHelper.a(context, android.R.color.system_on_surface_light), colorHelper.a(context, android.R.color.system_surface_variant_light), colorHelper.a(context, android.R.color.system_on_surface_variant_light), colorHelper.a(context, android.R.color.system_primary_light), colorHelper.a(context, android.R.color.system_surface_dark), colorHelper.a(context, android.R.color.system_on_surface_dark), colorHelper.a(context, android.R.color.system_outline_light), colorHelper.a(context, android.R.color.system_outline_variant_light), 0L, colorHelper.a(context, android.R.color.system_surface_bright_light), colorHelper.a(context, android.R.color.system_surface_container_light), colorHelper.a(context, android.R.color.system_surface_container_high_light), colorHelper.a(context, android.R.color.system_surface_container_highest_light), colorHelper.a(context, android.R.color.system_surface_container_low_light), colorHelper.a(context, android.R.color.system_surface_container_lowest_light), colorHelper.a(context, android.R.color.system_surface_dim_light), 331350016, 0);
					} else {
						S4 palette = _COROUTINE.b.C(context);
						// The light mapping turns the dark tones around: accents use tone 40,
						// colors drawn on them use 100, and background and surface both read
						// getNeutralVariant98.
						colorScheme = bq.f(palette.getPrimary40(), palette.getPrimary100(), palette.getPrimary90(), palette.getPrimary10(), palette.getPrimary80(), palette.getSecondary40(), palette.getSecondary100(), palette.getSecondary90(), palette.getSecondary10(), palette.getTertiary40(), palette.getTertiary100(), palette.getTertiary90(), palette.getTertiary10(), palette.getNeutralVariant98(), palette.getNeutralVariant10(), palette.getNeutralVariant98(), palette.getNeutralVariant10(), palette.getNeutralVariant90(), palette.getNeutralVariant30(), palette.getPrimary40(), palette.getNeutralVariant20(), palette.getNeutralVariant95(), palette.getNeutralVariant50(), palette.getNeutralVariant80(), palette.getNeutralVariant0(), palette.getNeutralVariant98(), palette.getNeutralVariant94(), palette.getNeutralVariant92(), palette.getNeutralVariant90(), palette.getNeutralVariant96(), palette.getNeutralVariant100(), palette.getNeutralVariant87(), 62914560, 0);
					}
				} else {
					// The custom color is turned into an hct.b through E.i, and scheme.a then
					// resolves every role below against that one source color and the dark flag.
					com.google.material.color.hct.b hct = new com.google.material.color.hct.b(E.i(themeColor));
					// The dark flag is fixed when the scheme is built, so one scheme gives colors
					// for only one mode. That is why darkTheme also takes part in invalid.
					com.google.material.color.scheme.a scheme = new com.google.material.color.scheme.a(hct, darkTheme);
					// Each role goes through scheme.a and then E.b to get the long value that the
					// bm constructor takes. The same g(0).r() role fills the 20th slot of the
					// scheme as well.
					long primary = E.b(scheme.a(new g(0).r()));
					// Each container g is shared by the two d entries of its matching
					// on_*_container role, so that role's two d references point at one object.
					g primaryContainerColors = new g(0);
					g secondaryContainerColors = new g(0);
					g tertiaryContainerColors = new g(0);
					// Counting the arguments, the 14th value is the "background" role and the 16th
					// is the "surface" role, which are the two slots adjustForContrast overwrites.
					// Each on_* role carries four values in an a(...) entry, for example 4.5, 7,
					// 11 and 21 for on_primary. Unlike the system paths, high contrast applies
					// here only when darkTheme is also true.
					colorScheme = adjustForContrast(new bm(primary, E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_primary", new com.google.material.color.dynamiccolor.c(11), new com.google.material.color.dynamiccolor.c(12), false, new d(new g(0), 4), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new g(0).s())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_primary_container", new e(6), new d(primaryContainerColors, 13), false, new d(primaryContainerColors, 14), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 11.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("inverse_primary", new com.google.material.color.dynamiccolor.c(23), new com.google.material.color.dynamiccolor.c(25), false, new com.google.material.color.dynamiccolor.c(new g(0), 26), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 7.0d), null))), E.b(scheme.a(new g(0).t())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_secondary", new f(5), new f(6), false, new d(new g(0), 22), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new g(0).u())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_secondary_container", new com.google.material.color.dynamiccolor.c(10), new d(secondaryContainerColors, 2), false, new d(secondaryContainerColors, 3), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 11.0d), null))), E.b(scheme.a(new g(0).v())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_tertiary", new com.google.material.color.dynamiccolor.c(0), new com.google.material.color.dynamiccolor.c(9), false, new d(new g(0), 5), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new g(0).w())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_tertiary_container", new e(3), new d(tertiaryContainerColors, 9), false, new d(tertiaryContainerColors, 10), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 11.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("background", new com.google.material.color.dynamiccolor.c(2), new com.google.material.color.dynamiccolor.c(3), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_background", new com.google.material.color.dynamiccolor.c(15), new com.google.material.color.dynamiccolor.c(16), false, new com.google.material.color.dynamiccolor.c(new g(0), 17), new com.google.material.color.dynamiccolor.a(3.0d, 3.0d, 4.5d, 7.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface", new e(28), new e(29), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_surface", new com.google.material.color.dynamiccolor.c(4), new com.google.material.color.dynamiccolor.c(5), false, new com.google.material.color.dynamiccolor.c(new g(0), 6), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_variant", new com.google.material.color.dynamiccolor.c(13), new com.google.material.color.dynamiccolor.c(14), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_surface_variant", new e(17), new e(18), false, new com.google.material.color.dynamiccolor.c(new g(0), 6), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 11.0d), null))), E.b(scheme.a(new g(0).r())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("inverse_surface", new f(0), new f(1), false, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("inverse_on_surface", new f(2), new f(3), false, new f(new g(0)), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new g(0).h())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_error", new e(22), new e(23), false, new d(new g(0), 18), new com.google.material.color.dynamiccolor.a(4.5d, 7.0d, 11.0d, 21.0d), null))), E.b(scheme.a(new g(0).i())), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("on_error_container", new e(20), new e(21), false, new d(new g(0), 17), new com.google.material.color.dynamiccolor.a(3.0d, 4.5d, 7.0d, 11.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("outline", new com.google.material.color.dynamiccolor.c(27), new com.google.material.color.dynamiccolor.c(28), false, new com.google.material.color.dynamiccolor.c(new g(0), 6), new com.google.material.color.dynamiccolor.a(1.5d, 3.0d, 4.5d, 7.0d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("outline_variant", new e(12), new e(13), false, new com.google.material.color.dynamiccolor.c(new g(0), 6), new com.google.material.color.dynamiccolor.a(1.0d, 1.0d, 3.0d, 4.5d), null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("scrim", new com.google.material.color.dynamiccolor.c(20), new com.google.material.color.dynamiccolor.c(21), false, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_bright", new e(1), new e(2), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_dim", new e(7), new e(8), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_container", new e(15), new e(16), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_container_high", new e(26), new e(27), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_container_highest", new com.google.material.color.dynamiccolor.c(24), new e(4), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_container_low", new e(9), new e(11), true, null, null, null))), E.b(scheme.a(new com.google.material.color.dynamiccolor.b("surface_container_lowest", new com.google.material.color.dynamiccolor.c(29), new e(0), true, null, null, null))), null), darkTheme && highContrast);
				}
				// Only a newly built scheme is passed to ag, so a later pass with no changed input
				// gets the same object back from M().
				composerImpl.ag(colorScheme);
			}
			// Every branch above produces a bm, and any stored value came from one of those
			// branches, so the cast matches.
			bm appliedScheme = (bm) colorScheme;
			// This closes the group opened by W before the content is composed, so that content
			// stays outside that group.
			composerImpl.endReplaceGroup();
			n0.a.getClass();
			// The chosen scheme and the caller's content are passed on together to r0.a, along
			// with n0.b(composerImpl) and the two trailing ints.
			r0.a(appliedScheme, null, n0.b(composerImpl), content, composerImpl, 3072, 2);
		} else {
			// Reached only when the masked dirty value equals 1170 and C() is true; nothing above
			// is recomputed on this path.
			composerImpl.Q();
		}
		// The scope is null-checked because v() can return null, and then nothing is registered.
		bs scope = composerImpl.v();
		if (scope != null) {
			// The original changed value is captured, not dirty, together with all four arguments,
			// so the call can be repeated with the same inputs.
			scope.updateScope(new ThemedContent(darkTheme, highContrast, themeColor, content, changed));
		}
	}

	/**
	 * Replaces the background and surface colors of the scheme when enabled.
	 */
	public static final bm adjustForContrast(bm scheme, boolean enabled) {
		// When disabled, the same instance is returned, so callers can pass every scheme through
		// without creating a copy.
		if (!enabled) {
			return scheme;
		}
		C.Companion.getClass();
		// This one value replaces both slots, so background and surface become the same color.
		long surfaceColor = C.b();
		// Every getter value is copied in order except the 14th and 16th, which take surfaceColor.
		// In the computed path those two slots hold the "background" and "surface" roles. All
		// other roles, the containers included, keep their values.
		return new bm(scheme.getA(), scheme.getB(), scheme.getC(), scheme.getD(), scheme.getE(), scheme.getF(), scheme.getG(), scheme.getH(), scheme.getI(), scheme.getJ_2(), scheme.getK(), scheme.getL(), scheme.getM(), surfaceColor, scheme.getO(), surfaceColor, scheme.getQ(), scheme.getR(), scheme.getS(), scheme.getT(), scheme.getU(), scheme.getV(), scheme.getW(), scheme.getX(), scheme.getY(), scheme.getZ(), scheme.getOutline(), scheme.getOutlineVariant(), scheme.getScrim(), scheme.getSurfaceBright(), scheme.getSurfaceDim(), scheme.getSurfaceContainer(), scheme.getSurfaceContainerHigh(), scheme.getSurfaceContainerHighest(), scheme.getSurfaceContainerLow(), scheme.getSurfaceContainerLowest(), null);
	}
}
