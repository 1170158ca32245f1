/*
 * Runs an OkHttp request's blocking execute on the IO dispatcher, using the view model's shared
 * client.
 */
package com.gardavel.music.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

suspend fun KuwoSearchViewModel.HttpFetchCoroutine(request: Request): Response =
    withContext(Dispatchers.IO) { client.newCall(request).execute() }
