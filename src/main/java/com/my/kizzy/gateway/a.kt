package com.my.kizzy.gateway

/** KtorConfigBlock under the name the song menu uses (kind 29 hands its value on unchanged). */
typealias a = KtorConfigBlock
