/*
 * Top-level preference keys for the settings pages, each a typed DataStore key whose string is the
 * stored name. String keys hold text or an enum's name, boolean keys hold switches, and
 * MaxSongCacheSizeKey is the one int key.
 */
package com.gardavel.music.constants

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// The settings pages' preferences, in the app's DataStore. Enums are stored by name.
val DynamicThemeKey = booleanPreferencesKey("dynamicTheme")
val DarkModeKey = stringPreferencesKey("darkMode")
val PureBlackKey = booleanPreferencesKey("pureBlack")
val PlayerTextAlignmentKey = stringPreferencesKey("playerTextAlignment")
val SliderStyleKey = stringPreferencesKey("sliderStyle")
val DefaultOpenTabKey = stringPreferencesKey("defaultOpenTab")
val GridItemSizeKey = stringPreferencesKey("gridItemSize")
val ShowLyricsKey = booleanPreferencesKey("showLyrics")
val EnableKugouKey = booleanPreferencesKey("enableKugou")
val PauseListenHistoryKey = booleanPreferencesKey("pauseListenHistory")
val PauseSearchHistoryKey = booleanPreferencesKey("pauseSearchHistory")
val DisableScreenshotKey = booleanPreferencesKey("disableScreenshot")
/**
 * The only int key here, so the value must be read through this key to be seen as a number.
 */
val MaxSongCacheSizeKey = intPreferencesKey("maxSongCacheSize")
val ProxyTypeKey = stringPreferencesKey("proxyType")
val ProxyUrlKey = stringPreferencesKey("proxyUrl")
val ContentLanguageKey = stringPreferencesKey("contentLanguage")
/**
 * These account and session values are stored as plain strings in the same DataStore as the
 * display settings.
 */
val AccountNameKey = stringPreferencesKey("accountName")
val AccountEmailKey = stringPreferencesKey("accountEmail")
val AccountChannelHandleKey = stringPreferencesKey("accountChannelHandle")
val InnerTubeCookieKey = stringPreferencesKey("innerTubeCookie")
val VisitorDataKey = stringPreferencesKey("visitorData")
val DiscordTokenKey = stringPreferencesKey("discordToken")

/**
 * Holds a LibraryViewMode name, LIST or GRID.
 */
val LibraryViewModeKey = stringPreferencesKey("libraryViewMode")
