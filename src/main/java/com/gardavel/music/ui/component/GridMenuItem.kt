/*
 * Adds one cell to a lazy grid: a drawable above a centred label, with the whole cell clickable.
 * The value onClick returns is discarded.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** 菜单格子里的一项：图标和名称，点击执行 */
fun LazyGridScope.GridMenuItem(icon: Int, title: Int, onClick: () -> Any?) {
    item {
        // clip precedes clickable so the press ripple stays inside the 8dp rounded corners, and
        // padding follows it so the 12dp inset is part of the touch area.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable { onClick() }.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Icon(painterResource(icon), contentDescription = null)
            // title is a string resource id rather than text; the icon has no content description,
            // so this label is what names the item.
            Text(stringResource(title), style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
        }
    }
}
