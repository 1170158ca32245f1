package com.gardavel.music.ui.screens.settings

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gushi.music.R

/**
 * Title and icon bodies of the player and audio page, by index: 1 the page title, 2 the lyrics
 * icon, 3 the show-lyrics title, 20 the back arrow. The page's other slots are named by the given
 * code but not shown; they draw nothing.
 */
class SettingsSectionContent(@JvmField val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        when (index) {
            1 -> Text(stringResource(R.string.player_and_audio))
            2 -> Icon(painterResource(R.drawable.lyrics), contentDescription = null)
            3 -> Text(stringResource(R.string.show_lyrics_on_screen))
            20 -> Icon(painterResource(R.drawable.arrow_back), contentDescription = null)
        }
    }

    companion object {
        @JvmField val Item1Content = SettingsSectionContent(1)
        @JvmField val Item2Content = SettingsSectionContent(2)
        @JvmField val Item3Content = SettingsSectionContent(3)
        @JvmField val Item4Content = SettingsSectionContent(4)
        @JvmField val Item5Content = SettingsSectionContent(5)
        @JvmField val Item6Content = SettingsSectionContent(6)
        @JvmField val Item7Content = SettingsSectionContent(7)
        @JvmField val Item10Content = SettingsSectionContent(10)
        @JvmField val Item11Content = SettingsSectionContent(11)
        @JvmField val Item12Content = SettingsSectionContent(12)
        @JvmField val Item13Content = SettingsSectionContent(13)
        @JvmField val Item14Content = SettingsSectionContent(14)
        @JvmField val Item15Content = SettingsSectionContent(15)
        @JvmField val Item16Content = SettingsSectionContent(16)
        @JvmField val Item17Content = SettingsSectionContent(17)
        @JvmField val Item18Content = SettingsSectionContent(18)
        @JvmField val Item19Content = SettingsSectionContent(19)
        @JvmField val Item20Content = SettingsSectionContent(20)
    }
}

/**
 * Slots of the appearance, privacy and storage pages that the given code names but does not
 * show; they draw nothing.
 */
class SettingsLambdaSetZ(@JvmField val index: Int) : (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {
    /** The arity a cast to a function type checks: 8 is a button's content, the others are slots. */
    override val arity get() = if (index == 8) 3 else 2

    override fun invoke(composer: Any?, changed: Any?) = Unit

    /** As a button's content (row scope, composer, flags): 8 is the OK of the storage page's clear-all-downloads confirm. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        if (index == 8) Text(stringResource(android.R.string.ok))
    }

    companion object {
        @JvmField val k = SettingsLambdaSetZ(0)
        @JvmField val lambdaQ = SettingsLambdaSetZ(1)
        @JvmField val lambdaR = SettingsLambdaSetZ(2)
        @JvmField val lambdaS = SettingsLambdaSetZ(3)
        @JvmField val lambdaT = SettingsLambdaSetZ(4)
        @JvmField val lambdaU = SettingsLambdaSetZ(5)
        @JvmField val lambdaV = SettingsLambdaSetZ(6)
        @JvmField val lambdaW = SettingsLambdaSetZ(7)
        @JvmField val lambdaX = SettingsLambdaSetZ(8)
        @JvmField val lambdaY = SettingsLambdaSetZ(9)
        @JvmField val lambdaZ2 = SettingsLambdaSetZ(10)
        /** The proxy type's name as the choice row shows it. */
        @JvmField val C: @androidx.compose.runtime.Composable (java.net.Proxy.Type) -> String = { it.name }
    }
}

/** The back arrows of the content, lyrics and account pages' top bars. */
object SettingsSectionI {
    @JvmField val sectionLambda = SettingsRowContent.contentBackIcon
    @JvmField val j = SettingsLambdaSetZ(11)
    @JvmField val k = SettingsLambdaSetZ(12)
}

object SettingsSectionJ {
    @JvmField val sectionLambda = SettingsRowContent.backIcon
}

object SettingsSectionK {
    @JvmField val sectionLambda = SettingsRowContent.backIcon
}
