package com.gardavel.music.ui.component

/** One song of a batch download as the progress dialog lists it. */
data class DownloadItem(
    val id: String,
    val name: String,
    val status: DownloadStatus,
)

enum class DownloadStatus {
    Pending,
    Downloading,
    Success,
    Failed;

    companion object {
        /** The batch manager's name for Success. */
        val Finished = Success
    }
}
