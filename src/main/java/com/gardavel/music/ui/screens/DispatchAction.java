/*
 * Click action whose variant picks both the handler and how target and payload are cast. Each case
 * expects specific types, so a variant paired with the wrong objects throws ClassCastException
 * when invoked. Variants 0 to 4 navigate, forward, select, query or fill text, and any other value
 * runs a callback and then hides a dialog.
 */
package com.gardavel.music.ui.screens;

import com.gardavel.music.ui.component.DialogState;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

    public DispatchAction(Object target, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 expects a navigation controller as target and an OnlinePlaylist as
            // payload, and builds the route from "online_playlist/" and the playlist's b() value.
            case 0:
                ((androidx.navigation.E) this.target).navigate(androidx.compose.runtime.bc.o("online_playlist/", ((com.gardavel.innertube.models.OnlinePlaylist) this.payload).b()), null, null);
                return kotlin.Unit.INSTANCE;
            // Variant 1 hands the LocalSong payload straight to the MainScreenContext target.
            case 1:
                ((com.gardavel.music.MainScreenContext) this.target).invoke((com.gardavel.music.viewmodels.LocalSong) this.payload);
                return kotlin.Unit.INSTANCE;
            case 2: {
                timber.log.a appLogger = timber.log.a.a;
                com.gardavel.music.models.Category category = (com.gardavel.music.models.Category) this.target;
                // The category name and id are logged before selectCategory runs, so the log line
                // is written even if the selection throws.
                appLogger.a(androidx.compose.runtime.bc.p("点击分类: ", category.getName(), ", ID: ", category.getId()));
                ((com.gardavel.music.viewmodels.CategoryViewModel) this.payload).selectCategory(category);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The history entry and the constant 22 go into a DatabaseBlock, which the
                // database's query method receives.
                com.gardavel.music.DatabaseBlock block = new com.gardavel.music.DatabaseBlock((com.gardavel.music.db.entities.SearchHistory) this.payload, 22);
                ((com.gardavel.music.db.MusicDatabase) this.target).query(block);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                com.gardavel.music.db.entities.SearchHistory note = (com.gardavel.music.db.entities.SearchHistory) this.payload;
                // For a query of "abc", length is 3 and both g arguments are 3.
                int length = note.getQuery().length();
                // Cursor placed at the end of the note text
                androidx.compose.ui.text.input.M m = new androidx.compose.ui.text.input.M(note.getQuery(), _COROUTINE.b.g(length, length), null, 4, null);
                ((kotlin.jvm.functions.Function1) this.target).invoke(m);
                return kotlin.Unit.INSTANCE;
            }
            // Any variant above 4 lands here. The target callback runs first, then the dialog is
            // set invisible.
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                ((DialogState) this.payload).setVisible(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
