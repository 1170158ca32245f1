package com.gardavel.music.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.gardavel.music.MainScreenContext
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.runComposable

/** The expanding search bar's sizes (in dp) and its input field, as the bar's compiled pieces call them. */
object SearchBar {
    @JvmField val MinHeight: Float = 56f
    @JvmField val HorizontalPadding: Float = 16f

    /**
     * The text field of [query] between its icons, decorated with its placeholder in the field's
     * [colors]; focusing it expands the bar, which then takes the focus 300 ms after it opened and
     * gives it up when it closes (so that the next tap expands it again), and Search on the
     * keyboard or Enter submits the text.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun InputField(
        query: Any?, onQueryChange: Any?, onSearch: Any?, expanded: Boolean, onExpandedChange: Any?, modifier: Any?,
        enabled: Boolean, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, colors: Any?, interactionSource: Any?,
        focusRequester: Any?, composer: Any?, changed: Int,
    ) = runComposable(composer as Composer) {
        val value = query as TextFieldValue
        val requester = focusRequester as FocusRequester
        val focusManager = LocalFocusManager.current
        LaunchedEffect(expanded) { if (expanded) requester.RequestFocusAfterDelay() else focusManager.clearFocus() }
        Row((modifier as? Modifier ?: Modifier).fillMaxWidth().height(MinHeight.dp), verticalAlignment = Alignment.CenterVertically) {
            (leadingIcon as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            BasicTextField(
                value = value,
                onValueChange = { (onQueryChange as (Any?) -> Any?)(it) },
                enabled = enabled,
                singleLine = true,
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { (onSearch as MainScreenContext)(value.text) }),
                interactionSource = interactionSource as MutableInteractionSource,
                modifier = Modifier.weight(1f)
                    .focusRequester(requester)
                    .onFocusChanged { if (it.isFocused && !expanded) (onExpandedChange as (Any?) -> Any?)(true) }
                    .onKeyEvent(KeyEnterHandler(onSearch as MainScreenContext, value.compiled()).compiled()),
                decorationBox = MultiSlotLambda(value, enabled, interactionSource, placeholder as kotlin.Function<*>, colors, 0).compiled(),
            )
            (trailingIcon as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
        }
    }
}
