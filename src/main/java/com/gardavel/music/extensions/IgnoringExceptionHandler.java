/*
 * A coroutine context element, stored under the key passed to its constructor, that acts as the
 * exception handler for the coroutines that run with it.
 */
package com.gardavel.music.extensions;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IgnoringExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public IgnoringExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }

   // Exceptions are deliberately swallowed.
   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
   }
}
