package com.gardavel.music.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.gardavel.music.ui.screens.settings.SettingsRowContent

/** The top bar's back: one page up. Built like a function reference to NavController.navigateUp. */
class NavUpReference(
    arity: Int, val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).navigateUp()
    }
}

/** The top bar's long press: back to the start page. Built like a function reference to backToMain. */
class BackToMainReference(
    arity: Int, val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val navController = receiver as NavController
        navController.popBackStack(navController.graph.findStartDestination().id, false)
    }
}

// The back arrows of the other pages' top bars; the grid's placeholder item.
object GScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
    @JvmField val loadingPlaceholder = PlaceholderRows(false, 1)
}

object KScreenContent {
    @JvmField val lambdaB = SettingsRowContent.backIcon
    @JvmField val lambdaC: Any = com.gardavel.music.ui.screens.categories.CategoriesComposables.refreshIconContent
}

object LScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}

object NScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}

object OScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}

object PScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}

object QScreenContent {
    @JvmField val contentLambda = SettingsRowContent.backIcon
}
