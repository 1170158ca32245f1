/*
 * Adapts one upstream flow into another: each value is cast to the type the selected branch
 * expects, turned into a new value, and emitted to the downstream collector g. The Int f is fixed
 * at construction and selects one of 26 numbered branches or the final else branch, and every emit
 * call runs that same branch. Most branches take a value of androidx.datastore.preferences.core.b
 * and look keys up with c, replacing missing entries with defaults and unknown enum names with a
 * fallback constant. The others re-wrap or reshape lists. A collector built with an f that does
 * not match its upstream element type fails with ClassCastException on the first value.
 */
package androidx.datastore.core

import com.gardavel.music.constants.AlbumSortType
import com.gardavel.music.constants.ArtistSortType
import com.gardavel.music.constants.LibraryDefault
import com.gardavel.music.constants.LibraryMode
import com.gardavel.music.constants.LibraryTab
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.constants.PlaylistSortType
import com.gardavel.music.constants.PlaylistType
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.constants.SortDirection
import com.gardavel.music.db.EntryComparator
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.CollectionEntity
import com.gardavel.music.viewmodels.KuwoSearchSuggestionViewState
import com.gardavel.music.viewmodels.LibraryContent
import kotlinx.coroutines.flow.FlowCollector

// Transforms each upstream value and passes it on to [g]; [f] selects the transformation.
class y(@JvmField val g: FlowCollector<Any?>, @JvmField val f: Int) : FlowCollector<Any?> {

    /**
     * Each value runs through the single branch chosen by f. Whatever a branch throws, including a
     * failed cast, propagates to the upstream caller of emit and ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when (f) {
            0 -> {
                // For U, its b field is thrown instead of emitted, so this branch ends the flow
                // rather than forwarding anything.
                if (value is U) throw value.b
                // Only c values forward a result, their b field. S and ae lead to
                // IllegalStateException, and any other type leads to a thrown
                // androidx.fragment.app.d.
                if (value is c) g.emit(value.b)
                else if (value is S || value is ae) throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else throw androidx.fragment.app.d()
            }
            // Branches 1 to 3 each look up one key with c. Branches 1 and 2 can forward null when
            // the key is absent, while branch 3 turns null into false.
            1 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.MainValueKey))
            2 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.MainStateKey))
            3 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.MainFlagKey) ?: false)
            // Branches 4 to 7 differ only in the integer passed to EntryComparator. Whatever r.bx
            // returns for the list and that comparator is forwarded.
            4 -> g.emit(kotlin.collections.r.bx(value as List<*>, EntryComparator(0)))
            5 -> g.emit(kotlin.collections.r.bx(value as List<*>, EntryComparator(1)))
            6 -> g.emit(kotlin.collections.r.bx(value as List<*>, EntryComparator(2)))
            7 -> g.emit(kotlin.collections.r.bx(value as List<*>, EntryComparator(3)))
            // Each CollectionEntity becomes a Song built from its song and artists, so order and
            // size are kept. Branch 9 does exactly the same.
            8 -> g.emit((value as List<CollectionEntity>).map { com.gardavel.music.db.entities.Song(it.song, it.artists) })
            9 -> g.emit((value as List<CollectionEntity>).map { com.gardavel.music.db.entities.Song(it.song, it.artists) })
            // A missing key reads as false in branches 10, 11 and 14 but as true in branch 12.
            10 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.PlaybackOptionKey) ?: false)
            11 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.PlaybackFlagKey) ?: false)
            12 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.PlaybackEnabledKey) ?: true)
            13 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                // The selection has no default while its flag defaults to true, so with neither
                // key stored the collector receives Pair(null, true).
                g.emit(Pair(preferences.c(PreferenceKeys.PlaybackSelectionKey), preferences.c(PreferenceKeys.PlaybackSelectionEnabledKey) ?: true))
            }
            14 -> g.emit((value as androidx.datastore.preferences.core.b).c(PreferenceKeys.PlaybackToggleKey) ?: false)
            15 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                g.emit(Pair(
                    preferences.c(com.gardavel.music.constants.PreferenceKeys.ArtistSortTypeKey)?.let {
                        // A missing key and a stored name that matches no ArtistSortType constant
                        // both land on CREATE_DATE. valueOf matches names exactly, so a lowercase
                        // "create_date" also falls back.
                        try {
                            ArtistSortType.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            ArtistSortType.CREATE_DATE
                        }
                    } ?: ArtistSortType.CREATE_DATE,
                    preferences.c(com.gardavel.music.constants.PreferenceKeys.ArtistSortDescendingKey) ?: true
                ))
            }
            // Branches 16 and 18 wrap the whole list unchanged in the view state.
            16 -> g.emit(KuwoSearchSuggestionViewState(value as List<String>))
            // Branches 17 and 25 pass the list and the number 3 to r.bz and forward its result.
            17 -> g.emit(kotlin.collections.r.bz(value as List<*>, 3))
            18 -> g.emit(KuwoSearchSuggestionViewState(value as List<String>))
            19 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                // With no keys stored this emits Triple(LibraryTab.LIBRARY,
                // SortDirection.CREATE_DATE, true). Each part is recovered on its own, so one bad
                // stored name does not reset the other two.
                g.emit(Triple(
                    preferences.c(PreferenceKeys.LibraryTabKey)?.let {
                        try {
                            LibraryTab.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            LibraryTab.LIBRARY
                        }
                    } ?: LibraryTab.LIBRARY,
                    preferences.c(PreferenceKeys.SortDirectionKey)?.let {
                        try {
                            SortDirection.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            SortDirection.CREATE_DATE
                        }
                    } ?: SortDirection.CREATE_DATE,
                    preferences.c(PreferenceKeys.SortDirectionDescendingKey) ?: true
                ))
            }
            // Uses the same recovery as branch 19: the mode falls back to LIBRARY, the album sort
            // to CREATE_DATE and the descending flag to true, each independently.
            20 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                g.emit(Triple<LibraryMode, AlbumSortType, Boolean>(
                    preferences.c(PreferenceKeys.LibraryModeKey)?.let {
                        try {
                            LibraryMode.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            LibraryMode.LIBRARY
                        }
                    } ?: LibraryMode.LIBRARY,
                    preferences.c(PreferenceKeys.AlbumSortTypeKey)?.let {
                        try {
                            AlbumSortType.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            AlbumSortType.CREATE_DATE
                        }
                    } ?: AlbumSortType.CREATE_DATE,
                    preferences.c(PreferenceKeys.AlbumSortDescendingKey) ?: true
                ))
            }
            21 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                // If the stored type name is unreadable, CREATE_DATE is used, but a stored
                // descending flag is still honoured.
                g.emit(Pair(
                    preferences.c(PreferenceKeys.PlaylistSortTypeKey)?.let {
                        try {
                            PlaylistSortType.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            PlaylistSortType.CREATE_DATE
                        }
                    } ?: PlaylistSortType.CREATE_DATE,
                    preferences.c(PreferenceKeys.PlaylistSortDescendingKey) ?: true
                ))
            }
            22 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                // LibraryDefault falls back to LIBRARY and PlaylistDefaultSort to CREATE_DATE. The
                // descending flag defaults to true when absent.
                g.emit(Triple(
                    preferences.c(PreferenceKeys.LibraryDefaultKey)?.let {
                        try {
                            LibraryDefault.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            LibraryDefault.LIBRARY
                        }
                    } ?: LibraryDefault.LIBRARY,
                    preferences.c(PreferenceKeys.PlaylistDefaultSortKey)?.let {
                        try {
                            PlaylistDefaultSort.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            PlaylistDefaultSort.CREATE_DATE
                        }
                    } ?: PlaylistDefaultSort.CREATE_DATE,
                    preferences.c(PreferenceKeys.PlaylistDefaultSortDescendingKey) ?: true
                ))
            }
            23 -> {
                val preferences = value as androidx.datastore.preferences.core.b
                g.emit(Pair(
                    preferences.c(PreferenceKeys.PlaylistTypeKey)?.let {
                        try {
                            PlaylistType.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            // Unlike the sort branches, the fallback here is CUSTOM. The paired
                            // flag still defaults to true.
                            PlaylistType.CUSTOM
                        }
                    } ?: PlaylistType.CUSTOM,
                    preferences.c(PreferenceKeys.PlaylistTypeDescendingKey) ?: true
                ))
            }
            // The search history list is handed whole to LibraryContent, without filtering.
            24 -> g.emit(LibraryContent(value as List<com.gardavel.music.db.entities.SearchHistory>))
            // Behaves like branch 17. Any f outside 0 to 25, negative values included, reaches the
            // final branch, which keeps only the artists whose bookmarkedAt is non-null, in their
            // original order.
            25 -> g.emit(kotlin.collections.r.bz(value as List<*>, 3))
            else -> g.emit((value as List<com.gardavel.music.db.entities.Artist>).filter { it.artist.bookmarkedAt != null })
        }
    }
}
