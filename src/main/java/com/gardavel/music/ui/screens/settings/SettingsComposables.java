/*
 * Holds twenty composable lambdas as static final fields, built once when the class initializes
 * and then shared by every caller. Each field wraps a content object in a ComposableLambdaImpl, so
 * the code that runs lives in the wrapped object, not here. Eighteen of the fields wrap members of
 * SettingsSectionContent, and two wrap SettingsItemContent singletons.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract and given no instance members, so it cannot be instantiated and serves only as
 * a holder for these static fields.
 */
public abstract class SettingsComposables {
    /**
     * The first argument is the int key handed to ComposableLambdaImpl, and every key in this
     * class is distinct. The false tracked flag is the same for all twenty fields.
     */
    public static final ComposableLambdaImpl ComposableSettingsItem1 = new ComposableLambdaImpl(863535781, false, SettingsSectionContent.Item1Content);
    public static final ComposableLambdaImpl ComposableSettingsItem2 = new ComposableLambdaImpl(-1141955098, false, SettingsSectionContent.Item2Content);
    public static final ComposableLambdaImpl ComposableSettingsItem3 = new ComposableLambdaImpl(-1035112197, false, SettingsSectionContent.Item3Content);
    public static final ComposableLambdaImpl ComposableSettingsItem4 = new ComposableLambdaImpl(1292050173, false, SettingsSectionContent.Item4Content);
    public static final ComposableLambdaImpl ComposableSettingsItem5 = new ComposableLambdaImpl(1802443122, false, SettingsSectionContent.Item5Content);
    public static final ComposableLambdaImpl ComposableSettingsItem6 = new ComposableLambdaImpl(527519476, false, SettingsSectionContent.Item6Content);
    public static final ComposableLambdaImpl ComposableSettingsItem7 = new ComposableLambdaImpl(1394419507, false, SettingsSectionContent.Item7Content);
    /**
     * Items 8 and 9 wrap the SettingsItemContent instances with index 0 and index 1, so invoking
     * them runs case 0 and case 1 of its switch.
     */
    public static final ComposableLambdaImpl ComposableSettingsItem8 = new ComposableLambdaImpl(119495861, false, SettingsItemContent.LyricsIcon);
    public static final ComposableLambdaImpl ComposableSettingsItem9 = new ComposableLambdaImpl(986395892, false, SettingsItemContent.EnableKugouText);
    public static final ComposableLambdaImpl ComposableSettingsItem10 = new ComposableLambdaImpl(-288527754, false, SettingsSectionContent.Item10Content);
    public static final ComposableLambdaImpl ComposableSettingsItem11 = new ComposableLambdaImpl(578372277, false, SettingsSectionContent.Item11Content);
    public static final ComposableLambdaImpl ComposableSettingsItem12 = new ComposableLambdaImpl(-696551369, false, SettingsSectionContent.Item12Content);
    public static final ComposableLambdaImpl ComposableSettingsItem13 = new ComposableLambdaImpl(170348662, false, SettingsSectionContent.Item13Content);
    public static final ComposableLambdaImpl ComposableSettingsItem14 = new ComposableLambdaImpl(-1104574984, false, SettingsSectionContent.Item14Content);
    public static final ComposableLambdaImpl ComposableSettingsItem15 = new ComposableLambdaImpl(-237674953, false, SettingsSectionContent.Item15Content);
    public static final ComposableLambdaImpl ComposableSettingsItem16 = new ComposableLambdaImpl(-1512598599, false, SettingsSectionContent.Item16Content);
    public static final ComposableLambdaImpl ComposableSettingsItem17 = new ComposableLambdaImpl(-645698568, false, SettingsSectionContent.Item17Content);
    public static final ComposableLambdaImpl ComposableSettingsItem18 = new ComposableLambdaImpl(-1920622214, false, SettingsSectionContent.Item18Content);
    public static final ComposableLambdaImpl ComposableSettingsItem19 = new ComposableLambdaImpl(373625476, false, SettingsSectionContent.Item19Content);
    /**
     * Each key is a literal written into its own field rather than derived from the field's
     * position, so reordering these declarations leaves every key unchanged.
     */
    public static final ComposableLambdaImpl ComposableSettingsItem20 = new ComposableLambdaImpl(-1034025500, false, SettingsSectionContent.Item20Content);
}
