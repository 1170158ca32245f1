/*
 * Hands out KugouSerializerB.INSTANCE, one static instance, as the model's KSerializer.
 */
package com.gardavel.kugou.models;

public final class KugouCompanionB {
    public final kotlinx.serialization.KSerializer serializer() {
        return KugouSerializerB.INSTANCE;
    }
}
