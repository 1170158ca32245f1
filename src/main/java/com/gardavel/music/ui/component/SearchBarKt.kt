package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable

/** The search bar's file: the bar itself, and the dialog (menu) holder the screens are given through it. */
object SearchBarKt {
    @JvmField
    val localDialogState: ProvidableCompositionLocal<DialogState> = LocalMenuState

    /**
     * The search bar as the compiled screens call it: the text field of [query] with its slots, and
     * [content] (the suggestions or results) below it while [active]. Shape, colours, elevation,
     * insets and interaction source are the defaults (the callers pass none).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun SearchBar(
        query: Any?, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, active: Boolean, onActiveChange: Function1<*, *>,
        scrollBehavior: Any?, modifier: Any?, enabled: Boolean, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, tonalElevation: Float, windowInsets: Any?, interactionSource: Any?, focusRequester: Any?,
        content: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        TopSearchBar(
            query as TextFieldValue,
            onQueryChange as (Any?) -> Any?,
            onSearch as (Any?) -> Any?,
            active,
            onActiveChange as (Any?) -> Any?,
            (modifier as Modifier?) ?: Modifier,
            placeholder as Function2<Composer, Int, Any?>?,
            leadingIcon as Function2<Composer, Int, Any?>?,
            trailingIcon as Function2<Composer, Int, Any?>?,
            focusRequester as FocusRequester? ?: FocusRequester(),
            content as Function3<ColumnScope, Composer, Int, Any?>?,
        )
    }
}

@Composable
private fun TopSearchBar(
    query: TextFieldValue,
    onQueryChange: (Any?) -> Any?,
    onSearch: (Any?) -> Any?,
    active: Boolean,
    onActiveChange: (Any?) -> Any?,
    modifier: Modifier,
    placeholder: Function2<Composer, Int, Any?>?,
    leadingIcon: Function2<Composer, Int, Any?>?,
    trailingIcon: Function2<Composer, Int, Any?>?,
    focusRequester: FocusRequester,
    content: Function3<ColumnScope, Composer, Int, Any?>?,
) {
    Column(modifier.fillMaxWidth().then(if (active) Modifier.fillMaxHeight() else Modifier)) {
        Surface(
            shape = RoundedCornerShape(if (active) 0.dp else 28.dp),
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            modifier = Modifier.fillMaxWidth().padding(horizontal = if (active) 0.dp else 16.dp).height(56.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.invoke(currentComposer, 0)
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    BasicTextField(
                        value = query,
                        onValueChange = { onQueryChange(it) },
                        singleLine = true,
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { onSearch(query.text) }),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { if (it.isFocused && !active) onActiveChange(true) },
                    )
                    if (query.text.isEmpty()) placeholder?.invoke(currentComposer, 0)
                }
                trailingIcon?.invoke(currentComposer, 0)
            }
        }
        if (active) content?.invoke(this, currentComposer, 0)
    }
}
