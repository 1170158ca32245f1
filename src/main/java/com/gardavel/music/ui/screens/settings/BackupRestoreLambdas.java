/*
 * Builds six static c instances, each from a fixed integer, false, and one SettingsRowContent
 * instance, covering indices 17 through 22: the action_backup, action_restore and backup_restore
 * strings and the backup, restore and arrow_back drawables.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.runtime.internal.c;

public abstract class BackupRestoreLambdas {
    public static final c actionBackupLambda;
    public static final c backupIconLambda;
    public static final c actionRestoreLambda;
    public static final c restoreIconLambda;
    public static final c backupRestoreLambda;
    public static final c restoreBackIconLambda;

    static {
        // Reading SettingsRowContent fields here makes Java initialize that class before any of
        // these fields is set.
        actionBackupLambda = new c(1075873257, false, SettingsRowContent.actionBackupTitle);
        backupIconLambda = new c(-438829780, false, SettingsRowContent.backupIcon);
        actionRestoreLambda = new c(805459602, false, SettingsRowContent.actionRestoreTitle);
        restoreIconLambda = new c(1169754389, false, SettingsRowContent.restoreIcon);
        backupRestoreLambda = new c(770265038, false, SettingsRowContent.backupRestoreTitle);
        restoreBackIconLambda = new c(1798520942, false, SettingsRowContent.restoreBackIcon);
    }
}
