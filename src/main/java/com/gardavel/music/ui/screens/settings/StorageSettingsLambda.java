/*
 * Holds eighteen singletons, one for each index from 0 to 17, whose invoke switches on the stored
 * index to make one call. Most branches pass a string to L4.b; five pass a resource from
 * androidx.compose.ui.res.b.a to j0.a instead. Every branch first tests the changed flags and the
 * composer's C() and, when both pass, calls Q() in place of that call. SettingsComposables2 wraps
 * these singletons in an order unrelated to their indexes, and every branch returns the same
 * kotlin.z.a.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.material3.L4;
import androidx.compose.material3.j0;
import androidx.compose.material3.n0;
import androidx.compose.runtime.o;
import androidx.compose.runtime.p;

import com.gushi.music.R;

// 存储设置页面中的文本与图标内容，按 index 分派。
    public final class StorageSettingsLambda implements kotlin.jvm.functions.Function2 {
        /**
         * Indexes 0 to 16 each have their own case below; infoIcon's 17 has none and is handled by
         * default, which also takes any other index given to the public constructor.
         */
        public static final StorageSettingsLambda downloadPathLabel = new StorageSettingsLambda(0);
        public static final StorageSettingsLambda clearAllDownloadsIcon = new StorageSettingsLambda(1);
        public static final StorageSettingsLambda maxCacheSizeLabel = new StorageSettingsLambda(2);
        public static final StorageSettingsLambda clearSongCacheLabel = new StorageSettingsLambda(3);
        public static final StorageSettingsLambda maxCacheSizeSubtitle = new StorageSettingsLambda(4);
        public static final StorageSettingsLambda clearImageCacheLabel = new StorageSettingsLambda(5);
        public static final StorageSettingsLambda clearTranslationModelsLabel = new StorageSettingsLambda(6);
        /**
         * storageIcon (7) and storageIconAlt (15) reach branches that pass the same
         * R.drawable.storage, yet remain two instances wrapped by two different holders.
         */
        public static final StorageSettingsLambda storageIcon = new StorageSettingsLambda(7);
        public static final StorageSettingsLambda clearAllDownloadsLabel = new StorageSettingsLambda(8);
        public static final StorageSettingsLambda clearConfirmMessage = new StorageSettingsLambda(9);
        public static final StorageSettingsLambda storageLabel = new StorageSettingsLambda(10);
        public static final StorageSettingsLambda backIcon = new StorageSettingsLambda(11);
        public static final StorageSettingsLambda storagePermissionMessage = new StorageSettingsLambda(12);
        public static final StorageSettingsLambda errorIcon = new StorageSettingsLambda(13);
        public static final StorageSettingsLambda customDownloadPathLabel = new StorageSettingsLambda(14);
        public static final StorageSettingsLambda storageIconAlt = new StorageSettingsLambda(15);
        public static final StorageSettingsLambda backupPathLabel = new StorageSettingsLambda(16);
        public static final StorageSettingsLambda infoIcon = new StorageSettingsLambda(17);

        /**
         * Chooses the switch branch on each invoke; it is final, so what an instance produces
         * never changes.
         */
        public final int index;

        /**
         * Public, so extra instances can be built; any index other than 0 to 16 behaves like
         * infoIcon.
         */
        public StorageSettingsLambda(int index) {
            this.index = index;
        }

        /**
         * changedObj must be a Number and composerObj an o that is also a p; anything else throws
         * ClassCastException before any call is made.
         */
        @Override
        public final Object invoke(Object composerObj, Object changedObj) {
            // 每个分支：无需重组时跳过，否则绘制对应的文本或图标
            switch (this.index) {
                case 0: {
                    o composer = (o) composerObj;
                    // Worked values: changed 2 gives 2 & 11 = 2, so C() decides; changed 6 gives 6
                    // & 11 = 2, also left to C(); changed 3 gives 3 and changed 0 gives 0, so L4.b
                    // runs and C() is not even called, thanks to the short-circuit &&. The bit
                    // worth 4 is outside mask 11 and never affects the test.
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // Hard-coded text instead of an R.string lookup. The literal branches (0,
                        // 8, 9, 12, 14, 16) pass 6 as the int after the composer, while the lookup
                        // branches (1 to 6 and 10) pass 0.
                        L4.b("下载路径", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 1: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // Named as an icon, yet this branch calls L4.b with
                        // R.string.clear_all_downloads, the same shape as the label branches and
                        // unlike the branches that pass an R.drawable to j0.a.
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_all_downloads, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 2: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.max_cache_size, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 3: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_song_cache, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 4: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.max_cache_size, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 5: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_image_cache, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 6: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.clear_translation_models, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 7: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // The drawable branches (7, 11, 13, 15 and default) all pass the resource
                        // with null, null, 0L and the ints 56 and 12; only the drawable id differs
                        // between them.
                        j0.a(androidx.compose.ui.res.b.a(R.drawable.storage, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return kotlin.z.a;
                }
                case 8: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b("清除所有下载", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 9: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // Line breaks and bullet characters are embedded in the literal, so the
                        // whole layout of this prompt lives in this one string.
                        L4.b("确定要清除所有已下载的歌曲吗？\n\n这将删除：\n• 应用缓存中的下载文件\n• 自定义路径中的音乐文件\n• 备用路径中的音乐文件\n\n此操作无法撤销。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 10: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b(com.github.houbb.heaven.util.io.a.U(R.string.storage, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 11: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        j0.a(androidx.compose.ui.res.b.a(R.drawable.arrow_back, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return kotlin.z.a;
                }
                case 12: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // getClass() on n0.a throws NullPointerException if that field is null, so
                        // a missing value fails here rather than inside the call below.
                        n0 theme = n0.a;
                        theme.getClass();
                        // The only branch with a non-zero third argument, n0.a(composer).getW(),
                        // and the only one whose last int is 131066 rather than 131070.
                        L4.b("需要存储权限", null, n0.a(composer).getW(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    return kotlin.z.a;
                }
                case 13: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        j0.a(androidx.compose.ui.res.b.a(R.drawable.error, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return kotlin.z.a;
                }
                case 14: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        // Like index 16, the text is a fixed literal here rather than a
                        // SettingsItemContent entry or an R.string, so it does not follow the
                        // app's string resources.
                        L4.b("自定义下载路径", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                case 15: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        j0.a(androidx.compose.ui.res.b.a(R.drawable.storage, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return kotlin.z.a;
                }
                case 16: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        L4.b("备选下载路径", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                // Reached by index 17 and by any index outside 0 to 16, for example -1 or 18, so
                // an unexpected index passes R.drawable.info instead of throwing.
                default: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        j0.a(androidx.compose.ui.res.b.a(R.drawable.info, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return kotlin.z.a;
                }
            }
        }

    }
