/*
 * A FlowCollector whose emit does one job chosen by selector, with downstream, payload and extra
 * meaning different things per selector. Selectors 0 to 2 turn each value into a preference value,
 * grouped search items or library content and forward it; 3 forwards a value only when a result
 * derived from it differs from the last one; 4 drops values until a callback first returns false;
 * any other selector passes the value and the stored fields to a suspending call. The typed
 * constructors fix selectors 3, 4 and 5, and the four-argument one takes any.
 */
package com.gardavel.music.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.gardavel.innertube.models.SearchSuggestions
import com.gardavel.music.constants.ItemFilterKey
import com.gardavel.music.db.entities.Album
import com.gardavel.music.db.entities.Artist
import com.gardavel.music.db.entities.LibraryItem
import com.gardavel.music.db.entities.Playlist
import com.gardavel.music.db.entities.SearchHistory
import com.gardavel.music.db.entities.Song
import com.gardavel.music.viewmodels.GroupedItems
import com.gardavel.music.viewmodels.ItemKind
import com.gardavel.music.viewmodels.LibraryContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.H
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** Flow collector whose work is picked by [selector]. */
class MultiStepCollector : FlowCollector<Any?> {
    // for selector 5 this holds the emit context instead of a collector
    val downstream: Any?
    val payload: Any?

    constructor(
        payload: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        extra: suspend (Any?) -> Boolean
    ) {
        // The BooleanRef is held by reference, so its flag, once set true in emit, stays true for
        // later values of this collector.
        this.downstream = downstream
        this.payload = payload
        this.extra = extra
        selector = 4
    }
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        selector = 5
        this.downstream = emitContext
        extra = kotlinx.coroutines.internal.a.l(emitContext)
        payload = H(downstream, null)
    }
    val extra: Any?

    constructor(
        distinct: kotlinx.coroutines.flow.e,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) {
        this.payload = distinct
        this.extra = previousKey
        this.downstream = downstream
        this.selector = 3
    }
    val selector: Int

    constructor(
        downstream: FlowCollector<Any?>,
        payload: Any?,
        extra: Any?,
        selector: Int,
    ) {
        this.selector = selector
        this.downstream = downstream
        this.payload = payload
        this.extra = extra
    }

    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val prefs = value as Preferences
                // A missing key yields extra, e.g. an unset Boolean key with extra false emits
                // false.
                val pref = payload as Preferences.Key<Any>
                (downstream as FlowCollector<Any?>).emit(prefs[pref] ?: extra)
            }
            1 -> {
                val items = value as List<Any>
                val query = payload as String
                val kind = extra as ItemKind
                // Groups keep the first-seen order of kinds and each item's original order; an
                // item of any other type throws and ends the collection.
                val grouped = items.groupBy {
                    when (it) {
                        is Song -> ItemKind.SONG
                        is Album -> ItemKind.ALBUM
                        is Artist -> ItemKind.ARTIST
                        is Playlist -> ItemKind.PLAYLIST
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                (downstream as FlowCollector<Any?>).emit(GroupedItems(query, kind, grouped))
            }
            2 -> {
                val history = value as List<SearchHistory>
                // Suggested queries already in history are dropped, e.g. history 'a' with
                // suggestions 'a', 'b' leaves 'b'; null suggestions give empty queries and items.
                val suggestions = payload as SearchSuggestions?
                val queries = suggestions?.queries?.filter { query ->
                    history.none { it.query == query }
                } ?: emptyList()
                val context = extra as Context
                (downstream as FlowCollector<Any?>).emit(
                    LibraryContent(
                        history,
                        queries,
                        suggestions?.items?.let {
                            // The filter flag is read afresh with a blocking read on every history
                            // list; false or unset keeps every item.
                            filterUnavailable(
                                it,
                                context.dataStore.readPreferenceOrDefault(ItemFilterKey, false)
                            )
                        } ?: emptyList()
                    )
                )
            }
            3 -> {
                val distinct = payload as kotlinx.coroutines.flow.e
                val store = extra as Ref.ObjectRef<Any?>
                // Values are compared by this derived result with equals, not by the values
                // themselves: results 1, 1, 2 forward the first and third values.
                val result = distinct.g.invoke(value)
                val previous = store.element
                if (
                    previous === kotlinx.coroutines.flow.internal.c.b || // first value
                    previous != result
                ) {
                    // Stored before emitting so the next value is compared with this one's result.
                    store.element = result
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val callback = extra as suspend (Any?) -> Boolean
                val enabled = payload as Ref.BooleanRef
                // Drops values while callback returns true; the first false sets the flag, so
                // callback x < 3 on 1, 2, 5, 1 forwards 5 and 1, and callback is never called
                // again.
                if (enabled.element) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else if (!callback(value)) {
                    enabled.element = true
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Returns at once unless the called function returns the suspension marker, in
                // which case emit resumes when the continuation is resumed.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    kotlinx.coroutines.flow.internal.c.b(
                        downstream as CoroutineContext,
                        value,
                        extra,
                        payload as H,
                        continuation
                    )
                }
            }
        }
    }
}

/** The items that are not unavailable when [enabled]; otherwise the list as it is. */
private fun filterUnavailable(list: List<com.gardavel.innertube.models.BrowseEndpoint>, enabled: Boolean) =
    if (enabled) list.filterNot { it.isUnavailable } else list
