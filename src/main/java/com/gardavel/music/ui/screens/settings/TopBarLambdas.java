/*
 * Builds two static c instances around SettingsRowContent indices 0 and 1, which use the about
 * string and the arrow_back drawable.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.runtime.internal.c;

public abstract class TopBarLambdas {
    public static final c aboutTitleLambda;
    public static final c backIconLambda;

    static {
        aboutTitleLambda = new c(578928702, false, SettingsRowContent.aboutTitle);
        backIconLambda = new c(1135393694, false, SettingsRowContent.backIcon);
    }
}
