/*
 * Maps the single animation resource name to its integer ID, 0x7f010000: type byte 0x01, entry 0.
 */
package com.gardavel.music;

public final class R$anim {
  public static final int fragment_fast_out_extra_slow_in = 0x7f010000;
}
