/*
 * Draws one search-history row, full width and 56 dp tall, taking its composer and change flags as
 * parameters and running its body through runComposable. A tap on the row calls onClick, while the
 * close and arrow buttons call onDelete and onFillTextField. The values the callbacks return are
 * ignored.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * A row of the search history as the item lambda calls it (with composer and flags): a click
 * searches [text] again, the close button deletes it, the arrow puts it into the search field.
 */
fun SearchItemRow(
    modifier: Modifier, text: String, onClick: () -> Any?, onDelete: () -> Any?, onFillTextField: () -> Any?,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = runComposable(composer) {
    // The click handler covers the whole row, but the icon buttons inside handle their own taps,
    // so delete and fill do not also search again.
    Row(
        modifier.fillMaxWidth().height(56.dp).clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Half alpha dims the history icon against the text.
        Icon(painterResource(R.drawable.history), contentDescription = null, modifier = Modifier.padding(horizontal = 16.dp).alpha(0.5f))
        // weight(1f) gives the text the width left after the icons, and a long query is cut to one
        // line with an ellipsis so both buttons stay visible.
        Text(text, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
        IconButton(onClick = { onDelete() }) {
            Icon(painterResource(R.drawable.close), contentDescription = null)
        }
        IconButton(onClick = { onFillTextField() }) {
            Icon(painterResource(R.drawable.arrow_top_left), contentDescription = null)
        }
    }
}
