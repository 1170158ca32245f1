package com.gardavel.kugou.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Songs found for a keyword (duration in seconds). */
@Serializable
data class SearchSongResponse(val data: Data) {
    @Serializable
    data class Data(val info: List<Info>) {
        @Serializable
        data class Info(val duration: Int, val hash: String, val songname: String, val singername: String)
    }
}

/** The lyrics candidates of a song hash. */
@Serializable
data class SearchLyricsResponse(val candidates: List<Candidate>) {
    @Serializable
    data class Candidate(val id: String, val accesskey: String, val duration: Long)
}

/** Downloaded lyrics: the LRC text in Base64. */
@Serializable
data class DownloadLyricsResponse(val content: String)

// The models' serializers, under the names their companions hand out.
object KugouSerializerB : KSerializer<DownloadLyricsResponse> by DownloadLyricsResponse.serializer()
object KugouSerializerF : KSerializer<SearchLyricsResponse> by SearchLyricsResponse.serializer()
object KugouSerializerH : KSerializer<SearchLyricsResponse.Candidate> by SearchLyricsResponse.Candidate.serializer()
object KugouSerializerK : KSerializer<SearchSongResponse> by SearchSongResponse.serializer()
object KugouSerializerM : KSerializer<SearchSongResponse.Data> by SearchSongResponse.Data.serializer()
object KugouSerializerO : KSerializer<SearchSongResponse.Data.Info> by SearchSongResponse.Data.Info.serializer()
