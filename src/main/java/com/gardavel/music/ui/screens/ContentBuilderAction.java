/*
 * Opens a dialog for a song when invoked. The kind chosen at construction picks which
 * AlbumDetailContent variant is built from the song, navigation controller and dialog state. That
 * content is wrapped as a composable lambda and passed to DialogState.showContent. Nothing is
 * shown until invoke runs, and each call builds fresh content objects.
 */
package com.gardavel.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;
import com.gardavel.music.db.entities.Song;
import com.gardavel.music.ui.component.DialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentBuilderAction implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value, negative or
     * larger, takes the default.
     */
    public final int kind;
    public final DialogState dialogState;
    public final Song song;
    public final NavController navController;

    public ContentBuilderAction(DialogState dialogState, Song songEntity2, NavController navController, int i) {
        this.kind = i;
        this.dialogState = dialogState;
        this.song = songEntity2;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds are not passed through one to one: 0 and 1 keep their numbers, kind 2 builds
        // AlbumDetailContent kind 3, kind 3 builds kind 5, and the default builds kind 6.
        switch (this.kind) {
            case 0:
                DialogState scope = this.dialogState;
                AlbumDetailContent content = new AlbumDetailContent(this.song, this.navController, scope, 0);
                // Each case passes its own constant key and true for tracking to
                // ComposableLambdaImpl, and the result is cast to Function3 because that is the
                // type showContent takes.
                scope.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1693872368, true, content));
                return Unit.INSTANCE;
            case 1:
                DialogState scope2 = this.dialogState;
                AlbumDetailContent content2 = new AlbumDetailContent(this.song, this.navController, scope2, 1);
                scope2.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-476265691, true, content2));
                return Unit.INSTANCE;
            case 2:
                DialogState scope3 = this.dialogState;
                AlbumDetailContent content3 = new AlbumDetailContent(this.song, this.navController, scope3, 3);
                scope3.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1044729534, true, content3));
                return Unit.INSTANCE;
            case 3:
                DialogState scope4 = this.dialogState;
                AlbumDetailContent content4 = new AlbumDetailContent(this.song, this.navController, scope4, 5);
                scope4.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-895518434, true, content4));
                return Unit.INSTANCE;
            default:
                DialogState scope5 = this.dialogState;
                AlbumDetailContent content5 = new AlbumDetailContent(this.song, this.navController, scope5, 6);
                scope5.showContent((kotlin.jvm.functions.Function3) new ComposableLambdaImpl(323433739, true, content5));
                return Unit.INSTANCE;
        }
    }
}
