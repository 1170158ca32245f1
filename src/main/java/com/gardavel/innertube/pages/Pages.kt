package com.gardavel.innertube.pages

import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.ArtistItem
import com.gardavel.innertube.models.BrowseEndpoint
import com.gardavel.innertube.models.SongItem
import kotlinx.serialization.Serializable

/** An album's page: the album and its songs. */
@Serializable
data class AlbumPage(val album: AlbumItem, val songs: List<SongItem>)

/** An artist's page: the artist, its songs and its albums. */
@Serializable
data class ArtistPage(val artist: ArtistItem, val songs: List<SongItem>, val albums: List<AlbumItem>)

/** A titled list of items as a browse answer carries it. */
@Serializable
data class Shelf(val title: String, val items: List<BrowseEndpoint>)

/** A browse answer: a title and its shelves. */
@Serializable
data class BrowseResult(val title: String? = null, val sections: List<Shelf>)

/** A browse page (youtube_browse) as BrowseViewModel shows it: header, then rows. */
data class PageResult(val header: String?, val rows: List<PageRow>)

data class PageRow(val header: String, val data: List<*>)

/** The sections of a browse id, as SectionsViewModel shows them. */
data class SectionsPage(val sections: List<Section>)

data class Section(val title: String, val items: List<*>)

/** A link to a browse page: what youtube_browse/{browseId}?params={params} opens. */
data class SectionPage(val title: String, val endpoint: Endpoint) {
    data class Endpoint(val browseId: String, val params: String?)
}
