/*
 * Draws a Card with a top row and optional content below it. The row holds an optional leading
 * slot, the title over the subtitle, and an optional trailing slot. The slots arrive untyped and
 * are run on the given composer, and a null slot is simply skipped. A non-null slot must match its
 * cast, or it throws ClassCastException: leading takes (Composer, Int), trailing runs with the
 * RowScope receiver, and content with the ColumnScope receiver.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable

/** The titled card as the compiled callers (its restart lambda) call it. */
object TitledCardKt {
    /** A card: [leading], then [title] over [subtitle], then [trailing] in a row; [content] below. */
    @Suppress("UNCHECKED_CAST")
    fun TitledCard(
        modifier: Modifier?, title: String, subtitle: String, trailing: Any?, leading: Any?, content: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = runComposable(composer) {
        Card(modifier ?: Modifier) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                (leading as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                // weight(1f) gives the text column all the width left after the leading and
                // trailing slots, so the trailing slot stays at the end and long titles wrap
                // instead.
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.secondary)
                }
                (trailing as Function3<RowScope, Composer, Int, Any?>?)?.invoke(this, currentComposer, 0)
            }
            (content as Function3<ColumnScope, Composer, Int, Any?>?)?.invoke(this, currentComposer, 0)
        }
    }
}
