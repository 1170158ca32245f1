// The app's own composables that R8 moved into its merged helper classes (heaven io.a and
// _COROUTINE.b); those classes hand on to these.
package com.github.houbb.heaven.util.io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import com.gushi.music.R

/** A bar standing for one line of text while a list loads; the shimmer runs over it. */
@Composable
fun TextPlaceholder(modifier: Modifier? = null, alpha: Float = 1f) {
    Box(
        (modifier ?: Modifier)
            .padding(vertical = 4.dp)
            .alpha(alpha)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
            .fillMaxWidth(0.7f)
            .height(16.dp)
    )
}

/** A rounded block standing for a button while a screen loads. */
@Composable
fun ButtonPlaceholder(modifier: Modifier) {
    Box(
        modifier
            .height(40.dp)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(50))
    )
}

/** The spinner shown while a list has nothing loaded yet. */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier)
}

/** Shown over the artwork when playback failed: the error and a retry that prepares again. */
@Composable
fun PlaybackError(error: PlaybackException, retry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            error.message ?: stringResource(R.string.error_loading),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
        TextButton(onClick = retry) {
            Text(stringResource(R.string.retry))
        }
    }
}
