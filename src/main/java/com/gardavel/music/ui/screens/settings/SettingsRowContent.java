/*
 * Supplies thirty shared Function2 bodies that differ only in the index each was built with, and
 * invoke switches on that index to pick one of thirty branches. Sixteen branches look up an
 * R.string id through a.U and pass the result to L4.b. The other fourteen look up an R.drawable id
 * through b.a and pass it to j0.a. Every branch first runs the same test on the changed bit mask,
 * which can end the call early after C() and Q() on the composer, and every branch returns z.a.
 * Other classes in this package wrap these instances in c objects.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.material3.L4;
import androidx.compose.material3.j0;
import androidx.compose.runtime.o;
import androidx.compose.runtime.p;
import androidx.compose.ui.res.b;

import com.github.houbb.heaven.util.io.a;
import com.gushi.music.R;

import kotlin.jvm.functions.Function2;
import kotlin.z;

// Composable bodies for settings rows: each index renders either a title text or an icon.
public final class SettingsRowContent implements Function2 {

    /**
     * Each constant is created once with a distinct index from 0 to 29. Only the index passed to
     * the constructor selects the branch in invoke; the field name has no effect on behavior.
     */
    public static final SettingsRowContent aboutTitle = new SettingsRowContent(0);
    public static final SettingsRowContent backIcon = new SettingsRowContent(1);
    public static final SettingsRowContent slidersIcon = new SettingsRowContent(2);
    public static final SettingsRowContent defaultOpenTabTitle = new SettingsRowContent(3);
    public static final SettingsRowContent tabIcon = new SettingsRowContent(4);
    public static final SettingsRowContent gridCellSizeTitle = new SettingsRowContent(5);
    public static final SettingsRowContent gridViewIcon = new SettingsRowContent(6);
    public static final SettingsRowContent appearanceTitle = new SettingsRowContent(7);
    public static final SettingsRowContent appearanceBackIcon = new SettingsRowContent(8);
    public static final SettingsRowContent enableDynamicThemeTitle = new SettingsRowContent(9);
    public static final SettingsRowContent paletteIcon = new SettingsRowContent(10);
    public static final SettingsRowContent darkThemeTitle = new SettingsRowContent(11);
    public static final SettingsRowContent darkModeIcon = new SettingsRowContent(12);
    public static final SettingsRowContent pureBlackTitle = new SettingsRowContent(13);
    public static final SettingsRowContent contrastIcon = new SettingsRowContent(14);
    public static final SettingsRowContent playerTextAlignmentTitle = new SettingsRowContent(15);
    public static final SettingsRowContent playerSliderStyleTitle = new SettingsRowContent(16);
    public static final SettingsRowContent actionBackupTitle = new SettingsRowContent(17);
    public static final SettingsRowContent backupIcon = new SettingsRowContent(18);
    public static final SettingsRowContent actionRestoreTitle = new SettingsRowContent(19);
    public static final SettingsRowContent restoreIcon = new SettingsRowContent(20);
    public static final SettingsRowContent backupRestoreTitle = new SettingsRowContent(21);
    public static final SettingsRowContent restoreBackIcon = new SettingsRowContent(22);
    /**
     * personIcon, at index 23, breaks the title-then-icon order of indices 17 to 22, because it is
     * an icon followed by three titles in a row at 24, 25 and 26.
     */
    public static final SettingsRowContent personIcon = new SettingsRowContent(23);
    public static final SettingsRowContent proxyTypeTitle = new SettingsRowContent(24);
    public static final SettingsRowContent proxyUrlTitle = new SettingsRowContent(25);
    public static final SettingsRowContent contentTitle = new SettingsRowContent(26);
    public static final SettingsRowContent contentBackIcon = new SettingsRowContent(27);
    public static final SettingsRowContent contentLanguageTitle = new SettingsRowContent(28);
    /**
     * Index 29 has no case label of its own, so invoke reaches it through the default branch.
     */
    public static final SettingsRowContent languageIcon = new SettingsRowContent(29);

    /**
     * Set at construction and read only by the switch in invoke. It is the sole state of an
     * instance, so two instances with equal indices behave the same.
     */
    public final int index;

    /**
     * Accepts any int without a range check, and any value outside 0 to 28 behaves exactly like 29
     * because all such values land in the default branch. For example, new SettingsRowContent(30)
     * and new SettingsRowContent(-1) both use the language drawable.
     */
    public SettingsRowContent(int i) {
        this.index = i;
    }

    /**
     * Implements the two-argument Function2 entry point. The first argument is a composer of type
     * o and the second is an int bit mask boxed as a Number. Both arrive as untyped Objects, so
     * wrong types fail only at the casts below.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer is cast to o unconditionally, so a first argument that is not an o throws
        // ClassCastException before the switch, whatever the index.
        o composer = (o) composerObject;
        // Any Number subclass is accepted and narrowed with intValue. A null argument throws
        // NullPointerException here, and a non-Number throws ClassCastException.
        int changed = ((Number) changedObject).intValue();
        // Each case ends in its own return, so no case falls through into the next. Reordering the
        // cases changes nothing, but changing an index constant above moves its field to another
        // branch.
        switch (this.index) {
            case 0:
                // The mask 11 is binary 1011, so only bits 0, 1 and 3 of changed are tested, and
                // the test passes only when bit 1 is set and bits 0 and 3 are clear. Worked
                // values: changed 2 gives 2 & 11 = 2 and enters the check, and changed 6 gives 6 &
                // 11 = 2 and also enters. Changed 3 gives 3 and changed 10 gives 10, so both go
                // straight to the rendering call.
                if ((changed & 11) == 2) {
                    // The cast to p happens only when the mask test passes, so for any other
                    // changed value the composer is used only as an o.
                    p composerImpl = (p) composer;
                    // When C() returns true, the branch calls Q() and returns z.a before the call
                    // below, so nothing else runs. When C() returns false, execution continues to
                    // the same call that runs when the mask test fails.
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Resolves R.string.about through a.U with the composer, then passes that result
                // to L4.b. The long run of null, 0L, 0 and false arguments and the trailing 0, 0,
                // 131070 are identical in every title branch, so only the resource id differs
                // among them.
                L4.b(a.U(R.string.about, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 1:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Resolves R.drawable.arrow_back through b.a with the composer and 0, then passes
                // it to j0.a with two nulls, 0L, the composer, 56 and 12. Every icon branch uses
                // these same trailing arguments and differs only in the drawable id.
                j0.a(b.a(R.drawable.arrow_back, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 2:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Index 2 is the only branch that uses the sliders drawable.
                j0.a(b.a(R.drawable.sliders, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 3:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // From index 3 through index 14, odd indices are titles and even indices are
                // icons, so each title at index n is followed by the icon at index n + 1.
                L4.b(a.U(R.string.default_open_tab, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 4:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.tab, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 5:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.grid_cell_size, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 6:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.grid_view, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 7:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.appearance, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 8:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Index 8 makes the same calls as indices 1, 22 and 27, all of which use
                // arrow_back. Each of these has its own case, so changing the drawable in one of
                // them leaves the others unchanged.
                j0.a(b.a(R.drawable.arrow_back, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 9:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.enable_dynamic_theme, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 10:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.palette, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 11:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.dark_theme, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 12:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.dark_mode, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 13:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.pure_black, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 14:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.contrast, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 15:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Indices 15 and 16 are two consecutive title branches, which breaks the
                // odd-title, even-icon alternation of the cases before them.
                L4.b(a.U(R.string.player_text_alignment, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 16:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.player_slider_style, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 17:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Indices 17 to 22 resume the odd-title, even-icon pattern: 17, 19 and 21 resolve
                // strings, and 18, 20 and 22 resolve drawables.
                L4.b(a.U(R.string.action_backup, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 18:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.backup, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 19:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.action_restore, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 20:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.restore, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 21:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.backup_restore, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 22:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.arrow_back, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 23:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Index 23 is an icon followed directly by three title branches, 24 to 26, so
                // pairing by parity no longer holds from here to the end.
                j0.a(b.a(R.drawable.person, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 24:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.proxy_type, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 25:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.proxy_url, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 26:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.content, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            case 27:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                j0.a(b.a(R.drawable.arrow_back, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
            case 28:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                L4.b(a.U(R.string.content_language, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return z.a;
            // Catches index 29 and every index without a label, including negative values and
            // values above 29. It is the only branch that more than one index value can reach.
            default:
                if ((changed & 11) == 2) {
                    p composerImpl = (p) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return z.a;
                    }
                }
                // Any out-of-range index also ends up here, so a new constant beyond 29 needs its
                // own case above, or it takes this branch and its language drawable.
                j0.a(b.a(R.drawable.language, composer, 0), null, null, 0L, composer, 56, 12);
                return z.a;
        }
    }
}
