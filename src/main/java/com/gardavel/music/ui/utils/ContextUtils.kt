package com.gardavel.music.ui.utils

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Context helpers the view models and lazy initialisers call.
 */
object ContextUtils {
    /** The application context behind any context. */
    @JvmStatic
    fun fromContext(context: Context): Context = context.applicationContext

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
