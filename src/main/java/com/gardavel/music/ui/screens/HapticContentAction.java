/*
 * When invoked, calls a(0) on the hapticFeedback field, then opens an OnlineItemMenuLambda for the
 * browse endpoint through the dialog state, and returns Unit.
 */
package com.gardavel.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;
import com.gardavel.innertube.models.BrowseEndpoint;
import com.gardavel.music.ui.component.DialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticContentAction implements Function0 {
    public final BrowseEndpoint endpoint;
    public final DialogState dialogState;
    public final androidx.compose.ui.hapticfeedback.a hapticFeedback;
    public final NavController navController;

    public HapticContentAction(androidx.compose.ui.hapticfeedback.a hapticFeedback, DialogState dialogState, BrowseEndpoint browseEndpoint, NavController navController) {
        this.endpoint = browseEndpoint;
        this.dialogState = dialogState;
        this.hapticFeedback = hapticFeedback;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // These steps, including a(0) on the hapticFeedback field cast to c, run before the menu
        // content is built, so they happen even if building or showing the menu throws.
        androidx.compose.ui.hapticfeedback.b.Companion.getClass();
        androidx.compose.ui.hapticfeedback.b.a.a();
        ((androidx.compose.ui.hapticfeedback.c) this.hapticFeedback).a(0);
        // Kind 0 of OnlineItemMenuLambda is fixed here, and the menu content captures the same
        // endpoint, controller and dialog state held by this object.
        OnlineItemMenuLambda content = new OnlineItemMenuLambda(this.endpoint, this.navController, this.dialogState, 0);
        this.dialogState.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1006570197, true, content));
        return Unit.INSTANCE;
    }
}
