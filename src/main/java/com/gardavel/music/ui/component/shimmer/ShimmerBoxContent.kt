/*
 * Records the arguments of one of two composable calls for replay on recomposition: variant 0
 * passes a modifier, a shape and a flag to h.f, and variant 1 reopens SongMenuDialog with its flag
 * and callbacks. The constructors' changed arguments are not kept, so each replay passes a fixed
 * value through _COROUTINE.b.ac instead.
 */
@file:Suppress("UNCHECKED_CAST")

package com.gardavel.music.ui.component.shimmer

import android.support.v4.media.session.h
import androidx.compose.foundation.shape.g
import androidx.compose.runtime.o
import androidx.compose.ui.m
import com.gardavel.music.ui.utils.ComposeUtils

/** Restart lambda for a shimmer list item (variant 0) or the song menu dialog (variant 1). */
class ShimmerBoxContent : Function2<o, Int, Unit> {
    val variant: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    constructor(modifier: m?, shape: g?, flag: Boolean, changed: Int) {
        variant = 0
        first = modifier
        second = shape
        this.flag = flag
    }

    /**
     * Dialog variant: the flag is passed as the dialog's first argument, and both callbacks are
     * cast back to typed functions on replay.
     */
    constructor(flag: Boolean, onGetSong: Function1<*, *>?, onDismiss: Function0<*>?, changed: Int) {
        variant = 1
        this.flag = flag
        first = onGetSong
        second = onDismiss
    }

    override fun invoke(composer: o, changed: Int) {
        when (variant) {
            0 -> {
                // The shape and modifier casts are non-null, so variant 0 requires both values to
                // be present.
                val shape = second as g
                h.f(first as m, shape, flag, composer, _COROUTINE.b.ac(385))
            }
            else -> {
                val onGetSong = first as Function1<Any?, Unit>
                val onDismiss = second as Function0<Unit>
                ComposeUtils.SongMenuDialog(flag, onGetSong, onDismiss, composer, _COROUTINE.b.ac(65))
            }
        }
    }
}
