/*
 * Wraps one settings-screen playlist section as a two-argument callback that Compose invokes with
 * a composer and an integer of change flags. The constructor captures seven values: a coroutine
 * scope, a state holder, a cache, the offline download manager, two further state holders and a
 * context. It never changes them. On each call that is not skipped, invoke bundles all seven into
 * a new PlaylistActionLambda. It then hands that lambda, SettingsComposables2.settingsLambdaR and
 * the composer to one composable call.
 */
package com.gardavel.music.ui.screens.settings;

import android.content.Context;

import com.gardavel.music.playback.OfflineDownloadManager;

/**
 * Instances are immutable, so every invocation passes the same captured values to the playlist
 * lambda.
 */
public final class SettingsPlaylistContent implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.az state;
    public final androidx.media3.datasource.cache.w cache;
    public final OfflineDownloadManager downloadManager;
    public final androidx.compose.runtime.ax firstState;
    public final androidx.compose.runtime.ax secondState;
    public final Context context;

    public SettingsPlaylistContent(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.az state, androidx.media3.datasource.cache.w cache, OfflineDownloadManager downloadManager, androidx.compose.runtime.ax firstState, androidx.compose.runtime.ax secondState, Context context) {
        this.scope = scope;
        this.state = state;
        this.cache = cache;
        this.downloadManager = downloadManager;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip this group when nothing changed and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.az state = this.state;
        androidx.media3.datasource.cache.w cache = this.cache;
        OfflineDownloadManager downloadManager = this.downloadManager;
        androidx.compose.runtime.ax firstState = this.firstState;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // A fresh PlaylistActionLambda is created on every non-skipped call, passed in the first
        // position alongside the settings lambda and composer.
        kotlin.reflect.x.i(new com.gardavel.music.ui.screens.playlist.PlaylistActionLambda(scope, state, cache, downloadManager, firstState, this.secondState, this.context), null, false, null, null, null, null, null, null, SettingsComposables2.settingsLambdaR, composer, 805306368, 510);
        // Both the skipped and emitted paths return Unit, as Function2 requires a value.
        return kotlin.Unit.INSTANCE;
    }
}
