/*
 * Builds a labeled circular icon button: a 56dp clickable disc with the icon centered, and a
 * single-line title beneath it, stacked in a padded column.
 */
package com.gardavel.music.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is extended with 6dp padding, so any size or placement it sets applies
 * outside that padding.
 */
@Composable
fun TitledIconButton(
    title: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Clip comes before background and clickable, so both the fill and the press indication
        // stay inside the circle. Only the disc reacts to taps, not the title.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description; the title text is the only label shown.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        }
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
