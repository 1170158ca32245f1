/*
 * Maps an integer kind to one NavController call, so a single callable object can serve as a click
 * handler. Kinds 0–4 and 11–16 open fixed routes, 5 navigates up, 6–9 each pop once, 10 pops
 * repeatedly, and any other value, negatives included, opens settings/about.
 */
package com.gardavel.music

import androidx.navigation.NavController

/**
 * 按 [kind] 执行的导航动作：跳转到指定路由、向上返回、弹出栈顶，或连续弹出 search/ 路由。
 */
class NavigateAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navController.navigate("settings")
            1 -> navController.navigate("history")
            2 -> navController.navigate("stats")
            3 -> navController.navigate("local_music")
            4 -> navController.navigate("categories")
            5 -> navController.navigateUp()
            6 -> navController.popBackStack()
            7 -> navController.popBackStack()
            8 -> navController.popBackStack()
            9 -> navController.popBackStack()
            10 -> {
                // Pops only while the top route starts with search/ and the pop succeeds, so a
                // null route or a failed pop ends the loop; search/b over search/a over home
                // leaves home on top.
                while (
                    navController.currentBackStackEntry?.destination?.route?.startsWith("search/") == true &&
                    navController.popBackStack()
                ) {
                    // 持续弹出栈顶的 search/* 路由
                }
            }
            11 -> navController.navigate("login")
            12 -> navController.navigate("settings/discord/login")
            13 -> navController.navigate("settings/appearance")
            14 -> navController.navigate("settings/player")
            15 -> navController.navigate("settings/storage")
            16 -> navController.navigate("settings/privacy")
            else -> navController.navigate("settings/about")
        }
    }
}
