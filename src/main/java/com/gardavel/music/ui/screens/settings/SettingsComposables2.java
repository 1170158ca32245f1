/*
 * Creates, once at class initialization, the static final holder objects for the download and
 * storage settings; each pairs a literal integer and false with one content object. That content
 * comes from three sources: SettingsItemContent entries, SettingsLambdaSetZ entries, and the
 * indexed StorageSettingsLambda singletons, whose invoke switches on the stored index. Reading
 * those singletons here forces StorageSettingsLambda's own static fields to be set first, so they
 * are already built when passed in. Field letters do not follow the wrapped index, so follow the
 * right-hand side to learn what a field holds.
 */
package com.gardavel.music.ui.screens.settings;

// 设置页面使用的可组合 lambda 单例。
    public abstract class SettingsComposables2 {
        /**
         * settingsTitleLambda holds SettingsItemContent.CustomDownloadPathText, as assigned first
         * in the block below.
         */
        public static final androidx.compose.runtime.internal.c settingsTitleLambda;
        public static final androidx.compose.runtime.internal.c storageLambdaB;
        public static final androidx.compose.runtime.internal.c storageLambdaC;
        public static final androidx.compose.runtime.internal.c storageLambdaD;
        public static final androidx.compose.runtime.internal.c storageLambdaE;
        public static final androidx.compose.runtime.internal.c storageLambdaF;
        public static final androidx.compose.runtime.internal.c storageLambdaG;
        public static final androidx.compose.runtime.internal.c storageLambdaH;
        public static final androidx.compose.runtime.internal.c settingsLambdaI;
        public static final androidx.compose.runtime.internal.c settingsLambdaJ;
        public static final androidx.compose.runtime.internal.c settingsLambdaK;
        public static final androidx.compose.runtime.internal.c settingsLambdaL;
        public static final androidx.compose.runtime.internal.c settingsLambdaM;
        public static final androidx.compose.runtime.internal.c settingsLambdaN;
        public static final androidx.compose.runtime.internal.c settingsLambdaO;
        public static final androidx.compose.runtime.internal.c settingsLambdaP;
        public static final androidx.compose.runtime.internal.c settingsLambdaQ;
        public static final androidx.compose.runtime.internal.c settingsLambdaR;
        public static final androidx.compose.runtime.internal.c settingsLambdaS;
        public static final androidx.compose.runtime.internal.c settingsLambdaT;
        public static final androidx.compose.runtime.internal.c settingsLambdaU;
        public static final androidx.compose.runtime.internal.c settingsLambdaV;
        public static final androidx.compose.runtime.internal.c settingsLambdaW;

        static {
            SettingsItemContent customDownloadPathText = SettingsItemContent.CustomDownloadPathText;
            settingsTitleLambda = new androidx.compose.runtime.internal.c(1298846805, false, customDownloadPathText);
            StorageSettingsLambda storageIcon = StorageSettingsLambda.storageIcon;
            // Trace: storageLambdaB wraps StorageSettingsLambda.storageIcon, built with index 7,
            // so its invoke takes case 7 and passes R.drawable.storage to j0.a. storageLambdaF
            // below reaches case 15, which passes the same drawable.
            storageLambdaB = new androidx.compose.runtime.internal.c(23923159, false, storageIcon);
            StorageSettingsLambda storagePermissionMessage = StorageSettingsLambda.storagePermissionMessage;
            // storageLambdaC reaches case 12, the only StorageSettingsLambda branch that gives
            // L4.b a non-zero third argument, read from n0.a(composer).getW().
            storageLambdaC = new androidx.compose.runtime.internal.c(-262822960, false, storagePermissionMessage);
            StorageSettingsLambda errorIcon = StorageSettingsLambda.errorIcon;
            storageLambdaD = new androidx.compose.runtime.internal.c(-779867283, false, errorIcon);
            StorageSettingsLambda customDownloadPathLabel = StorageSettingsLambda.customDownloadPathLabel;
            storageLambdaE = new androidx.compose.runtime.internal.c(-1787899147, false, customDownloadPathLabel);
            StorageSettingsLambda storageIconAlt = StorageSettingsLambda.storageIconAlt;
            storageLambdaF = new androidx.compose.runtime.internal.c(1052232402, false, storageIconAlt);
            StorageSettingsLambda backupPathLabel = StorageSettingsLambda.backupPathLabel;
            storageLambdaG = new androidx.compose.runtime.internal.c(-1543887956, false, backupPathLabel);
            StorageSettingsLambda infoIcon = StorageSettingsLambda.infoIcon;
            storageLambdaH = new androidx.compose.runtime.internal.c(518297673, false, infoIcon);
            SettingsLambdaSetZ lambdaZ2 = SettingsLambdaSetZ.lambdaZ2;
            // SettingsLambdaSetZ entries are interleaved with the storage ones; this block only
            // decides which field holds which of them.
            settingsLambdaI = new androidx.compose.runtime.internal.c(-1429024041, false, lambdaZ2);
            SettingsLambdaSetZ lambdaW = SettingsLambdaSetZ.lambdaW;
            settingsLambdaJ = new androidx.compose.runtime.internal.c(1159813653, false, lambdaW);
            SettingsItemContent setDownloadPathText = SettingsItemContent.SetDownloadPathText;
            // The constructor takes SettingsItemContent, StorageSettingsLambda and
            // SettingsLambdaSetZ values alike in its third position, so the sources can be mixed
            // freely in one list.
            settingsLambdaK = new androidx.compose.runtime.internal.c(1494716336, false, setDownloadPathText);
            StorageSettingsLambda downloadPathLabel = StorageSettingsLambda.downloadPathLabel;
            // settingsLambdaL through settingsLambdaQ follow StorageSettingsLambda indexes 0 to 5
            // in order: download path, clear-all-downloads, max cache size, clear song cache, max
            // cache size subtitle, clear image cache.
            settingsLambdaL = new androidx.compose.runtime.internal.c(-1140397635, false, downloadPathLabel);
            StorageSettingsLambda clearAllDownloadsIcon = StorageSettingsLambda.clearAllDownloadsIcon;
            settingsLambdaM = new androidx.compose.runtime.internal.c(1370444067, false, clearAllDownloadsIcon);
            StorageSettingsLambda maxCacheSizeLabel = StorageSettingsLambda.maxCacheSizeLabel;
            settingsLambdaN = new androidx.compose.runtime.internal.c(538452863, false, maxCacheSizeLabel);
            StorageSettingsLambda clearSongCacheLabel = StorageSettingsLambda.clearSongCacheLabel;
            settingsLambdaO = new androidx.compose.runtime.internal.c(970767450, false, clearSongCacheLabel);
            StorageSettingsLambda maxCacheSizeSubtitle = StorageSettingsLambda.maxCacheSizeSubtitle;
            settingsLambdaP = new androidx.compose.runtime.internal.c(291137462, false, maxCacheSizeSubtitle);
            StorageSettingsLambda clearImageCacheLabel = StorageSettingsLambda.clearImageCacheLabel;
            settingsLambdaQ = new androidx.compose.runtime.internal.c(-297902629, false, clearImageCacheLabel);
            StorageSettingsLambda clearTranslationModelsLabel = StorageSettingsLambda.clearTranslationModelsLabel;
            new androidx.compose.runtime.internal.c(-30272009, false, clearTranslationModelsLabel);
            SettingsLambdaSetZ lambdaX = SettingsLambdaSetZ.lambdaX;
            settingsLambdaR = new androidx.compose.runtime.internal.c(-1314740840, false, lambdaX);
            SettingsLambdaSetZ lambdaY = SettingsLambdaSetZ.lambdaY;
            settingsLambdaS = new androidx.compose.runtime.internal.c(-333786026, false, lambdaY);
            StorageSettingsLambda clearAllDownloadsLabel = StorageSettingsLambda.clearAllDownloadsLabel;
            // settingsLambdaT reaches index 8 and settingsLambdaU reaches index 9. Both pass
            // hard-coded literals rather than R.string lookups, the second being the multi-line
            // prompt that lists the three places whose music files are deleted.
            settingsLambdaT = new androidx.compose.runtime.internal.c(444075185, false, clearAllDownloadsLabel);
            StorageSettingsLambda clearConfirmMessage = StorageSettingsLambda.clearConfirmMessage;
            settingsLambdaU = new androidx.compose.runtime.internal.c(-1212931056, false, clearConfirmMessage);
            StorageSettingsLambda storageLabel = StorageSettingsLambda.storageLabel;
            // settingsLambdaV reaches index 10 (R.string.storage), and settingsLambdaW, the last
            // field, reaches index 11 (R.drawable.arrow_back).
            settingsLambdaV = new androidx.compose.runtime.internal.c(-2113914978, false, storageLabel);
            StorageSettingsLambda backIcon = StorageSettingsLambda.backIcon;
            settingsLambdaW = new androidx.compose.runtime.internal.c(-1951804674, false, backIcon);
        }

    }
