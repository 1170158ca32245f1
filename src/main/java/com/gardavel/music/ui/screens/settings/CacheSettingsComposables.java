/*
 * Creates fourteen static final holder objects once, when the class is initialized, each built
 * from a literal integer, the flag false and one SettingsItemContent value. The values come in
 * seven pairs, a ...Text or ...Label entry followed by an ...Icon entry: appearance, player and
 * audio, storage, privacy, feedback, about, and last the settings text with the back icon. Callers
 * read the fields directly, so every read returns the same instance and nothing is rebuilt per
 * call.
 */
package com.gardavel.music.ui.screens.settings;

// 设置页面使用的可组合 lambda 单例。
    public abstract class CacheSettingsComposables {
        /**
         * Odd-numbered fields hold the text or label entry of a pair and the next even-numbered
         * field holds its icon entry; adding a pair means adding two fields and two assignments in
         * that same order.
         */
        public static final androidx.compose.runtime.internal.c cacheLambda1;
        public static final androidx.compose.runtime.internal.c cacheLambda2;
        public static final androidx.compose.runtime.internal.c cacheLambda3;
        public static final androidx.compose.runtime.internal.c cacheLambda4;
        public static final androidx.compose.runtime.internal.c cacheLambda5;
        public static final androidx.compose.runtime.internal.c cacheLambda6;
        public static final androidx.compose.runtime.internal.c cacheLambda7;
        public static final androidx.compose.runtime.internal.c cacheLambda8;
        public static final androidx.compose.runtime.internal.c cacheLambda9;
        public static final androidx.compose.runtime.internal.c cacheLambda10;
        public static final androidx.compose.runtime.internal.c cacheLambda11;
        public static final androidx.compose.runtime.internal.c cacheLambda12;
        public static final androidx.compose.runtime.internal.c cacheLambda13;
        public static final androidx.compose.runtime.internal.c cacheLambda14;

        static {
            // Reading SettingsItemContent.AppearanceText here starts that class's static
            // initialization if it has not run yet; the local only carries the value to the next
            // line.
            SettingsItemContent appearanceText = SettingsItemContent.AppearanceText;
            // The fourteen leading integers are all different literals and none is computed, so a
            // new entry needs a literal of its own.
            cacheLambda1 = new androidx.compose.runtime.internal.c(-44021072, false, appearanceText);
            SettingsItemContent paletteIcon = SettingsItemContent.PaletteIcon;
            cacheLambda2 = new androidx.compose.runtime.internal.c(-1125400205, false, paletteIcon);
            SettingsItemContent playerAndAudioText = SettingsItemContent.PlayerAndAudioText;
            cacheLambda3 = new androidx.compose.runtime.internal.c(498616793, false, playerAndAudioText);
            SettingsItemContent playIcon = SettingsItemContent.PlayIcon;
            cacheLambda4 = new androidx.compose.runtime.internal.c(675355612, false, playIcon);
            SettingsItemContent storageText = SettingsItemContent.StorageText;
            cacheLambda5 = new androidx.compose.runtime.internal.c(-1772850952, false, storageText);
            SettingsItemContent storageIcon = SettingsItemContent.StorageIcon;
            cacheLambda6 = new androidx.compose.runtime.internal.c(-1596112133, false, storageIcon);
            SettingsItemContent privacyLabel = SettingsItemContent.PrivacyLabel;
            cacheLambda7 = new androidx.compose.runtime.internal.c(250648599, false, privacyLabel);
            SettingsItemContent securityIcon = SettingsItemContent.SecurityIcon;
            cacheLambda8 = new androidx.compose.runtime.internal.c(427387418, false, securityIcon);
            SettingsItemContent feedbackBugText = SettingsItemContent.FeedbackBugText;
            cacheLambda9 = new androidx.compose.runtime.internal.c(-2020819146, false, feedbackBugText);
            SettingsItemContent bugReportIcon = SettingsItemContent.BugReportIcon;
            cacheLambda10 = new androidx.compose.runtime.internal.c(-1844080327, false, bugReportIcon);
            SettingsItemContent aboutText = SettingsItemContent.AboutText;
            cacheLambda11 = new androidx.compose.runtime.internal.c(2680405, false, aboutText);
            SettingsItemContent infoIcon = SettingsItemContent.InfoIcon;
            cacheLambda12 = new androidx.compose.runtime.internal.c(179419224, false, infoIcon);
            SettingsItemContent settingsText = SettingsItemContent.SettingsText;
            cacheLambda13 = new androidx.compose.runtime.internal.c(-879544043, false, settingsText);
            SettingsItemContent backIcon = SettingsItemContent.BackIcon;
            // This is the last assignment. Every field is static final and set in this one block,
            // so a read of any field from another class waits for the whole block, and all
            // fourteen are set before the first is seen.
            cacheLambda14 = new androidx.compose.runtime.internal.c(-2038187595, false, backIcon);
        }

    }
