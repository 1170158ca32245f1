package com.gardavel.music.constants

// The settings each enum is stored under hold its constant's name (PreferenceKeys); a missing or
// unknown name reads as the constant listed here.

enum class ArtistSortType { CREATE_DATE }

enum class AlbumSortType { CREATE_DATE }

enum class PlaylistSortType { CREATE_DATE }

enum class SortDirection { CREATE_DATE }

enum class LibraryMode { LIBRARY }

enum class LibraryTab { LIBRARY }

enum class LibraryDefault { LIBRARY }

/** Order of the songs tab; the sort header (MultiSlotLambda case 2) labels them in this order. */
enum class PlaylistDefaultSort { CREATE_DATE, NAME, ARTIST, PLAY_TIME }

enum class PlaylistType { CUSTOM }

enum class DefaultSort { DEFAULT }

enum class LibraryViewMode { LIST, GRID }

enum class ThumbnailSize { SMALL }

enum class SearchSource { KUWO }

enum class AudioQuality { AUTO }

enum class SettingMode { AUTO }

/** Order of a playlist's songs; the labels of the sort menu follow this order. */
enum class PlaylistSongSortType { CUSTOM, CREATE_DATE, NAME, ARTIST, PLAY_TIME }

enum class AlbumFilter

enum class ArtistFilter

enum class SongFilter

typealias SortType = PlaylistSongSortType
