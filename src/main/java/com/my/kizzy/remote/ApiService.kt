package com.my.kizzy.remote

import com.my.kizzy.gateway.KtorConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** The HTTP client of the image proxy calls (JSON, 30 s timeouts: KtorConfigBlock 2). */
class ApiService {
    val client = HttpClient(OkHttp) { KtorConfigBlock(2)(this) }
}
