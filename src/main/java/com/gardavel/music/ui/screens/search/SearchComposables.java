package com.gardavel.music.ui.screens.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.az;
import androidx.navigation.E;

import com.gardavel.music.ChartRowAction;
import com.gardavel.music.playback.PlaybackController;
import com.gardavel.music.viewmodels.KuwoSearchViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import xf.manager.Protect;

/**
 * Holder of static members only. Its static block runs once, before a, b or c is first called.
 */
public abstract class SearchComposables {
    static {
        Protect.classesInit0(16);
    }

    public static final native void a(String title, Function0 onClick, Composer composer, int changed);

    public static final native void b(String text, kotlin.jvm.functions.Function1 onResult, E navController,
            ChartRowAction action, Function0 onBack, KuwoSearchViewModel viewModel, Composer composer, int changed);

    /**
     * SearchSelectionAction and SearchIndexAction call this for their non-zero kinds, and only
     * with an index other than -1.
     */
    public static final native void c(PlaybackController playbackController, az resultsState, int index, List items);
}
