/*
 * Turns a dismiss callback or a checked-change callback into a no-argument action; the public
 * constructor that is called fixes kind.
 */
package com.gardavel.music.ui.component

class ToggleAction private constructor(val kind: Int, val checked: Boolean, val callback: Function<*>) : () -> Unit {
    constructor(checked: Boolean, onDismiss: () -> Unit) : this(0, checked, onDismiss)
    constructor(onCheckedChange: (Boolean) -> Unit, checked: Boolean) : this(1, checked, onCheckedChange)

    override fun invoke() {
        when (kind) {
            // Kind 0 dismisses only when checked is true; otherwise the callback gets the inverse,
            // e.g. checked true calls it with false.
            0 -> if (checked) (callback as () -> Unit)()
            else -> (callback as (Boolean) -> Unit)(!checked)
        }
    }
}
