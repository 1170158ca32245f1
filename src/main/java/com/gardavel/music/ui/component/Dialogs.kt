/*
 * Dialog composables in two forms: typed @Composable functions for callers in source, which
 * forward to overloads taking untyped slots, a Composer and changed and defaults flags. Those
 * overloads wrap each present slot with composableLambda under a fixed key. They then hand
 * restartGroup a restart lambda holding the same arguments (DialogLambda, ActionDialogLambda or
 * AlertDialogLambda) and draw a platform Dialog whose panel is ActionRowContent or ChipContent.
 * The text dialog keeps the edited value in remembered state and enables OK only while the
 * validator accepts the text.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.composableLambda
import com.gardavel.music.ui.utils.restartGroup

/** 对话框：可选的图标和标题、内容，底部右侧是按钮（ActionRowContent 画在对话框的面板上） */
@Composable
fun DefaultDialog(
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    buttons: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = DefaultDialog(onDismiss, modifier, icon, title, buttons, content, currentComposer, 0, 0)

/** 列表对话框：内容是一个列表（ChipContent 画在对话框的面板上），点空白处关闭 */
@Composable
fun ListDialog(onDismiss: () -> Unit, modifier: Modifier? = null, content: LazyListScope.() -> Unit) =
    ListDialog(onDismiss, modifier, content, currentComposer, 0)

/** 输入对话框：一个输入框，输入有效时可确定，确定后交出输入的文字并关闭 */
@Composable
fun TextFieldDialog(
    modifier: Modifier? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    initialTextFieldValue: TextFieldValue? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else 10,
    isInputValid: ((String) -> Boolean)? = null,
    onDone: (String) -> Any?,
    onDismiss: () -> Unit,
) = TextFieldDialog(modifier, icon, title, initialTextFieldValue, singleLine, maxLines, isInputValid, onDone, onDismiss, currentComposer, 0, 0)

/**
 * Holds the text being edited and builds the dialog around one OutlinedTextField, with cancel and
 * OK buttons in the button slot.
 */
@Composable
private fun TextFieldDialogContent(
    modifier: Modifier? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    initialTextFieldValue: TextFieldValue? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else 10,
    isInputValid: ((String) -> Boolean)? = null,
    onDone: (String) -> Any?,
    onDismiss: () -> Unit,
) {
    // remember has no keys, so initialTextFieldValue is read only on the first composition; a new
    // value from the caller is ignored while the dialog stays in composition.
    val textFieldValue = remember { mutableStateOf(initialTextFieldValue ?: TextFieldValue()) }
    // Without a caller validator TextInputValidator(1) decides; the check runs again on each
    // recomposition, so OK follows every edit.
    val valid = (isInputValid ?: TextInputValidator(1))(textFieldValue.value.text)
    DefaultDialog(
        onDismiss = onDismiss,
        modifier = modifier,
        icon = icon,
        title = title,
        buttons = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            TextButton(
                enabled = valid,
                onClick = {
                    onDone(textFieldValue.value.text)
                    onDismiss()
                },
            ) {
                // OK hands the text to onDone before onDismiss, so the caller receives it while
                // the dialog is still shown.
                Text(stringResource(android.R.string.ok))
            }
        },
    ) {
        // maxLines is forced to 1 for a single line, otherwise kept at least 1; for example
        // maxLines 0 with singleLine false becomes 1.
        OutlinedTextField(
            value = textFieldValue.value,
            onValueChange = { textFieldValue.value = it },
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The dialog as the compiled callers call it: slots are compiled lambdas, then composer and flags. */
fun DefaultDialog(
    onDismiss: () -> Unit, modifier: Modifier?, icon: Any?, title: Any?, buttons: Any?, content: Any?, composer: Composer,
    changed: Int, defaults: Int,
) {
    // The fixed keys keep each slot's lambda identity stable across recompositions; a null slot
    // stays null and is not wrapped.
    val iconSlot = icon?.let { composableLambda(-1452227430, it) }
    val titleSlot = title?.let { composableLambda(1958355497, it) }
    val buttonsSlot = buttons?.let { composableLambda(-1030389125, it) }
    // content is required here: a null content throws NullPointerException before any group opens.
    val body = composableLambda(-1204325862, content!!)
    restartGroup(
        composer, -1931153184,
        DialogLambda(onDismiss, (modifier ?: Modifier).compiled(), iconSlot, titleSlot, buttonsSlot, body, changed, defaults),
    ) {
        Dialog(onDismissRequest = onDismiss) {
            // The panel is built with kind 1 and invoked directly with the current composer and
            // changed 0; buttonsSlot goes in as it is, while the other slots pass through
            // compiled().
            ActionRowContent((modifier ?: Modifier).compiled(), iconSlot.compiled(), titleSlot.compiled(), body, buttonsSlot, 1)
                .invoke(currentComposer, 0)
        }
    }
}

/** The list dialog as the compiled callers call it. */
fun ListDialog(
    onDismiss: () -> Unit, modifier: Modifier?, content: Any?, composer: Composer, changed: Int,
) = restartGroup(composer, 1567310893, ActionDialogLambda(onDismiss, (modifier ?: Modifier).compiled(), content.compiled(), changed)) {
    // Same pattern as the dialog above: ChipContent of kind 1 is built and invoked directly with
    // changed 0.
    Dialog(onDismissRequest = onDismiss) { ChipContent((modifier ?: Modifier).compiled(), content.compiled(), 1).invoke(currentComposer, 0) }
}

/** The input dialog as the compiled callers call it. */
@Suppress("UNCHECKED_CAST")
fun TextFieldDialog(
    modifier: Modifier?, icon: Any?, title: Any?, initialTextFieldValue: Any?, singleLine: Boolean, maxLines: Int,
    isInputValid: Function1<*, *>?, onDone: Function1<*, *>, onDismiss: () -> Unit, composer: Composer,
    changed: Int, defaults: Int,
) = restartGroup(
    composer, 1702355207,
    AlertDialogLambda(
        (modifier ?: Modifier).compiled(), icon?.let { composableLambda(-1452227430, it) }, title?.let { composableLambda(1958355497, it) }, initialTextFieldValue.compiled(), singleLine, maxLines,
        isInputValid.compiled(), onDone.compiled(), onDismiss, changed, defaults,
    ),
) {
    // The untyped arguments are cast back to their typed forms here; the restart lambda above
    // keeps the wrapped icon and title, but the content receives the raw ones.
    TextFieldDialogContent(
        modifier, icon as (@Composable () -> Unit)?, title as (@Composable () -> Unit)?, initialTextFieldValue as TextFieldValue?, singleLine,
        maxLines, isInputValid as ((String) -> Boolean)?, onDone as (String) -> Any?, onDismiss,
    )
}
