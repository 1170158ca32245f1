package com.gardavel.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.MainScreenContext
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.viewmodels.ChartItemModel
import com.gushi.music.R

/** 每日歌单卡片：点开歌单，点歌曲播放 */
fun DailyRecommendation(
    playlist: KuwoPlaylistService.Playlist, songs: List<*>?, onOpen: () -> Unit, onPlay: CallbackDispatcher,
    modifier: Modifier, composer: Composer, changed: Int,
) = drawWith(composer) {
    Card(onClick = onOpen, modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        PlaylistCardContent(playlist, (songs ?: emptyList<Any>()).compiled(), onPlay)
            .invoke(this.compiled(), currentComposer.compiled(), 0)
    }
}

/** 排行榜卡片 */
fun RankingCard(ranking: KuwoPlaylistService.Ranking, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
    drawWith(composer) {
        Card(onClick = { onClick() }, modifier = (modifier ?: Modifier).width(160.dp), shape = RoundedCornerShape(12.dp)) {
            RankingCardContent(ranking).invoke(this, currentComposer, 0)
        }
    }

/** 推荐歌单卡片（每行三个） */
fun PlaylistCard(playlist: KuwoPlaylistService.Playlist, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
    drawWith(composer) {
        Card(onClick = { onClick() }, modifier = modifier, shape = RoundedCornerShape(12.dp)) {
            PlaylistGridCardContent(playlist).invoke(this, currentComposer, 0)
        }
    }

/** 本地歌曲一行 */
fun ChartItemRow(song: ChartItemModel, onClick: () -> Any?, composer: Composer, changed: Int) =
    drawWith(composer) {
        Box(Modifier.fillMaxWidth().clickable { onClick() }) { SongCardContentObject.SongCardContent(song) }
    }

/** Plays the local songs from the clicked one, through the host's kind 10. */
class ChartClickAction(val host: MainScreenContext, val kind: Int, val song: ChartItemModel) : () -> Unit {
    override fun invoke() {
        host.invoke(song)
    }
}

/** Opens the playlist held in the state (kind 1: the daily playlist). */
class NavStateAction(val kind: Int, val playlistState: MutableState<*>, val navController: NavController) : () -> Unit {
    override fun invoke() {
        val playlist = playlistState.value as KuwoPlaylistService.Playlist? ?: return
        navController.navigate("kuwo_playlist/${playlist.id}")
    }
}

object PlaylistCountFormatter {
    /** 播放量：过万显示“万”，过亿显示“亿” */
    @JvmStatic
    fun formatListenCount(count: String, composer: Composer?): String {
        val value = count.toLongOrNull() ?: return count
        return when {
            value >= 100_000_000 -> String.format("%.1f亿", value / 100_000_000.0)
            value >= 10_000 -> String.format("%.1f万", value / 10_000.0)
            else -> value.toString()
        }
    }
}

object ScreenComponents {
    /** The card's soft background, from two packed colours. */
    @JvmStatic
    fun gradientBackground(start: Long, end: Long, composer: Composer, changed: Int) = drawWith(composer) {
        Box(
            Modifier.fillMaxSize()
                .background(Brush.linearGradient(listOf(Color(start.toULong()), Color(end.toULong()))))
        )
    }

    /** 歌曲一行：歌名和歌手，点击播放 */
    @JvmStatic
    fun songItem(
        song: KuwoPlaylistService.KuwoSong, onClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int,
    ) = drawWith(composer) {
        Row(
            modifier.clickable { onClick.invoke() }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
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

    /** Whether an import is running. */
    @JvmStatic
    fun d(isImporting: MutableState<*>): Boolean = isImporting.value as Boolean
}

/** The placeholder card's inner content: cover block and text bars. */
object ScreenComposableLambdas {
    @JvmField
    val placeholderCardContent = ScreenContentSlot.shimmerListCard
}
