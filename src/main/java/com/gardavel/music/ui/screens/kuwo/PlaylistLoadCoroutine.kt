@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.gardavel.music.ui.screens.kuwo

import androidx.compose.runtime.MutableState

import com.gardavel.music.db.AppDatabase
import com.gardavel.music.models.Song
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.utils.compiled

import xf.manager.Protect

class PlaylistLoadCoroutine(
    @JvmField val song: Song,
    @JvmField val database: AppDatabase,
    @JvmField val queueState: MutableState<*>,
    @JvmField val favoritesState: MutableState<*>,
    @JvmField val playbackController: PlaybackController,
    completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.coroutines.jvm.internal.i(2, completion as kotlin.coroutines.Continuation<Any?>?),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Suspension-point counter for the coroutine. invokeSuspend never suspends, so invoke runs the
     * body once on a fresh copy made by create.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        PlaylistLoadCoroutine(song, database, queueState, favoritesState, playbackController, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as kotlin.coroutines.Continuation<*>) as PlaylistLoadCoroutine).invokeSuspend(Unit)

    /**
     * Stores the song, then plays the list held in queueState from song on, titled by
     * favoritesState; when the state holds no list with the song, the song plays alone.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // The song stays in the library with its artist; its cover is the row's thumbnail.
        database.query(KuwoSongSaveAction(song, song.pic, 0).compiled())
        val songs = (queueState.value as? List<*>)?.filterIsInstance<Song>().orEmpty()
        val startIndex = songs.indexOf(song)
        if (startIndex >= 0) {
            val queue = PlayQueue(favoritesState.value as? String, songs.map { it.toMediaItem() }, startIndex)
            return PlayQueueAtIndex(playbackController, queue, startIndex, ArrayList(songs), null).invokeSuspend(Unit)
        }
        val queue = PlayQueue(song.title, listOf(song.toMediaItem()))
        return ExitQueueModeForSong(playbackController, queue, song, null).invokeSuspend(Unit)
    }

    companion object {
        // Runs once when the class is loaded, before any external method of an instance can be
        // called.
        init {
            Protect.classesInit0(18)
        }
    }
}

/** A playlist song as a player item; its Kuwo id resolves to the play URL when played. */
internal fun Song.toMediaItem() = MediaMetadata(
    id = rid,
    title = title,
    artists = listOf(MediaMetadata.Artist(artistid, artist)),
    duration = duration.toIntOrNull() ?: 0,
    thumbnailUrl = pic.ifEmpty { null },
    album = if (albumid.isEmpty()) null else MediaMetadata.Album(albumid, album),
).toMediaItem()
