/*
 * Hands out KugouSerializerH.INSTANCE, one static instance, as the model's KSerializer.
 */
package com.gardavel.kugou.models;

public final class KugouCompanionH {
    public final kotlinx.serialization.KSerializer serializer() {
        return KugouSerializerH.INSTANCE;
    }
}
