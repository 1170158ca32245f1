package com.gardavel.innertube

import okhttp3.OkHttpClient

/**
 * The older online source's client. Its HTTP client carries the proxy setting that the download
 * code reuses.
 */
object InnerTube {
    var client: OkHttpClient = OkHttpClient()
}
