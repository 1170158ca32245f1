/*
 * Starts the music service and binds to it as soon as it is constructed, using a connection object
 * built around this connector. Failures are logged, not thrown, and controller is not assigned in
 * this constructor.
 */
package com.gardavel.music.playback;

import android.content.Context;
import android.content.Intent;

import com.gardavel.music.SortKeySelector;
import com.gardavel.music.db.MusicDatabase;

public final class MusicServiceConnector {
   public PlaybackController controller;
   public final Context context;
   public final MusicDatabase database;

   public MusicServiceConnector(Context context, MusicDatabase database) {
      this.context = context;
      this.database = database;
      SortKeySelector connection = new SortKeySelector(this, 1);

      try {
         context.startService(new Intent(context, MusicService.class));
         // Flag 1 is BIND_AUTO_CREATE. Starting the service first keeps it running after the
         // connection unbinds.
         context.bindService(new Intent(context, MusicService.class), connection, 1);
         timber.log.a.a.a("正在连接到媒体服务...");
      } catch (Exception exception) {
         timber.log.a.a.d(exception, "连接媒体服务失败");
      }

   }
}
