/*
 * Draws a top bar's navigation button as a circular box, taking its arguments as plain values plus
 * a Composer. A tap runs onClick; a long press runs onLongClick, and passing null for it turns
 * long presses off.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.runComposable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

/** The top bars' navigation button: a tap goes back, a long press goes back to the start page. */
object NavTopBarScaffold {
    /**
     * combinedClickable is marked as experimental Foundation API, hence the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun TopBar(
        onClick: Function0<*>, onLongClick: Function0<*>?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // minimumInteractiveComponentSize enlarges the touch target to the Material minimum, and
        // clipping to a circle keeps the ripple round; a null modifier falls back to Modifier.
        Box(
            ((modifier as Modifier?) ?: Modifier).minimumInteractiveComponentSize().clip(CircleShape)
                .combinedClickable(role = Role.Button, onClick = { onClick() }, onLongClick = onLongClick?.let { { it() } }),
            contentAlignment = Alignment.Center,
        ) {
            // The content is cast to a two-argument function and invoked with the current composer
            // and 0 flags; a value of another shape throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
