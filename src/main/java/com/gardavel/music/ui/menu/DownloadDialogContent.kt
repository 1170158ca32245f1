/*
 * Builds the button row of a dialog inside a Compose composable lambda. The dismiss action is an
 * ImportDismissAction on dialogState; it is created once and kept in the composer's remembered
 * slot, so recomposition reuses it. The confirm action is a new DownloadDialogAction on each pass.
 * Mode 0 pairs ImportDismissAction mode 1 with DownloadDialogAction mode 0, and other modes pair 7
 * with 2. Each action goes to the same call, together with the dismiss or confirm content from
 * MenuDialogButtons.
 */
package com.gardavel.music.ui.menu

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.gardavel.music.ui.screens.artist.ImportDismissAction

/**
 * DefaultDialog 的按钮区：一个记住的关闭按钮和一个 DownloadDialogAction 确认按钮。
 * mode 0 的确认按钮使用 DownloadDialogAction 的 mode 0，其他使用 mode 2。
 */
internal class DownloadDialogContent(
    private val dialogState: MutableState<Boolean>,
    private val listState: MutableState<*>,
    private val context: Context,
    private val mode: Int
) : (androidx.compose.foundation.layout.bx, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.bx, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When the changed flags match and the composer reports it may skip, the whole
                // group is skipped and neither action is rebuilt.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1604193398)
                    // Composer.Empty marks a slot that has no stored value yet. Only in that case
                    // is a new dismiss action built and stored, so later passes keep the first
                    // instance.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = ImportDismissAction(dialogState, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    kotlin.reflect.x.i(onDismiss as () -> Unit, null, false, null, null, null, null, null, null,
                        MenuDialogButtons.dismissButtonContent, composer, 805306374, 510)
                    kotlin.reflect.x.i(DownloadDialogAction(dialogState, listState, context, 0), null, false, null, null,
                        null, null, null, null, MenuDialogButtons.confirmButtonContent, composer, 805306368, 510)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1251010704)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = ImportDismissAction(dialogState, 7)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    kotlin.reflect.x.i(onDismiss as () -> Unit, null, false, null, null, null, null, null, null,
                        MenuDialogButtons.dismissButtonContent, composer, 805306374, 510)
                    kotlin.reflect.x.i(DownloadDialogAction(dialogState, listState, context, 2), null, false, null, null,
                        null, null, null, null, MenuDialogButtons.confirmButtonContent, composer, 805306368, 510)
                }
            }
        }
    }
}
