/*
 * Draws a card that summarises a batch download: a title, the total, success and failure counts, a
 * progress bar, a scrolling list of per-item result strings, and one action button. Every number
 * and the result list come from the caller, and the card holds no state of its own. Button taps
 * are only passed on to onCancel or onDismiss, so the caller must update the counts, the list and
 * isFinished as the batch moves on.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Progress is (successCount + failureCount) / totalCount, so with 10 tracks, 6 successes and 1
 * failure the bar sits at 0.7. A totalCount of 0 gives 0 rather than a division by zero. results
 * is a SnapshotStateList, so adding a string recomposes only the list below.
 */
@Composable
private fun DownloadResultCard(
    successCount: Int,
    failureCount: Int,
    totalCount: Int,
    results: SnapshotStateList<String>,
    isFinished: Boolean,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    Card {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "批量下载",
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text("总计: $totalCount 首", style = MaterialTheme.typography.bodyMedium)
                Text(
                    "成功: $successCount",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The failure figure is left out entirely when it is zero, so a clean run shows
                // only the total and success counts.
                if (failureCount > 0) {
                    Text(
                        "失败: $failureCount",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // Fraction of the batch that has finished, successfully or not
            LinearProgressIndicator(
                progress = {
                    if (totalCount > 0) (successCount + failureCount).toFloat() / totalCount else 0f
                },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(16.dp))
            // weight with fill = false lets the list take at most the height left in the Column
            // and shrink when it is short, so a long list scrolls inside the card and the button
            // row stays on screen.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f, false),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each result string is shown as given, in list order; items are keyed by position
                // only.
                items(results) { result ->
                    Text(text = result)
                }
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Only one button exists at a time: cancel while the batch runs, done once
                // isFinished is true. The card can only be closed through onDismiss after the
                // caller marks the batch finished.
                if (!isFinished) {
                    TextButton(onClick = onCancel) {
                        Text("取消")
                    }
                } else {
                    TextButton(onClick = onDismiss) {
                        Text("完成")
                    }
                }
            }
        }
    }
}
