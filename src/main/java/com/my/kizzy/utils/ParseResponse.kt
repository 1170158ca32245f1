package com.my.kizzy.utils

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The image id of an image proxy answer ({"id": ...}); null unless the answer is 200 with an id. */
suspend fun parseResponse(response: HttpResponse): String? = runCatching {
    if (response.status != HttpStatusCode.OK) null
    else Json.parseToJsonElement(response.bodyAsText()).jsonObject["id"]?.jsonPrimitive?.content
}.getOrNull()
