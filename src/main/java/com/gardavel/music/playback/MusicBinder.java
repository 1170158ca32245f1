/*
 * A Binder that exposes the music service given at construction.
 */
package com.gardavel.music.playback;

import android.os.Binder;

public final class MusicBinder extends Binder {
   public final MusicService service;

   public MusicBinder(MusicService service) {
      this.service = service;
   }
}
