/*
 * Builds the search bar from the Material3 defaults around an animated progress value that runs
 * from 0 (collapsed) to 1 (active). The shape, the field padding and the top padding are all
 * derived from that progress. Everything is handed to ConstrainedBoxContent, which lays the bar
 * out inside a BoxWithConstraints. The box is shifted vertically by the scroll behaviour's height
 * offset. The file also exposes localDialogState as a second name for LocalMenuState.
 */
package com.gardavel.music.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.gardavel.music.BooleanResultCallback
import com.gardavel.music.CaptureDispatchAction
import com.gardavel.music.MainScreenContext
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable
import kotlin.math.roundToInt

/** The search bar's file: the bar itself, and the dialog (menu) holder the screens are given through it. */
object SearchBarKt {
    /**
     * This is the very same CompositionLocal object as LocalMenuState, so providing or reading
     * either one is the same.
     */
    @JvmField
    val localDialogState: ProvidableCompositionLocal<DialogState> = LocalMenuState

    /**
     * The search bar as the compiled screens call it: [query]'s input field with its slots, which
     * expands over the screen while [active] and then shows [content] (the suggestions) under it,
     * and moves up with [scrollBehavior]'s bar. Shape, colours, elevation, insets and interaction
     * source are the defaults (the callers pass none, [enabled] included).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun SearchBar(
        query: Any?, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, active: Boolean, onActiveChange: Function1<*, *>,
        scrollBehavior: Any?, modifier: Any?, enabled: Boolean, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, tonalElevation: Float, windowInsets: Any?, interactionSource: Any?, focusRequester: Any?,
        content: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // While active flips, this animates between 0 and 1, and every derived size below scales
        // with its current value.
        val progress = animateFloatAsState(if (active) 1f else 0f, label = "search bar")
        val barShape = SearchBarDefaults.inputFieldShape
        val fullShape = SearchBarDefaults.fullScreenShape
        // Remembered with no keys, so the shapes captured on the first composition are kept for as
        // long as this call stays in the composition.
        val shapeState = remember { derivedStateOf(CaptureDispatchAction(barShape, barShape, fullShape, progress, 3)) }
        val insets = SearchBarDefaults.windowInsets.asPaddingValues()
        val direction = LocalLayoutDirection.current
        // Start and end are resolved for the current layout direction, so they swap in
        // right-to-left layouts.
        val start = insets.calculateStartPadding(direction)
        val end = insets.calculateEndPadding(direction)
        val top = insets.calculateTopPadding()
        // Each side is the inset scaled by progress, and the bottom is 8dp scaled by progress.
        // With a 24dp top inset at progress 0.5, the padding is 12dp at the top and 4dp at the
        // bottom. At progress 0 all sides are zero.
        val fieldPadding = remember(insets) {
            derivedStateOf { PaddingValues(start * progress.value, top * progress.value, end * progress.value, 8.dp * progress.value) }
        }
        // scrollBehavior must be non-null and of this type, or the cast throws. The offset is read
        // once per composition.
        val heightOffset = (scrollBehavior as androidx.core.provider.c).state.heightOffset
        // zIndex 1 draws the bar over its siblings, and the offset is rounded to whole pixels, so
        // -23.6 becomes -24. The top padding passed in is (8dp + top inset) × (1 - progress): 32dp
        // collapsed with a 24dp inset, and 0 when fully active. enabled is always passed as true.
        // A missing interaction source or focus requester is replaced by a remembered new one.
        BoxWithConstraints(
            (modifier as Modifier? ?: Modifier).zIndex(1f).offset { IntOffset(0, heightOffset.roundToInt()) },
            propagateMinConstraints = true,
            content = ConstrainedBoxContent(
                SearchBarDefaults.colors().compiled(), ((8.dp + top) * (1 - progress.value)).value, SearchBarDefaults.TonalElevation.value,
                start.value, end.value, progress.compiled(), shapeState.compiled(), query.compiled(), onQueryChange as (Any?) -> Any?,
                MainScreenContext(onSearch, null, null, 1), active, onActiveChange as BooleanResultCallback, true,
                placeholder.compiled(), leadingIcon.compiled(), trailingIcon.compiled(),
                (interactionSource ?: remember { MutableInteractionSource() }).compiled(),
                (focusRequester ?: remember { FocusRequester() }).compiled(), fieldPadding.compiled(), content.compiled(),
            ).compiled(),
        )
    }
}
