package com.gardavel.music

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Options for switching tabs: back to the graph's start with its state saved, one copy of the tab
 * on top, and the tab's own saved state restored.
 */
class NavOptionsBuilderLambda(
    private val navController: NavController,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
