/*
 * Hands out LrcLibSerializer.INSTANCE, one static instance, as the model's KSerializer.
 */
package com.gardavel.lrclib.models;

public final class LrcLibCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LrcLibSerializer.INSTANCE;
    }
}
