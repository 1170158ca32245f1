package com.gardavel.innertube.encoder

import io.ktor.util.ContentEncoder
import io.ktor.util.Encoder
import io.ktor.util.Identity

/** The encoding the client prefers before gzip and deflate: none (identity). */
object CustomEncoder : ContentEncoder, Encoder by Identity {
    override val name: String = "identity"
}
