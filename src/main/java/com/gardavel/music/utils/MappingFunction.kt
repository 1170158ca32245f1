/*
 * A one-argument function chosen by selector: 0 returns a KeyedEntity's key, 2 and 3 a
 * WrappedEntity's entity name and id, 1 sets a JsonBuilder to ignore unknown keys and parse
 * leniently, and any other selector returns Unit.
 */
package com.gardavel.music.utils

import com.gardavel.music.db.entities.KeyedEntity
import com.gardavel.music.db.entities.WrappedEntity
import kotlinx.serialization.json.JsonBuilder

class MappingFunction : Function1<Any?, Any?> {
    constructor(selector: Int) {
        this.selector = selector
    }
    val selector: Int

    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> {
                (it as KeyedEntity).key
            }
            1 -> {
                val builder = it as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                kotlin.Unit
            }
            2 -> {
                (it as WrappedEntity).entity.name
            }
            3 -> {
                (it as WrappedEntity).entity.id
            }
            else -> {
                kotlin.Unit
            }
        }
    }
}
