/*
 * Interface with no members; HiltServiceBase implements it.
 */
package com.gardavel.music;

public interface AppMarker {
}
