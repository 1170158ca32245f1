/*
 * Fetches the announcement when invoked and, only on success, writes into the holders it was
 * given. The response is stored, and a non-null, non-empty key is passed to the clipboard object.
 * The visible and shown flags are raised for non-empty content, and the new-version flag is raised
 * when the service reports one. A failed fetch changes nothing.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.ui.platform.bo
import com.gardavel.music.network.AnnouncementService
import kotlinx.coroutines.CoroutineScope

/**
 * 加载公告信息
 */
class AnnouncementLoader(
    val clipboard: bo,
    val context: Context,
    val announcement: androidx.compose.runtime.az<AnnouncementService.AnnouncementResponse?>,
    val shownState: androidx.compose.runtime.az<Boolean>,
    val visibleState: androidx.compose.runtime.az<Boolean>,
    val newVersionState: androidx.compose.runtime.az<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnnouncementService.getAnnouncement().onSuccess { response ->
            announcement.value = response
            val key = response.key
            if (key != null && key.isNotEmpty()) {
                (clipboard as androidx.compose.ui.platform.j).a(androidx.compose.ui.text.d(key, null, null, 6, null))
            }

            if (response.content.isNotEmpty()) {
                // shownState stops a second raise on later invocations, and the dismissed check is
                // keyed by the content string.
                if (!shownState.value) {
                    val content = response.content
                    val isDismissed = AnnouncementService.isAnnouncementDismissed(context, content)
                    if (!isDismissed) {
                        visibleState.value = true
                        shownState.value = true
                    }
                }
            }

            if (AnnouncementService.hasNewVersion(response.version)) {
                newVersionState.value = true
            }
        }
    }
}
