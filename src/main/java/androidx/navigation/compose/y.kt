/*
 * Implements one FlowCollector whose handling of each emitted value is picked by the integer f,
 * with g and h_2 holding payloads that each case casts to its own type. Some cases pass values on
 * to another collector held in g or h_2: a map lookup, history grouped into date sections, a
 * forward gated by a predicate, and a forward that records its failure in a shared Ref. Others set
 * state holders, or, through c and e, fetch pages from InnerTubeApi and store them in the database
 * or a view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import android.content.Context
import androidx.compose.runtime.az
import androidx.compose.runtime.cv
import androidx.compose.runtime.cx
import androidx.media3.exoplayer.offline.d
import com.gardavel.innertube.InnerTubeApi
import com.gardavel.innertube.models.BrowseItem
import com.gardavel.innertube.pages.Section
import com.gardavel.innertube.pages.SectionsPage
import com.gardavel.music.constants.ContentFilterKey
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.HistoryEntry
import com.gardavel.music.db.entities.SongItem
import com.gardavel.music.db.entities.StoredEntity
import com.gardavel.music.ui.component.InsertPageAction
import com.gardavel.music.utils.dataStore
import com.gardavel.music.utils.get
import com.gardavel.music.viewmodels.DateSectionComparator
import com.gardavel.music.viewmodels.DateSectionKey
import com.gardavel.music.viewmodels.SectionsViewModel
import com.gardavel.music.viewmodels.ThisMonth
import com.gardavel.music.viewmodels.ThisWeek
import com.gardavel.music.viewmodels.Today
import com.gardavel.music.viewmodels.WeeklyViewModel
import com.gardavel.music.viewmodels.Yesterday
import java.time.temporal.ChronoUnit
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException

class y(
    @JvmField val g: Any?,
    @JvmField val f: Int,
    @JvmField val h_2: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (f) {
            0 -> {
                val event = value as androidx.activity.b
                (g as az<Boolean>).value = true
                (h_2 as cv).n(event.c)
            }
            1 -> {
                // A missing key forwards null.
                val downlinks = (value as Map<*, *>)[h_2 as String]
                (g as FlowCollector<Any?>).emit(downlinks)
            }
            2 -> c(value as StoredEntity?)
            3 -> {
                val downloads = value as Map<*, *>
                val requestedSongs = g as List<SongItem>
                (h_2 as cx).n(
                    when {
                        // Yields 3 when every song's entry has b equal to 3, 2 when each is 0, 2
                        // or 3, and 1 otherwise; a song with no entry fails both tests. For b
                        // values 3 and 2 the result is 2, and an empty song list gives 3 because
                        // all is true on empty.
                        requestedSongs.all {
                            (downloads[it.song.id] as d?)?.b == 3
                        } -> 3

                        requestedSongs.all {
                            (downloads[it.song.id] as d?)?.b == 0 ||
                                    (downloads[it.song.id] as d?)?.b == 2 ||
                                    (downloads[it.song.id] as d?)?.b == 3
                        } -> 2

                        else -> 1
                    }
                )
            }
            4 -> {
                val history = value as List<HistoryEntry>
                val dates = h_2 as WeeklyViewModel
                val grouped = LinkedHashMap<Any, MutableList<HistoryEntry>>()
                for (nextElement in history) {
                    val localDate = nextElement.event.timestamp.toLocalDate()
                    // Days from the entry's date to today: 0 and 1 pick Today and Yesterday, then
                    // the tests fall through to this week, this month, and last a key for the
                    // first day of the entry's own month, so older entries from one month share a
                    // section.
                    val difference = ChronoUnit.DAYS.between(localDate, dates.today).toInt()
                    val key = when {
                        difference == 0 -> Today
                        difference == 1 -> Yesterday
                        localDate >= dates.thisMonday -> ThisWeek
                        localDate >= dates.today.withDayOfMonth(1) -> ThisMonth
                        else -> DateSectionKey(localDate.withDayOfMonth(1))
                    }
                    grouped.getOrPut(key) { ArrayList() }.add(nextElement)
                }
                // Sections are reordered by DateSectionComparator and then copied into a
                // LinkedHashMap, so the emitted map keeps that order.
                val sorted = TreeMap<Any, MutableList<HistoryEntry>>(DateSectionComparator(dates, 0))
                sorted.putAll(grouped)
                val sections = LinkedHashMap<Any, List<HistoryEntry>>(kotlin.collections.H.ae(sorted.size))
                // distinctBy keeps the first entry for each song id.
                for ((key, entries) in sorted) {
                    // Each song appears once per section
                    sections[key] = entries.distinctBy { it.song.id }
                }
                (g as FlowCollector<Any?>).emit(sections)
            }
            5 -> {
                // The expected value type has no instances, so only null passes the cast
                if (value != null) {
                    throw ClassCastException()
                }
                e()
            }
            6 -> {
                // The failure is stored in the shared Ref before it is rethrown, so code holding
                // that Ref can read it after collection fails.
                try {
                    (g as FlowCollector<Any?>).emit(value)
                } catch (cause: Throwable) {
                    (h_2 as Ref.ObjectRef<Throwable?>).element = cause
                    throw cause
                }
            }
            7 -> {
                if ((g as suspend (Any?) -> Boolean)(value)) {
                    (h_2 as FlowCollector<Any?>).emit(value)
                } else {
                    // Ends collection at the first value the predicate rejects, and that value is
                    // not forwarded.
                    throw AbortFlowException(this)
                }
            }
            else -> b((value as Number).toInt())
        }
    }

    /**
     * Emits START at most once: the shared BooleanRef turns true on the first positive count, so
     * later counts, and any count of zero or less, emit nothing.
     */
    suspend fun b(count: Int) {
        if (count > 0) {
            val started = g as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (h_2 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun c(stored: StoredEntity?) {
        // Fetches only when nothing is stored; a failed fetch writes nothing and its exception
        // goes to kotlin.math.b.T.
        if (stored != null) {
            return
        }
        val result = InnerTubeApi.browsePage((g as BrowseItem).id)
        val database = h_2 as MusicDatabase
        result.onSuccess { page ->
            database.transaction(InsertPageAction(page, 1))
        }
        result.exceptionOrNull()?.let { kotlin.math.b.T(it) }
    }

    suspend fun e() {
        val viewModel = g as SectionsViewModel
        // Once a page is set, later values trigger no new request.
        if (viewModel.page.value != null) {
            return
        }
        val result = InnerTubeApi.browseSections(viewModel.browseId)
        result.onSuccess { fetched ->
            val filterItems = (h_2 as Context).dataStore.get(ContentFilterKey, false)
            // With the ContentFilterKey preference on (default false), each section keeps what
            // filterUnavailable returns and sections left empty are dropped, so two sections left
            // with 3 and 0 items become one.
            val page = if (filterItems) {
                val filteredSections = ArrayList<Section>()
                for (nextElement in fetched.sections) {
                    val items = org.slf4j.helpers.filterUnavailable(nextElement.items, true)
                    val filtered = if (items.isEmpty()) null else Section(nextElement.title, items)
                    if (filtered != null) {
                        filteredSections.add(filtered)
                    }
                }
                SectionsPage(filteredSections)
            } else {
                fetched
            }
            viewModel.page.value = page
        }
        result.exceptionOrNull()?.let { kotlin.math.b.T(it) }
    }
}
