/*
 * Turns a DataStore Preferences flow into typed settings, one enum per extension function. Each
 * function reads a single String key from every emitted snapshot, looks the text up by exact
 * constant name with Enum.valueOf, and uses a fixed default for that function when the key is
 * absent or the name matches no constant. The functions share no state, and each returned flow is
 * cold, so the lookup runs again for every collector and every snapshot. Several functions repeat
 * the same enum type and default under different names, so changing one default leaves its twins
 * unchanged.
 */
package com.gardavel.music

import androidx.datastore.preferences.core.Preferences
import com.gardavel.music.constants.AlbumSortType
import com.gardavel.music.constants.ArtistSortType
import com.gardavel.music.constants.AudioQuality
import com.gardavel.music.constants.DefaultSort
import com.gardavel.music.constants.LibraryDefault
import com.gardavel.music.constants.LibraryMode
import com.gardavel.music.constants.LibraryTab
import com.gardavel.music.constants.LibraryViewMode
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.constants.PlaylistSortType
import com.gardavel.music.constants.PlaylistType
import com.gardavel.music.constants.SearchSource
import com.gardavel.music.constants.SortDirection
import com.gardavel.music.constants.ThumbnailSize
import com.gardavel.music.ui.screens.settings.Alignment
import com.gardavel.music.ui.screens.settings.AutoToggle
import com.gardavel.music.ui.screens.settings.StartPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.net.Proxy

// 对每个枚举类型提供具体的 value 函数；缺失或无法识别的值回退到固定的默认值
fun Flow<Preferences>.searchSourceValue(preferenceKey: Preferences.Key<String>): Flow<SearchSource> {
    // map runs this lambda on every Preferences snapshot from upstream, even when only an
    // unrelated key changed, so collectors can receive the same SearchSource several times in a
    // row.
    return map {
        // The text must equal a constant's name exactly and case-sensitively: "abc", " KUWO" or a
        // lowercase name all fail valueOf and become the default.
        val storedValue = it[preferenceKey]
        // The null check has to come first because valueOf takes a non-null String. An absent key
        // and an unrecognised name both give KUWO, so a collector cannot tell which case occurred.
        if (storedValue == null) SearchSource.KUWO
        else try { SearchSource.valueOf(storedValue) } catch (e: IllegalArgumentException) { SearchSource.KUWO }
    }
}

/**
 * Only IllegalArgumentException from valueOf is caught here, so an exception raised upstream while
 * reading preferences still reaches the collector through map.
 */
fun Flow<Preferences>.autoToggleValue(preferenceKey: Preferences.Key<String>): Flow<AutoToggle> {
    return map {
        val storedValue = it[preferenceKey]
        // If no value has been written yet, this yields AUTO.
        if (storedValue == null) AutoToggle.AUTO
        else try { AutoToggle.valueOf(storedValue) } catch (e: IllegalArgumentException) { AutoToggle.AUTO }
    }
}

/**
 * Uses the same pattern with CENTER as the fallback for both missing and unknown names.
 */
fun Flow<Preferences>.alignmentValue(preferenceKey: Preferences.Key<String>): Flow<Alignment> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) Alignment.CENTER
        else try { Alignment.valueOf(storedValue) } catch (e: IllegalArgumentException) { Alignment.CENTER }
    }
}

/**
 * Has the same mapping and the same AUTO default as autoToggleValue and differs only in name, so
 * editing one does not change the other.
 */
fun Flow<Preferences>.playerAutoToggleValue(preferenceKey: Preferences.Key<String>): Flow<AutoToggle> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) AutoToggle.AUTO
        else try { AutoToggle.valueOf(storedValue) } catch (e: IllegalArgumentException) { AutoToggle.AUTO }
    }
}

/**
 * Matches alignmentValue exactly, including the CENTER default.
 */
fun Flow<Preferences>.playerAlignmentValue(preferenceKey: Preferences.Key<String>): Flow<Alignment> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) Alignment.CENTER
        else try { Alignment.valueOf(storedValue) } catch (e: IllegalArgumentException) { Alignment.CENTER }
    }
}

/**
 * Any stored name that is not a DefaultSort constant resolves to DEFAULT.
 */
fun Flow<Preferences>.defaultSortValue(preferenceKey: Preferences.Key<String>): Flow<DefaultSort> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) DefaultSort.DEFAULT
        else try { DefaultSort.valueOf(storedValue) } catch (e: IllegalArgumentException) { DefaultSort.DEFAULT }
    }
}

/**
 * If an ArtistSortType constant is renamed, names stored under the old spelling fail valueOf, and
 * those users silently return to CREATE_DATE.
 */
fun Flow<Preferences>.artistSortTypeValue(preferenceKey: Preferences.Key<String>): Flow<ArtistSortType> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) ArtistSortType.CREATE_DATE
        else try { ArtistSortType.valueOf(storedValue) } catch (e: IllegalArgumentException) { ArtistSortType.CREATE_DATE }
    }
}

/**
 * Is the first of four ThumbnailSize readers, all with the SMALL default; each can point at its
 * own key.
 */
fun Flow<Preferences>.thumbnailSizeValue(preferenceKey: Preferences.Key<String>): Flow<ThumbnailSize> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) ThumbnailSize.SMALL
        else try { ThumbnailSize.valueOf(storedValue) } catch (e: IllegalArgumentException) { ThumbnailSize.SMALL }
    }
}

/**
 * A missing tab setting opens LibraryTab.LIBRARY.
 */
fun Flow<Preferences>.libraryTabValue(preferenceKey: Preferences.Key<String>): Flow<LibraryTab> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryTab.LIBRARY
        else try { LibraryTab.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryTab.LIBRARY }
    }
}

/**
 * Is the first of three identical LibraryViewMode readers, each falling back to GRID.
 */
fun Flow<Preferences>.libraryViewModeValue(preferenceKey: Preferences.Key<String>): Flow<LibraryViewMode> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryViewMode.GRID
        else try { LibraryViewMode.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryViewMode.GRID }
    }
}

/**
 * The default here is SortDirection.CREATE_DATE, a constant of the SortDirection type itself, not
 * of any sort-type enum.
 */
fun Flow<Preferences>.sortDirectionValue(preferenceKey: Preferences.Key<String>): Flow<SortDirection> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) SortDirection.CREATE_DATE
        else try { SortDirection.valueOf(storedValue) } catch (e: IllegalArgumentException) { SortDirection.CREATE_DATE }
    }
}

/**
 * Behaves the same as thumbnailSizeValue; the result depends only on the key passed in.
 */
fun Flow<Preferences>.thumbnailSizeValue3(preferenceKey: Preferences.Key<String>): Flow<ThumbnailSize> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) ThumbnailSize.SMALL
        else try { ThumbnailSize.valueOf(storedValue) } catch (e: IllegalArgumentException) { ThumbnailSize.SMALL }
    }
}

/**
 * LibraryMode falls back to LIBRARY.
 */
fun Flow<Preferences>.libraryModeValue(preferenceKey: Preferences.Key<String>): Flow<LibraryMode> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryMode.LIBRARY
        else try { LibraryMode.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryMode.LIBRARY }
    }
}

/**
 * Duplicates libraryViewModeValue, with GRID as the default.
 */
fun Flow<Preferences>.libraryViewModeValue2(preferenceKey: Preferences.Key<String>): Flow<LibraryViewMode> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryViewMode.GRID
        else try { LibraryViewMode.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryViewMode.GRID }
    }
}

/**
 * Renaming an AlbumSortType constant sends values stored under the old name to CREATE_DATE.
 */
fun Flow<Preferences>.albumSortTypeValue(preferenceKey: Preferences.Key<String>): Flow<AlbumSortType> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) AlbumSortType.CREATE_DATE
        else try { AlbumSortType.valueOf(storedValue) } catch (e: IllegalArgumentException) { AlbumSortType.CREATE_DATE }
    }
}

/**
 * Is another SMALL-default ThumbnailSize reader.
 */
fun Flow<Preferences>.thumbnailSizeValue4(preferenceKey: Preferences.Key<String>): Flow<ThumbnailSize> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) ThumbnailSize.SMALL
        else try { ThumbnailSize.valueOf(storedValue) } catch (e: IllegalArgumentException) { ThumbnailSize.SMALL }
    }
}

/**
 * Is the third GRID-default LibraryViewMode reader.
 */
fun Flow<Preferences>.libraryViewModeValue3(preferenceKey: Preferences.Key<String>): Flow<LibraryViewMode> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryViewMode.GRID
        else try { LibraryViewMode.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryViewMode.GRID }
    }
}

/**
 * PlaylistSortType uses the same CREATE_DATE fallback as the album and artist readers.
 */
fun Flow<Preferences>.playlistSortTypeValue(preferenceKey: Preferences.Key<String>): Flow<PlaylistSortType> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) PlaylistSortType.CREATE_DATE
        else try { PlaylistSortType.valueOf(storedValue) } catch (e: IllegalArgumentException) { PlaylistSortType.CREATE_DATE }
    }
}

/**
 * Example: a stored "LIBRARY" yields LibraryDefault.LIBRARY directly, and any unmatched text
 * yields the same constant through the catch.
 */
fun Flow<Preferences>.libraryDefaultValue(preferenceKey: Preferences.Key<String>): Flow<LibraryDefault> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) LibraryDefault.LIBRARY
        else try { LibraryDefault.valueOf(storedValue) } catch (e: IllegalArgumentException) { LibraryDefault.LIBRARY }
    }
}

/**
 * Falls back to PlaylistDefaultSort.CREATE_DATE.
 */
fun Flow<Preferences>.playlistDefaultSortValue(preferenceKey: Preferences.Key<String>): Flow<PlaylistDefaultSort> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) PlaylistDefaultSort.CREATE_DATE
        else try { PlaylistDefaultSort.valueOf(storedValue) } catch (e: IllegalArgumentException) { PlaylistDefaultSort.CREATE_DATE }
    }
}

/**
 * Unknown or missing playlist types become CUSTOM.
 */
fun Flow<Preferences>.playlistTypeValue(preferenceKey: Preferences.Key<String>): Flow<PlaylistType> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) PlaylistType.CUSTOM
        else try { PlaylistType.valueOf(storedValue) } catch (e: IllegalArgumentException) { PlaylistType.CUSTOM }
    }
}

/**
 * Is the third AutoToggle reader with the AUTO default.
 */
fun Flow<Preferences>.autoToggleValue2(preferenceKey: Preferences.Key<String>): Flow<AutoToggle> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) AutoToggle.AUTO
        else try { AutoToggle.valueOf(storedValue) } catch (e: IllegalArgumentException) { AutoToggle.AUTO }
    }
}

/**
 * Is the third Alignment reader with the CENTER default.
 */
fun Flow<Preferences>.alignmentValue2(preferenceKey: Preferences.Key<String>): Flow<Alignment> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) Alignment.CENTER
        else try { Alignment.valueOf(storedValue) } catch (e: IllegalArgumentException) { Alignment.CENTER }
    }
}

/**
 * Is the second DefaultSort reader with the DEFAULT fallback.
 */
fun Flow<Preferences>.defaultSortValue2(preferenceKey: Preferences.Key<String>): Flow<DefaultSort> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) DefaultSort.DEFAULT
        else try { DefaultSort.valueOf(storedValue) } catch (e: IllegalArgumentException) { DefaultSort.DEFAULT }
    }
}

/**
 * A start page that is missing or no longer valid opens StartPage.HOME.
 */
fun Flow<Preferences>.startPageValue(preferenceKey: Preferences.Key<String>): Flow<StartPage> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) StartPage.HOME
        else try { StartPage.valueOf(storedValue) } catch (e: IllegalArgumentException) { StartPage.HOME }
    }
}

/**
 * Is the fourth ThumbnailSize reader, again with SMALL.
 */
fun Flow<Preferences>.thumbnailSizeValue2(preferenceKey: Preferences.Key<String>): Flow<ThumbnailSize> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) ThumbnailSize.SMALL
        else try { ThumbnailSize.valueOf(storedValue) } catch (e: IllegalArgumentException) { ThumbnailSize.SMALL }
    }
}

/**
 * Proxy.Type is the java.net enum with DIRECT, HTTP and SOCKS. A stored "SOCKS" maps to
 * Proxy.Type.SOCKS, while "socks" or an absent key gives HTTP.
 */
fun Flow<Preferences>.proxyTypeValue(preferenceKey: Preferences.Key<String>): Flow<Proxy.Type> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) Proxy.Type.HTTP
        else try { Proxy.Type.valueOf(storedValue) } catch (e: IllegalArgumentException) { Proxy.Type.HTTP }
    }
}

/**
 * Falls back to AudioQuality.AUTO for both missing and unrecognised names.
 */
fun Flow<Preferences>.audioQualityValue(preferenceKey: Preferences.Key<String>): Flow<AudioQuality> {
    return map {
        val storedValue = it[preferenceKey]
        if (storedValue == null) AudioQuality.AUTO
        else try { AudioQuality.valueOf(storedValue) } catch (e: IllegalArgumentException) { AudioQuality.AUTO }
    }
}
