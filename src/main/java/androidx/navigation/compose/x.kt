/*
 * Holds the arguments of one composable call: a NavController, a String, a Modifier, an Alignment,
 * four optional transition lambdas over AnimatedContentTransitionScope<NavBackStackEntry> and a
 * MainScreenContext. When invoked with a Composer, it passes all of them, with the composer and a
 * flags value from _COROUTINE.b.ac(9), to kotlin.math.b.h.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.gardavel.music.MainScreenContext
import kotlin.jvm.internal.Lambda

@Suppress("LongParameterList")
class x(
    @JvmField val f: NavController,
    @JvmField val g: String,
    @JvmField val h: Modifier,
    @JvmField val i: Alignment,
    @JvmField val j: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    @JvmField val k: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    @JvmField val l: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    @JvmField val m: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    @JvmField val n: MainScreenContext,
    flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Runs the host again with the same arguments and fixed change flags
        val updatedFlags = _COROUTINE.b.ac(9)
        // The fields go in declaration order f through n, and the nullable transition lambdas are
        // passed as they are, null included.
        kotlin.math.b.h(
            f,
            g,
            h,
            i,
            j,
            k,
            l,
            m,
            n,
            composer,
            updatedFlags
        )
    }
}
