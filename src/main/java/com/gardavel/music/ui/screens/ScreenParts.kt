/*
 * Shared UI pieces: a listen-count formatter, a gradient card background, a song row, and the grey
 * placeholder blocks shown while content loads. Callers pass an explicit Composer. Most
 * placeholders run inside restartGroup with a fixed key and a lambda (ShimmerEffectLambda or
 * ShimmerContentLambda) used to restart that group. shimmerModifier gives every block its
 * translucent fill. PlaceholderItem, ListPlaceholder and HeaderPlaceholder arrange such blocks,
 * and PlaceholderRows stacks them in the counts fixed by the three contents objects.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.utils.restartGroup
import com.gardavel.music.ui.component.shimmer.ShimmerContentLambda
import com.gardavel.music.ui.component.shimmer.ShimmerEffectLambda
import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function0
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.gardavel.music.network.KuwoPlaylistService
import com.gushi.music.R

object PlaylistCountFormatter {
    /** 播放量：过万显示“万”，过亿显示“亿” */
    @JvmStatic
    fun formatListenCount(count: String, composer: Composer?): String {
        // A count that is not a whole number is returned unchanged.
        val value = count.toLongOrNull() ?: return count
        return when {
            // For example, 123456789 gives 123456789 / 100000000 ≈ 1.23, which prints as "1.2亿".
            // String.format uses the default locale, so the decimal separator follows the device
            // setting.
            value >= 100_000_000 -> String.format("%.1f亿", value / 100_000_000.0)
            // For example, 25000 gives "2.5万", while 9999 falls through and prints as "9999".
            value >= 10_000 -> String.format("%.1f万", value / 10_000.0)
            else -> value.toString()
        }
    }
}

object ScreenComponents {
    /** The card's soft background, from two packed colours. */
    @JvmStatic
    fun gradientBackground(start: Long, end: Long, composer: Composer, changed: Int) = runComposable(composer) {
        // Each Long is reinterpreted as ULong for Color's packed-value constructor, so it must
        // already hold Compose's packed colour bits, not an ARGB int.
        Box(
            Modifier.fillMaxSize()
                .background(Brush.linearGradient(listOf(Color(start.toULong()), Color(end.toULong()))))
        )
    }

    /** 歌曲一行：歌名和歌手，点击播放 */
    @JvmStatic
    fun songItem(
        song: KuwoPlaylistService.KuwoSong, onClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // The caller's modifier comes first, then the click handler, then 4dp vertical padding, so
        // the whole padded row responds to taps.
        Row(
            modifier.clickable { onClick.invoke() }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 16dp play icon tinted with the theme's primary colour.
            Icon(painterResource(R.drawable.play_arrow), null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
            Text(
                "${song.name} - ${song.artist}",
                Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

object PlaylistScreenUi {
    /** A placeholder block's look while content loads. */
    @JvmStatic
    fun shimmerModifier(composer: Composer?, modifier: Modifier): androidx.compose.ui.p =
        modifier.composed { background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)) }.compiled()

    /** The daily card's placeholder. */
    @JvmStatic
    fun ShimmerCard(modifier: Modifier, composer: Composer, changed: Int) =
        com.gardavel.music.ui.component.shimmer.ShimmerUtils.ShimmerContainer(
            null, null, null, ShimmerHostContent(modifier.compiled(), 0).compiled(), composer.compiled(), 3072, 7,
        )

    /** The chart row's placeholder. */
    @JvmStatic
    fun ShimmerHeader(modifier: Modifier, composer: Composer, changed: Int) =
        com.gardavel.music.ui.component.shimmer.ShimmerUtils.ShimmerContainer(
            null, null, null, ShimmerHostContent(modifier.compiled(), 2).compiled(), composer.compiled(), 3072, 7,
        )

    /** A text bar's placeholder (the app's TextPlaceholder), in its restart group: ShimmerEffectLambda restarts it. */
    @JvmStatic
    fun TextPlaceholder(modifier: Modifier?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        restartGroup(composer, -1127843394, ShimmerEffectLambda(modifier.compiled(), alpha, changed, defaults)) {
            // If bit 2 of defaults is set, alpha falls back to 1f. For example, defaults = 2 gives
            // 1f whatever alpha was passed.
            com.github.houbb.heaven.util.io.TextPlaceholder(modifier, if (defaults and 2 != 0) 1f else alpha)
        }

    /** A button's placeholder (the app's ButtonPlaceholder), in its restart group: ShimmerContentLambda kind 0 restarts it. */
    @JvmStatic
    fun ButtonPlaceholder(modifier: Modifier, composer: Composer, changed: Int) =
        restartGroup(composer, -1453617440, ShimmerContentLambda(modifier.compiled(), 0, 0)) { com.github.houbb.heaven.util.io.ButtonPlaceholder(modifier) }

    /** A list item's placeholder: a cover block and two text bars. */
    @JvmStatic
    fun ItemPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) = restartGroup(composer, 1406236915, ShimmerContentLambda(modifier.compiled(), 0, 1)) { PlaceholderItem(modifier ?: Modifier) }

    /** A horizontal list's placeholder: three card blocks with a text bar under each. */
    @JvmStatic
    fun ListPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) = restartGroup(composer, -1796587563, ShimmerContentLambda(modifier.compiled(), 0, 2)) {
        // Three equal-weight columns, spaced 12dp apart inside 16dp side padding.
        Row((modifier ?: Modifier).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(3) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each column has a square cover block with 12dp rounded corners, then a
                    // 14dp-high text bar.
                    Box(shimmerModifier(null, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))))
                    Box(shimmerModifier(null, Modifier.fillMaxWidth().height(14.dp).clip(RoundedCornerShape(4.dp))))
                }
            }
        }
    }

    /** A page header's placeholder: a large cover block and two text bars. */
    @JvmStatic
    fun HeaderPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) = restartGroup(composer, 1203117062, ShimmerContentLambda(modifier.compiled(), 0, 3)) {
        // A 160dp cover block, then a column with a full-width 20dp bar and a 120dp-wide 14dp bar.
        Row((modifier ?: Modifier).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(shimmerModifier(null, Modifier.size(160.dp).clip(RoundedCornerShape(12.dp))))
            Column(Modifier.padding(start = 16.dp).weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(shimmerModifier(null, Modifier.fillMaxWidth().height(20.dp).clip(RoundedCornerShape(4.dp))))
                Box(shimmerModifier(null, Modifier.width(120.dp).height(14.dp).clip(RoundedCornerShape(4.dp))))
            }
        }
    }

    /** Whether an import is running. */
    @JvmStatic
    fun d(isImporting: MutableState<*>): Boolean = isImporting.value as Boolean
}

@androidx.compose.runtime.Composable
private fun PlaceholderItem(modifier: Modifier) {
    // A 48dp cover block, then two bars at 60% and 40% of the remaining width, suggesting a title
    // and a subtitle.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(PlaylistScreenUi.shimmerModifier(null, Modifier.size(48.dp).clip(RoundedCornerShape(6.dp))))
        Column(Modifier.padding(start = 12.dp).weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(PlaylistScreenUi.shimmerModifier(null, Modifier.fillMaxWidth(0.6f).height(14.dp).clip(RoundedCornerShape(4.dp))))
            Box(PlaylistScreenUi.shimmerModifier(null, Modifier.fillMaxWidth(0.4f).height(12.dp).clip(RoundedCornerShape(4.dp))))
        }
    }
}

/** Column contents of the shimmer hosts: placeholder rows for a list of items. */
class PlaceholderRows(val header: Boolean, val rows: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The header placeholder comes first when header is set, then rows item placeholders. The
     * scope argument is ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (header) PlaylistScreenUi.HeaderPlaceholder(null, composer as Composer, 0)
        repeat(rows) { PlaylistScreenUi.ItemPlaceholder(null, composer as Composer, 0) }
        return Unit
    }
}

object ItemShimmerContents {
    /**
     * Six item rows and no header.
     */
    @JvmField val itemShimmer = PlaceholderRows(false, 6)
}

object SongItemShimmerContents {
    /**
     * Eight item rows and no header.
     */
    @JvmField val content = PlaceholderRows(false, 8)
}

object DefaultItemShimmerContents {
    /**
     * A header placeholder followed by four item rows.
     */
    @JvmField val content = PlaceholderRows(true, 4)
}

/** The placeholder card's inner content: cover block and text bars. */
object ScreenComposableLambdas {
    /**
     * Holds the same value as ScreenContentSlot.shimmerListCard, read once when this object is
     * initialised.
     */
    @JvmField
    val placeholderCardContent = ScreenContentSlot.shimmerListCard
}
