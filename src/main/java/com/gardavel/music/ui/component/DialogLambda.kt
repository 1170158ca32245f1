/*
 * Captures the arguments of one of two composable calls and replays them on invoke: DefaultDialog
 * for variant 0 and TitledCardKt.TitledCard for variant 1. The chosen constructor decides what the
 * untyped header and body fields hold, either a dismiss action and a nullable composable lambda,
 * or two strings. invoke casts them back by variant. Both paths set the low bit of changedFlags
 * before passing it through _COROUTINE.b.ac, and both pass defaultFlags unchanged.
 */
package com.gardavel.music.ui.component

/**
 * Restarts one of two composables with the captured arguments:
 * variant 0 is the dismissable dialog, variant 1 the titled card.
 */
class DialogLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor. Any value other than 0 takes the TitledCard path, which casts
     * header and body to String.
     */
    val variant: Int
    val modifier: androidx.compose.ui.p
    /**
     * Holds the onDismiss action for variant 0 and the title string for variant 1. If variant and
     * stored type ever disagreed, the cast in invoke would fail.
     */
    val header: Any?
    val body: Any?
    val trailing: Function3<Any?, Any?, Any?, Any?>?
    val leading: androidx.compose.runtime.internal.c?
    val content: Function3<Any?, Any?, Any?, Any?>
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        modifier: androidx.compose.ui.p,
        title: String,
        subtitle: String,
        trailing: Function3<Any?, Any?, Any?, Any?>,
        leading: androidx.compose.runtime.internal.c,
        content: Function3<Any?, Any?, Any?, Any?>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        variant = 1
        this.modifier = modifier
        this.header = title
        this.body = subtitle
        this.trailing = trailing
        this.leading = leading
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        onDismiss: Function0<Unit>,
        modifier: androidx.compose.ui.p,
        leading: androidx.compose.runtime.internal.c?,
        body: androidx.compose.runtime.internal.c?,
        trailing: androidx.compose.runtime.internal.c?,
        content: androidx.compose.runtime.internal.c,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        variant = 0
        this.header = onDismiss
        this.modifier = modifier
        this.leading = leading
        this.body = body
        this.trailing = trailing
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                val onDismiss = header as Function0<Unit>
                val dialogContent = content as androidx.compose.runtime.internal.c
                val changed = _COROUTINE.b.ac(changedFlags or 1)
                // Here trailing is cast to the nullable composable type, whereas variant 1 passes
                // it on as the Function3 it was stored as.
                val buttons = trailing as androidx.compose.runtime.internal.c?
                DefaultDialog(
                    onDismiss, modifier, leading, body as androidx.compose.runtime.internal.c?, buttons,
                    dialogContent, composer, changed, defaultFlags
                )
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                val title = header as String
                val changed = _COROUTINE.b.ac(changedFlags or 1)
                TitledCardKt.TitledCard(
                    modifier, title, body as String, trailing, leading, content, composer, changed,
                    defaultFlags
                )
                return Unit
            }
        }
    }
}
