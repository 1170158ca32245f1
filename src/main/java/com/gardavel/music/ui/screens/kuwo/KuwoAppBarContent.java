/*
 * Supplies the app-bar pieces for the Kuwo screens. The mode fixed at construction picks one of
 * two outputs: a fixed title string passed to L4.b (modes 0 and 4), or the arrow_back painter with
 * a fixed description string passed to j0.a (modes 1, 2, 3 and any other value). Each static
 * instance is wrapped by one of the holder classes KuwoDetailComposables, KuwoListComposables,
 * KuwoPlaylistComposables or KuwoRankComposables. As a result, the four arrow modes are separate
 * objects that produce the same output.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.material3.L4;
import androidx.compose.material3.j0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.gushi.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KuwoAppBarContent implements Function2 {

    /**
     * Set once in the constructor. Only the values 0 to 5 are created here, and any value other
     * than 0 to 4, such as 5, falls into the default arrow branch.
     */
    public final int mode;
    public static final KuwoAppBarContent detailTitleInstance = new KuwoAppBarContent(0);
    public static final KuwoAppBarContent backArrowInstance = new KuwoAppBarContent(1);
    public static final KuwoAppBarContent backArrowInstanceAlt = new KuwoAppBarContent(2);
    public static final KuwoAppBarContent backArrowInstanceOther = new KuwoAppBarContent(3);
    public static final KuwoAppBarContent rankTitleInstance = new KuwoAppBarContent(4);
    public static final KuwoAppBarContent backArrowInstanceDefault = new KuwoAppBarContent(5);

    public KuwoAppBarContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // In every branch, drawing is skipped only when the changed bits masked with 11
                // equal 2 and the composer reports it is skipping; skipToGroupEnd then moves the
                // composer past this group's content.
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The trailing 6, 0 and 131070 arguments are the same in both title branches
                    // (modes 0 and 4); only the string differs.
                    L4.b("\u5206\u7c7b\u8be6\u60c5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The painter is resolved from R.drawable.arrow_back on each composition
                    // through the same composer; modes 2, 3 and the default branch repeat this
                    // exact call.
                    j0.a(PainterResources_androidKt.painterResource(R.drawable.arrow_back, composer, 0), "\u8fd4\u56de", null, 0L, composer, 56, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(PainterResources_androidKt.painterResource(R.drawable.arrow_back, composer, 0), "\u8fd4\u56de", null, 0L, composer, 56, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(PainterResources_androidKt.painterResource(R.drawable.arrow_back, composer, 0), "\u8fd4\u56de", null, 0L, composer, 56, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Mode 4 is the title wrapped by KuwoRankComposables.titleContent, while mode
                    // 0 is wrapped by KuwoDetailComposables.titleContent.
                    L4.b("\u542c\u70b9\u56e0\u4e0e\u4eba\u6392\u884c\u699c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    j0.a(PainterResources_androidKt.painterResource(R.drawable.arrow_back, composer, 0), "\u8fd4\u56de", null, 0L, composer, 56, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
