<<<<<<< HEAD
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
||||||| bd0d264
=======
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
>>>>>>> start
