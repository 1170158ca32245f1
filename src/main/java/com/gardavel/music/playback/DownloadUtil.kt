package com.gardavel.music.playback

/** The download screens' name for the offline download manager. */
typealias DownloadUtil = OfflineDownloadManager

/** The player screens' names for the playback controller. */
typealias PlayerConnection = PlaybackController

typealias PlaybackConnection = PlaybackController
