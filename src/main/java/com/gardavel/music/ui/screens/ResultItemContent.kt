/*
 * Draws one card for a given index of a lazy list or grid, picking one of five layouts by a case
 * index fixed at construction. Each call casts its four untyped arguments and adds its own change
 * checks to the incoming flags. It skips the item when those flags match and the composer is
 * skipping. Otherwise it casts items[index] to the type its case expects, works out selection from
 * the player state, reads the enabled flag, and draws the card inside a replace group keyed
 * uniquely for that case. Cases 0-3 draw album cards, and the default case draws generic online
 * items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.ui.screens

import androidx.compose.foundation.J
import androidx.compose.foundation.layout.ca
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.az
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.E
import com.gardavel.innertube.models.AlbumItem
import com.gardavel.innertube.models.OnlineItem
import com.gardavel.innertube.models.SongItem
import com.gardavel.music.db.entities.AlbumEntity as Album
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.LibraryItemCard
import com.gardavel.music.ui.component.DialogState as MenuController
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the case index plus the state and handlers that every branch shares. The index never
 * changes after construction, so an instance always draws the same kind of card.
 */
class ResultItemContent private constructor(
    private val caseIndex: Int,
    private val items: List<Any>,
    private val scope: CoroutineScope,
    private val playerState: az<Any?>,
    private val enabledState: az<Any?>,
    // Haptic feedback for cases 0-3, playback controller for the default case.
    private val interactionTarget: Any,
    private val callbacks: MenuController,
    private val navController: E,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds an instance for a caller-chosen case. The HapticFeedback is stored in
     * interactionTarget, which branches 0-3 cast to androidx.compose.ui.hapticfeedback.a, so it
     * must also be of that type or those casts throw.
     */
    constructor(
        items: List<Any>,
        scope: CoroutineScope,
        playerState: az<Any?>,
        enabledState: az<Any?>,
        hapticFeedback: HapticFeedback,
        callbacks: MenuController,
        navController: E,
        caseIndex: Int,
    ) : this(caseIndex, items, scope, playerState, enabledState, hapticFeedback, callbacks, navController)

    /**
     * Fixes caseIndex at 4, which no numbered branch matches, so invoke takes the else branch.
     * That is the only branch that casts interactionTarget to PlaybackController, which is what
     * this constructor supplies.
     */
    constructor(
        items: List<Any>,
        playerState: az<Any?>,
        enabledState: az<Any?>,
        controller: PlaybackController,
        navController: E,
        callbacks: MenuController,
        scope: CoroutineScope
    ) : this(4, items, scope, playerState, enabledState, controller, callbacks, navController)

    /**
     * Arguments are cast per branch. A wrong scope type, a non-number index or flags, or an index
     * outside items throws instead of drawing nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (caseIndex) {
            // A list of AlbumItem entries, drawn as online album cards with the list scope's
            // animateItem and false where case 1 passes true.
            0 -> {
                // p1: LazyItemScope
                // p2: index
                // p3: composer
                // p4: changed flags
                val itemScope: LazyItemScope = p1 as LazyItemScope
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var dirty: Int = (p4 as Number).toInt()
                // Sets the itemScope and index change bits only when the caller left them unset: 4
                // or 32 if the value changed, 2 or 16 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }

                // Example: p4 = 0x80 with nothing changed gives 0x80 | 2 | 16 = 0x92, so the item
                // skips while the composer is skipping. A changed itemScope gives 0x94, which
                // masks to 0x90, so the card is drawn. With p4 = 0 the value is 0x12, which never
                // matches.
                if ((dirty and 0x93) == 0x92) {
                    if ((composer as ComposerImpl).skipping) {
                        (composer as ComposerImpl).skipToGroupEnd()
                        return Unit
                    }
                }

                val runtimeMarker = androidx.compose.runtime.u.a
                // Every entry reached in this branch must be an AlbumItem, or the cast throws.
                val item: AlbumItem = items[index] as AlbumItem
                val composerImpl = composer as ComposerImpl

                // Each branch opens a replace group with its own key and closes it after the card.
                // The two calls must stay paired.
                composerImpl.startReplaceGroup(-2131841804)
                // Selected when the current metadata's album id equals this album's id. Null
                // metadata or a null album makes the left side null, which matches only a null id.
                val isSelected = (playerState.value as MediaMetadata?)?.album?.id == item.id
                // enabledState must hold a non-null Boolean, or the cast throws.
                val itemEnabled = enabledState.value as Boolean

                // The modifier from J.f takes HapticContentAction and AlbumNavigateAction with 0.
                // The grid case passes 1 instead.
                LibraryItemCard.onlineAlbumCard(
                    item,
                    with(itemScope) {
                        J.f(
                            Modifier,
                            false,
                            HapticContentAction(
                                interactionTarget as androidx.compose.ui.hapticfeedback.a,
                                callbacks,
                                item,
                                navController
                            ),
                            AlbumNavigateAction(navController, item, 0),
                            47
                        ).animateItem() },
                    scope,
                    isSelected,
                    itemEnabled,
                    false,
                    composerImpl,
                    520,
                    152
                )

                composerImpl.endReplaceGroup()
            }

            // A grid of AlbumItem entries. Selection and the enabled flag work as in case 0, but
            // the menu handler is OnlineItemMenuAction, there is no animateItem, and the card gets
            // true.
            1 -> {
                // p1: LazyGridItemScope
                val itemScope: LazyGridItemScope = p1 as LazyGridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var dirty: Int = (p4 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 0x92) {
                    if ((composer as ComposerImpl).skipping) {
                        (composer as ComposerImpl).skipToGroupEnd()
                        return Unit
                    }
                }
                val runtimeMarker = androidx.compose.runtime.u.a
                // itemScope is used here only for the change check above.
                val albumItem = items[index] as AlbumItem
                val composerImpl = composer as ComposerImpl

                composerImpl.startReplaceGroup(-1631411462)
                val isAlbumSelected = (playerState.value as MediaMetadata?)?.album?.id == albumItem.id
                val albumItemEnabled = enabledState.value as Boolean
                LibraryItemCard.onlineAlbumCard(
                    albumItem,
                    J.f(
                        Modifier,
                        false,
                        OnlineItemMenuAction(
                            interactionTarget as androidx.compose.ui.hapticfeedback.a,
                            callbacks,
                            albumItem,
                            navController
                        ),
                        AlbumNavigateAction(
                            navController,
                            albumItem,
                            1
                        ),
                        47
                    ),
                    scope,
                    isAlbumSelected,
                    albumItemEnabled,
                    true,
                    composerImpl,
                    12583432,
                    24
                )
                composerImpl.endReplaceGroup()
            }

            // A list of stored Album entities, drawn with albumCard. The modifier starts from
            // ca.c(Modifier, 1.0f), takes AlbumMenuAction and AlbumNavigation with 0, then adds
            // animateItem.
            2 -> {
                // p1: LazyItemScope
                val itemScope: LazyItemScope = p1 as LazyItemScope
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var dirty: Int = (p4 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }

                if ((dirty and 0x93) == 0x92) {
                    if ((composer as ComposerImpl).skipping) {
                        (composer as ComposerImpl).skipToGroupEnd()
                        return Unit
                    }
                }

                val runtimeMarker = androidx.compose.runtime.u.a
                // Entries here must be Album entities, not the AlbumItem type that cases 0 and 1
                // expect.
                val item: Album = items[index] as Album
                val composerImpl = composer as ComposerImpl

                composerImpl.startReplaceGroup(-150243566)
                // The same album-id match as case 0 with the operands swapped. Equality is
                // symmetric, so the result does not change.
                val isSelected = item.id == (playerState.value as MediaMetadata?)?.album?.id
                val itemEnabled = enabledState.value as Boolean

                LibraryItemCard.albumCard(
                    item,
                    with(itemScope) {
                        J.f(
                            ca.c(Modifier, 1.0f),
                            false,
                            AlbumMenuAction(
                                interactionTarget as androidx.compose.ui.hapticfeedback.a,
                                callbacks,
                                item,
                                navController
                            ),
                            AlbumNavigation(navController, item, 0),
                            47
                        ).animateItem() },
                    scope,
                    isSelected,
                    itemEnabled,
                    false,
                    composerImpl,
                    512,
                    72
                )
                composerImpl.endReplaceGroup()
            }

            // A grid of Album entities, mirroring case 2 except that AlbumNavigation gets 2, the
            // card gets true, and animateItem comes from the grid scope.
            3 -> {
                // p1: LazyGridItemScope
                val itemScope: LazyGridItemScope = p1 as LazyGridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var dirty: Int = (p4 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 0x92) {
                    if ((composer as ComposerImpl).skipping) {
                        (composer as ComposerImpl).skipToGroupEnd()
                        return Unit
                    }
                }
                val runtimeMarker = androidx.compose.runtime.u.a
                val albumItem = items[index] as Album
                val composerImpl = composer as ComposerImpl

                composerImpl.startReplaceGroup(-1399353324)
                val isAlbumSelected = albumItem.id == (playerState.value as MediaMetadata?)?.album?.id
                val albumItemEnabled = enabledState.value as Boolean
                LibraryItemCard.albumCard(
                    albumItem,
                    with(itemScope) {
                        J.f(
                            ca.c(Modifier, 1.0f),
                            false,
                            AlbumMenuAction(
                                interactionTarget as androidx.compose.ui.hapticfeedback.a,
                                callbacks,
                                albumItem,
                                navController
                            ),
                            AlbumNavigation(
                                navController,
                                albumItem,
                                2
                            ),
                            47
                        ).animateItem() },
                    scope,
                    isAlbumSelected,
                    albumItemEnabled,
                    true,
                    composerImpl,
                    1573376,
                    8
                )
                composerImpl.endReplaceGroup()
            }

            else -> {
                // p1: LazyItemScope
                val itemScope: LazyItemScope = p1 as LazyItemScope
                // Reached for caseIndex 4 and for any other value outside 0-3.
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var dirty: Int = (p4 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                }
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }

                if ((dirty and 0x93) == 0x92) {
                    if ((composer as ComposerImpl).skipping) {
                        (composer as ComposerImpl).skipToGroupEnd()
                        return Unit
                    }
                }

                val runtimeMarker = androidx.compose.runtime.u.a
                // Entries may be any OnlineItem subtype, but only songs and albums can show as
                // selected.
                val item: OnlineItem = items[index] as OnlineItem
                val composerImpl = composer as ComposerImpl

                composerImpl.startReplaceGroup(1413835891)
                // Songs match on the metadata id and albums on its album id. Example: metadata
                // with id s1 and album a1 selects SongItem s1 and AlbumItem a1, while SongItem a1
                // and other item types stay unselected.
                val isSelected = when {
                    item is SongItem -> (playerState.value as MediaMetadata?)?.id == item.id
                    item is AlbumItem -> (playerState.value as MediaMetadata?)?.album?.id == item.id
                    else -> false
                }
                val itemEnabled = enabledState.value as Boolean
                // itemCard gets null where the album cards get scope. scope goes instead to
                // ItemDetailContent, which is passed to d.c under its own key along with the
                // composer.
                LibraryItemCard.itemCard(
                    item,
                    with(itemScope) {
                        // ItemPlayAction is where interactionTarget is cast to PlaybackController,
                        // and it also receives the item, navController, playerState and 0.
                        J.c(
                            Modifier,
                            false,
                            null,
                            ItemPlayAction(
                                item,
                                interactionTarget as PlaybackController,
                                navController,
                                playerState,
                                0
                            ),
                            7
                        ).animateItem() },
                    null,
                    isSelected,
                    itemEnabled,
                    androidx.compose.runtime.internal.d.c(
                        -78999868,
                        ItemDetailContent(callbacks, item, navController, scope),
                        composerImpl
                    ),
                    composerImpl,
                    1572872,
                    12
                )

                composerImpl.endReplaceGroup()
            }
        }
        // Drawn branches reach this point after closing their group. Skipped branches return
        // earlier, right after skipToGroupEnd.
        return Unit
    }
}
