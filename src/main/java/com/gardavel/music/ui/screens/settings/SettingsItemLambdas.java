/*
 * Builds sixteen static c instances, each from a fixed integer, false, and a shared Function2
 * body. Fifteen of them wrap SettingsRowContent indices 2 through 16, which use the theme, player,
 * tab, grid and appearance strings and their drawables. The remaining one wraps a value from
 * SettingsLambdaSetZ. All are created once when the class initializes and are never reassigned
 * afterwards.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.runtime.internal.c;

public abstract class SettingsItemLambdas {
    public static final c headerLambda;
    public static final c enableDynamicThemeLambda;
    public static final c paletteIconLambda;
    public static final c darkThemeLambda;
    public static final c darkModeIconLambda;
    public static final c pureBlackLambda;
    public static final c contrastIconLambda;
    public static final c playerTextAlignmentLambda;
    public static final c playerSliderStyleLambda;
    public static final c slidersIconLambda;
    public static final c defaultOpenTabLambda;
    public static final c tabIconLambda;
    public static final c gridCellSizeLambda;
    public static final c gridViewIconLambda;
    public static final c appearanceLambda;
    public static final c appearanceBackIconLambda;

    static {
        // headerLambda is the only field here whose body comes from SettingsLambdaSetZ rather than
        // from SettingsRowContent.
        headerLambda = new c(1022306796, false, SettingsLambdaSetZ.k);
        enableDynamicThemeLambda = new c(53846069, false, SettingsRowContent.enableDynamicThemeTitle);
        paletteIconLambda = new c(-1259983817, false, SettingsRowContent.paletteIcon);
        darkThemeLambda = new c(-33488512, false, SettingsRowContent.darkThemeTitle);
        darkModeIconLambda = new c(-2116039871, false, SettingsRowContent.darkModeIcon);
        pureBlackLambda = new c(234897805, false, SettingsRowContent.pureBlackTitle);
        contrastIconLambda = new c(645646991, false, SettingsRowContent.contrastIcon);
        // The index 15 title has no matching icon field in this class, while every other title
        // here is directly followed by an icon field.
        playerTextAlignmentLambda = new c(1165433911, false, SettingsRowContent.playerTextAlignmentTitle);
        // slidersIcon wraps index 2, so the field order here does not follow index order.
        playerSliderStyleLambda = new c(-630142333, false, SettingsRowContent.playerSliderStyleTitle);
        slidersIconLambda = new c(206842912, false, SettingsRowContent.slidersIcon);
        defaultOpenTabLambda = new c(-530589448, false, SettingsRowContent.defaultOpenTabTitle);
        tabIconLambda = new c(-407685511, false, SettingsRowContent.tabIcon);
        gridCellSizeLambda = new c(2068354489, false, SettingsRowContent.gridCellSizeTitle);
        gridViewIconLambda = new c(-2103708870, false, SettingsRowContent.gridViewIcon);
        appearanceLambda = new c(-761550658, false, SettingsRowContent.appearanceTitle);
        appearanceBackIconLambda = new c(1975204894, false, SettingsRowContent.appearanceBackIcon);
    }
}
