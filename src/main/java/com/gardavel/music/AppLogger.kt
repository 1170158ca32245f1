package com.gardavel.music

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object AppLogger {
    fun info(message: String) {
        Timber.i(message)
    }

    fun warn(message: String) {
        Timber.w(message)
    }

    fun warn(error: Throwable, message: String) {
        Timber.w(error, message)
    }

    fun error(error: Throwable, message: String) {
        Timber.e(error, message)
    }
}
