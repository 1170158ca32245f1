/*
 * Holds the INTERNAL_ERROR close reason used for client failures, and a check for close codes that
 * count as reserved.
 */
package io.ktor.client.engine.okhttp;

import io.ktor.websocket.CloseReason;

public abstract class g {
    static final CloseReason DEFAULT_CLOSE_REASON_ERROR = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");

    /**
     * Returns true when the code maps to no known Codes constant or maps to CLOSED_ABNORMALLY.
     */
    static final boolean isReserved(CloseReason reason) {
        var code = reason.getCode();
        CloseReason.Codes known = CloseReason.Codes.Companion.byCode(code);
        return known == null || known == CloseReason.Codes.CLOSED_ABNORMALLY;
    }
}
