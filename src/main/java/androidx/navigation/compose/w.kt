/*
 * Builds the saved-state Bundle of a NavController when called with a SaverScope and the
 * controller, as a Compose Saver's save function is called. It copies the current back stack, then
 * reads the private backStackMap, backStackStates and deepLinkHandled fields through the
 * reflective field helper, and writes each under android-support-nav:controller keys. The first
 * step with data creates the bundle and later steps reuse it, so the result is null when no step
 * has anything to store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.navigation.compose

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.Navigator
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 2 matches the Function2 it implements.
 */
class w(arity: Int) : Lambda<Bundle?>(arity), Function2<SaverScope, NavController, Bundle?> {
    override fun invoke(
        saverScope: SaverScope,
        navController: NavController
    ): Bundle? {
        // Store the navigator state; the navigators here save none of their own
        val navigatorNames = arrayListOf<String>()
        val navigatorState = Bundle()
        for (entry in (kotlin.collections.H.ai(navController.navigatorProvider.navigators) as Map<*, *>).entries) {
            entry.key as String
            entry.value as Navigator<*>
        }
        val bundle: Bundle?
        if (navigatorNames.isNotEmpty()) {
            bundle = Bundle()
            navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
            bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState)
        } else {
            bundle = null
        }

        val backStack = navController.currentBackStack.value
        // Entries are copied in the stack's list order into an array of exactly its size, so every
        // slot is filled; an empty stack adds no key.
        val backStackList = arrayOfNulls<NavBackStackEntryState>(backStack.size)
        var entryIndex = 0
        for (entry in backStack) {
            backStackList[entryIndex] = NavBackStackEntryState(entry)
            entryIndex++
        }
        var resultBundle = bundle
        if (backStackList.isNotEmpty()) {
            resultBundle = bundle ?: Bundle()
            resultBundle.putParcelableArray("android-support-nav:controller:backStack", backStackList)
        }

        // The map is split into two parallel lists filled by one iteration, so index i of each
        // belongs together: {7→"a", 9→null} yields [7, 9] and ["a", null], with null names kept.
        val backStackDestIds = navController.field("backStackMap") as Map<Int, String?>
        val backStackIds = IntArray(backStackDestIds.size)
        val backStackIdNames = arrayListOf<String?>()
        var idIndex = 0
        for ((id, idName) in backStackDestIds) {
            backStackIds[idIndex] = id
            backStackIdNames.add(idName)
            idIndex++
        }
        if (backStackIds.isNotEmpty()) {
            resultBundle = resultBundle ?: Bundle()
            resultBundle.putIntArray("android-support-nav:controller:backStackDestIds", backStackIds)
            resultBundle.putStringArrayList("android-support-nav:controller:backStackIds", backStackIdNames)
        }

        // Each saved stack goes under the prefix plus its name, so "home" gives
        // ...backStackStates:home; the separate list of names lets a reader find those keys, and
        // each deque keeps its first-to-last order.
        val backStackStates = navController.field("backStackStates") as Map<String, ArrayDeque<NavBackStackEntryState>>
        if (backStackStates.isNotEmpty()) {
            resultBundle = resultBundle ?: Bundle()
            val backStackStateNames = arrayListOf<String>()
            for ((name, entryStates) in backStackStates) {
                backStackStateNames.add(name)

                val savedStates = arrayOfNulls<NavBackStackEntryState>(entryStates.size)
                entryStates.forEachIndexed { index, state -> savedStates[index] = state }
                resultBundle.putParcelableArray("android-support-nav:controller:backStackStates:" + name, savedStates)
            }
            resultBundle.putStringArrayList("android-support-nav:controller:backStackStates", backStackStateNames)
        }

        // The flag is written only when true, so a false flag adds no key.
        if (navController.field("deepLinkHandled") as Boolean) {
            resultBundle = resultBundle ?: Bundle()
            resultBundle.putBoolean("android-support-nav:controller:deepLinkHandled", true)
        }

        return resultBundle
    }

    companion object {
        @JvmField
        val f = w(2)
    }
}

/** Reads a private field of NavController: the saved state above is built from them. */
private fun NavController.field(name: String): Any? =
    NavController::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)
