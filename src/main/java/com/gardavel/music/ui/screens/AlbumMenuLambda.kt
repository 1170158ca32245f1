/*
 * Draws album menu pieces into a supplied Composer, choosing what to draw by variant. The trigger
 * form, variant 2, shows this same class again as variant 0 inside dialogState, so one class
 * serves both the button and the menu it opens.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import com.gardavel.music.ui.menu.MenuContentLambda2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.gardavel.music.LocalDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.ui.component.DialogState
import com.gushi.music.R

/**
 * Album menu contents (scope, composer, flags). variants 0 and 1 draw the menu in the shared sheet:
 * the album's name with its like button, and a link to its page. variant 2 (the album row's
 * trailing content) draws the button that opens that menu.
 */
class AlbumMenuLambda(
    val album: AlbumEntity,
    val navController: NavController,
    val dialogState: DialogState,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the trigger form. It takes its arguments in a different order from the primary
     * constructor and always sets variant 2.
     */
    constructor(dialogState: DialogState, album: AlbumEntity, navController: androidx.navigation.E) :
        this(album, navController, dialogState, 2)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        if (variant == 2) {
            IconButton(onClick = {
                dialogState.show(AlbumMenuLambda(album, navController, dialogState, 0))
            }) {
                Icon(painterResource(R.drawable.more_vert), contentDescription = null)
            }
        } else {
            // The current database is read here and passed to the like button's content in the
            // album item.
            val database = LocalDatabase.current
            // The year line appears only when the album has a year; otherwise no supporting
            // content is set.
            ListItem(
                headlineContent = { Text(album.title) }, supportingContent = album.year?.let { year -> { Text(year.toString()) } },
                trailingContent = { Row { MenuContentLambda2(database, 0, album).invoke(this, currentComposer, 0) } },
            )
            ListItem(
                headlineContent = { Text("查看专辑") },
                modifier = Modifier.clickable {
                    // The dialog is dismissed before navigating, and then the album page opens by
                    // id. For example, album id abc gives the route album/abc.
                    dialogState.dismiss()
                    navController.navigate("album/${album.id}")
                },
            )
        }
    }
}
