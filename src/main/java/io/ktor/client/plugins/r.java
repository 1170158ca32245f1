package io.ktor.client.plugins;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;

import java.util.Set;

public abstract class r {
    static final Set<HttpMethod> ALLOWED_FOR_REDIRECT =
            kotlin.collections.q.au(HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead());

    static final org.slf4j.Logger LOGGER = io.ktor.util.logging.a.KtorSimpleLogger("io.ktor.client.plugins.q");

    static final boolean isRedirect(HttpStatusCode status) {
        int codeValue = status.getValue();
        if (codeValue == HttpStatusCode.Companion.getMovedPermanently().getValue()) {
            return true;
        }
        if (codeValue == HttpStatusCode.Companion.getFound().getValue()) {
            return true;
        }
        if (codeValue == HttpStatusCode.Companion.getTemporaryRedirect().getValue()) {
            return true;
        }
        if (codeValue == HttpStatusCode.Companion.getPermanentRedirect().getValue()) {
            return true;
        }
        return codeValue == HttpStatusCode.Companion.getSeeOther().getValue();
    }
}
