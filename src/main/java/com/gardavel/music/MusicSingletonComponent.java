/*
 * Member-less type that only implements the interfaces e, a and g.
 */
package com.gardavel.music;

public final class MusicSingletonComponent implements dagger.hilt.android.components.e, dagger.hilt.internal.a,
        dagger.hilt.android.components.g {
}
