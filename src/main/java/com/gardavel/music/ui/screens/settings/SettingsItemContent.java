/*
 * Supplies thirty small composable slot bodies for the settings screens as shared instances of one
 * Function2, told apart only by an int index. Compose calls invoke with the composer and a
 * changed-flags number. invoke picks a branch by index, and each branch either skips its group or
 * emits one element. Icon branches resolve a drawable resource through b.a and pass the result to
 * j0.a. Text branches hand L4.b a string, either looked up by resource id through a.U or given as
 * a literal. Every path ends at the single return of Unit.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.material3.L4;
import androidx.compose.material3.j0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.b;

import com.gushi.music.R;

import kotlin.jvm.functions.Function2;

/**
 * Composable icon and text slots for the settings screens, selected by {@link #index}.
 * Each branch skips when the changed bits allow it and the composer is skipping.
 */
public final class SettingsItemContent implements Function2 {

    /**
     * Instances are created once at class load and shared. Each constant's index equals its
     * position in this list, and that index is what invoke switches on. LyricsIcon and
     * EnableKugouText are the two that SettingsComposables wraps, as items 8 and 9.
     */
    public static final SettingsItemContent LyricsIcon = new SettingsItemContent(0);
    public static final SettingsItemContent EnableKugouText = new SettingsItemContent(1);
    public static final SettingsItemContent DeleteHistoryIcon = new SettingsItemContent(2);
    public static final SettingsItemContent PauseSearchHistoryText = new SettingsItemContent(3);
    public static final SettingsItemContent SearchOffIcon = new SettingsItemContent(4);
    public static final SettingsItemContent ClearSearchHistoryText = new SettingsItemContent(5);
    public static final SettingsItemContent ClearAllIcon = new SettingsItemContent(6);
    public static final SettingsItemContent DisableScreenshotText = new SettingsItemContent(7);
    public static final SettingsItemContent ScreenshotIcon = new SettingsItemContent(8);
    public static final SettingsItemContent PrivacyText = new SettingsItemContent(9);
    public static final SettingsItemContent ArrowBackIcon = new SettingsItemContent(10);
    public static final SettingsItemContent PauseListenHistoryText = new SettingsItemContent(11);
    public static final SettingsItemContent HistoryIcon = new SettingsItemContent(12);
    public static final SettingsItemContent ClearListenHistoryText = new SettingsItemContent(13);
    public static final SettingsItemContent AppearanceText = new SettingsItemContent(14);
    public static final SettingsItemContent BugReportIcon = new SettingsItemContent(15);
    public static final SettingsItemContent AboutText = new SettingsItemContent(16);
    public static final SettingsItemContent InfoIcon = new SettingsItemContent(17);
    public static final SettingsItemContent SettingsText = new SettingsItemContent(18);
    public static final SettingsItemContent BackIcon = new SettingsItemContent(19);
    public static final SettingsItemContent PaletteIcon = new SettingsItemContent(20);
    public static final SettingsItemContent PlayerAndAudioText = new SettingsItemContent(21);
    public static final SettingsItemContent PlayIcon = new SettingsItemContent(22);
    public static final SettingsItemContent StorageText = new SettingsItemContent(23);
    public static final SettingsItemContent StorageIcon = new SettingsItemContent(24);
    public static final SettingsItemContent PrivacyLabel = new SettingsItemContent(25);
    public static final SettingsItemContent SecurityIcon = new SettingsItemContent(26);
    public static final SettingsItemContent FeedbackBugText = new SettingsItemContent(27);
    /**
     * Index 28 has its own case label. Index 29 on the next line has none, so SetDownloadPathText
     * runs the default branch.
     */
    public static final SettingsItemContent CustomDownloadPathText = new SettingsItemContent(28);
    public static final SettingsItemContent SetDownloadPathText = new SettingsItemContent(29);
    /**
     * Fixed at construction and read only by the switch in invoke, so a given instance always
     * produces the same slot content.
     */
    public final int index;

    /**
     * Public and unchecked: any int is accepted. Values with no case label, such as 29, 30 or -1,
     * all reach the default branch.
     */
    public SettingsItemContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The default label sits between case 28 and case 0, but Java matches labels by value, not
        // by position, so its placement has no effect. Each branch ends in break, so none falls
        // through into the next.
        switch (this.index) {
            case 28: {
                Composer composer = (Composer) arg1;
                // Skips only when the flags masked with 11 equal 2 and the composer reports it is
                // skipping. Flags 2 give 2 & 11 = 2 and 2 ^ 2 = 0, so the composer decides. Flags
                // 6 also mask to 2. Flags 3 give 3 ^ 2 = 1 and flags 0 give 0 ^ 2 = 2; both are
                // nonzero, so content is emitted whatever the composer reports. Every other branch
                // repeats this test unchanged.
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    // The text is a literal passed straight to L4.b with 6 as the flag argument.
                    // Branches that look up a string resource pass 0 there instead.
                    L4.b("\u4f7f\u7528\u81ea\u5b9a\u4e49\u4e0b\u8f7d\u8def\u5f84", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Reached by index 29 and by any index without a label. A constant added past 29 would
            // therefore produce this same output unless it is given its own case.
            default: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    // Like case 28, this passes a literal with flag 6 rather than a resource
                    // lookup. Editing it changes the output for every index that lands on default.
                    L4.b("设置下载路径", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 0 is LyricsIcon, which SettingsComposables wraps as item 8. Its icon pattern
            // is shared by fourteen cases: 0, 2, 4, 6, 8, 10, 12, 15, 17, 19, 20, 22, 24 and 26.
            case 0: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    // The drawable id goes to b.a together with the composer cast to
                    // androidx.compose.runtime.o and flag 0. That result becomes the first
                    // argument to j0.a, with the fixed ints 56 and 12 as the flag arguments.
                    j0.a(b.a(R.drawable.lyrics, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 1 is EnableKugouText, wrapped by SettingsComposables as item 9. It starts the
            // text pattern that looks its string up by resource id.
            case 1: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    // The string comes from a.U, given the resource id and the composer. The L4.b
                    // call passes 0 as its flag argument, unlike the 6 used by the literal
                    // branches.
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.enable_kugou, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Icon branch for delete_history. The skip test and the j0.a call match case 0; only
            // the drawable id differs.
            case 2: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.delete_history, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Text branch for pause_search_history, built the same way as case 1 with only the
            // string id changed.
            case 3: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.pause_search_history, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.search_off, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_search_history, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.clear_all, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 7 reads the disable_screenshot string, and the following index, 8, is the
            // branch that uses the screenshot drawable.
            case 7: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.disable_screenshot, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.screenshot, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.privacy, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 10 uses the arrow_back drawable, the same one as index 19, so ArrowBackIcon
            // and BackIcon produce identical output.
            case 10: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.arrow_back, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.pause_listen_history, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.history, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_listen_history, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 14 is a text branch, as index 13 before it is, so text and icon branches do
            // not strictly alternate by index.
            case 14: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.appearance, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.bug_report, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.about, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.info, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.settings, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Same drawable and arguments as case 10. The two branches are separate copies, so
            // editing one leaves the other unchanged.
            case 19: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.arrow_back, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.palette, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.player_and_audio, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.play, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.storage, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.storage, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Index 25 looks up the same privacy string as index 9, so PrivacyLabel and
            // PrivacyText produce the same output.
            case 25: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.privacy, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(b.a(R.drawable.security, (androidx.compose.runtime.o) composer, 0), null, null, 0, composer, 56, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // This is the last labelled case. After its break, control leaves the switch and
            // reaches the return like every other branch.
            case 27: {
                Composer composer = (Composer) arg1;
                if (((((Number) arg2).intValue() & 11) ^ 2) != 0 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b(com.github.houbb.heaven.util.io.a.U(R.string.feedback_bug, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        // Unit is returned whether the branch emitted content or skipped, so a caller cannot tell
        // the two apart from the result.
        return kotlin.Unit.INSTANCE;
    }
}
