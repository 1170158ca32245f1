package com.gardavel.music.ui.screens.settings;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

/**
 * The about page as ScreenRoute calls its destinations: navigation controller, scroll behavior,
 * composer and change flags. It hands on to the AboutScreen composable.
 */
public final class AboutScreen {
    private AboutScreen() {
    }

    public static void Content(androidx.navigation.E navController, androidx.core.provider.c scrollBehavior, Composer composer, int changed) {
        AboutScreenKt.AboutScreen((NavController) (Object) navController, (TopAppBarScrollBehavior) (Object) scrollBehavior, composer, 0);
    }
}
