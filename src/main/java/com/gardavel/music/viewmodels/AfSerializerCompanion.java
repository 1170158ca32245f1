/*
 * Returns the KSerializer held by KuwoSearchResponse's companion.
 */
package com.gardavel.music.viewmodels;

final class KuwoSearchResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return KuwoSearchResponse.Companion.serializer();
    }
}
