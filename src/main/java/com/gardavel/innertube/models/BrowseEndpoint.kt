package com.gardavel.innertube.models

import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.toMediaMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item of the older online source: a song, album, artist or playlist. The JSON carries the kind
 * in "type". The code names the same base under several names (the aliases below).
 */
@Serializable
sealed class BrowseEndpoint {
    abstract val id: String
    abstract val title: String
    abstract val thumbnailUrl: String?
    open val artists: List<Artist>? get() = null
    open val isUnavailable: Boolean get() = false

    /** The id its page is browsed with. */
    open val browseId: String get() = id

    fun browseId(): String = browseId
}

typealias YTItem = BrowseEndpoint
typealias InnertubeItem = BrowseEndpoint
typealias OnlineItem = BrowseEndpoint
typealias ItemModel = BrowseEndpoint
typealias BrowseItem = BrowseEndpoint
typealias MusicItem = SongItem
typealias PlaylistItem = OnlinePlaylist

@Serializable
data class Artist(val id: String?, val name: String)

@Serializable
data class Album(val id: String, val title: String)

@Serializable
@SerialName("song")
data class SongItem(
    override val id: String,
    override val title: String,
    override val artists: List<Artist>,
    val album: Album? = null,
    val duration: Int? = null,
    override val thumbnailUrl: String,
    val explicit: Boolean = false,
    override val isUnavailable: Boolean = false,
) : BrowseEndpoint() {
    fun toMediaItem() = toMediaMetadata().toMediaItem()
}

@Serializable
@SerialName("album")
data class AlbumItem(
    override val id: String,
    override val title: String,
    override val artists: List<Artist>? = null,
    val year: Int? = null,
    override val thumbnailUrl: String,
) : BrowseEndpoint()

@Serializable
@SerialName("artist")
data class ArtistItem(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    val shareLink: String? = null,
) : BrowseEndpoint()

/** A playlist; as a page (InnerTubeApi.browsePage) it carries its songs. */
@Serializable
@SerialName("playlist")
data class OnlinePlaylist(
    override val id: String,
    override val title: String,
    val author: Artist? = null,
    override val thumbnailUrl: String,
    val songs: List<SongItem> = emptyList(),
) : BrowseEndpoint() {
    /** The id, under the name the Java callers use. */
    fun b(): String = id
}

/** What a song is started with: its video id. */
data class TrackRequest(val videoId: String)

@Serializable
data class SearchSuggestions(
    val queries: List<String>,
    val items: List<BrowseEndpoint>,
)

@Serializable
data class Run(val text: String)

@Serializable
data class TextRun(val content: Content? = null) {
    @Serializable
    data class Content(val text: String? = null)
}
