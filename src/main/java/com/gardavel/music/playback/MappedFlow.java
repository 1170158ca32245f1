/*
 * A flow that collects its upstream through a MapFilterCollector that shares the given map. Mode 0
 * passes 0 to that collector, and any other mode passes 2.
 */
package com.gardavel.music.playback;

import java.util.Map;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
   public final int mode;
   public final Map lookup;
   public final kotlinx.coroutines.flow.Flow upstream;

   public MappedFlow(kotlinx.coroutines.flow.Flow upstream, Map lookup, int mode) {
      this.mode = mode;
      this.upstream = upstream;
      this.lookup = lookup;
   }

   @Override
   public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      Object result;
      switch(this.mode) {
      case 0:
         result = this.upstream.collect(new MapFilterCollector(collector, this.lookup, 0), continuation);
         // A suspension marker is passed through unchanged, so the caller can resume later. Any
         // other result is replaced by the fixed value kotlin.z.a.
         return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.z.a:result;
      default:
         result = this.upstream.collect(new MapFilterCollector(collector, this.lookup, 2), continuation);
         return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.z.a:result;
      }
   }
}
