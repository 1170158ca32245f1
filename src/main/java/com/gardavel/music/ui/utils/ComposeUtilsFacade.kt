/*
 * Exposes this package's composables and helpers as static members of ComposeUtils, for callers
 * that pass the Composer and the flag words explicitly. Plain helpers forward directly. The
 * composable rows open a restart group with a fixed key and a restart lambda object that carries
 * every argument; inside the group they cast the untyped arguments back to their Kotlin types and
 * call the package-level function of the same name. A null or non-Modifier modifier becomes
 * Modifier, and in the rows that take a defaults word, a set bit for isEnabled forces it to true.
 */
package com.gardavel.music.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.TitledActionLambda
import com.gardavel.music.ui.component.TitledContentLambda
import com.gardavel.music.ui.component.TitledValueLambda
import com.gardavel.music.ui.component.ValueSelectorLambda
import com.gardavel.music.ui.component.shimmer.ShimmerBoxContent

/** The functions of this package as the compiled callers and the Java files name them. */
object ComposeUtils {
    /**
     * Static forwards to the package's extension functions.
     */
    @JvmStatic
    fun popBackToRootScreen(navController: NavController) = navController.popBackToRootScreen()

    @JvmStatic
    fun <T> singletonListOf(value: T): List<T> = value.singletonListOf()

    @JvmStatic
    suspend fun detectCustomGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.detectCustomGestures(block)

    /** The queue sheet under the full player: (queue sheet, player sheet, background, navigation). */
    @JvmStatic
    fun BottomSheetHost(
        state: BottomSheetState, playerBottomSheetState: BottomSheetState, backgroundColor: Long,
        navController: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) {
        // The colour arrives as a packed Long and is rebuilt from its unsigned bits; navController
        // must be a NavHostController, or the cast throws.
        PlayerScreenContent(state, playerBottomSheetState, Color(backgroundColor.toULong()), navController as NavHostController)
    }

    /** The add-to-playlist dialog as its restart lambda (ShimmerBoxContent variant 1) calls it, in its restart group. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SongMenuDialog(
        visible: Boolean, onGetSong: Function1<*, *>?, onDismiss: Function0<*>?, composer: Composer, changed: Int,
    ) = restartGroup(composer, -1676264563, ShimmerBoxContent(visible, onGetSong, onDismiss, changed)) {
        // The untyped callbacks are cast back to the dialog's function types, so onDismiss must
        // not be null here.
        com.gardavel.music.ui.utils.SongMenuDialog(visible, onGetSong as suspend () -> List<String>, onDismiss as () -> Unit)
    }

    /** The add-to-playlist dialog as the song menu names it. */
    @Composable
    fun WatchlistsScreen(visible: Boolean, onGetSong: suspend () -> List<String>, onDismiss: () -> Unit) =
        SongMenuDialog(visible, onGetSong.compiled(), onDismiss, currentComposer, 0)

    /** The text setting row as the settings pages and its restart lambda (TitledValueLambda) call it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingItem(
        modifier: Any?, title: Any?, value: String, onValueChange: Any?, singleLine: Boolean, isInputValid: Any?,
        isEnabled: Boolean, composer: Any?, changed: Int,
    ) {
        // With no validator, TextInputValidator(1) is used. The cast checks only that the value is
        // a function, not its parameter types.
        val valid = isInputValid as? (String) -> Boolean ?: com.gardavel.music.ui.component.TextInputValidator(1)
        // title must not be null, or !! throws. It is wrapped once, so the restart lambda and the
        // call below get the same slot object.
        val titleSlot = composableLambda(-1616547216, title!!)
        restartGroup(
            composer as Composer, 1063454702,
            TitledValueLambda((modifier ?: Modifier).compiled(), titleSlot, value, onValueChange as CallbackDispatcher, singleLine, valid.compiled(), isEnabled, changed),
        ) {
            // onValueChange must be a CallbackDispatcher, as the settings pages pass; anything
            // else fails this cast.
            com.gardavel.music.ui.utils.SettingItem(
                modifier as? Modifier ?: Modifier, titleSlot.compiled(), value, onValueChange as CallbackDispatcher, singleLine, valid, isEnabled,
            )
        }
    }

    /** The text setting row as the proxy page calls it: the nulls and falses are the dropped defaults. */
    @JvmStatic
    fun f(
        modifier: Any?, title: Any?, value: String, onValueChange: Any?, @Suppress("UNUSED_PARAMETER") singleLine: Boolean,
        isInputValid: Any?, @Suppress("UNUSED_PARAMETER") isEnabled: Boolean, composer: Any?, changed: Int,
    ) = SettingItem(modifier, title, value, onValueChange, true, isInputValid, true, composer, changed)

    /** The switch setting row as the settings pages and its restart lambda (TitledActionLambda) call it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingItemWithSubtitle(
        modifier: Any?, title: Any?, subtitle: String?, icon: Any?, checked: Boolean, onCheckedChange: Any?,
        isEnabled: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) = restartGroup(
        composer as Composer, -1228591826,
        TitledActionLambda(
            (modifier ?: Modifier).compiled(), title.compiled(), subtitle, icon.compiled(), checked, onCheckedChange.compiled(), isEnabled,
            changed, defaults,
        ),
    ) {
        // Bit 64 of defaults means isEnabled was left at its default, so true is used. A null
        // onCheckedChange becomes a no-op, while title must be a composable lambda, or the cast
        // throws.
        com.gardavel.music.ui.utils.SettingItemWithSubtitle(
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, title as @Composable () -> Unit, subtitle,
            icon as (@Composable () -> Unit)?, checked, onCheckedChange as? (Boolean) -> Unit ?: {},
            if (defaults and 64 != 0) true else isEnabled,
        )
    }

    /** The plain setting row as the settings pages and its restart lambda (TitledContentLambda) call it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingListItem(
        modifier: Any?, title: Any?, subtitle: String?, icon: Any?, trailingContent: Any?, onClick: Any?,
        isEnabled: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) = restartGroup(
        composer as Composer, 1893618251,
        TitledContentLambda(
            (modifier ?: Modifier).compiled(), title.compiled(), subtitle, icon.compiled(),
            trailingContent?.let { composableLambda(-1870542210, it) }, onClick.compiled(), isEnabled, changed, defaults,
        ),
    ) {
        // onClick and trailingContent may be null, and isEnabled follows the same bit-64 rule.
        com.gardavel.music.ui.utils.SettingListItem(
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, title as @Composable () -> Unit, subtitle,
            icon as (@Composable () -> Unit)?, trailingContent as (@Composable () -> Unit)?, onClick as (() -> Unit)?,
            if (defaults and 64 != 0) true else isEnabled,
        )
    }

    /**
     * The choice setting row as the settings pages, the proxy page and its restart lambda (ValueSelectorLambda) call it;
     * defaults bits 0, 2 and 7 give the defaults back.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SelectionItem(
        modifier: Any?, title: Any?, icon: Any?, selectedValue: Any?, values: List<*>, valueText: Any?, onValueSelected: Any?,
        isEnabled: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) = restartGroup(
        composer as Composer, -2117268383,
        ValueSelectorLambda(
            (modifier ?: Modifier).compiled(), title.compiled(), icon.compiled(), selectedValue!!, values, valueText.compiled(),
            onValueSelected.compiled(), isEnabled, changed, defaults,
        ),
    ) {
        // isEnabled is the eighth parameter here, so bit 128 marks it, not 64 as in the other
        // rows. selectedValue must not be null, as the !! in the restart lambda requires.
        com.gardavel.music.ui.utils.SelectionItem(
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, title as @Composable () -> Unit,
            icon as (@Composable () -> Unit)?, selectedValue, values as List<Any?>, valueText as @Composable (Any?) -> String,
            onValueSelected as (Any?) -> Unit, if (defaults and 128 != 0) true else isEnabled,
        )
    }

    /**
     * Passes every argument unchanged to SelectionItem.
     */
    @JvmStatic
    fun i(
        modifier: Any?, title: Any?, icon: Any?, selectedValue: Any?, values: List<*>, valueText: Any?, onValueSelected: Any?,
        isEnabled: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) = SelectionItem(modifier, title, icon, selectedValue, values, valueText, onValueSelected, isEnabled, composer, changed, defaults)
}
