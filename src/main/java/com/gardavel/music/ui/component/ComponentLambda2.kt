/*
 * Packs two captured values and a kind code into one two-argument function object. invoke casts
 * the captured values and the call's arguments to the types of the chosen branch and makes that
 * single call. Kind 0 feeds a pointer change to the velocity tracker and drags the bottom sheet.
 * Each other branch passes its captured pair, the first argument as composer and a wrapped
 * constant to one composable call.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.viewmodels.CategoryViewModel
import com.gardavel.music.viewmodels.ChartItemModel
import com.gardavel.music.ui.screens.DispatchAction
import com.gardavel.music.ui.screens.ScreenComposables
import com.gardavel.music.ui.screens.search.SearchComposables
import androidx.compose.ui.input.pointer.util.addPointerInputChange

// `kind` selects which captured call this instance makes.
class ComponentLambda2(val first: Any?, val second: Any?, flags: Int, val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any> {

    /**
     * Builds the drag handler as kind 0 with zero flags, so each drag event reaches the same
     * tracker and sheet state.
     */
    constructor(velocityTracker: androidx.compose.ui.input.pointer.util.e, sheetState: BottomSheetState) :
        this(velocityTracker, sheetState, 0, 0)

    /**
     * Each cast throws ClassCastException if the captured values or arguments don't match the
     * branch, so an instance must be built with the pair its kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // The change is recorded in the tracker before the sheet moves, and the Float second
            // argument is the drag amount passed to dragBy.
            0 -> {
                val down = p1 as androidx.compose.ui.input.pointer.B
                val progress = p2 as Float
                (first as androidx.compose.ui.input.pointer.util.VelocityTracker).addPointerInputChange(p1 as androidx.compose.ui.input.pointer.PointerInputChange)
                (second as BottomSheetState).dragBy(progress)
            }
            // Here first is the indicator and second an optional Int, while the second invoke
            // argument goes unread.
            1 -> {
                (first as PlaybackIndicator)
                    .Content(
                        second as Int?,
                        p1 as androidx.compose.runtime.o,
                        _COROUTINE.b.ac(49)
                    )
            }
            // Passes the captured modifier and shape pair to androidx.versionedparcelable.a.i with
            // the composer.
            2 -> {
                androidx.versionedparcelable.a.i(
                    first as androidx.compose.ui.p,
                    second as androidx.compose.foundation.shape.g,
                    p1 as androidx.compose.runtime.o,
                    _COROUTINE.b.ac(1)
                )
            }
            3 -> {
                com.github.houbb.heaven.util.io.a.f(
                    first as androidx.media3.common.K,
                    second as androidx.activity.D,
                    p1 as androidx.compose.runtime.o,
                    _COROUTINE.b.ac(9)
                )
            }
            // Uses the same wrapped 9 as kind 3, with a chart item and dispatch action as the
            // captured pair.
            4 -> {
                ScreenComposables.ClickableScrim(
                    first as ChartItemModel,
                    second as DispatchAction,
                    p1 as androidx.compose.runtime.o,
                    _COROUTINE.b.ac(9)
                )
            }
            // The categories screen gets its navigation object and view model from the captured
            // pair.
            5 -> {
                com.gardavel.music.ui.screens.categories.CategoriesScreen.Content(
                    first as androidx.navigation.E,
                    second as CategoryViewModel,
                    p1 as androidx.compose.runtime.o,
                    _COROUTINE.b.ac(9)
                )
            }
            else -> {
                // Any kind outside 0 to 5 reaches this call, so first must then be a String and
                // second a no-argument callback.
                SearchComposables.KeywordItem(
                    first as String,
                    second as Function0<Unit>,
                    p1 as androidx.compose.runtime.o,
                    _COROUTINE.b.ac(1)
                )
            }
        }
        // Every branch ends here, so the caller always gets Unit.
        return Unit
    }
}
