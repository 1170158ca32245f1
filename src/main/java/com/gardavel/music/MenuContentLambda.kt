package com.gardavel.music

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gardavel.music.db.entities.AlbumWithSongs
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.menu.SelectionMenu
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * Kind 2 is the confirm button of the storage permission dialog: all-files access through the
 * settings screen from Android 11 on ([third] launches it), the storage permission before
 * ([fourth]); [first] runs on confirm. Kind 4 is the action of a page's bar in selection mode:
 * the menu of the selected songs of the album [third] holds; [first] the selected indices,
 * [second] the selection mode, [fifth] leaves it.
 */
class MenuContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Any? {

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        runComposable(composer) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        if (kind == 2) {
            TextButton(onClick = {
                (first as () -> Unit)()
                if (Build.VERSION.SDK_INT >= 30) {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + (fifth as Context).packageName))
                    (third as ManagedActivityResultLauncher<Intent, *>).launch(intent)
                } else {
                    (fourth as ManagedActivityResultLauncher<String, *>).launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }) {
                Text(stringResource(R.string.grant_permission))
            }
            return
        }
        if ((second as State<*>).value != true) return
        val selection = first as List<*>
        IconButton(enabled = selection.isNotEmpty(), onClick = {
            val songs = ((third as State<*>).value as AlbumWithSongs?)?.songs.orEmpty()
            val selected = ArrayList(selection.mapNotNull { songs.getOrNull(it as Int) })
            val menuState = fourth as DialogState
            menuState.showContent { SelectionMenu(selected, fifth as () -> Unit, menuState::dismiss) }
        }) {
            Icon(painterResource(R.drawable.more_vert), contentDescription = null)
        }
    }
}
