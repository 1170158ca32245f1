package com.gardavel.music.ui.menu

class ValueStepper(
    private val onValueUpdate: (Any?) -> Unit,
    private val values: List<Any?>,
    private val current: Number,
    private val direction: Int,
) : () -> Unit {
    // direction 0 moves to the previous entry, any other value to the next one
    override fun invoke() {
        when (direction) {
            // Current must be in values with a neighbour on that side; from index 0 this reads
            // index -1 and throws.
            0 -> onValueUpdate(values[values.indexOf(current) - 1])
            else -> onValueUpdate(values[values.indexOf(current) + 1])
        }
    }
}
