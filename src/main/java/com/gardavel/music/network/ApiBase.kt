package com.gardavel.music.network

/**
 * The one setting for the base URL of the app's own API clients (Kuwo content, resolvers, category
 * API): the system property music.api.base, else the Kuwo web host. Read on every use.
 */
internal val apiBase: String
    get() = (System.getProperty("music.api.base") ?: "http://www.kuwo.cn").trimEnd('/')
