/*
 * Click action that calls b.a.a() and then the haptic field's a method with 0. It then shows an
 * ArtistMenuLambda in the shared sheetState, built from the artist, the coroutine scope, that same
 * DialogState and variant 0.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.ui.component.DialogState;

public final class ArtistMenuAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.hapticfeedback.a haptic;
    public final DialogState sheetState;
    public final com.gardavel.music.db.entities.ArtistEntity artist;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ArtistMenuAction(androidx.compose.ui.hapticfeedback.a haptic, DialogState sheetState, com.gardavel.music.db.entities.ArtistEntity artist, kotlinx.coroutines.CoroutineScope scope) {
        this.haptic = haptic;
        this.sheetState = sheetState;
        this.artist = artist;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.b.a.a();
        ((androidx.compose.ui.hapticfeedback.c) this.haptic).a(0);
        DialogState dialogState = this.sheetState;
        // Unlike the album menu, the lambda gets a coroutine scope instead of a navigation
        // controller, and it is passed to c with the fixed integer 307955 and true.
        dialogState.showContent(new androidx.compose.runtime.internal.c(307955, true, new ArtistMenuLambda(this.artist, this.scope, dialogState, 0)));
        return kotlin.Unit.INSTANCE;
    }
}
