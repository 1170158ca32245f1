/*
 * Wraps three kinds of home content in Material cards: the daily playlist with its songs, a
 * ranking chart and a recommended playlist. Each function takes its composer and flags explicitly
 * and runs through runComposable. The card body is delegated to a content object whose invoke
 * receives the card's column scope and currentComposer. Only the daily card separates two actions:
 * opening the playlist with a card click and playing a song through onPlay.
 */
package com.gardavel.music.ui.screens

import com.gardavel.music.ui.utils.runComposable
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
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.network.KuwoPlaylistService
import com.gushi.music.R

/** 每日歌单卡片：点开歌单，点歌曲播放 */
fun DailyRecommendation(
    playlist: KuwoPlaylistService.Playlist, songs: List<*>?, onOpen: () -> Unit, onPlay: CallbackDispatcher,
    modifier: Modifier, composer: Composer, changed: Int,
) = runComposable(composer) {
    // A click on the card itself opens the whole playlist. Its 16 dp corners are larger than the
    // 12 dp used by the other two cards.
    Card(onClick = onOpen, modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        // A null songs list becomes an empty list, so the content object never receives null. The
        // body is invoked with the card's scope, the current composer and flags 0.
        PlaylistCardContent(playlist, (songs ?: emptyList<Any>()).compiled(), onPlay)
            .invoke(this.compiled(), currentComposer.compiled(), 0)
    }
}

/** 排行榜卡片 */
fun RankingCard(ranking: KuwoPlaylistService.Ranking, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
    runComposable(composer) {
        // A null modifier falls back to the bare Modifier, and 160 dp width is then appended to
        // it. onClick is wrapped in a lambda, so its return value is dropped and Card gets the
        // Unit callback it requires.
        Card(onClick = { onClick() }, modifier = (modifier ?: Modifier).width(160.dp), shape = RoundedCornerShape(12.dp)) {
            // Draws the ranking's content inside the card's column scope with flags 0.
            RankingCardContent(ranking).invoke(this, currentComposer, 0)
        }
    }

/** 推荐歌单卡片（每行三个） */
fun PlaylistCard(playlist: KuwoPlaylistService.Playlist, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
    runComposable(composer) {
        // Unlike RankingCard, modifier is non-null and no width is added here, so the caller alone
        // sizes the card, for example as one of three in a row.
        Card(onClick = { onClick() }, modifier = modifier, shape = RoundedCornerShape(12.dp)) {
            PlaylistGridCardContent(playlist).invoke(this, currentComposer, 0)
        }
    }
