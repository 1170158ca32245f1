package com.gardavel.music.extensions;

import kotlin.coroutines.j;

import kotlinx.coroutines.C;

/**
 * Nothing is logged or rethrown, so failures routed here vanish silently.
 */
public final class IgnoringExceptionHandler extends kotlin.coroutines.a implements C {
   public IgnoringExceptionHandler(kotlin.coroutines.i key) {
      super(key);
   }

   // Exceptions are deliberately swallowed.
   @Override
   public void handleException(j context, Throwable exception) {
   }
}
