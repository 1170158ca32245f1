/*
 * Turns the whole byte array into a Bitmap, throwing IllegalStateException when BitmapFactory
 * cannot decode it.
 */
package com.gardavel.music.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class DecodeBitmapTask(private val bytes: ByteArray) {

    fun decode(): Bitmap =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?:
            throw IllegalStateException("Could not decode image data")
}
