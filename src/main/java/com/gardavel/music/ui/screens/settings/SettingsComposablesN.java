/*
 * Creates, once at class initialization, eighteen static final holder objects for the privacy and
 * history settings, each pairing a literal integer and false with one content object. The first
 * six take SettingsLambdaSetZ entries lambdaQ to lambdaV in letter order. The other twelve take
 * SettingsItemContent entries in text/icon pairs named for pausing and clearing listen history,
 * pausing and clearing search history, disabling screenshots, and the privacy text with its back
 * arrow.
 */
package com.gardavel.music.ui.screens.settings;

// 设置页面使用的可组合 lambda 单例。
    public abstract class SettingsComposablesN {
        public static final androidx.compose.runtime.internal.c settingsLambda1;
        public static final androidx.compose.runtime.internal.c settingsLambda2;
        public static final androidx.compose.runtime.internal.c settingsLambda3;
        public static final androidx.compose.runtime.internal.c settingsLambda4;
        public static final androidx.compose.runtime.internal.c settingsLambda5;
        public static final androidx.compose.runtime.internal.c settingsLambda6;
        public static final androidx.compose.runtime.internal.c settingsLambda7;
        public static final androidx.compose.runtime.internal.c settingsLambda8;
        public static final androidx.compose.runtime.internal.c settingsLambda9;
        public static final androidx.compose.runtime.internal.c settingsLambda10;
        public static final androidx.compose.runtime.internal.c settingsLambda11;
        public static final androidx.compose.runtime.internal.c settingsLambda12;
        public static final androidx.compose.runtime.internal.c settingsLambda13;
        public static final androidx.compose.runtime.internal.c settingsLambda14;
        public static final androidx.compose.runtime.internal.c settingsLambda15;
        public static final androidx.compose.runtime.internal.c settingsLambda16;
        public static final androidx.compose.runtime.internal.c settingsLambda17;
        public static final androidx.compose.runtime.internal.c settingsLambda18;

        static {
            // SettingsComposables2 takes lambdaW, lambdaX, lambdaY and lambdaZ2 from the same
            // class, so the two holder classes use different SettingsLambdaSetZ entries.
            SettingsLambdaSetZ lambdaQ = SettingsLambdaSetZ.lambdaQ;
            settingsLambda1 = new androidx.compose.runtime.internal.c(1213207724, false, lambdaQ);
            SettingsLambdaSetZ lambdaR = SettingsLambdaSetZ.lambdaR;
            settingsLambda2 = new androidx.compose.runtime.internal.c(1214361379, false, lambdaR);
            SettingsLambdaSetZ lambdaS = SettingsLambdaSetZ.lambdaS;
            settingsLambda3 = new androidx.compose.runtime.internal.c(954619814, false, lambdaS);
            SettingsLambdaSetZ lambdaT = SettingsLambdaSetZ.lambdaT;
            settingsLambda4 = new androidx.compose.runtime.internal.c(1546793379, false, lambdaT);
            SettingsLambdaSetZ lambdaU = SettingsLambdaSetZ.lambdaU;
            settingsLambda5 = new androidx.compose.runtime.internal.c(-1639511462, false, lambdaU);
            SettingsLambdaSetZ lambdaV = SettingsLambdaSetZ.lambdaV;
            settingsLambda6 = new androidx.compose.runtime.internal.c(-2143052259, false, lambdaV);
            // From here each odd-numbered field takes a ...Text entry and the next even one takes
            // the icon entry after it, for example settingsLambda7 PauseListenHistoryText with
            // settingsLambda8 HistoryIcon.
            SettingsItemContent pauseListenHistoryText = SettingsItemContent.PauseListenHistoryText;
            settingsLambda7 = new androidx.compose.runtime.internal.c(-1994705483, false, pauseListenHistoryText);
            SettingsItemContent historyIcon = SettingsItemContent.HistoryIcon;
            settingsLambda8 = new androidx.compose.runtime.internal.c(1025338167, false, historyIcon);
            SettingsItemContent clearListenHistoryText = SettingsItemContent.ClearListenHistoryText;
            settingsLambda9 = new androidx.compose.runtime.internal.c(-1923108221, false, clearListenHistoryText);
            SettingsItemContent deleteHistoryIcon = SettingsItemContent.DeleteHistoryIcon;
            settingsLambda10 = new androidx.compose.runtime.internal.c(-1084240416, false, deleteHistoryIcon);
            // The search-history pairs repeat the listen-history layout: pause at 11/12, clear at
            // 13/14.
            SettingsItemContent pauseSearchHistoryText = SettingsItemContent.PauseSearchHistoryText;
            settingsLambda11 = new androidx.compose.runtime.internal.c(1886690412, false, pauseSearchHistoryText);
            SettingsItemContent searchOffIcon = SettingsItemContent.SearchOffIcon;
            settingsLambda12 = new androidx.compose.runtime.internal.c(750745966, false, searchOffIcon);
            SettingsItemContent clearSearchHistoryText = SettingsItemContent.ClearSearchHistoryText;
            settingsLambda13 = new androidx.compose.runtime.internal.c(1972182458, false, clearSearchHistoryText);
            SettingsItemContent clearAllIcon = SettingsItemContent.ClearAllIcon;
            settingsLambda14 = new androidx.compose.runtime.internal.c(670291415, false, clearAllIcon);
            SettingsItemContent disableScreenshotText = SettingsItemContent.DisableScreenshotText;
            settingsLambda15 = new androidx.compose.runtime.internal.c(618020333, false, disableScreenshotText);
            SettingsItemContent screenshotIcon = SettingsItemContent.ScreenshotIcon;
            settingsLambda16 = new androidx.compose.runtime.internal.c(-517924113, false, screenshotIcon);
            // The final pair, 17 and 18, holds PrivacyText and ArrowBackIcon, while
            // CacheSettingsComposables ends its list with SettingsText and BackIcon.
            SettingsItemContent privacyText = SettingsItemContent.PrivacyText;
            settingsLambda17 = new androidx.compose.runtime.internal.c(-1112499970, false, privacyText);
            SettingsItemContent arrowBackIcon = SettingsItemContent.ArrowBackIcon;
            // Being static final, no field can be replaced at run time; changing what a holder
            // carries means editing this block.
            settingsLambda18 = new androidx.compose.runtime.internal.c(-950389666, false, arrowBackIcon);
        }

    }
