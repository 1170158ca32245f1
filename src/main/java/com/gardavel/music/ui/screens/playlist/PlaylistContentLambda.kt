/*
 * Wraps one PlaylistMembers.PlaylistContent call in a Function2 so that the captured playlist,
 * songs, callbacks, snackbar state and modifier can be passed as a lambda. p1 must be the composer
 * and p2 is ignored. Both kind branches make the same call, with the fixed value
 * _COROUTINE.b.ac(28097) as the last argument.
 */
package com.gardavel.music.ui.screens.playlist

import androidx.compose.material3.v3
import androidx.compose.runtime.o
import androidx.compose.ui.p

import com.gardavel.music.db.entities.PlaylistEntity

class PlaylistContentLambda(
  val playlist: PlaylistEntity?,
  val songs: List<*>,
  val onShowEditDialog: () -> Unit,
  val onShowRemoveDownloadDialog: () -> Unit,
  val snackbarHostState: v3,
  val modifier: p,
  changed: Int, // 未使用
  val kind: Int,
) : Function2<Any?, Any?, Any> {
  override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
    0 -> {
      PlaylistMembers.PlaylistContent(
        playlist, songs, onShowEditDialog,
        onShowRemoveDownloadDialog, snackbarHostState,
        modifier, p1 as o, _COROUTINE.b.ac(28097)
      )
      Unit
    }
    else -> {
      PlaylistMembers.PlaylistContent(
        playlist, songs, onShowEditDialog,
        onShowRemoveDownloadDialog, snackbarHostState,
        modifier, p1 as o, _COROUTINE.b.ac(28097)
      )
      Unit
    }
  }
}
