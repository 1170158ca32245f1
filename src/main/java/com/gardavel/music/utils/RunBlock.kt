/*
 * Invokes the given callback at once, on the calling thread.
 */
package com.gardavel.music.utils

internal fun runBlock(action: () -> Unit) {
    action.invoke()
}
