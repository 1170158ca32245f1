/*
 * Runs one playback action on a selection. Every case calls onDismiss first and
 * onExitSelectionMode last. caseIndex picks both the item type and the action: 0 to 3 treat items
 * as queue windows, 4 to 6 as SongEntity2 songs, and 7, 8, 9 and every other value as MusicItem
 * results. Within each group, the cases replace the queue with playWhenReady true, do the same in
 * shuffledList order, or pass the items to addNext or addToQueue.
 */
package com.gardavel.music.ui.menu

import androidx.media3.common.Timeline
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.playback.queues.PlayQueue
import com.gardavel.music.ui.utils.shuffledList

/**
 * Selection-mode menu actions: play, shuffle, play next and add to queue
 * for queue windows, songs and online items.
 */
class SelectionMenuAction(
    val onDismiss: () -> Unit,
    val playbackController: PlaybackController,
    val selectedItems: ArrayList<*>,
    val onExitSelectionMode: () -> Unit,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                    // onDismiss runs before the casts, so an item of the wrong type throws after
                    // the menu has closed, and onExitSelectionMode is then never reached.
                    onDismiss()
                    val allMediaItems =
                        selectedItems.map { (it as Timeline.Window).mediaItem }
                    playbackController.service.playQueue(
                        PlayQueue(
                            queue = allMediaItems,
                        ),
                        playWhenReady = true,
                    )
                    onExitSelectionMode()
                }
            1 -> {
                    onDismiss()
                    // Here the MediaItem list is shuffled after mapping, while cases 5 and 8
                    // shuffle the raw selection before converting it.
                    val allMediaItems =
                        selectedItems.map { (it as Timeline.Window).mediaItem }
                            .shuffledList()
                    playbackController.service.playQueue(
                        PlayQueue(
                            queue = allMediaItems,
                        ),
                        playWhenReady = true,
                    )
                    onExitSelectionMode()
                }
            2 -> {
                onDismiss()
                playbackController.addNext(
                    selectedItems.map { (it as Timeline.Window).mediaItem }
                )
                onExitSelectionMode()
            }
            3 -> {
                    onDismiss()
                    playbackController.addToQueue(
                        selectedItems.map { (it as Timeline.Window).mediaItem }
                    )
                    onExitSelectionMode()
                }
            4 -> {
                onDismiss()
                // Songs are turned into new MediaItems with toMediaItem, whereas windows hand over
                // the MediaItem they already hold.
                val allMediaItems = selectedItems.map { (it as com.gardavel.music.db.entities.SongEntity2).toMediaItem() }
                playbackController.service.playQueue(
                    PlayQueue(
                        queue = allMediaItems,
                    ),
                    playWhenReady = true,
                )
                onExitSelectionMode()
            }
            5 -> {
                onDismiss()
                playbackController.service.playQueue(
                    PlayQueue(
                        queue = selectedItems.shuffledList()
                            .map { (it as com.gardavel.music.db.entities.SongEntity2).toMediaItem() },
                    ),
                    playWhenReady = true,
                )
                onExitSelectionMode()
            }
            // The song group ends with addToQueue and has no addNext case, so index 7 already
            // switches to MusicItem results.
            6 -> {
                onDismiss()
                playbackController.addToQueue(
                    selectedItems.map { (it as com.gardavel.music.db.entities.SongEntity2).toMediaItem() }
                )
                onExitSelectionMode()
            }
            // Cases 7 to 9 and the else branch follow the same order as 0 to 3 for MusicItem
            // results: play, shuffled play, addNext, addToQueue.
            7 -> {
                onDismiss()
                val allMediaItems = selectedItems.map { (it as MusicItem).toMediaItem() }
                playbackController.service.playQueue(
                    PlayQueue(
                        queue = allMediaItems,
                    ),
                    playWhenReady = true,
                )
                onExitSelectionMode()
            }
            8 -> {
                onDismiss()
                playbackController.service.playQueue(
                    PlayQueue(
                        queue = selectedItems.shuffledList()
                            .map { (it as MusicItem).toMediaItem() },
                    ),
                    playWhenReady = true,
                )
                onExitSelectionMode()
            }
            9 -> {
                onDismiss()
                playbackController.addNext(
                    selectedItems.map { (it as MusicItem).toMediaItem() }
                )
                onExitSelectionMode()
            }
            else -> {
                onDismiss()
                playbackController.addToQueue(
                    selectedItems.map { (it as MusicItem).toMediaItem() }
                )
                onExitSelectionMode()
            }
        }
    }
}
