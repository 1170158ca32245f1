/*
 * Renders a modal dialog that tracks a batch of downloads, plus the row composable used for each
 * entry. The dialog recounts statuses from the SnapshotStateList on each recomposition, so status
 * changes written into that list redraw it. While any item is unfinished, it shows a scrollable
 * per-item list with two buttons. Once every item is Success or Failed, it switches to a summary
 * with no buttons.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.gushi.music.R

/**
 * Nothing is drawn while show is false, and neither callback changes show here, so closing depends
 * on the caller updating it.
 */
@Composable
fun showDownloadDialog(
    show: Boolean,
    downloadItems: SnapshotStateList<DownloadItem>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    if (!show) return
    // 计算下载完成状态
    val successCount = downloadItems.count { it.status == DownloadStatus.Success }
    val failedCount = downloadItems.count { it.status == DownloadStatus.Failed }
    val totalCount = downloadItems.size
    // Pending and Downloading both count as unfinished. For example, 5 items with 3 Success and 2
    // Failed gives 5 == 5, so allDone is true. An empty list gives 0 == 0 and goes straight to the
    // summary.
    val allDone = successCount + failedCount == totalCount
    // Outside taps never close the dialog, and back press is ignored until completion. An
    // unfinished batch can therefore be left only through the buttons below.
    Dialog(
        onDismissRequest = {
            // 仅在全部完成后允许关闭
            if (allDone) onDismiss()
        },
        properties = DialogProperties(
            dismissOnBackPress = allDone,
            dismissOnClickOutside = false
        )
    ) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            Column(modifier = Modifier.padding(24.dp)) {
                // The title uses a different finished wording when any item failed, and a progress
                // wording while work remains.
                if (allDone) {
                    Text(
                        text = if (failedCount == 0) "下载完成" else "下载结束",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    Text(
                        text = "下载中...",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The summary replaces the list once everything is finished. The failure line is
                // omitted when failedCount is zero, so a clean batch shows only the total and
                // success counts.
                if (allDone) {
                    // 显示结果统计
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = "总共 ${totalCount} 首歌曲",
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                        Text(
                            text = "下载成功 ${successCount} 首",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(bottom = 4.dp)
                        )
                        if (failedCount > 0) {
                            Text(
                                text = "下载失败 ${failedCount} 首",
                                style = MaterialTheme.typography.bodyLarge,
                                color = MaterialTheme.colorScheme.error,
                                modifier = Modifier.padding(bottom = 4.dp)
                            )
                        }
                    }
                } else {
                    // 显示下载进度
                    LazyColumn(modifier = Modifier.height(400.dp).width(320.dp)) {
                        // No key is given, so rows are identified by position; the index argument
                        // is unused.
                        itemsIndexed(downloadItems) { _, item ->
                            DownloadStatusItem(item = item)
                        }
                    }
                }
                if (!allDone) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Cancel only calls onDismiss. The dialog stays open until the caller sets
                        // show to false.
                        TextButton(onClick = onDismiss) {
                            Text("取消")
                        }
                        // Calls onConfirm without touching the list or any item's status.
                        TextButton(onClick = onConfirm) {
                            Text("后台下载")
                        }
                    }
                }
            }
        }
    }
}
/**
 * Renders one entry as a 16dp status indicator, the name, and a colored status label. The label's
 * text and color whens are expressions, so a new DownloadStatus value will not compile until it is
 * handled there.
 */
@Composable
fun DownloadStatusItem(item: DownloadItem) {
    // 状态栏
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 状态图标
        when (item.status) {
            DownloadStatus.Pending -> {
                Icon(
                    painter = painterResource(R.drawable.history),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            DownloadStatus.Success -> {
                Icon(
                    painter = painterResource(R.drawable.offline),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // An indeterminate spinner sized to match the 16dp icons, so rows keep the same
            // alignment.
            DownloadStatus.Downloading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp
                )
            }
            DownloadStatus.Failed -> {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.error
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The weight makes the name absorb the leftover width, so the status label stays visible.
        // Long names are cut to one ellipsized line.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = when (item.status) {
                DownloadStatus.Pending -> "等待中"
                DownloadStatus.Downloading -> "下载中"
                DownloadStatus.Success -> "成功"
                DownloadStatus.Failed -> "失败"
            },
            style = MaterialTheme.typography.bodySmall,
            color = when (item.status) {
                // Downloading and Success share the primary color; their icon and label text tell
                // them apart.
                DownloadStatus.Downloading -> MaterialTheme.colorScheme.primary
                DownloadStatus.Success -> MaterialTheme.colorScheme.primary
                DownloadStatus.Failed -> MaterialTheme.colorScheme.error
                DownloadStatus.Pending -> MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    }
}
