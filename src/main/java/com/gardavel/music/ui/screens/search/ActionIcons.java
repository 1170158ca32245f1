/*
 * Composable content lambdas for six icon slots, where the int stored at construction picks which
 * drawable invoke loads. invoke receives the Composer and the changed bits. It either skips the
 * group, or loads a painter for R.drawable.more_vert, close or arrow_top_left and passes it to
 * androidx.compose.material3.j0.a. The six static instances are what the SearchContentCache
 * classes wrap in ComposableLambdaImpl.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.gushi.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIcons implements Function2 {
    public static final ActionIcons ArrowTopLeftIcon = new ActionIcons(5);
    public static final ActionIcons CloseIcon = new ActionIcons(4);
    /**
     * These four instances behave the same and differ only in their stored index, so each cache
     * class can wrap a separate object.
     */
    public static final ActionIcons MoreVertIcon0 = new ActionIcons(0);
    public static final ActionIcons MoreVertIcon1 = new ActionIcons(1);
    public static final ActionIcons MoreVertIcon2 = new ActionIcons(2);
    public static final ActionIcons MoreVertIcon3 = new ActionIcons(3);
    /**
     * Selects the branch in invoke: 0 to 3 all load more_vert, 4 loads close, and every other
     * value, including 5 and negatives, falls to the default arrow_top_left branch.
     */
    public final int index;

    public ActionIcons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // This is the Compose skip check. Masking changed with 11 keeps bits 0, 1 and 3,
                // and a result of 2 while the composer is skipping means the group is jumped over.
                // For example, changed 2 gives 2 and skips, while changed 3 gives 3 and loads the
                // painter again.
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.more_vert, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.more_vert, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.more_vert, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.more_vert, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Index 4 (CloseIcon) differs from cases 0 to 3 only in the drawable id it
                    // loads.
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.close, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // This branch is reached by ArrowTopLeftIcon (index 5) and by any index not
                    // matched by the cases above.
                    androidx.compose.material3.j0.a(PainterResources_androidKt.painterResource(R.drawable.arrow_top_left, composer, 0), null, null, 0L, composer, 56, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
