/*
 * Wraps an inner media source factory that is built in the constructor from the service context
 * and an adapter holding this object. Both overridden methods forward to that inner factory.
 */
package com.gardavel.music.playback;

import com.gardavel.music.db.MusicDatabase;

import xf.manager.Protect;

public final class NativeMediaSourceFactory implements androidx.media3.exoplayer.source.w {
   public final MusicDatabase database;
   public final MusicService service;
   public final androidx.media3.exoplayer.source.l mediaSource;

   static {
      Protect.classesInit0(6);
   }

   public NativeMediaSourceFactory(MusicService service, MusicDatabase database) {
      this.service = service;
      this.database = database;
      // The service is passed as the Context for the upstream factory.
      androidx.media3.datasource.q.a upstreamFactory = new androidx.media3.datasource.q.a(service);
      androidx.media3.datasource.E.a resolvingFactory = new androidx.media3.datasource.E.a(upstreamFactory, new KuwoSourceAdapter(this, 0));
      // The inner factory is built once here and reused for every media item.
      this.mediaSource = new androidx.media3.exoplayer.source.l(resolvingFactory);
   }

   // Implemented in native code.
   @Override
   public final androidx.media3.exoplayer.source.z c(androidx.media3.common.B mediaItem) {
      return this.mediaSource.c(mediaItem);
   }

   // Implemented in native code.
   @Override
   public final int[] d() {
      return this.mediaSource.d();
   }
}
