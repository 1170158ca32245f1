/*
 * Supplies the contents of menu slots as lambdas taking receiver, composer and flags, where each
 * instance's kind picks what it draws. The companion holds the shared instances the menus pass as
 * slot contents.
 */
package com.gardavel.music.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.gardavel.music.ui.utils.runComposable

/**
 * Contents of the menu slots (receiver, composer, flags), by [kind]: 0 the sort icon, 1 the sort
 * label, 2 "ok", 3 "cancel", 4 "reset"; the slots no menu shows draw nothing.
 */
class MenuItemContent(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composer arrives untyped and is cast, so a caller passing anything but a Composer fails
     * with ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        when (kind) {
            0 -> Icon(Icons.AutoMirrored.Rounded.Sort, contentDescription = null)
            1 -> Text("排序")
            2 -> Text(stringResource(android.R.string.ok))
            3 -> Text(stringResource(android.R.string.cancel))
            4 -> Text("重置")
        }
    }

    companion object {
        @JvmField val sortIcon = MenuItemContent(0)
        @JvmField val sortText = MenuItemContent(1)
        /**
         * Kind -1 matches no branch of the when, which has no else, so this slot and every other
         * -1 slot only run an empty group.
         */
        @JvmField val sortOption = MenuItemContent(-1)
        @JvmField val menuSlotB = MenuItemContent(-1)
        @JvmField val menuSlotC = MenuItemContent(-1)
        @JvmField val menuSlotDD = MenuItemContent(-1)
        @JvmField val menuSlotDE = MenuItemContent(-1)
        @JvmField val menuSlotDF = MenuItemContent(-1)
        @JvmField val menuSlotDI = MenuItemContent(-1)
        @JvmField val menuSlotE = MenuItemContent(-1)
        /**
         * menuSlotFA and menuSlotFB are the only slots from here down that draw anything: ok and
         * cancel, the same contents MenuDialogButtons builds from kinds 2 and 3.
         */
        @JvmField val menuSlotFA = MenuItemContent(2)
        @JvmField val menuSlotFB = MenuItemContent(3)
        @JvmField val menuSlotGC = MenuItemContent(-1)
        @JvmField val menuSlotGD = MenuItemContent(-1)
        @JvmField val menuSlotGE = MenuItemContent(-1)
        @JvmField val menuSlotGF = MenuItemContent(-1)
        @JvmField val menuSlotHC = MenuItemContent(-1)
        @JvmField val menuSlotI = MenuItemContent(-1)
    }
}
