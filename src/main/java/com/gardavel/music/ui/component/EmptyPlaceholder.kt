/*
 * Shows a large icon over one line of text for an empty list, both tinted onSurfaceVariant. The
 * object form lets list items that pass a composer call the same composable; their flags are
 * dropped.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** 列表为空时的占位：图标和一行说明 */
@Composable
fun EmptyPlaceholder(icon: Int, text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes before the 24dp padding; the 12dp spacing is centred vertically,
    // so icon and text sit in the middle when the column is taller than they are.
    Column(
        modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The placeholder as the compiled list items call it. */
object EmptyPlaceholder {
    /**
     * changed is not used; runComposable runs the composable with the given composer.
     */
    @JvmStatic
    fun show(icon: Int, text: String, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) { EmptyPlaceholder(icon, text, modifier) }
}
