/*
 * Holds ready-made composable slot lambdas for dialog buttons and layouts. Some are text labels
 * from fixed strings or string resources, one is a small progress spinner, and the rest draw
 * nothing. Callers pass them as button or content slots, so each is built once and reused.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ca
import androidx.compose.foundation.layout.v
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.houbb.heaven.util.io.a
import com.gushi.music.R

/**
 * The cancelButton, confirmButton, fallbackPathButton and grantPermissionButton labels are fixed
 * string literals, so they do not follow the device language.
 */
internal val cancelButton: @Composable RowScope.() -> Unit = {
    Text(text = "\u53d6\u6d88")
}

internal val confirmButton: @Composable RowScope.() -> Unit = {
    Text(text = "\u5b8c\u6210")
}

// Slot contents that render nothing.
internal val emptyLayoutSlot2: @Composable F.() -> Unit = { }

/**
 * The platform's own cancel string is fetched through a.U with the current composer, so the label
 * follows the system locale.
 */
internal val systemCancelButton: @Composable RowScope.() -> Unit = {
    Text(text = a.U(android.R.string.cancel, currentComposer))
}

internal val systemOkButton: @Composable RowScope.() -> Unit = {
    Text(text = a.U(android.R.string.ok, currentComposer))
}

/**
 * Shows a spinner with a 2.dp stroke. Its modifier comes from ca.j applied to Modifier and 24f,
 * and it runs in a v scope rather than a row.
 */
internal val gridMenuItem: @Composable v.() -> Unit = {
    CircularProgressIndicator(
        modifier = ca.j(Modifier, 24f),
        strokeWidth = 2.dp
    )
}

/**
 * There are eleven of these row slots, emptyBoxSlot6 through emptyBoxSlot16. Each is an empty body
 * and renders nothing when a row slot needs filling.
 */
internal val emptyBoxSlot6: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot7: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot8: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot9: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot10: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot11: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot12: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot13: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot14: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot15: @Composable RowScope.() -> Unit = { }
internal val emptyBoxSlot16: @Composable RowScope.() -> Unit = { }

/**
 * Reads the app's retry string resource through a.U and the current composer, unlike the
 * fixed-literal labels.
 */
internal val retryButton: @Composable RowScope.() -> Unit = {
    Text(text = a.U(R.string.retry, currentComposer))
}

internal val fallbackPathButton: @Composable RowScope.() -> Unit = {
    Text(text = "\u4f7f\u7528\u5907\u7528\u8def\u5f84")
}

internal val grantPermissionButton: @Composable RowScope.() -> Unit = {
    Text(text = "\u6388\u4e88\u6743\u9650")
}
