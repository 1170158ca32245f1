/*
 * Click action that calls b.a.a() and then the haptic field's a method with 0. It then asks the
 * shared sheetState to show an AlbumMenuLambda built from the album, the navController, that same
 * DialogState and variant 0, and returns Unit.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.ui.component.DialogState;

public final class AlbumMenuAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.hapticfeedback.a haptic;
    public final DialogState sheetState;
    public final com.gardavel.music.db.entities.AlbumEntity album;
    public final androidx.navigation.E navController;

    public AlbumMenuAction(androidx.compose.ui.hapticfeedback.a haptic, DialogState sheetState, com.gardavel.music.db.entities.AlbumEntity album, androidx.navigation.E navController) {
        this.haptic = haptic;
        this.sheetState = sheetState;
        this.album = album;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.b.a.a();
        ((androidx.compose.ui.hapticfeedback.c) this.haptic).a(0);
        // The same DialogState both shows the content and is passed into AlbumMenuLambda, so the
        // lambda receives the sheet it is displayed in.
        DialogState dialogState = this.sheetState;
        dialogState.showContent(new androidx.compose.runtime.internal.c(-443341629, true, new AlbumMenuLambda(this.album, this.navController, dialogState, 0)));
        return kotlin.Unit.INSTANCE;
    }
}
