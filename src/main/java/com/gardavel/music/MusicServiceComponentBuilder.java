/*
 * Hilt builder for the service component. service() stores the service, and build() checks it
 * before creating a ServiceComponent from the stored singleton component.
 */
package com.gardavel.music;

import android.app.Service;

/**
 * Builds the service component; both services share the one singleton component.
 */
public final class MusicServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;
    public Service service;

    public MusicServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final MusicServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ServiceComponent build() {
        // Throws IllegalStateException when service() was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponent(this.singletonComponent);
    }
}
