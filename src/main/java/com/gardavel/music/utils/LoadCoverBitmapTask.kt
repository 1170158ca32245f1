/*
 * Fetches the image at a URI through the service's Coil image loader and returns its Bitmap,
 * reporting any failure as an ExecutionException.
 */
package com.gardavel.music.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.gardavel.music.playback.MusicService
import java.util.concurrent.ExecutionException

/**
 * Loads the cover bitmap for the given image.
 */
class LoadCoverBitmapTask(
    private val service: MusicService,
    private val uri: Uri
) {
    suspend fun load(): Bitmap {
        val loader = service.imageLoader
        // Hardware bitmaps are turned off so the result is a software bitmap whose pixels callers
        // can read.
        val request = ImageRequest.Builder(service)
            .data(uri)
            .allowHardware(false) // disable hardware bitmap
            .build()

        return when (val result = loader.execute(request)) {
            is ErrorResult -> throw ExecutionException(result.throwable)
            is SuccessResult -> try {
                (result.drawable as BitmapDrawable).bitmap
            } catch (e: Exception) {
                // Also covers a drawable that is not a BitmapDrawable, since a failed cast lands
                // here.
                throw ExecutionException(e)
            }
        }
    }
}
