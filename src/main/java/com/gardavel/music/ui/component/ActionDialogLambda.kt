/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * in p1. The variant set by the constructor picks ListDialog or ContentListKt.ContentList. It also
 * fixes which type the untyped action field holds, and invoke casts that field back on that basis.
 */
package com.gardavel.music.ui.component

/**
 * Restarts one of two composables with the captured arguments:
 * variant 0 takes a dismiss action, variant 1 a padding value.
 */
class ActionDialogLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the dismiss-action form and 1 for the padding form.
     * invoke treats any value other than 0 like 1.
     */
    val variant: Int
    val modifier: androidx.compose.ui.m
    val action: Any?
    val content: Function1<Any?, Unit>
    /**
     * Holds changedFlags for variant 0 but defaultFlags for variant 1, so what it means depends on
     * the variant.
     */
    val flags: Int

    // changedFlags is ignored; the restart always passes fresh changed flags.
    constructor(
        modifier: androidx.compose.ui.m,
        action: androidx.compose.foundation.layout.bp,
        content: Function1<Any?, Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        variant = 1
        this.modifier = modifier
        this.action = action
        this.content = content
        this.flags = defaultFlags
    }

    constructor(
        action: Function0<Unit>,
        modifier: androidx.compose.ui.m,
        content: Function1<Any?, Unit>,
        changedFlags: Int
    ) {
        variant = 0
        this.action = action
        this.modifier = modifier
        this.content = content
        this.flags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o
                val onDismiss = action as Function0<Unit>
                // flags or 1 sets the lowest bit before the value goes through _COROUTINE.b.ac;
                // for example, flags 6 becomes 7.
                val changed = _COROUTINE.b.ac(flags or 1)
                ListDialog(onDismiss, modifier, content, composer, changed)
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                val changed = _COROUTINE.b.ac(1)
                val padding = action as androidx.compose.foundation.layout.bp
                // Variant 1 builds its changed value from the constant 1 and hands the stored
                // flags to ContentList as its last argument.
                ContentListKt.ContentList(modifier, padding, content, composer, changed, flags)
                return Unit
            }
        }
    }
}
