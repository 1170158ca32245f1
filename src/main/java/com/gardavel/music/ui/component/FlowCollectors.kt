package com.gardavel.music.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.offline.Download
import com.gardavel.music.db.entities.Song
import com.gardavel.music.extensions.toMediaMetadata
import com.gardavel.music.models.MediaMetadata
import kotlinx.coroutines.flow.FlowCollector

/** Puts each emitted value into [state]; kind 4 stores only whether there is one. */
class StateFlowCollector(private val state: MutableState<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = if (kind == 4) value != null else value
    }
}

/** The id of a song, a song's metadata or a queue window. */
internal fun songIdOf(item: Any?): String? = when (item) {
    is Song -> item.id
    is MediaMetadata -> item.id
    is Timeline.Window -> item.mediaItem.toMediaMetadata()?.id
    else -> null
}

/** 3 when every id is downloaded, 2 when every id is queued, downloading or downloaded, else 1. */
internal fun downloadStateOf(ids: List<String?>, downloads: Map<String, Download>): Int = when {
    ids.all { downloads[it]?.state == Download.STATE_COMPLETED } -> 3
    ids.all { downloads[it]?.state in listOf(Download.STATE_QUEUED, Download.STATE_DOWNLOADING, Download.STATE_COMPLETED) } -> 2
    else -> 1
}

/** The download state of the pending items, into [selectionState]. */
class PendingListCollector(
    private val pendingItems: MutableState<List<*>>,
    private val selectionState: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Map<String, Download>> {
    override suspend fun emit(value: Map<String, Download>) {
        selectionState.intValue = downloadStateOf(pendingItems.value.map(::songIdOf), value)
    }
}
