package com.gardavel.music.playback.queues

/**
 * A PlaybackQueue under the names the Kotlin queues use: getInitialStatus is its loadQueue (the
 * first items at once), nextPage its getItems (a further page, while isReady).
 */
interface Queue : PlaybackQueue {
    suspend fun getInitialStatus(): QueueStatus

    suspend fun nextPage(): List<Any>

    override suspend fun loadQueue(): Any? = getInitialStatus()

    override suspend fun getItems(): Any? = nextPage()
}
