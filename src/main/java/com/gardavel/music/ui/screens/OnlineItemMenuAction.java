/*
 * Click action that calls b.a.a() and then the haptic field's a method with 0. It then shows an
 * OnlineItemMenuLambda in the shared sheetState, built from the BrowseEndpoint item, the
 * navController, that same DialogState and variant 1.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.ui.component.DialogState;

public final class OnlineItemMenuAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.hapticfeedback.a haptic;
    public final DialogState sheetState;
    public final com.gardavel.innertube.models.BrowseEndpoint item;
    public final androidx.navigation.E navController;

    public OnlineItemMenuAction(androidx.compose.ui.hapticfeedback.a haptic, DialogState sheetState, com.gardavel.innertube.models.BrowseEndpoint item, androidx.navigation.E navController) {
        this.haptic = haptic;
        this.sheetState = sheetState;
        this.item = item;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.b.a.a();
        ((androidx.compose.ui.hapticfeedback.c) this.haptic).a(0);
        DialogState dialogState = this.sheetState;
        // The variant argument is 1 here, unlike the 0 used by the album and artist menu actions,
        // and the lambda is passed to c with the fixed integer 707412751 and true.
        dialogState.showContent(new androidx.compose.runtime.internal.c(707412751, true, new OnlineItemMenuLambda(this.item, this.navController, dialogState, 1)));
        return kotlin.Unit.INSTANCE;
    }
}
