/*
 * Builds a search bar inside an animated container. Each call reads the Boolean in visibleState,
 * builds four keyed helper lambdas from the constructor's captured values and passes them, with
 * that Boolean and the remaining fields, to SearchBarKt.SearchBar. The same visibleState,
 * itemsHolder, navController and selectionState objects go into several helpers, so a change made
 * through one helper is seen by the others. The scope and changed-flag arguments are not read.
 */
package com.gardavel.music

import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.SearchBarKt

// Content of the AnimatedVisibility that hosts the search bar.
class AnimatedContentLambda(
    @JvmField val layoutScope: androidx.compose.foundation.layout.A,
    @JvmField val textInputState: androidx.compose.ui.text.input.M,
    @JvmField val onSearch: Function1<*, *>,
    @JvmField val sortState: ValueCallback,
    @JvmField val searchCallbacks: BooleanResultCallback,
    @JvmField val clipboardProvider: androidx.core.provider.c,
    @JvmField val focusRequester: androidx.compose.ui.focus.FocusRequester,
    @JvmField val visibleState: androidx.compose.runtime.az<Any?>,
    @JvmField val itemsHolder: androidx.compose.runtime.az<Any?>,
    @JvmField val items: List<*>,
    @JvmField val navController: androidx.navigation.E,
    @JvmField val selectionState: androidx.compose.runtime.az<Any?>,
    @JvmField val selectedItems: List<*>,
    @JvmField val activity: MainActivity,
    @JvmField val stateHolder: BottomSheetState
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.o
        val visible = visibleState
        // The value is read once per invocation, so SearchBar gets the value current at this
        // composition; anything but a Boolean in the state throws ClassCastException.
        val isVisible = visible.value as Boolean
        val companion = androidx.compose.ui.p.Companion
        val alignment = androidx.compose.ui.b.c
        val modifier = layoutScope.a(companion, alignment)
        // All four helper lambdas are created anew on every invocation. Each is passed with its
        // own integer key; visibleState reaches three of them, and itemsHolder also reaches three.
        val placeholder = androidx.compose.runtime.internal.d.c(
            1673572582, PlaceholderLambda(visible, 0, itemsHolder), composer
        )
        val leadingIcon = androidx.compose.runtime.internal.d.c(
            970176325, LeadingIconLambda(searchCallbacks, items, navController, visible, selectionState), composer
        )
        val trailingIcon = androidx.compose.runtime.internal.d.c(
            -1093228489,
            TrailingIconLambda(textInputState, onSearch, itemsHolder, selectedItems, visible, selectionState, navController, activity),
            composer
        )
        val content = androidx.compose.runtime.internal.d.c(
            -2109092768,
            ScreenSlotLambda(stateHolder, itemsHolder, textInputState, navController, searchCallbacks, onSearch, activity, 0),
            composer
        )
        // Arguments are positional: the literal false, the nulls and 0.0f fill SearchBar
        // parameters that this caller leaves at those values, and focusRequester and the content
        // lambda come after them.
        SearchBarKt.SearchBar(
            textInputState, onSearch, sortState, isVisible, searchCallbacks, clipboardProvider, modifier, false,
            placeholder, leadingIcon, trailingIcon, null, null, 0.0f, null, null, focusRequester, content, composer, 905969664
        )
        return Unit
    }
}
