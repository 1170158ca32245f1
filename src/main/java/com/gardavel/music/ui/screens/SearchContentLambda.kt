/*
 * One object stands for either of two composable lambdas, chosen by kind. The playlist constructor
 * sets kind 0, and invoke calls SongSelection with the playlist and songs. The query constructor
 * sets kind 1, and invoke calls SearchSuggestionItem with the query and callbacks. The fields are
 * loosely typed and shared between both shapes; invoke casts them back. Neither public constructor
 * stores its changed argument.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.gardavel.music.network.KuwoPlaylistService

class SearchContentLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val playlistOrQuery: Any?,
    val songsOrOnClick: Any?,
    val action: (() -> Any?)?,
    val cont: Function<*>
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        query: String,
        onClick: () -> Any?,
        action: (() -> Any?)?,
        onFillTextField: () -> Any?,
        changed: Int
    ) : this(1, modifier, query, onClick, action, onFillTextField)

    constructor(
        playlist: KuwoPlaylistService.Playlist,
        songs: List<*>,
        action: () -> Any?,
        cont: Function<*>,
        modifier: Modifier,
        changed: Int
    ) : this(0, modifier, playlist, songs, action, cont)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each cast matches how the matching constructor filled the shared fields. The private
        // primary constructor keeps kind and field types in step.
        when (kind) {
            // action is non-null here because the playlist constructor takes a non-null action.
            0 -> SongSelection(
                playlistOrQuery as KuwoPlaylistService.Playlist,
                songsOrOnClick as List<*>,
                action!!,
                cont,
                modifier,
                composer,
                65
            )
            else -> SearchSuggestionItem(
                modifier,
                playlistOrQuery as String,
                songsOrOnClick as () -> Any?,
                action,
                cont as () -> Any?,
                composer,
                385
            )
        }
    }
}
