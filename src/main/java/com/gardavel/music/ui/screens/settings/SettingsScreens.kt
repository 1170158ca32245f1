/*
 * Holds the shared pieces of the settings pages and the top-level settings hub. Slot draws a title
 * or icon body by invoking it with the current composer and 0 as flags. SettingsPage puts a top
 * bar with a back button over a scrolling column of rows. SettingsRow, SwitchRow and EnumRow call
 * the ComposeUtils row functions with the current composer, passing a state's value together with
 * a CallbackDispatcher built on that state. SettingsHub lists the sections and navigates to each
 * one, mostly through NavigateAction and twice by route string.
 */
package com.gardavel.music.ui.screens.settings

import com.gardavel.music.ui.utils.runComposable
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.NavigateAction
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.screens.ContextLauncher
import com.gardavel.music.constants.AccountNameKey
import com.gardavel.music.utils.rememberPreference

/** Draws a given title or icon body (a composer-and-flags lambda of the settings pieces). */
@Composable
internal fun Slot(content: Function2<*, *, *>) {
    // The unchecked cast only fixes the generic types. The lambda receives the current composer
    // and 0, and any type mismatch shows up inside it when it runs.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
}

/** A settings page: its title, the back button of its kind, and its rows in a scrolling column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsPage(navController: NavController, title: Function2<*, *, *>, navKind: Int, rows: @Composable ColumnScope.() -> Unit) {
    // Insets come from LocalPlayerAwareWindowInsets, not from the Scaffold default. The Scaffold
    // padding is applied before verticalScroll, so the scrolling area stays inside the bars.
    Scaffold(
        contentWindowInsets = com.gardavel.music.LocalPlayerAwareWindowInsets.current,
        topBar = {
            TopAppBar(
                title = { Slot(title) },
                navigationIcon = { IconButton(onClick = { navController.navigateUp() }) { Slot(SettingsRowContent.backIcon) } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()), content = rows)
    }
}

/** A row that acts when tapped: the first commit's SettingListItem. */
@Composable
internal fun SettingsRow(title: Function2<*, *, *>, icon: Function2<*, *, *>?, subtitle: String? = null, onClick: () -> Any?) =
    ComposeUtils.SettingListItem(null, title, subtitle, icon, null, onClick, true, currentComposer, 0, 0)

/** A switch for a boolean preference: the first commit's SettingItemWithSubtitle, set through CallbackDispatcher kind 17. */
@Composable
internal fun SwitchRow(title: Function2<*, *, *>, icon: Function2<*, *, *>?, state: MutableState<Boolean>) =
    ComposeUtils.SettingItemWithSubtitle(null, title, null, icon, state.value, CallbackDispatcher(state, 17), true, currentComposer, 0, 0)

/** An enum preference's value: the first commit's SelectionItem, which offers the values in a list dialog. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <E : Enum<E>> EnumRow(
    title: Function2<*, *, *>, icon: Function2<*, *, *>?, state: MutableState<E>, values: List<E>, label: (E) -> String,
) {
    // Wraps label in the Any?-typed form that SelectionItem takes, casting each value it receives
    // back to E.
    val valueText: @Composable (Any?) -> String = { label(it as E) }
    // The row gets the current value and the full list of values; the trailing zeros are the
    // changed and defaults flags.
    ComposeUtils.SelectionItem(null, title, icon, state.value, values, valueText, CallbackDispatcher(state, 17), true, currentComposer, 0, 0)
}

/**
 * Shows a short toast; call it from the main thread, as BackupSettings does.
 */
internal fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/** 设置：外观、播放与音频、存储、隐私、备份与恢复、内容、反馈、关于，以及账号 */
object SettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { SettingsHub(navController) }
}

@Composable
fun SettingsHub(navController: NavController) {
    val context = LocalContext.current
    // An empty name counts as signed out; LoginStatusLambda gets that flag together with the name
    // state.
    val accountName = rememberPreference(AccountNameKey, "")
    SettingsPage(navController, SettingsItemContent.SettingsText, 20) {
        ListItem(
            headlineContent = { LoginStatusLambda(accountName.value.isNotEmpty(), accountName, 1).invoke(currentComposer, 0) },
            leadingContent = { Slot(SettingsRowContent.personIcon) },
            modifier = Modifier.clickable { NavigateAction(navController, 11).invoke() },
        )
        SettingsRow(SettingsItemContent.AppearanceText, SettingsItemContent.PaletteIcon) { NavigateAction(navController, 13).invoke() }
        SettingsRow(SettingsItemContent.PlayerAndAudioText, SettingsItemContent.PlayIcon) { NavigateAction(navController, 14).invoke() }
        // The content and backup rows navigate by route string; the other rows use NavigateAction
        // with a number.
        SettingsRow(SettingsRowContent.contentTitle, SettingsRowContent.languageIcon) { navController.navigate("settings/content") }
        SettingsRow(SettingsItemContent.StorageText, SettingsItemContent.StorageIcon) { NavigateAction(navController, 15).invoke() }
        SettingsRow(SettingsItemContent.PrivacyLabel, SettingsItemContent.SecurityIcon) { NavigateAction(navController, 16).invoke() }
        SettingsRow(SettingsRowContent.backupRestoreTitle, SettingsRowContent.backupIcon) { navController.navigate("settings/backup") }
        // The feedback row hands the context to ContextLauncher instead of navigating.
        SettingsRow(SettingsItemContent.FeedbackBugText, SettingsItemContent.BugReportIcon) { ContextLauncher(context, 0).invoke() }
        SettingsRow(SettingsItemContent.AboutText, SettingsItemContent.InfoIcon) { NavigateAction(navController, 17).invoke() }
    }
}
