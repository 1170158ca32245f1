/*
 * Supplies fifteen shared content instances, kinds 0 to 14, each of which the MenuSlots classes
 * wrap in a ComposableLambdaImpl. Each invocation first checks the changed flags and the
 * composer's skipping state, then makes one call. Drawable kinds pass a drawable id through
 * androidx.compose.ui.res.b.a into androidx.compose.material3.j0.a. String kinds pass a string id
 * through heaven.util.io.a.U into L4.b. Every branch returns Unit.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.material3.L4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.gushi.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Icon and text contents of the menu dialogs, selected by kind.
public final class MenuIconAndTextContent implements Function2 {
    /**
     * These singletons are shared by every slot that wraps them; their only field is kind, so
     * sharing carries no per-use state.
     */
    public static final MenuIconAndTextContent addIcon = new MenuIconAndTextContent(0);
    public static final MenuIconAndTextContent createPlaylistText = new MenuIconAndTextContent(1);
    public static final MenuIconAndTextContent duplicatesText = new MenuIconAndTextContent(2);
    public static final MenuIconAndTextContent editIcon = new MenuIconAndTextContent(3);
    public static final MenuIconAndTextContent searchIcon = new MenuIconAndTextContent(4);
    public static final MenuIconAndTextContent searchLyricsText = new MenuIconAndTextContent(5);
    public static final MenuIconAndTextContent songTitleText = new MenuIconAndTextContent(6);
    public static final MenuIconAndTextContent songArtistsText = new MenuIconAndTextContent(7);
    public static final MenuIconAndTextContent tempoAndPitchText = new MenuIconAndTextContent(8);
    public static final MenuIconAndTextContent removeIcon = new MenuIconAndTextContent(9);
    /**
     * tempoAddIcon draws the same R.drawable.add as addIcon; the two differ only in kind and in
     * the slot that wraps them.
     */
    public static final MenuIconAndTextContent tempoAddIcon = new MenuIconAndTextContent(10);
    public static final MenuIconAndTextContent editPlaylistIcon = new MenuIconAndTextContent(11);
    public static final MenuIconAndTextContent editPlaylistText = new MenuIconAndTextContent(12);
    public static final MenuIconAndTextContent editSongIcon = new MenuIconAndTextContent(13);
    public static final MenuIconAndTextContent editSongText = new MenuIconAndTextContent(14);

    /**
     * Selects the switch branch; 14 and any value outside 0 to 13 reach the default branch, which
     * uses the edit_song string.
     */
    public final int kind;

    /**
     * The constructor is public, so further instances can be built, but a kind above 13 or below 0
     * behaves exactly like editSongText.
     */
    public MenuIconAndTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch repeats the same guard: when the changed flags masked with 11 equal 2 and
        // the composer is skipping, skipToGroupEnd runs and the branch returns before drawing.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // For example, changed 2 or 6 masks to 2 and returns early on a skipping composer,
                // while changed 1 masks to 1 and always draws.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 0 passes R.drawable.add, the composer and 0 to b.a, then hands the result
                // to j0.a with the trailing constants 56 and 12; kind 10 makes the identical call.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.add, (androidx.compose.runtime.o) composer, 0), null, null, 0L, composer, 56, 12);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 1 uses the create_playlist string; across all eight string branches only
                // the string id and the composer vary, and the remaining L4.b arguments, ending in
                // 0, 0, 131070, are identical.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.create_playlist, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 2 uses the duplicates string and is wrapped by duplicatesSlot in
                // MenuSlotsA.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.duplicates, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 3 uses R.drawable.edit; kinds 11 and 13 pass the same drawable in their own
                // branches, so editing this line leaves those two unchanged.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.edit, (androidx.compose.runtime.o) composer4, 0), null, null, 0L, composer4, 56, 12);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 4 uses R.drawable.search and is wrapped by searchIconSlot in MenuSlotsD.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.search, (androidx.compose.runtime.o) composer5, 0), null, null, 0L, composer5, 56, 12);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 5 uses the search_lyrics string and is wrapped by searchLyricsSlot in
                // MenuSlotsD.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.search_lyrics, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 6 uses the song_title string and is wrapped by songTitleSlot in MenuSlotsD.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.song_title, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 7 uses the song_artists string and is wrapped by songArtistsSlot in
                // MenuSlotsD.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.song_artists, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 8 uses the tempo_and_pitch string and is wrapped by tempoAndPitchSlot in
                // MenuSlotsF.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.tempo_and_pitch, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 9 uses R.drawable.remove and is wrapped by removeIconSlot in MenuSlotsF.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.remove, (androidx.compose.runtime.o) composer10, 0), null, null, 0L, composer10, 56, 12);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 10 repeats the kind 0 call with R.drawable.add and is wrapped by
                // tempoAddIconSlot in MenuSlotsF.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.add, (androidx.compose.runtime.o) composer11, 0), null, null, 0L, composer11, 56, 12);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 11 uses R.drawable.edit and is wrapped by menuSlotGA in MenuSlotsG.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.edit, (androidx.compose.runtime.o) composer12, 0), null, null, 0L, composer12, 56, 12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 12 uses the edit_playlist string and is wrapped by menuSlotGB in
                // MenuSlotsG.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.edit_playlist, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 13 uses R.drawable.edit and is wrapped by menuSlotHA in MenuSlotsH.
                androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(R.drawable.edit, (androidx.compose.runtime.o) composer14, 0), null, null, 0L, composer14, 56, 12);
                return Unit.INSTANCE;
            // Reached by editSongText, kind 14, and by any kind outside 0 to 13.
            default:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The default branch uses the edit_song string; menuSlotHB in MenuSlotsH wraps
                // this content.
                L4.b(com.github.houbb.heaven.util.io.a.U(R.string.edit_song, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
