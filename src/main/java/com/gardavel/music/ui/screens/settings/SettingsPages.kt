/*
 * Builds the individual settings pages, each reached through an object whose static Content runs
 * the page composable in the passed Composer via runComposable. Each page reads its preferences as
 * state with rememberSetting or rememberEnumSetting and hands those states to SettingsPage rows
 * (SwitchRow, EnumRow, SettingsRow), so a change made in a row goes back to DataStore through the
 * same state. The storage and privacy pages add confirm dialogs that remembered booleans switch on
 * and off, and the backup page drives the system document pickers. CacheSize and ContentLanguage
 * map the stored numbers and tags to choices, with a fallback for unknown values.
 */
package com.gardavel.music.ui.screens.settings

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.compiled
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.imageLoader
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.isSystemInDarkTheme
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.LocalDatabase
import com.gardavel.music.ui.component.ComponentActions
import com.gardavel.music.ui.component.ComposeLambdaSet
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.utils.FadeVisibility
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.component.DefaultDialog
import com.gardavel.music.ui.menu.MenuAction
import com.gardavel.music.ui.menu.MenuDialogSlots
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.LocalDownloadUtil
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.constants.ContentLanguageKey
import com.gardavel.music.constants.DarkModeKey
import com.gardavel.music.constants.DefaultOpenTabKey
import com.gardavel.music.constants.DisableScreenshotKey
import com.gardavel.music.constants.DynamicThemeKey
import com.gardavel.music.constants.EnableKugouKey
import com.gardavel.music.constants.GridItemSizeKey
import com.gardavel.music.constants.MaxSongCacheSizeKey
import com.gardavel.music.constants.PauseListenHistoryKey
import com.gardavel.music.constants.PauseSearchHistoryKey
import com.gardavel.music.constants.PlayerTextAlignmentKey
import com.gardavel.music.constants.ProxyTypeKey
import com.gardavel.music.constants.ProxyUrlKey
import com.gardavel.music.constants.PureBlackKey
import com.gardavel.music.constants.ShowLyricsKey
import com.gardavel.music.constants.SliderStyleKey
import com.gushi.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.Proxy

/** 外观：动态取色、深色主题、纯黑、播放界面文字对齐和进度条样式、默认标签页、网格大小 */
object AppearanceSettingsScreen {
    /**
     * The static entry for callers that pass the Composer themselves; the page composable does the
     * work.
     */
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { AppearanceSettings(navController) }
}

@Composable
fun AppearanceSettings(navController: NavController) {
    val dynamicTheme = rememberSetting(DynamicThemeKey, true)
    // Enum settings are stored by constant name; these defaults apply while the key is absent or
    // holds a name that no constant has.
    val darkMode = rememberEnumSetting(DarkModeKey, AutoToggle.AUTO)
    val pureBlack = rememberSetting(PureBlackKey, false)
    val textAlignment = rememberEnumSetting(PlayerTextAlignmentKey, Alignment.CENTER)
    val sliderStyle = rememberEnumSetting(SliderStyleKey, SliderStyle.DEFAULT)
    val defaultTab = rememberEnumSetting(DefaultOpenTabKey, StartPage.HOME)
    val gridSize = rememberEnumSetting(GridItemSizeKey, GridItemSize.BIG)
    // Indexed by StartPage ordinal further down, so this list must follow StartPage's constant
    // order; an ordinal past 3 would be out of range.
    val tabNames = listOf(R.string.home, R.string.songs, R.string.playlists, R.string.categories).map { stringResource(it) }
    SettingsPage(navController, SettingsRowContent.appearanceTitle, 13) {
        SwitchRow(SettingsRowContent.enableDynamicThemeTitle, SettingsRowContent.paletteIcon, dynamicTheme)
        EnumRow(SettingsRowContent.darkThemeTitle, SettingsRowContent.darkModeIcon, darkMode, AutoToggle.entries) {
            when (it) { AutoToggle.ON -> "开启"; AutoToggle.OFF -> "关闭"; AutoToggle.AUTO -> "跟随系统" }
        }
        // Pure black is offered while the theme is dark: the first commit's row (ComposeLambdaSet) in its AnimatedVisibility.
        val dark = if (darkMode.value == AutoToggle.AUTO) isSystemInDarkTheme() else darkMode.value == AutoToggle.ON
        // While hidden, the row writes nothing, so pureBlack keeps its stored value.
        FadeVisibility(dark, fadeIn() + expandVertically(), fadeOut() + shrinkVertically(), ComposeLambdaSet(2, pureBlack.value, CallbackDispatcher(pureBlack, 17)).compiled())
        EnumRow(SettingsRowContent.playerTextAlignmentTitle, null, textAlignment, Alignment.entries) {
            // Any constant other than LEFT is labeled as centered.
            if (it == Alignment.LEFT) "靠左" else "居中"
        }
        EnumRow(SettingsRowContent.playerSliderStyleTitle, SettingsRowContent.slidersIcon, sliderStyle, SliderStyle.entries) {
            if (it == SliderStyle.DEFAULT) "默认" else "波浪"
        }
        EnumRow(SettingsRowContent.defaultOpenTabTitle, SettingsRowContent.tabIcon, defaultTab, StartPage.entries) { tabNames[it.ordinal] }
        EnumRow(SettingsRowContent.gridCellSizeTitle, SettingsRowContent.gridViewIcon, gridSize, GridItemSize.entries) {
            if (it == GridItemSize.SMALL) "小" else "大"
        }
    }
}

/** 播放与音频：屏幕上显示歌词，使用酷狗歌词 */
object PlaybackSettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { PlaybackSettings(navController) }
}

@Composable
fun PlaybackSettings(navController: NavController) {
    // Lyrics are off and Kugou is on until the user changes them.
    val showLyrics = rememberSetting(ShowLyricsKey, false)
    val enableKugou = rememberSetting(EnableKugouKey, true)
    SettingsPage(navController, SettingsSectionContent.Item1Content, 18) {
        SwitchRow(SettingsSectionContent.Item3Content, SettingsSectionContent.Item2Content, showLyrics)
        SwitchRow(SettingsItemContent.EnableKugouText, SettingsItemContent.LyricsIcon, enableKugou)
    }
}

/** 存储：下载占用和清除全部下载，歌曲缓存上限和清除，图片缓存清除 */
object StorageSettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { StorageSettings(navController) }
}

@Composable
fun StorageSettings(navController: NavController) {
    val context = LocalContext.current
    val downloadManager = LocalDownloadUtil.current
    val scope = rememberCoroutineScope()
    // These start at 0 and are filled once by the effect below, so until then the rows show "0 B".
    val downloadedSize = remember { mutableLongStateOf(0L) }
    val songCacheSize = remember { mutableLongStateOf(0L) }
    val imageCacheSize = remember { mutableLongStateOf(0L) }
    val confirmClear = remember { mutableStateOf(false) }
    // Stored in megabytes; the default of 1024 matches CacheSize.LARGE.
    val maxCacheSize = rememberSetting(MaxSongCacheSizeKey, 1024)
    // Null when there is no player connection or service; the song-cache row then shows 0 B, and
    // tapping it only resets that number.
    val playerCache = LocalPlayerConnection.current?.service?.playerCache
    // Keyed on Unit, so the sizes are measured once each time the page enters composition. Only
    // the download total is computed on the IO dispatcher.
    LaunchedEffect(Unit) {
        downloadedSize.longValue = withContext(Dispatchers.IO) { downloadManager.calculateDownloadedSize() }
        // A missing disk cache counts as 0 bytes.
        imageCacheSize.longValue = context.imageLoader.diskCache?.size ?: 0L
        songCacheSize.longValue = playerCache?.g() ?: 0L
    }
    SettingsPage(navController, StorageSettingsLambda.storageLabel, 21) {
        // The subtitle is the download directory's path, or nothing when that is null; tapping the
        // row does nothing.
        SettingsRow(StorageSettingsLambda.downloadPathLabel, StorageSettingsLambda.storageIcon, downloadManager.getDownloadDirectory()?.path) {}
        // Tapping only opens the confirmation; the clearing is done by the dialog's confirm
        // button.
        SettingsRow(StorageSettingsLambda.clearAllDownloadsLabel, StorageSettingsLambda.clearAllDownloadsIcon, formatSize(downloadedSize.longValue)) {
            confirmClear.value = true
        }
        // A local enum state is rebuilt whenever the stored megabytes change, and the effect
        // writes a picked size back only when it differs. With a stored 300, for example, the row
        // shows LARGE, and the effect then writes 1024.
        EnumRow(StorageSettingsLambda.maxCacheSizeLabel, null, remember(maxCacheSize.value) { mutableStateOf(CacheSize.of(maxCacheSize.value)) }.also { state ->
            LaunchedEffect(state.value) { if (state.value.megabytes != maxCacheSize.value) maxCacheSize.value = state.value.megabytes }
        }, CacheSize.entries) { it.label }
        // The clearing is done by ComponentActions with this cache. The shown size is set to 0 at
        // once, without measuring again.
        SettingsRow(StorageSettingsLambda.clearSongCacheLabel, null, formatSize(songCacheSize.longValue)) {
            playerCache?.let { ComponentActions(scope, 18, it).invoke() }
            songCacheSize.longValue = 0L
        }
        SettingsRow(StorageSettingsLambda.clearImageCacheLabel, null, formatSize(imageCacheSize.longValue)) {
            // The disk cache is cleared through ComponentActions and the memory cache directly;
            // both run on the same tap.
            context.imageLoader.diskCache?.let { ComponentActions(scope, 19, it).invoke() }
            context.imageLoader.memoryCache?.clear()
            imageCacheSize.longValue = 0L
        }
    }
    // The dialog stays composed while confirmClear is true, and dismissing or cancelling sets it
    // false. The confirm button's body is SettingsPlaylistContent, given the scope, the states,
    // the caches and the context, and invoked directly with the current composer.
    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            text = { Slot(StorageSettingsLambda.clearConfirmMessage) },
            confirmButton = {
                SettingsPlaylistContent(scope, confirmClear.compiled(), playerCache, downloadManager, downloadedSize.compiled(), songCacheSize.compiled(), context)
                    .invoke(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { confirmClear.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/** 歌曲缓存的上限 */
enum class CacheSize(val megabytes: Int, val label: String) {
    /**
     * Sizes are in megabytes; the labels are fixed text, with 1 GB standing for 1024 MB.
     */
    SMALL(128, "128 MB"), MEDIUM(512, "512 MB"), LARGE(1024, "1 GB"), HUGE(2048, "2 GB");

    companion object {
        /**
         * Only an exact match counts: of(512) is MEDIUM, and of(1000) gives LARGE through the
         * fallback.
         */
        fun of(megabytes: Int) = entries.firstOrNull { it.megabytes == megabytes } ?: LARGE
    }
}

/**
 * Binary units, each step being 1024 of the one below. For example, 1023 gives "1023 B", 1536
 * gives "1.5 KB" and 5368709120 gives "5.0 GB". String.format uses the default locale, so the
 * decimal separator may be a comma.
 */
internal fun formatSize(bytes: Long): String = when {
    bytes >= 1024L * 1024 * 1024 -> String.format("%.1f GB", bytes / (1024.0 * 1024 * 1024))
    bytes >= 1024L * 1024 -> String.format("%.1f MB", bytes / (1024.0 * 1024))
    bytes >= 1024L -> String.format("%.1f KB", bytes / 1024.0)
    else -> "$bytes B"
}

/** 隐私：暂停或清除收听记录和搜索记录，禁止截屏 */
object PrivacySettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { PrivacySettings(navController) }
}

@Composable
fun PrivacySettings(navController: NavController) {
    val database = LocalDatabase.current
    val pauseListen = rememberSetting(PauseListenHistoryKey, false)
    val pauseSearch = rememberSetting(PauseSearchHistoryKey, false)
    val disableScreenshot = rememberSetting(DisableScreenshotKey, false)
    // Each flag shows its confirm dialog below; the rows pass these flags to MenuAction together
    // with the database.
    val clearListen = remember { mutableStateOf(false) }
    val clearSearch = remember { mutableStateOf(false) }
    SettingsPage(navController, SettingsItemContent.PrivacyText, 19) {
        SwitchRow(SettingsItemContent.PauseListenHistoryText, SettingsItemContent.HistoryIcon, pauseListen)
        SettingsRow(SettingsItemContent.ClearListenHistoryText, SettingsItemContent.DeleteHistoryIcon, onClick = MenuAction(2, clearListen, database))
        SwitchRow(SettingsItemContent.PauseSearchHistoryText, SettingsItemContent.SearchOffIcon, pauseSearch)
        SettingsRow(SettingsItemContent.ClearSearchHistoryText, SettingsItemContent.ClearAllIcon, onClick = MenuAction(2, clearSearch, database))
        SwitchRow(SettingsItemContent.DisableScreenshotText, SettingsItemContent.ScreenshotIcon, disableScreenshot)
    }
    // 清除前先确认：取消，或确定后清除
    listOf(Triple(clearListen, 1, R.string.clear_listen_history), Triple(clearSearch, 2, R.string.clear_search_history)).forEach { (state, kind, title) ->
        if (state.value) {
            // Each Triple pairs a flag with the kind number for MenuDialogSlots and its title; if
            // both flags are set, both dialogs are composed. The title ends with a full-width
            // question mark.
            DefaultDialog({ state.value = false }, buttons = MenuDialogSlots(kind, state.compiled(), database).compiled()) { Text(stringResource(title) + "？") }
        }
    }
}

/** 备份与恢复：把数据库和设置存为一个文件，或从文件恢复 */
object BackupSettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { BackupSettings(navController) }
}

@Composable
fun BackupSettings(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The user picks where the file is written; a cancelled picker gives null, and then nothing
    // runs.
    val backupLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) {
            // runCatching turns any exception from the backup into a failure result, so the toast
            // shows its message instead of the app crashing.
            val result = runCatching { BackupRestore.backup(context, uri) }
            // The toast is shown on the main dispatcher, after the IO work.
            withContext(Dispatchers.Main) { toast(context, if (result.isSuccess) "备份完成" else "备份失败: ${result.exceptionOrNull()?.message}") }
        }
    }
    val restoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) {
            val result = runCatching { BackupRestore.restore(context, uri) }
            // A successful restore reports that it takes effect after a restart.
            withContext(Dispatchers.Main) { toast(context, if (result.isSuccess) "恢复完成，重启应用后生效" else "恢复失败: ${result.exceptionOrNull()?.message}") }
        }
    }
    SettingsPage(navController, SettingsRowContent.backupRestoreTitle, 14) {
        // The backup launch goes through ComponentActions with the launcher and the context.
        SettingsRow(SettingsRowContent.actionBackupTitle, SettingsRowContent.backupIcon, onClick = ComponentActions(backupLauncher, 17, context))
        SettingsRow(SettingsRowContent.actionRestoreTitle, SettingsRowContent.restoreIcon) {
            // Both MIME types are accepted, so the picker offers either kind of file.
            restoreLauncher.launch(arrayOf("application/octet-stream", "application/zip"))
        }
    }
}

/** 内容：内容语言，代理类型和地址 */
object SourceSettingsScreen {
    @JvmStatic
    fun Content(navController: NavController, scrollBehavior: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { ContentSettings(navController) }
}

@Composable
fun ContentSettings(navController: NavController) {
    // Stored as a language tag; "system" is the default.
    val language = rememberSetting(ContentLanguageKey, "system")
    val proxyType = rememberEnumSetting(ProxyTypeKey, Proxy.Type.DIRECT)
    val proxyUrl = rememberSetting(ProxyUrlKey, "")
    // The same two-way pattern as the cache size. A stored tag such as "fr", which no entry has,
    // reads as SYSTEM, and the effect below then rewrites it to "system".
    val languageState = remember(language.value) { mutableStateOf(ContentLanguage.of(language.value)) }
    LaunchedEffect(languageState.value) { if (languageState.value.tag != language.value) language.value = languageState.value.tag }
    SettingsPage(navController, SettingsRowContent.contentTitle, 15) {
        EnumRow(SettingsRowContent.contentLanguageTitle, SettingsRowContent.languageIcon, languageState, ContentLanguage.entries) { it.label }
        // Proxy types are shown by constant name: DIRECT, HTTP or SOCKS.
        EnumRow(SettingsRowContent.proxyTypeTitle, null, proxyType, Proxy.Type.entries) { it.name }
        // The proxy address: the first commit's SettingItem, which edits it in its input dialog.
        ComposeUtils.SettingItem(null, SettingsRowContent.proxyUrlTitle, proxyUrl.value, CallbackDispatcher(proxyUrl, 17), true, null, true, currentComposer, 0)
    }
}

/** 内容语言 */
enum class ContentLanguage(val tag: String, val label: String) {
    SYSTEM("system", "跟随系统"), ZH_CN("zh-CN", "简体中文"), ZH_TW("zh-TW", "繁體中文"), EN("en", "English");

    companion object {
        /**
         * Any unknown tag falls back to SYSTEM.
         */
        fun of(tag: String) = entries.firstOrNull { it.tag == tag } ?: SYSTEM
    }
}
