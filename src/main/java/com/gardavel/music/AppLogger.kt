package com.gardavel.music

import timber.log.Timber

/**
 * The app's log facade for the Kuwo and local-music code; every line goes to Timber.
 */
object AppLogger {
    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)

    @JvmStatic
    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
