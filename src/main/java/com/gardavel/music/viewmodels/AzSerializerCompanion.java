/*
 * Returns the KSerializer held by KuwoSongResponse's companion.
 */
package com.gardavel.music.viewmodels;

final class KuwoSongResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return KuwoSongResponse.Companion.serializer();
    }
}
