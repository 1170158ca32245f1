/*
 * Draws a full-width section header row with a bold one-line title and an optional one-line
 * subtitle. When a click handler is given, the whole row becomes a click target and a forward
 * arrow is shown at its end. Without a handler, the row is drawn the same way but stays inert and
 * shows no arrow. Horizontal system bar insets are kept clear so the text does not sit under side
 * bars.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.gushi.music.R

/**
 * 区域标题组件
 * 
 * @param title 标题文本
 * @param modifier 修饰符
 * @param subtitle 副标题文本（可选）
 * @param onClick 点击事件（可选）
 */
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters: insets padding comes before clickable, so the click area excludes
    // the system bar insets. The 12 and 16 dp padding comes after it, so that padding stays inside
    // the touch area. Passing enabled = onClick != null keeps the same modifier chain whether or
    // not there is a handler.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题部分
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The column's weight 1f gives the text whatever width the arrow leaves, and each line
            // is cut with an ellipsis instead of wrapping.
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            
            // 副标题
            if (subtitle != null) {
                // This line is composed only when the subtitle is non-null, so an empty string
                // still adds a line.
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        
        // 可点击时显示箭头
        if (onClick != null) {
            // A null contentDescription marks the arrow as decorative for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.arrow_forward),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
