/*
 * Loads one browse page for the browseId and optional params stored in the saved state, and
 * publishes it through result, which stays null until a load succeeds. The request starts once, in
 * init, on viewModelScope, so it is cancelled together with the ViewModel. When the
 * HIDE_UNAVAILABLE_SONGS preference is on (it defaults to false), each row's data passes through
 * filterUnavailable with true, and rows left empty are removed before publishing. On failure,
 * result stays null and the error goes to b.T.
 */
package com.gardavel.music.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.innertube.InnerTube
import com.gardavel.innertube.pages.PageResult
import com.gardavel.innertube.pages.PageRow
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.utils.dataStore
import com.gardavel.music.utils.get
import kotlin.math.b
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.slf4j.helpers.d

class BrowseViewModel(context: Context, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The non-null assertion means a ViewModel created without a browseId argument throws during
     * construction.
     */
    val browseId = savedStateHandle.get<String>("browseId")!!
    val params = savedStateHandle.get<String>("params")

    val result = MutableStateFlow<PageResult?>(null)

    init {
        viewModelScope.launch {
            InnerTube.browse(browseId, params)
                .onSuccess { page ->
                    var result = page
                    /**
                     * 去除页面上不可用的歌曲
                     */
                    if (
                        context.dataStore.get(
                            PreferenceKeys.HIDE_UNAVAILABLE_SONGS,
                            false,
                        )
                    )
                        result =
                            PageResult(
                                header = result.header,
                                rows =
                                    result
                                        .rows
                                        .mapNotNull { row ->
                                            val data = org.slf4j.helpers.filterUnavailable(row.data, true)
                                            // Rows whose filtered data is empty are dropped so
                                            // that no header stands over nothing. For example, a
                                            // row whose three items all filter out disappears,
                                            // while a row with one item left is rebuilt with that
                                            // item and its original header.
                                            if (data.isEmpty()) null
                                            else PageRow(header = row.header, data = data)
                                        },
                            )

                    // The qualified name is needed because the local var result shadows the flow
                    // property.
                    this@BrowseViewModel.result.value = result
                }
                .onFailure {
                    b.T(it)
                }
        }
    }
}
