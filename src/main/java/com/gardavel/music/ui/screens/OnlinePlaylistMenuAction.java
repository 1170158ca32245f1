/*
 * Click action that calls b.a.a() and then the haptic field's a method with 0. It then shows an
 * ItemMenuContent in the shared sheetState, built from the online playlist, the coroutine scope,
 * that same DialogState and variant 3.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.ui.component.DialogState;
import com.gardavel.music.ui.component.ItemMenuContent;

public final class OnlinePlaylistMenuAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.hapticfeedback.a haptic;
    public final DialogState sheetState;
    public final com.gardavel.innertube.models.OnlinePlaylist playlist;
    public final kotlinx.coroutines.CoroutineScope scope;

    public OnlinePlaylistMenuAction(androidx.compose.ui.hapticfeedback.a haptic, DialogState sheetState, com.gardavel.innertube.models.OnlinePlaylist playlist, kotlinx.coroutines.CoroutineScope scope) {
        this.haptic = haptic;
        this.sheetState = sheetState;
        this.playlist = playlist;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.b.a.a();
        ((androidx.compose.ui.hapticfeedback.c) this.haptic).a(0);
        DialogState dialogState = this.sheetState;
        // ItemMenuContent comes from the component package rather than this one, and it receives
        // the same DialogState that displays it, with the key -1802560475 passed to c.
        dialogState.showContent(new androidx.compose.runtime.internal.c(-1802560475, true, new ItemMenuContent(this.playlist, this.scope, dialogState, 3)));
        return kotlin.Unit.INSTANCE;
    }
}
