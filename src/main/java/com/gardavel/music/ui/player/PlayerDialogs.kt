/*
 * Holds the player's dialog contents: fixed icons and titles, a song-details list that copies
 * values, the sleep-timer slider and confirm button, a ticker for the time left, and a tempo and
 * pitch dialog. The sleep-timer parts share the service's sleepTimer: the confirm and end-of-song
 * buttons set it and SleepTimerTicker reads it. The tempo and pitch dialog edits local states and
 * writes them to the player only on confirm.
 */
package com.gardavel.music.ui.player

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.gardavel.music.db.entities.FormatEntity
import com.gardavel.music.models.MediaMetadata
import androidx.media3.common.PlaybackParameters
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.ComponentActions
import com.gardavel.music.ui.menu.MenuControls
import com.gardavel.music.ui.menu.MenuRowContent
import com.gardavel.music.ui.menu.MenuSlotsF
import com.gardavel.music.ui.utils.compiled
import androidx.compose.runtime.currentComposer
import com.gushi.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt

/** 播放界面对话框里固定不变的图标和标题 */
object PlayerComposableSingletons {
    /**
     * Kept as object fields, so the same lambdas are reused on every composition.
     */
    val dialogIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.info), contentDescription = null) }

    val menuSheetIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Bedtime, contentDescription = null) }

    val menuSheetTitle: @Composable () -> Unit = { Text("睡眠定时") }
}

/** 歌曲详情：每行一项，点击复制其值 */
@Composable
fun PlayerDetailsContent(
    playerConnection: PlaybackController,
    mediaMetadata: State<MediaMetadata?>,
    currentFormat: State<FormatEntity?>,
    context: Context,
    clipboardManager: ClipboardManager,
) {
    val song = mediaMetadata.value
    val format = currentFormat.value
    Column(Modifier.padding(horizontal = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each label is paired with a nullable value, and a missing song or format becomes "-"
        // below. The bitrate is divided by 1000, so 320000 shows as 320 Kbps, and a player volume
        // of 0.5 shows as 50%.
        listOf(
            "歌曲 ID" to song?.id,
            stringResource(R.string.song_title) to song?.title,
            stringResource(R.string.song_artists) to song?.artists?.joinToString { it.name },
            "格式" to format?.let { "${it.mimeType} ${it.codecs}" },
            "码率" to format?.let { "${it.bitrate / 1000} Kbps" },
            "采样率" to format?.sampleRate?.let { "$it Hz" },
            "音量" to "${(playerConnection.player.volume * 100).roundToInt()}%",
        ).forEach { (label, value) ->
            val text = value ?: "-"
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The shown text is copied, so a missing value copies "-"; the same text
                        // appears in a short toast.
                        clipboardManager.setText(AnnotatedString(text))
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    }
            ) {
                Text(label, style = MaterialTheme.typography.labelMedium)
                Text(text, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** 确定：从现在起 [sliderValue] 分钟后暂停 */
@Composable
fun PlayerMenuConfirmButton(
    onDismiss: () -> Unit,
    playerConnection: PlaybackController,
    sliderValue: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    // Setting a time turns off end-of-song mode. The minutes are rounded and converted to
    // milliseconds, so 30 on the slider sets the trigger to now plus 1,800,000 ms.
    TextButton(
        onClick = {
            val sleepTimer = playerConnection.service.sleepTimer
            sleepTimer.stopsAtSongEnd = false
            sleepTimer.triggerTime.longValue = System.currentTimeMillis() + sliderValue.floatValue.roundToInt() * 60_000L
            onDismiss()
        },
        content = ButtonContent.okDefaultButton.compiled(),
    )
}

/** 定时的分钟数滑块，和“播完本首”按钮 */
@Composable
fun PlayerMenuSheetText(
    sliderValue: MutableFloatState,
    onDismiss: () -> Unit,
    playerConnection: PlaybackController,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("${sliderValue.floatValue.roundToInt()} 分钟", style = MaterialTheme.typography.bodyLarge)
        // steps counts the stops between the two ends: (120 - 5) / 5 - 1 = 22, giving 24 positions
        // from 5 to 120 minutes, 5 apart.
        Slider(
            value = sliderValue.floatValue,
            onValueChange = { sliderValue.floatValue = it },
            valueRange = 5f..120f,
            steps = (120 - 5) / 5 - 1,
        )
        // ComponentActions kind 7 backs the end-of-song button and receives onDismiss and the
        // player connection.
        OutlinedButton(onClick = ComponentActions(onDismiss, 7, playerConnection).compiled(), content = ButtonContent.endOfSongButton.compiled())
    }
}

/** 睡眠定时开启时，每秒算一次剩余时间（播完本首时按本首剩余时长） */
class SleepTimerTicker(
    private val enabled: Boolean,
    private val playerConnection: PlaybackController,
    private val timeLeft: MutableLongState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A disabled timer returns at once and leaves timeLeft unchanged.
        if (!enabled) return
        // Loops until the scope is cancelled; delay also ends at cancellation.
        while (scope.isActive) {
            val sleepTimer = playerConnection.service.sleepTimer
            val player = playerConnection.player
            // In end-of-song mode, the time left is the song's duration minus the current
            // position. Otherwise it is the trigger time minus now, so a trigger 90,000 ms ahead
            // gives 90,000.
            timeLeft.longValue = if (sleepTimer.stopsAtSongEnd) {
                player.duration - player.currentPosition
            } else {
                sleepTimer.triggerTime.longValue - System.currentTimeMillis()
            }
            delay(1000L)
        }
    }
}

/**
 * 速度和音调：速度 0.25–3 倍，音调 ±12 个半音；确定后作用到播放器，重置回到原速原调。
 */
@Composable
fun TempoPitchDialog(playerConnection: PlaybackController, onDismiss: () -> Unit) {
    val parameters = playerConnection.player.playbackParameters
    // Speed is rounded to two decimals, so 1.234 starts the dialog at 1.23.
    val tempo = remember { mutableFloatStateOf((parameters.speed * 100).roundToInt() / 100f) }
    // The pitch factor converts to semitones as 12 × log2, so 2.0 gives 12, 1.0 gives 0 and 0.5
    // gives -12.
    val pitch = remember { mutableIntStateOf((12 * log2(parameters.pitch)).roundToInt()) }
    // 56 speeds from 0.25 to 3.0 in steps of 0.05: 5 × 5 / 100 = 0.25 and 60 × 5 / 100 = 3.0.
    val tempoValues = remember { (5..60).map { it * 5 / 100f } }
    // 25 semitone values from -12 to 12.
    val pitchValues = remember { (-12..12).toList() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = MenuSlotsF.tempoAndPitchSlot.compiled(),
        text = {
            Column {
                // Speed is labelled like x1.50 and pitch like +3, -2 or +0; the casts turn the
                // selector's untyped values back into Float and Int.
                MenuControls.ValueSelector(0, tempo.floatValue, tempoValues, { tempo.floatValue = it as Float }, { "x%.2f".format(it as Float) }, Modifier, currentComposer, 0, 0)
                MenuControls.ValueSelector(1, pitch.intValue, pitchValues, { pitch.intValue = it as Int }, { "%+d".format(it as Int) }, Modifier, currentComposer, 0, 0)
            }
        },
        confirmButton = MenuRowContent({
            // Semitones map back to a pitch factor as 2^(n/12), the inverse of the conversion
            // above: 12 gives 2.0 and -12 gives 0.5.
            playerConnection.player.playbackParameters = PlaybackParameters(tempo.floatValue, 2f.pow(pitch.intValue / 12f))
            onDismiss()
        }, 1).compiled(),
        dismissButton = {
            Row {
                // Reset only sets the local states to 1× and 0. The player keeps its parameters
                // until confirm, and the dialog stays open.
                MenuRowContent({
                    tempo.floatValue = 1f
                    pitch.intValue = 0
                }, 3).invoke(currentComposer, 0)
                // Cancel closes the dialog, and the edits are not applied.
                MenuRowContent(onDismiss, 2).invoke(currentComposer, 0)
            }
        },
    )
}
