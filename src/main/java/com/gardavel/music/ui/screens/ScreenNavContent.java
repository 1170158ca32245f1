/*
 * Supplies the top bar for one of many screens as a composable function of a Composer and a
 * changed-flags integer, with the kind chosen at construction selecting the branch. Most branches
 * call NavTopBarScaffold.TopBar with two function references, one to navigateUp on the stored
 * controller and one to ComposeUtils.backToMain with that controller, plus a content lambda for
 * the screen. Kinds 1 and 8 to 11 instead call f0.a with a NavigateAction and a content lambda.
 * Every branch first lets the composer skip when the flags allow it.
 */
package com.gardavel.music.ui.screens;

import androidx.compose.material3.f0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;
import com.gardavel.music.NavigateAction;
import com.gardavel.music.ui.component.NavTopBarScaffold;
import com.gardavel.music.ui.screens.artist.ArtistScreenContent;
import com.gardavel.music.ui.screens.kuwo.KuwoDetailComposables;
import com.gardavel.music.ui.screens.kuwo.KuwoListComposables;
import com.gardavel.music.ui.screens.kuwo.KuwoPlaylistComposables;
import com.gardavel.music.ui.screens.kuwo.KuwoRankComposables;
import com.gardavel.music.ui.screens.settings.BackupRestoreLambdas;
import com.gardavel.music.ui.screens.settings.CacheSettingsComposables;
import com.gardavel.music.ui.screens.settings.SettingsComposables;
import com.gardavel.music.ui.screens.settings.SettingsComposables2;
import com.gardavel.music.ui.screens.settings.SettingsComposablesN;
import com.gardavel.music.ui.screens.settings.SettingsItemLambdas;
import com.gardavel.music.ui.screens.settings.SettingsSectionI;
import com.gardavel.music.ui.screens.settings.SettingsSectionJ;
import com.gardavel.music.ui.screens.settings.SettingsSectionK;
import com.gardavel.music.ui.screens.settings.TopBarLambdas;
import com.gardavel.music.ui.utils.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenNavContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 20 each have a case, and any other value, negative or
     * above 20, uses the default branch with SettingsComposables2.settingsLambdaW.
     */
    public final int kind;
    /**
     * Captured by the navigate-up and back-to-main references, or by the NavigateAction in the
     * f0.a branches; invoke itself never calls a method on it.
     */
    public final NavController navController;

    public ScreenNavContent(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    /**
     * changed must be a Number and composerObj a Composer, which is also cast to ComposerImpl
     * whenever the masked flags equal 2; a value of another type throws ClassCastException. Every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                // Mask 11 is binary 1011, so bit 2 is ignored. Changed 2 or 6 gives 2 and skips
                // when getSkipping is true, while changed 3 gives 3 and always recomposes.
                // skipToGroupEnd leaves the group's earlier content in place.
                Composer composer = (Composer) composerObj;
                // Skip when the composer reports nothing changed
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The first reference wraps NavController.navigateUp, whose descriptor returns
                    // a boolean, and the second wraps ComposeUtils.backToMain taking the
                    // controller; both capture this controller, and here their trailing ints are 0
                    // and 20. GScreenContent.contentLambda is the lambda argument, and 1572864,
                    // which is 3 shifted left by 19, is the flags constant every TopBar call here
                    // uses.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 0), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 20), null, false, null, null, GScreenContent.contentLambda, composer, 1572864);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Unlike case 0, this branch calls f0.a with a NavigateAction of kind 5 on the
                    // controller and KScreenContent.lambdaB. 196608 is 3 shifted left by 16, and
                    // it and the final 30 repeat unchanged in cases 8 to 11.
                    f0.a(new NavigateAction(this.navController, 5), null, false, null, null, KScreenContent.lambdaB, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Only the trailing ints, 2 and 28, and LScreenContent.contentLambda differ
                    // from case 0; the navigate-up and back-to-main targets are the same.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 2), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 28), null, false, null, null, LScreenContent.contentLambda, composer3, 1572864);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Kind 3 passes 3 and 29 with NScreenContent.contentLambda; the navigate-up
                    // int equals the kind for kinds 0 and 2 to 6 only.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 3), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 29), null, false, null, null, NScreenContent.contentLambda, composer4, 1572864);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Kind 4 passes 4 and 1 with OScreenContent.contentLambda, the only branch
                    // whose back-to-main int is below its navigate-up int.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 4), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 1), null, false, null, null, OScreenContent.contentLambda, composer5, 1572864);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Kind 5 passes 5 to both references, the only branch where the two trailing
                    // ints match, and uses PScreenContent.contentLambda.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 5), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 5), null, false, null, null, PScreenContent.contentLambda, composer6, 1572864);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Kind 6 passes 6 and 10 with QScreenContent.contentLambda, the last branch
                    // where the navigate-up int equals the kind.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 6), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 10), null, false, null, null, QScreenContent.contentLambda, composer7, 1572864);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // From kind 7 on, the navigate-up int no longer equals the kind: here it is 8,
                    // with 24 for back-to-main and ArtistScreenContent.contentLambda as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 8), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 24), null, false, null, null, ArtistScreenContent.contentLambda, composer8, 1572864);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    // Kinds 8 to 11 follow the pattern of case 1 but step the NavigateAction kind
                    // from 6 up to 9, one per branch, each paired with a Kuwo backIconContent;
                    // kind 8 uses 6 with the detail content.
                    f0.a(new NavigateAction(this.navController, 6), null, false, null, null, KuwoDetailComposables.backIconContent, composer9, 196608, 30);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer10).getSkipping()) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Kind 9 pairs NavigateAction kind 7 with KuwoListComposables.backIconContent.
                    f0.a(new NavigateAction(this.navController, 7), null, false, null, null, KuwoListComposables.backIconContent, composer10, 196608, 30);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer11).getSkipping()) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Kind 10 pairs NavigateAction kind 8 with
                    // KuwoPlaylistComposables.backIconContent.
                    f0.a(new NavigateAction(this.navController, 8), null, false, null, null, KuwoPlaylistComposables.backIconContent, composer11, 196608, 30);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer12).getSkipping()) {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    // Kind 11, the last f0.a branch, pairs NavigateAction kind 9 with
                    // KuwoRankComposables.backIconContent.
                    f0.a(new NavigateAction(this.navController, 9), null, false, null, null, KuwoRankComposables.backIconContent, composer12, 196608, 30);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer13).getSkipping()) {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                } else {
                    // Kinds 12 to 20 go back to TopBar with a fixed rule: the navigate-up int is
                    // the kind minus 2 and the back-to-main int is the kind minus 1, so kind 12
                    // passes 10 and 11.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 10), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 11), null, false, null, null, TopBarLambdas.backIconLambda, composer13, 1572864);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer14).getSkipping()) {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                } else {
                    // Kind 13 gives 13 − 2 = 11 and 13 − 1 = 12, with
                    // SettingsItemLambdas.appearanceBackIconLambda as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 11), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 12), null, false, null, null, SettingsItemLambdas.appearanceBackIconLambda, composer14, 1572864);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer15).getSkipping()) {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                } else {
                    // Kind 14 gives 12 and 13, with BackupRestoreLambdas.restoreBackIconLambda as
                    // content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 12), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 13), null, false, null, null, BackupRestoreLambdas.restoreBackIconLambda, composer15, 1572864);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer16).getSkipping()) {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                } else {
                    // Kind 15 gives 13 and 14, with SettingsSectionI.sectionLambda as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 13), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 14), null, false, null, null, SettingsSectionI.sectionLambda, composer16, 1572864);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer17).getSkipping()) {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                } else {
                    // Kind 16 gives 14 and 15, with SettingsSectionJ.sectionLambda as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 14), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 15), null, false, null, null, SettingsSectionJ.sectionLambda, composer17, 1572864);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer18).getSkipping()) {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                } else {
                    // Kind 17 gives 15 and 16, with SettingsSectionK.sectionLambda as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 15), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 16), null, false, null, null, SettingsSectionK.sectionLambda, composer18, 1572864);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer19).getSkipping()) {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                } else {
                    // Kind 18 gives 16 and 17, with SettingsComposables.ComposableSettingsItem20
                    // as content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 16), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 17), null, false, null, null, SettingsComposables.ComposableSettingsItem20, composer19, 1572864);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer20).getSkipping()) {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                } else {
                    // Kind 19 gives 17 and 18, with SettingsComposablesN.settingsLambda18 as
                    // content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 17), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 18), null, false, null, null, SettingsComposablesN.settingsLambda18, composer20, 1572864);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer21).getSkipping()) {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                } else {
                    // Kind 20 gives 18 and 19, with CacheSettingsComposables.cacheLambda14 as
                    // content.
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 18), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 19), null, false, null, null, CacheSettingsComposables.cacheLambda14, composer21, 1572864);
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 20 lands here and gets 19 and 20, following the minus-2 and
            // minus-1 rule as if the kind were 21; its back-to-main int of 20 is the same one case
            // 0 passes.
            default:
                Composer composer22 = (Composer) composerObj;
                if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl) composer22).getSkipping()) {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                } else {
                    NavTopBarScaffold.TopBar(new NavUpReference(0, this.navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 19), new BackToMainReference(0, this.navController, ComposeUtils.class, "backToMain", "backToMain(Landroidx/navigation/NavController;)V", 1, 20), null, false, null, null, SettingsComposables2.settingsLambdaW, composer22, 1572864);
                }
                return Unit.INSTANCE;
        }
    }
}
