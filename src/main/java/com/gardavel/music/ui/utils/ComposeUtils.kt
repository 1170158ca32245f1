/*
 * Provides shared helpers for a Compose music app. They turn flows into Compose state and build
 * snapshot states and equality policies. They do overflow-aware long arithmetic, handle platform
 * differences for emoji fonts, services, permissions and window flags, and hold the settings and
 * player composables. Settings rows all render through SettingListItem; each one keeps a local
 * boolean that opens a dialog, and the dialog's dismiss lambda clears it. The player composables
 * read LocalPlayerConnection, return without drawing anything when it is null, and observe its
 * flows through collectFlowAsState or collectStateFlowAsState. getInstance and getRecordingList
 * fill holders that live outside any call on first use and hand back the stored object afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardavel.music.ui.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DerivedStateObserver
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.produceState
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.window.DialogProperties
import androidx.core.app.NotificationManagerCompat
import androidx.core.util.Preconditions
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.savedstate.SavedStateRegistryOwner
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ItemContentLambda
import com.gardavel.music.LocalDatabase
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.MainScreenContext
import com.gardavel.music.constants.CollapsedPlayerOptionKey
import com.gardavel.music.constants.ExpandedPlayerOptionKey
import com.gardavel.music.lyrics.LyricsRequest
import com.gardavel.music.ui.component.BottomSheet
import com.gardavel.music.ui.component.DefaultDialog
import com.gardavel.music.ui.component.ListDialog
import com.gardavel.music.ui.component.TextFieldDialog
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.LocalMenuState
import com.gardavel.music.ui.component.SelectionDismissAction
import com.gardavel.music.ui.component.TextInputValidator
import com.gardavel.music.ui.component.ValueSelectorList
import com.gardavel.music.ui.menu.DatabaseAction
import com.gardavel.music.ui.component.ToggleAction
import com.gardavel.music.ui.menu.DismissTextButton
import com.gardavel.music.ui.menu.LoadSongsEffect
import com.gardavel.music.ui.menu.MenuComposableSingletons
import com.gardavel.music.ui.menu.SongMenuConfirmButton
import com.gardavel.music.ui.menu.SongMenuDialogText
import com.gardavel.music.ui.menu.SongPickerContent
import com.gardavel.music.ui.player.CollapsedPlayerContent
import com.gardavel.music.ui.player.ExpandedPlayerContent
import com.gardavel.music.ui.player.PlayerComposableSingletons
import com.gardavel.music.ui.player.PlayerDetailsContent
import com.gardavel.music.ui.player.PlayerMenuConfirmButton
import com.gardavel.music.ui.player.PlayerMenuSheetText
import com.gardavel.music.ui.player.SleepTimerTicker
import com.gardavel.music.ui.screens.Screen
import com.gardavel.music.ui.screens.kuwo.KuwoRankComposables
import com.gardavel.music.ui.screens.kuwo.KuwoScaffoldContent
import com.gardavel.music.utils.rememberPreference
import com.gardavel.music.viewmodels.MultiCaseFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.net.URLEncoder
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * produceState restarts the producer whenever initial, the receiver flow or context changes. Until
 * the first emission arrives, the returned state holds initial.
 */
@Composable
internal fun <T> Flow<T>.collectFlowAsState(
    initial: T,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = produceState(initial, this, context) {
    // With the default context, collection runs directly in the producer's coroutine and the
    // withContext hop is skipped. Either branch writes every emitted value into the produced
    // state.
    if (context == EmptyCoroutineContext) {
        collect { value = it }
    } else {
        withContext(context) {
            collect { value = it }
        }
    }
}

/**
 * Seeds the state with the StateFlow's current value, so the first composition already shows it
 * instead of a placeholder; later emissions replace it.
 */
@Composable
internal fun <T> StateFlow<T>.collectStateFlowAsState(): State<T> =
    collectFlowAsState(initial = this.value, context = EmptyCoroutineContext)

/**
 * Despite the name, returns a composition local. With no provider above, reading it evaluates
 * calculation as the default. Structural equality decides whether a newly provided value
 * invalidates readers.
 */
internal fun <T> derivedState(calculation: () -> T): ProvidableCompositionLocal<T> =
    compositionLocalOf(getStructuralEqualityPolicy(), calculation)

/**
 * Takes the first content provider that answers the emoji font load intent and belongs to a system
 * app. It turns that package's signatures into a certificate set and builds a font request from
 * the provider's authority, package name and a fixed query. It returns null when there is no such
 * provider or when the package cannot be found.
 */
internal fun createEmojiConfig(context: Context): androidx.emoji2.text.s? {
    // The helper is picked by SDK level: one type on API 28 and above, another below. Both are
    // built with 3, and in this function the helper is used only for the signature lookup.
    val helper: androidx.collection.internal.b = if (Build.VERSION.SDK_INT >= 28) {
        androidx.emoji2.text.c(3)
    } else {
        androidx.collection.internal.b(3)
    }
    val packageManager = context.packageManager
    // Throws with this message if the context has no package manager, before any query is made.
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

    // The first system-installed provider of the emoji font is used.
    var providerInfo: ProviderInfo? = null
    // Flags 0 asks for the plain list of matching providers with no extra resolution options.
    val providers = packageManager.queryIntentContentProviders(
        Intent("androidx.content.action.LOAD_EMOJI_FONT"),
        0
    )
    for (resolveInfo in providers) {
        // Results that carry no provider info are skipped rather than failing the scan.
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Both the non-null application info and the FLAG_SYSTEM bit are required. A
        // user-installed provider is never chosen, even if it appears first in the list.
        if (applicationInfo != null &&
            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
        ) {
            providerInfo = info
            break
        }
    }
    // No system provider means no emoji configuration at all; callers must handle null.
    if (providerInfo == null) {
        return null
    }

    val query = try {
        val authority = providerInfo.authority
        val packageName = providerInfo.packageName
        // Every signature becomes its raw bytes. All of them go into one list, which is then
        // wrapped as the single entry of the outer certificate list.
        val signatures = helper.g(packageManager, packageName)
        val certificates = ArrayList<ByteArray>()
        for (signature in signatures) {
            certificates.add(signature.toByteArray())
        }
        androidx.core.provider.c(
            authority,
            packageName,
            "emojicompat-emoji-font",
            Collections.singletonList<List<ByteArray>>(certificates)
        )
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that cannot be found is logged at the highest severity and then handled
        // exactly like a missing provider.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
    }
    return if (query != null) {
        androidx.emoji2.text.s(androidx.emoji2.text.r(context, query))
    } else {
        null
    }
}

/**
 * Wraps a single font in a family, so that font is the family's only member.
 */
internal fun createFontFamily(font: androidx.compose.ui.text.font.s): androidx.compose.ui.text.font.w =
    androidx.compose.ui.text.font.w(listOf(font))

/**
 * The state holds null until the controller's back stack flow emits its first entry.
 */
@Composable
internal fun rememberNavBackStack(navController: NavHostController): State<NavBackStackEntry?> =
    navController.currentBackStackEntryFlow.collectFlowAsState(initial = null)

/**
 * Reads an observer vector from a holder. If the holder is empty, it creates an empty vector,
 * stores it back and returns it, so later calls get the same instance. The cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun getRecordingList(): MutableVector<DerivedStateObserver> {
    val observersHolder = androidx.compose.runtime.f0.b
    var observers = observersHolder.a() as MutableVector<DerivedStateObserver>?
    if (observers == null) {
        observers = MutableVector(arrayOfNulls<DerivedStateObserver>(0), 0)
        observersHolder.b(observers)
    }
    return observers
}

/**
 * The derived state recomputes when any state read inside calculation changes. policy decides
 * whether the new result counts as a change that notifies readers.
 */
internal fun <T> createProvidedValue(
    policy: SnapshotMutationPolicy<T>,
    calculation: () -> T,
): State<T> = derivedStateOf(policy, calculation)

/**
 * Uses derivedStateOf's default policy instead of one supplied by the caller.
 */
internal fun <T> createProvidedValueNoKey(calculation: () -> T): State<T> =
    derivedStateOf(calculation)

/**
 * Returns `a` divided by `b`, rounded using the specified [mode].
 */
internal fun Long.divideRounded(b: Long, mode: RoundingMode): Long {
    // A zero divisor throws ArithmeticException here. If the remainder is zero, the truncated
    // quotient is already exact for every mode, including UNNECESSARY.
    val div = this / b // Typically, this division will not need rounding
    val rem = this - b * div // equal to (this % b), but probably faster
    if (rem == 0L) {
        return div
    }
    /*
   * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN.  We just have to
   * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
   * a / b, and the relationship of the remainder to the other  argument.
   */
    val signum = 1 or ((this xor b) shr (java.lang.Long.SIZE - 1)).toInt()
    // The signum above is 1 when this and b have the same sign and -1 otherwise. The xor has its
    // sign bit set exactly when the signs differ, and the arithmetic shift spreads that bit to -1.
    // Incrementing means stepping one unit away from zero in the quotient's direction. For
    // example, -7 and 2 give div -3, rem -1, signum -1, and FLOOR yields -4.
    val increment: Boolean
    when (mode) {
        // Reaching this branch means rem is nonzero, so UNNECESSARY always throws here.
        RoundingMode.UNNECESSARY -> {
            if (rem != 0L) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            increment = false
        }

        RoundingMode.DOWN -> increment = false
        RoundingMode.UP -> increment = true
        // CEILING steps away from zero only for a positive quotient: 7 and 2 give 4, while -7 and
        // 2 stay at -3.
        RoundingMode.CEILING -> increment = signum > 0
        RoundingMode.FLOOR -> increment = signum < 0
        // Example: 7 and 2 give div 3, absRem 1 and cmpRemToHalfDivisor 1 - (2 - 1) = 0, an exact
        // tie. HALF_UP gives 4, HALF_DOWN gives 3, and HALF_EVEN gives 4 because div is odd. For 5
        // and 2, HALF_EVEN stays at 2.
        RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
            val absRem = abs(rem)
            val cmpRemToHalfDivisor = absRem - (abs(b) - absRem)
            // subtracting two nonnegative longs can't overflow
            // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(b) / 2).
            if (cmpRemToHalfDivisor == 0L) { // exactly on the half mark
                // On a tie, HALF_DOWN never increments, HALF_UP always does, and HALF_EVEN does
                // only when the truncated quotient is odd, so the result comes out even.
                increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
            } else {
                increment = cmpRemToHalfDivisor > 0 // closer to the UP value
            }
        }

        else -> throw AssertionError()
    }
    // Adding signum instead of 1 makes the step move away from zero for both positive and negative
    // quotients.
    return if (increment) div + signum else div
}

/**
 * Returns the greatest common divisor of `a, b`. Returns 0 if `a == 0 && b
 * == 0`.
 */
internal fun gcd(a: Long, b: Long): Long {
    kotlin.math.b.r(a, "a")
    kotlin.math.b.r(b, "b")
    // Either argument being zero returns the other one unchanged, so gcd(0, 0) is 0 and gcd(0, 12)
    // is 12.
    if (a == 0L) {
        // 0 % b == 0, so b divides a, but the converse doesn't hold.
        return b
    } else if (b == 0L) {
        return a // similar logic to above
    }
    // Binary GCD. Each argument's trailing zero bits are counted and shifted out so both become
    // odd. The loop then only subtracts and shifts, and the common power of two is restored at the
    // end.
    val aTwos: Int = java.lang.Long.numberOfTrailingZeros(a)
    var aShifted = a shr aTwos
    val bTwos: Int = java.lang.Long.numberOfTrailingZeros(b)
    var bShifted = b shr bTwos
    while (aShifted != bShifted) { // while both nonzero
        val delta: Long = aShifted - bShifted
        // delta shr 63 is all ones when delta is negative and zero otherwise, so minDeltaOrZero is
        // delta when aShifted < bShifted and 0 otherwise, chosen without a branch.
        val minDeltaOrZero = delta and (delta shr Long.SIZE_BITS - 1)
        // Together with the next line, this sets aShifted to |delta| and bShifted to the smaller
        // of the two old values. Example for gcd(12, 18): odd parts 3 and 9 give delta -6, so
        // aShifted becomes 6 and bShifted becomes 3.
        aShifted = delta - minDeltaOrZero - minDeltaOrZero
        bShifted = bShifted + minDeltaOrZero
        // The difference of two odd numbers is even and nonzero, so stripping its trailing zeros
        // makes it odd again (6 becomes 3), keeping both operands odd. The loop stops once they
        // are equal.
        aShifted = aShifted shr java.lang.Long.numberOfTrailingZeros(aShifted)
    }
    // Multiplies back the powers of two shared by both inputs: gcd(12, 18) has odd part 3 and
    // min(2, 1) = 1, giving 6.
    return aShifted shl min(aTwos, bTwos)
}

/**
 * Walks from the view up through each parent that is itself a View and returns the first
 * saved-state owner found in a view tag. The sequence is lazy, so the walk stops at the first hit.
 * The result is null if the top of the tree is reached without one.
 */
internal fun findSavedStateOwner(view: View): SavedStateRegistryOwner? =
    generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()

internal suspend fun LyricsRequest.requestLyrics(
    mediaId: String,
    title: String,
    album: String?,
    cpLhrc: Int,
    callback: MainScreenContext
) {
    // The callback runs only in the success case of load's result; a failed load leaves the
    // callback uncalled and throws nothing here.
    load(mediaId, title, album, cpLhrc).onSuccess { lyrics ->
        callback(lyrics)
    }
}

/**
 * Null and empty parts are dropped before joining, so ("Artist", null, "", "Album") gives "Artist
 * • Album", and all-empty input gives "".
 */
internal fun joinNonEmpty(
    vararg parts: String?
): String = parts.filterNot { it.isNullOrEmpty() }.joinToString(" • ")

/**
 * Returns an immutable one-element list; a null receiver gives a list holding null.
 */
internal fun <T : Any?> T.singletonListOf(
): List<T> = Collections.singletonList(this)

/**
 * Null or negative input gives "". Milliseconds are truncated to whole seconds before splitting
 * into days, hours, minutes and seconds.
 */
internal fun Long?.formatDuration(): String {
    val ms = this
    if (ms == null || ms < 0) return ""
    val totalSeconds = ms / 1000
    val days = totalSeconds / (1.toDuration(DurationUnit.DAYS).inWholeSeconds)
    val hours = (totalSeconds % (1.toDuration(DurationUnit.DAYS).inWholeSeconds)) / (1.toDuration(DurationUnit.HOURS).inWholeSeconds)
    val minutes = (totalSeconds % (1.toDuration(DurationUnit.HOURS).inWholeSeconds)) / (1.toDuration(DurationUnit.MINUTES).inWholeSeconds)
    val seconds = totalSeconds % (1.toDuration(DurationUnit.MINUTES).inWholeSeconds)
    // The widest nonzero unit picks the pattern. For example, 3,725,000 ms is 3725 s and gives
    // "1:02:05". 90,061,000 ms gives "1:01:01:01". 59,999 ms gives "0:59".
    return when {
        days > 0 ->
            String.format("%d:%02d:%02d:%02d", days, hours, minutes, seconds)

        hours > 0 ->
            String.format("%d:%02d:%02d", hours, minutes, seconds)

        else ->
            String.format("%d:%02d", minutes, seconds)
    }
}

/**
 * The policy decides whether a write counts as a change that notifies readers.
 */
internal fun <T : Any?> createMutableValueHolder(
    value: T,
    policy: SnapshotMutationPolicy<T>
): MutableState<T> = mutableStateOf(value, policy)

/**
 * Uses structural equality, so assigning an equal value does not trigger recomposition.
 */
internal fun <T : Any?> T.createMutableValueHolderDefault(): MutableState<T> =
    createMutableValueHolder(this, getStructuralEqualityPolicy())

/**
 * With this policy, every write notifies readers, even when the new value equals the old one.
 */
internal fun <T> getNeverEqualPolicy(): SnapshotMutationPolicy<T> = neverEqualPolicy()

/**
 * Sets the hover pointer icon to the one given. Because overrideDescendants is false, a child that
 * sets its own icon keeps it while hovered.
 */
fun Modifier.hoverHandIfSupported(icon: PointerIcon): Modifier =
    this.then(
        PointerHoverIconModifierElement(
            icon = icon,
            overrideDescendants = false
        )
    )

// Contrast ratio between two tones.
internal fun Double.getContrastRatioTo(other: Double): Double {
    // Both tones pass through the same conversion before comparison. Since
    // contrastRatioOfLuminance is symmetric, the argument order does not change the result.
    return contrastRatioOfLuminance(
        com.google.material.color.utils.a.e(this),
        com.google.material.color.utils.a.e(other)
    )
}

/**
 * The result is (larger + 5) / (smaller + 5), so it is at least 1. For example, 95 and 45 give 100
 * / 50 = 2.0, and equal inputs give 1.0.
 */
internal fun contrastRatioOfLuminance(a: Double, b: Double): Double {
    val max = kotlin.math.max(a, b)
    // When a equals b, max equals b and min becomes a; both are the same value, so the ratio is 1.
    val min = if (max == b) a else b
    return (max + 5.0) / (min + 5.0)
}

/**
 * A write counts as a change only when it stores a different instance, even if it is equal to the
 * old one.
 */
internal fun <T> getReferentialEqualityPolicy(): SnapshotMutationPolicy<T> = referentialEqualityPolicy()

// Keeps the remembered state holding the latest value.
@Composable
internal fun <T> rememberMutableState(value: T): MutableState<T> =
    remember { value.createMutableValueHolderDefault() }.apply { this.value = value }

/**
 * Multiplies two longs, clamping to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The four
 * leading-zero counts add up to roughly 128 minus the significant bits of both operands, which
 * bounds the size of the product.
 */
internal fun Long.saturatedMultiply(b: Long): Long {
    val bits = java.lang.Long.numberOfLeadingZeros(this) +
            java.lang.Long.numberOfLeadingZeros(this.inv()) +
            java.lang.Long.numberOfLeadingZeros(b) +
            java.lang.Long.numberOfLeadingZeros(b.inv())
    // More than 65 combined leading zeros guarantees the product fits. For example, 3 and 5 give
    // 62 + 0 + 61 + 0 = 123, so 15 is returned directly.
    if (bits > Long.SIZE_BITS + 1) return this * b
    // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one.
    val limit = Long.MAX_VALUE + (this xor b ushr Long.SIZE_BITS - 1)
    // Fewer than 64 leading zeros always overflows. For example, Long.MAX_VALUE times 2 gives 1 +
    // 0 + 62 + 0 = 63 and returns Long.MAX_VALUE. Long.MIN_VALUE times a negative number also
    // overflows to a positive value and is clamped.
    if ((bits < Long.SIZE_BITS) or ((b == Long.MIN_VALUE) and (this < 0L))) {
        return limit
    }
    val product = this * b
    // For the borderline 64 or 65 case, the product is computed and checked by dividing it back.
    // The zero check avoids dividing by zero. Long.MIN_VALUE times -1 fails the check and returns
    // Long.MAX_VALUE.
    return if (this == 0L || product / this == b) {
        product
    } else {
        limit
    }
}

@Suppress("DEPRECATION")
internal fun Window.setDecorFitsSystemWindows(value: Boolean) {
    // API 30 and above delegates to WindowCompat. Older versions toggle the three legacy layout
    // flags on the decor view.
    if (Build.VERSION.SDK_INT >= 30) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(this, value)
        return
    }
    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    val visibility = decorView.systemUiVisibility
    // true clears the flags so content is laid out inside the system bars, and false sets them so
    // it extends behind them. The bitwise and/or leave every other visibility bit unchanged.
    decorView.systemUiVisibility = if (value) {
        visibility and layoutFlags.inv()
    } else {
        visibility or layoutFlags
    }
}

@Composable
fun SongMenuDialog(
    visible: Boolean,
    onGetSong: suspend () -> List<String>,
    onDismiss: () -> Unit
) {
    // Hosts up to three dialogs. The song list appears while visible is true, and a text-field
    // dialog and a confirm dialog each appear while their own flag is set. The flags and the
    // selection states are handed to the picker content and the confirm button, and each dialog's
    // dismiss lambda clears its own flag.
    val database = LocalDatabase.current
    val coroutineScope = rememberCoroutineScope()
    val songs = remember { mutableStateOf<List<Any?>>(emptyList()) }
    // Only this flag survives recreation. The song list, selections and confirm flag use plain
    // remember and reset when the composable is recreated.
    val showTextFieldDialog = rememberSaveable { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    val pendingItem = remember { mutableStateOf<Any?>(null) }
    val pendingItems = remember { mutableStateOf<List<Any?>>(emptyList()) }

    // Keyed on Unit, the load runs once each time this composable enters composition. It does not
    // depend on visible, so songs load even while the list dialog is hidden.
    LaunchedEffect(Unit, block = LoadSongsEffect(database, songs))

    if (visible) {
        ListDialog(
            onDismiss,
            null,
            SongPickerContent(
                showTextFieldDialog,
                songs,
                coroutineScope,
                selectedItem,
                onGetSong,
                database,
                onDismiss,
                pendingItem,
                pendingItems,
                showConfirmDialog
            )
        )
    }

    if (showTextFieldDialog.value) {
        // Its confirm action is a DatabaseAction built from the current database; dismissing only
        // closes this dialog.
        TextFieldDialog(
            null,
            MenuComposableSingletons.textFieldDialogIcon,
            MenuComposableSingletons.textFieldDialogTitle,
            null,
            false,
            0,
            null,
            DatabaseAction(database, 0),
            { showTextFieldDialog.value = false }
        )
    }

    if (showConfirmDialog.value) {
        // Dismissing by tapping outside or pressing back only clears the confirm flag. The confirm
        // button receives the flag, the selections and onDismiss.
        DefaultDialog(
            { showConfirmDialog.value = false },
            null,
            null,
            MenuComposableSingletons.confirmDialogTitle,
            { SongMenuConfirmButton(onDismiss, database, showConfirmDialog, selectedItem, pendingItem, pendingItems) },
            { SongMenuDialogText(pendingItems) }
        )
    }
}

/**
 * Shuffles a new list, leaving the receiver untouched. Each call gives a fresh order from
 * Collections.shuffle's default randomness.
 */
fun <T> Iterable<T>.shuffledCopy(): List<T> = toMutableList().apply { Collections.shuffle(this) }

// Returns the cached instance for this class, creating and caching it on first use.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T> Class<T>.getInstance(): T {
    // The cache is keyed by the class's name. A miss creates an instance through the public
    // no-argument constructor and stores it, so later calls for the same name return that object.
    val singletons = com.github.houbb.heaven.support.instance.impl.a.a.a
    val name = this.name
    val cached = singletons[name]
    if (cached == null) {
        val instance = try {
            newInstance()
        } catch (e: InstantiationException) {
            // Both reflection failures are rethrown wrapped in one exception type, so callers see
            // a single kind of error.
            throw androidx.fragment.app.d(e)
        } catch (e: IllegalAccessException) {
            throw androidx.fragment.app.d(e)
        }
        singletons[name] = instance
        return instance
    }
    // The cached value is cast unchecked to T.
    return cached as T
}

internal fun createMusicViewModel(block: () -> Any?): MultiCaseFlow =
    MultiCaseFlow(androidx.compose.runtime.o0(block, null))

internal fun startForegroundServiceCompat(context: Context, intent: Intent) {
    // API 26 and above starts the service as a foreground service, which must then call
    // startForeground promptly. Older versions use a plain startService.
    if (Build.VERSION.SDK_INT >= 26) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent)
        return
    }
    context.startService(intent)
}

internal fun <T> getStructuralEqualityPolicy(): SnapshotMutationPolicy<T> = structuralEqualityPolicy()

/**
 * The list is a snapshot copy taken now; later changes to the source collection are not reflected.
 */
internal fun <T> Collection<T>.createSnapshotStateList(): SnapshotStateList<T> =
    SnapshotStateList<T>().apply { addAll(this@createSnapshotStateList) }

/**
 * Uses HTML form encoding, so spaces become "+" rather than "%20": "a b&c" becomes "a+b%26c".
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Depth-first search that starts at node's children and uses an explicit stack; popping from the
 * end visits the last-added child first. Nodes that are transparent, invisible, disabled or have
 * empty bounds are skipped along with their whole subtree. A node that can scroll by offset and
 * has a positive vertical range is reported one level deeper than depth. Its subtree is searched
 * recursively at that deeper level, while other nodes just push their children at the current
 * level.
 */
private fun collectScrollCaptureNodes(
    node: SemanticsNode,
    depth: Int,
    onCandidate: (ScrollCaptureCandidate) -> Unit
) {
    // The backing array starts with room for 16 nodes and grows as children are pushed.
    val stack = MutableVector(arrayOfNulls<SemanticsNode>(16), 0)
    stack.addAll(stack.size, node.getChildren(false, false))
    while (stack.isNotEmpty()) {
        val child = stack.removeAt(stack.size - 1)
        val coordinator = child.findCoordinatorToGetBounds()
        // Transparent, invisible and disabled nodes are skipped together with their children.
        if (coordinator != null && coordinator.isTransparent()) continue
        val config = child.unmergedConfig
        if (config.contains(SemanticsProperties.InvisibleToUser)) continue
        if (config.contains(SemanticsProperties.Disabled)) continue

        // Unlike the transparency check above, a missing coordinator here throws instead of
        // skipping the node.
        val boundsCoordinator = child.findCoordinatorToGetBounds()
            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
        val bounds = androidx.versionedparcelable.a.J(androidx.compose.ui.layout.B.b(boundsCoordinator))
        // Bounds with zero or negative width or height are skipped together with their children.
        if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) continue

        val scrollByOffset = kotlin.math.b.I(config, SemanticsActions.ScrollByOffset)
        val verticalRange = kotlin.math.b.I(config, SemanticsProperties.VerticalScrollAxisRange) as androidx.compose.ui.semantics.ScrollAxisRange?
        if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
            // Nested scroll containers therefore get increasing depth values, while non-scrollable
            // wrappers in between do not add to the depth.
            val childDepth = depth + 1
            onCandidate(ScrollCaptureCandidate(child, childDepth, bounds, boundsCoordinator))
            collectScrollCaptureNodes(child, childDepth, onCandidate)
        } else {
            stack.addAll(stack.size, child.getChildren(false, false))
        }
    }
}

@OptIn(InternalComposeApi::class)
@Composable
internal fun ProvideLocal(
    value: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    // content must run between the two calls. Returning early or throwing before endProvider would
    // leave the provider scope open in the composer.
    currentComposer.startProvider(value)
    content()
    currentComposer.endProvider()
}

@OptIn(InternalComposeApi::class)
@Composable
internal fun ProvideLocals(
    values: Array<out ProvidedValue<*>>,
    content: @Composable () -> Unit
) {
    // Same bracketing as ProvideLocal, with all values in the array provided at once.
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}

/**
 * Combines the display density with the configured font scale. When the factory offers no
 * converter for this scale, text sizes scale linearly by fontScale.
 */
fun createDensity(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    val density = context.resources.displayMetrics.density
    val converter = FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    return DensityWithConverter(density, fontScale, converter)
}

@Composable
fun PlayerDialog(
    onDismiss: () -> Unit
) {
    // Returns without showing anything when there is no player connection. The format state starts
    // as null until the flow emits.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val playerConnection = LocalPlayerConnection.current ?: return
    val mediaMetadata = playerConnection.mediaMetadata.collectStateFlowAsState()
    val currentFormat = playerConnection.currentFormat.collectFlowAsState(null)

    // usePlatformDefaultWidth is false, so the dialog is not limited to the platform's default
    // dialog width.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DismissTextButton(onDismiss, 2) },
        icon = PlayerComposableSingletons.dialogIcon,
        text = { PlayerDetailsContent(playerConnection, mediaMetadata, currentFormat, context, clipboardManager) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}

@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    value: String,
    onValueChange: CallbackDispatcher,
    singleLine: Boolean = true,
    isInputValid: (String) -> Boolean = TextInputValidator(1),
    isEnabled: Boolean = true,
) {
    // Plain remember means the edit dialog closes after recreation.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        // The field starts with the current value and a collapsed selection at its end, so the
        // cursor sits after the last character. Validation and the change callback are passed
        // straight through, and dismissing clears the flag.
        TextFieldDialog(
            null,
            null,
            null,
            TextFieldValue(text = value, selection = TextRange(value.length, value.length)),
            singleLine,
            0,
            isInputValid,
            onValueChange,
            { showDialog = false }
        )
    }

    // The row's subtitle always shows the current value, and tapping the row opens the edit
    // dialog.
    SettingListItem(
        modifier = modifier,
        title = title,
        subtitle = value,
        onClick = { showDialog = true },
        isEnabled = isEnabled
    )
}

@Composable
fun ScreenScaffold(
    navController: NavHostController,
    scrollBehavior: androidx.core.provider.c
) {
    // The same scroll behavior object supplies the nested scroll connection for the whole scaffold
    // and is passed to the top bar content. The body receives the scaffold's inner padding.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.f as NestedScrollConnection),
        topBar = { KuwoScaffoldContent(1, scrollBehavior, navController as androidx.navigation.E) },
        content = { KuwoRankComposables.placeholderContent.invoke(it, currentComposer, 0) }
    )
}

/** The scaffold as the compiled route callback calls it (with composer and flags). */
@JvmName("screenScaffoldCompiled")
fun ScreenScaffold(
    navController: NavHostController,
    scrollBehavior: androidx.core.provider.c,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = runComposable(composer) { ScreenScaffold(navController, scrollBehavior) }

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyGridImpl(
    modifier: Modifier = Modifier,
    state: LazyGridState,
    slots: LazyGridSlotsProvider,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    isVertical: Boolean,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // The latest content lambda is written into this state on every recomposition. The item
    // provider below is remembered only per state, so it reads new content through this state
    // instead of being rebuilt.
    val latestContent = rememberMutableState(content)
    val itemProviderLambda = remember(state) {
        // Both derived states use referential equality. Interval content is recomputed from
        // latestContent, and the item provider from that result together with the grid state. A
        // new instance downstream appears only when an input actually changes.
        val intervalContentState = createProvidedValue(
            getReferentialEqualityPolicy(),
            androidx.compose.foundation.lazy.grid.x(latestContent)
        )
        val itemProviderState = createProvidedValue(
            getReferentialEqualityPolicy(),
            androidx.compose.foundation.lazy.grid.y(intervalContentState, state)
        )
        androidx.compose.foundation.lazy.grid.w(itemProviderState)
    }
    // The semantic state is recreated whenever the grid state or the reverseLayout flag changes.
    val semanticState = remember(state, reverseLayout) {
        androidx.compose.foundation.lazy.grid.af(state)
    }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Any change to these keys builds a new measure policy. itemProviderLambda and coroutineScope
    // are not keys; the first is remembered per state and the second per composition.
    val measurePolicy = remember(
        state,
        slots,
        contentPadding,
        reverseLayout,
        isVertical,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext
    ) {
        androidx.compose.foundation.lazy.grid.H(
            state,
            isVertical,
            contentPadding,
            reverseLayout,
            itemProviderLambda,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext
        )
    }
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    // The beyond-bounds state is tied to the grid state alone and kept across other parameter
    // changes.
    val beyondBoundsState = remember(state) { androidx.compose.foundation.lazy.grid.h(state) }
    val layoutDirection = LocalLayoutDirection.current

    // The modifiers apply in this order: remeasurement and layout waiting, then semantics,
    // beyond-bounds layout, item animation, and finally the scrolling container. Prefetching comes
    // from the grid state.
    LazyLayout(
        itemProvider = itemProviderLambda,
        modifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
            .lazyLayoutBeyondBoundsModifier(
                beyondBoundsState,
                state.beyondBoundsInfo,
                reverseLayout,
                layoutDirection,
                orientation,
                userScrollEnabled
            )
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.internalInteractionSource
            ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}

@Composable
fun <T> SelectionItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    selectedValue: T,
    values: List<T>,
    valueText: @Composable (T) -> String,
    onValueSelected: (T) -> Unit,
    isEnabled: Boolean = true,
) {
    // The row shows valueText(selectedValue) as its subtitle, and a tap opens a list of all
    // values. The list receives the flag, the selected value and onValueSelected.
    val showDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        ListDialog(
            { showDialog.value = false },
            null,
            ValueSelectorList(values, onValueSelected, showDialog, selectedValue, valueText)
        )
    }

    SettingListItem(
        modifier = modifier,
        title = title,
        subtitle = valueText(selectedValue),
        icon = icon,
        onClick = { showDialog.value = true },
        isEnabled = isEnabled
    )
}

/**
 * A clickable row with an optional leading icon, a title over an optional subtitle, and optional
 * trailing content.
 */
@Composable
fun SettingListItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subtitle: String? = null,
    icon: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    isEnabled: Boolean = true,
) {
    // The row is clickable only when it is enabled and has a handler; disabled rows are drawn at
    // half opacity. Because clickable comes before padding, the 16 dp padding is part of the touch
    // area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled && onClick != null, onClick = onClick ?: {})
            .alpha(if (isEnabled) 1f else 0.5f)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        if (icon != null) {
            // The icon gets 4 dp of horizontal padding and then a 12 dp gap before the text.
            Box(modifier = Modifier.padding(horizontal = 4.dp)) {
                icon()
            }
            Spacer(Modifier.width(12.dp))
        }

        // weight(1f) lets the text take the remaining width, which pushes trailing content to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            ProvideTextStyle(MaterialTheme.typography.titleMedium) {
                title()
            }

            // Only null hides the subtitle; an empty string still renders an empty Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

        if (trailingContent != null) {
            Spacer(Modifier.width(12.dp))
            trailingContent()
        }
    }
}

@Composable
fun UpperCaseTitle(title: String, modifier: Modifier = Modifier) {
    // Kotlin's uppercase() ignores the device locale. The 16 dp padding is added after the
    // caller's modifier.
    Text(
        text = title.uppercase(),
        modifier = modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
fun PlayerScreenContent(
    state: BottomSheetState,
    queueSheetState: BottomSheetState,
    backgroundColor: Color,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Returns without drawing the sheet when there is no player connection. Every flow read here
    // becomes state that is passed to the collapsed and expanded content.
    val haptic = LocalHapticFeedback.current
    val menuState = LocalMenuState.current
    val playerConnection = LocalPlayerConnection.current ?: return

    val playbackState = playerConnection.playbackState.collectStateFlowAsState()
    val queueWindows = playerConnection.queueWindows.collectStateFlowAsState()
    val mediaMetadata = playerConnection.mediaMetadata.collectStateFlowAsState()
    val currentSong = playerConnection.currentSong.collectFlowAsState(null)
    val collapsedOption = rememberPreference(CollapsedPlayerOptionKey, false)
    val expandedOption = rememberPreference(ExpandedPlayerOptionKey, false)

    val showSelectionDialog = remember { mutableStateOf(false) }
    val selection = remember { SnapshotStateList<Any?>() }
    val dismissSelection = remember { SelectionDismissAction(selection, 5, showSelectionDialog) }
    // While the selection dialog is shown, the back press runs dismissSelection instead of the
    // default back handling.
    if (showSelectionDialog.value) {
        androidx.activity.compose.BackHandler(onBack = dismissSelection)
    }

    val musicService = playerConnection.service
    // Reading longValue during composition subscribes this function to the trigger time, so a
    // change recomposes it and re-keys the remember below.
    val triggerTime = musicService.sleepTimer.triggerTime.longValue
    val stopsAtSongEnd = musicService.sleepTimer.stopsAtSongEnd
    // The timer counts as enabled when a trigger time other than -1 is set or when it stops at the
    // end of the song.
    val sleepTimerEnabled = remember(triggerTime, stopsAtSongEnd) {
        val sleepTimer = musicService.sleepTimer
        sleepTimer.triggerTime.longValue != -1L || sleepTimer.stopsAtSongEnd
    }
    // Updated by the ticker effect, which restarts whenever sleepTimerEnabled flips.
    val sleepTimerTimeLeft = remember { mutableLongStateOf(0L) }
    LaunchedEffect(
        sleepTimerEnabled,
        block = SleepTimerTicker(sleepTimerEnabled, playerConnection, sleepTimerTimeLeft)
    )

    val showMenuSheet = remember { mutableStateOf(false) }
    // The menu sheet and the player dialog each have their own flag; their dismiss lambdas clear
    // only that flag.
    if (showMenuSheet.value) {
        PlayerMenuSheet(onDismiss = { showMenuSheet.value = false })
    }

    val showPlayerDialog = remember { mutableStateOf(false) }
    if (showPlayerDialog.value) {
        PlayerDialog(onDismiss = { showPlayerDialog.value = false })
    }

    // The collapsed content gets the flags that open the menu sheet and the player dialog, plus
    // the queue sheet state. The expanded content gets the selection list and its dismiss action.
    BottomSheet(
        state,
        modifier,
        backgroundColor,
        null,
        {
            CollapsedPlayerContent(
                state,
                collapsedOption,
                sleepTimerEnabled,
                playerConnection,
                sleepTimerTimeLeft,
                showMenuSheet,
                currentSong,
                menuState,
                navController,
                queueSheetState,
                mediaMetadata,
                showPlayerDialog
            )
        },
        {
            ExpandedPlayerContent(
                playerConnection,
                queueWindows,
                state,
                selection,
                playbackState,
                haptic,
                showSelectionDialog,
                menuState,
                navController,
                expandedOption,
                dismissSelection
            )
        }
    )
}

/**
 * Takes first as the top-left corner and second as the bottom-right corner without reordering
 * them, so a second point above or left of first gives negative width or height.
 */
internal fun rectFromOffsets(first: Offset, second: Offset) = Rect(
    left = first.x,
    top = first.y,
    right = second.x,
    bottom = second.y
)

/**
 * Example: offset (10, 20) with size 30 × 40 gives left 10, top 20, right 40, bottom 60.
 */
internal fun rectFromOffsetAndSize(first: Offset, second: Size) = Rect(
    left = first.x,
    top = first.y,
    right = first.x + second.width,
    bottom = first.y + second.height
)

@Composable
fun CenteredBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Every call lays out its content with the same measure policy object; only the modifier and
    // content differ.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = androidx.compose.foundation.text.selection.ai.a
    )
}

@Composable
fun PlayerMenuSheet(
    onDismiss: () -> Unit
) {
    // Returns without showing anything when there is no player connection. The slider starts at 30
    // each time the sheet enters composition, because plain remember is used.
    val playerConnection = LocalPlayerConnection.current ?: return
    val sliderValue = remember { mutableFloatStateOf(30f) }

    // The confirm button and the text body share the same slider state, so the confirm action sees
    // the value the user last set.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { PlayerMenuConfirmButton(onDismiss, playerConnection, sliderValue, 0) },
        dismissButton = { DismissTextButton(onDismiss, 3) },
        icon = PlayerComposableSingletons.menuSheetIcon,
        title = PlayerComposableSingletons.menuSheetTitle,
        text = { PlayerMenuSheetText(sliderValue, onDismiss, playerConnection) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}

@Composable
fun SettingItemWithSubtitle(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subtitle: String? = null,
    icon: (@Composable () -> Unit)? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isEnabled: Boolean = true,
) {
    // The row click and the trailing content are both built from the same checked value and
    // callback, so both paths report a toggle through onCheckedChange.
    SettingListItem(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        icon = icon,
        trailingContent = ItemContentLambda(checked, onCheckedChange).compiled(),
        onClick = ToggleAction(onCheckedChange, checked),
        isEnabled = isEnabled
    )
}

/**
 * x's raw bits go in the high 32 bits and y's in the low 32. The mask stops a negative y's sign
 * extension from overwriting x. For example, 1f and 2f pack to 0x3F80000040000000.
 */
internal fun Float.packFloats(yFloat: Float): Long =
    (this.toRawBits().toLong() shl 32) or (yFloat.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * The float's bits go in the high 32 bits and the flag in bit 0. toBits turns any NaN into the
 * canonical NaN first. For example, 1f with true gives 0x3F80000000000001.
 */
internal fun Float.packFloatAndFlag(valueFlag: Boolean): Long =
    ((if (valueFlag) 1L else 0L) and 0xFFFFFFFFL) or (this.toBits().toLong() shl 32)

internal fun Context.createNavController(): NavHostController {
    // Graph, composable and dialog navigators are registered before the controller is returned.
    // Destinations of a kind with no registered navigator cannot be navigated to, so these must be
    // present before a graph is set.
    val navController = NavHostController(this)
    val navigatorProvider = navController.navigatorProvider
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

// Waits until every pointer of the current gesture has been released.
internal suspend fun AwaitPointerEventScope.awaitPointerFinalize() {
    // Checks the current event first, so the call returns immediately when no pointer is down.
    // Otherwise it waits in the Final pass, after other handlers have seen each event, until no
    // pointer is pressed.
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }
}

internal suspend fun PointerInputScope.detectCustomGestures(
    block: suspend AwaitPointerEventScope.() -> Unit
) {
    val context = coroutineContext
    // awaitEachGesture runs block once per gesture and starts the next run only after all pointers
    // of the previous gesture are released.
    awaitEachGesture(block)
}

fun androidx.navigation.NavController.popBackToRootScreen() {
    // Each pass maps Screen.ALL to routes and checks the current route again; one entry is popped
    // per pass until a top-level screen's route is on top.
    while (
        !Screen.ALL
            .map { (it as Screen).route }
            .contains(currentBackStackEntry?.destination?.route)
    ) {
        popBackStack()
    }
}

// Marks the builder read-only and returns it, or the shared empty instance when it has no elements.
internal fun buildReadOnly(builder: kotlin.collections.builders.c): kotlin.collections.builders.c {
    builder.o()
    builder.h = true
    if (builder.g > 0) {
        return builder
    }
    return kotlin.collections.builders.c.i
}

internal fun checkPermissionCompat(context: Context, permission: String?): Int {
    // A null permission throws before any platform call.
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }
    // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so its status comes from
    // whether notifications are enabled for the app.
    if (Build.VERSION.SDK_INT < 33 &&
        TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)
    ) {
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            PackageManager.PERMISSION_GRANTED
        } else {
            PackageManager.PERMISSION_DENIED
        }
    }
    // Every other permission is checked against this process's pid and uid.
    return context.checkPermission(permission, Process.myPid(), Process.myUid())
}

/**
 * Returns `a + b` unless it would overflow or underflow in which case an
 * `ArithmeticException` is thrown.
 */
internal fun Long.addExactOrThrow(b: Long): Long {
    val result = this + b
    // Overflow is possible only when both operands have the same sign and the result's sign
    // differs. For example, Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE and throws, while 5 plus
    // -3 has mixed signs and is always returned.
    if (!(((this xor b) < 0L) or ((this xor result) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($this, $b)")
    }
    return result
}
