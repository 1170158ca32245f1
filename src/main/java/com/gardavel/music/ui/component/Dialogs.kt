package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.gardavel.music.ui.utils.runComposable

/** 对话框：可选的图标和标题、内容，底部右侧是按钮 */
@Composable
fun DefaultDialog(
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    buttons: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(28.dp), color = AlertDialogDefaults.containerColor) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (icon != null) Box(Modifier.padding(bottom = 16.dp)) { icon() }
                if (title != null) {
                    ProvideTextStyle(MaterialTheme.typography.headlineSmall) {
                        Box(Modifier.padding(bottom = 16.dp)) { title() }
                    }
                }
                content()
                if (buttons != null) {
                    Row(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.End, content = buttons)
                }
            }
        }
    }
}

/** 列表对话框：内容是一个列表，点空白处关闭 */
@Composable
fun ListDialog(onDismiss: () -> Unit, modifier: Modifier? = null, content: LazyListScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(28.dp), color = AlertDialogDefaults.containerColor) {
            LazyColumn(Modifier.heightIn(max = 480.dp).padding(vertical = 24.dp), content = content)
        }
    }
}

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
) {
    val textFieldValue = remember { mutableStateOf(initialTextFieldValue ?: TextFieldValue()) }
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
                Text(stringResource(android.R.string.ok))
            }
        },
    ) {
        OutlinedTextField(
            value = textFieldValue.value,
            onValueChange = { textFieldValue.value = it },
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as Function2<Composer, Int, Any?>?)?.let { lambda -> { lambda(currentComposer, 0) } }

@Suppress("UNCHECKED_CAST")
private fun <S> scopedSlot(content: Any?): (@Composable S.() -> Unit)? =
    (content as Function3<S, Composer, Int, Any?>?)?.let { lambda -> { lambda(this, currentComposer, 0) } }

/** The dialog as the compiled callers call it: slots are compiled lambdas, then composer and flags. */
fun DefaultDialog(
    onDismiss: () -> Unit, modifier: Modifier?, icon: Any?, title: Any?, buttons: Any?, content: Any?, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = runComposable(composer) {
    DefaultDialog(onDismiss, modifier, slot(icon), slot(title), scopedSlot<RowScope>(buttons), scopedSlot<ColumnScope>(content) ?: {})
}

/** The list dialog as the compiled callers call it. */
@Suppress("UNCHECKED_CAST")
fun ListDialog(
    onDismiss: () -> Unit, modifier: Modifier?, content: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = runComposable(composer) { ListDialog(onDismiss, modifier, content as LazyListScope.() -> Unit) }

/** The input dialog as the compiled callers call it. */
@Suppress("UNCHECKED_CAST")
fun TextFieldDialog(
    modifier: Modifier?, icon: Any?, title: Any?, initialTextFieldValue: Any?, singleLine: Boolean, maxLines: Int,
    isInputValid: Function1<*, *>?, onDone: Function1<*, *>, onDismiss: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
) = runComposable(composer) {
    TextFieldDialog(
        modifier, slot(icon), slot(title), initialTextFieldValue as TextFieldValue?, singleLine, maxLines,
        isInputValid as ((String) -> Boolean)?, onDone as (String) -> Any?, onDismiss,
    )
}
