/*
 * Builds a table from okhttp Protocol ordinals to branch numbers 1 to 6, in the order the
 * constants appear below. Entries not assigned stay 0.
 */
package io.ktor.client.engine.okhttp;

import okhttp3.Protocol;

public abstract class h {
    // Branch index for each Protocol constant, used by when-expressions over Protocol.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the runtime Protocol.values(), so each ordinal is a valid index; for example,
        // HTTP_2's slot holds 4.
        int[] mapping = new int[Protocol.values().length];
        // Each NoSuchFieldError catch lets loading continue when a constant is missing from the
        // Protocol enum at runtime, leaving that branch unmapped.
        try {
            mapping[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
