/*
 * Composable body for the playlist import dialog. It builds an ImportDialog from the scope, the
 * four state holders and the database, decides the confirm flag, and passes both to x.i with a
 * PlaylistDialogContent bound to the import message.
 */
package com.gardavel.music.ui.screens;

public final class ImportDialogHost implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.az importMessage;
    public final androidx.compose.runtime.az showDialog;
    public final androidx.compose.runtime.az importUrl;
    public final androidx.compose.runtime.az isImporting;
    public final com.gardavel.music.db.MusicDatabase database;

    public ImportDialogHost(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.az importMessage, androidx.compose.runtime.az showDialog, androidx.compose.runtime.az importUrl, androidx.compose.runtime.az isImporting, com.gardavel.music.db.MusicDatabase database) {
        this.scope = scope;
        this.importMessage = importMessage;
        this.showDialog = showDialog;
        this.importUrl = importUrl;
        this.isImporting = isImporting;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return kotlin.Unit.INSTANCE;
            }
        }
        // A new ImportDialog holding all six captured values is created on each run of the body.
        com.gardavel.music.ui.menu.ImportDialog importDialog = new com.gardavel.music.ui.menu.ImportDialog(this.scope, this.importMessage, this.showDialog, this.importUrl, this.isImporting, this.database);
        // confirmEnabled stays true unless k.an reports on the URL text or PlaylistScreenUi.d
        // reports on isImporting. In that case it becomes the result of k.ac on the import message
        // with the text 成功导入 and false.
        boolean confirmEnabled = true;
        if (kotlin.text.k.an((String) this.importUrl.getValue()) || PlaylistScreenUi.d(this.isImporting)) {
            confirmEnabled = kotlin.text.k.ac((String) this.importMessage.getValue(), "成功导入", false);
        }
        kotlin.reflect.x.i(importDialog, null, confirmEnabled, null, null, null, null, null, null, androidx.compose.runtime.internal.d.c(829423512, new PlaylistDialogContent(this.importMessage, 0), composer), composer, 805306368, 506);
        return kotlin.Unit.INSTANCE;
    }
}
