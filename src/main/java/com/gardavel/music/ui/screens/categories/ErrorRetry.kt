/*
 * Shows a failed load as a centered column: the message above a text button labelled by
 * ScreenContentSlot.retryButton, whose click calls onRetry.
 */
package com.gardavel.music.ui.screens.categories

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.gardavel.music.ui.screens.ScreenContentSlot

/** 加载失败：提示文字和重试按钮 */
@Composable
fun ErrorRetry(modifier: Modifier?, message: String, onRetry: Function0<*>) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message)
        TextButton(onClick = { onRetry() }) { ScreenContentSlot.retryButton.invoke(this, currentComposer, 0) }
    }
}
