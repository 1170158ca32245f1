package com.gardavel.lrclib.models;

public final class LrcLibCompanion {
    /**
     * Returns the one shared serializer instance for this model type.
     */
    public final kotlinx.serialization.b serializer() {
        return LrcLibSerializer.INSTANCE;
    }
}
