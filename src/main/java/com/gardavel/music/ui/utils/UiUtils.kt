package com.gardavel.music.ui.utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import com.gardavel.music.ui.component.ListDialog
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState as collectAsRuntimeState

/** The flow's current value first, then each new one. */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsRuntimeState()

/**
 * Runs composable content for a caller in compiled form, one that hands in its own composer. The
 * content is made anew on each call, so it always runs (change flag 1).
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 1)

/**
 * Runs a compiled form's content in its restart group of [key], as compiled code does: [restart],
 * the composable's restart lambda, composes it again when the group is invalidated.
 */
@Suppress("UNCHECKED_CAST")
internal fun restartGroup(composer: Composer, key: Int, restart: Function2<*, *, *>, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    runComposable(group, content)
    group.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/** A composable slot as the compiled classes take it: a composable lambda object (tracked). */
internal fun composableLambda(key: Int, slot: Any): androidx.compose.runtime.internal.c =
    slot as? androidx.compose.runtime.internal.c ?: androidx.compose.runtime.internal.c(key, true, slot)

/** AnimatedVisibility without a row or column receiver, for content nested in another layout of one. */
@Composable
fun FadeVisibility(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = AnimatedVisibility(visible = visible, enter = enter, exit = exit, content = content)

/** One item to hand to play next or add to queue. */
fun asPlayableItems(item: MediaItem): List<MediaItem> = listOf(item)

/** A snapshot state holding [value], under the name the lyrics editor builds it with. */
fun <T> MutableValue(value: T): MutableState<T> = mutableStateOf(value)

/** A shuffled copy; the receiver keeps its order. */
fun <T> Iterable<T>.shuffledList(): List<T> = toMutableList().apply { shuffle() }

/** The given classes typed with minified library names take the real objects through this. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.compiled(): T = this as T

/** A composable value computed for a caller in compiled form, with its composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/** The state helpers as the compiled screens call them (with composer and flags). */
object UiUtils {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): State<T> =
        composeValue(composer) { flow.collectAsRuntimeState() }

    @JvmStatic
    fun <T> collectAsStateWithInitial(
        flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): State<T> = composeValue(composer) { flow.collectAsRuntimeState(initial, context ?: EmptyCoroutineContext) }

    @JvmStatic
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic
    fun currentBackStackEntryState(navController: NavController, composer: Composer): State<NavBackStackEntry?> =
        composeValue(composer) { navController.currentBackStackEntryAsState() }

    /** A list of choices in a dialog, shown while [visible]. */
    @JvmStatic
    fun SelectionDialog(
        visible: Boolean, content: (LazyListScope) -> Unit, onDismiss: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = runComposable(composer) { if (visible) ListDialog(onDismiss, null, content) }
}
