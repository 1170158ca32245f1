package com.gardavel.music.ui.screens;

import android.content.Context;

import xf.manager.Protect;

public final class ContextLauncher implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final Context context;

    static {
        // The class initializer runs this once, before any constructor or the native invoke can
        // execute.
        Protect.classesInit0(35);
    }

    public ContextLauncher(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
