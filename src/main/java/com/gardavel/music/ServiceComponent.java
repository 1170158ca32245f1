/*
 * Service-level Hilt component implementing the music and download service component interfaces;
 * it defines no methods and only holds the singleton component it was built from.
 */
package com.gardavel.music;

public final class ServiceComponent implements com.gardavel.music.playback.ExoDownloadServiceComponent, com.gardavel.music.playback.MusicServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponent singletonComponent;

    public ServiceComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
