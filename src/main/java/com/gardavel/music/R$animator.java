/*
 * Maps six animator resource names to integer IDs of type 0x02, numbered 0 to 5 in name order, so
 * the close pair precedes fade and open.
 */
package com.gardavel.music;

public final class R$animator {
  public static final int fragment_close_enter = 0x7f020000;

  public static final int fragment_close_exit = 0x7f020001;

  public static final int fragment_fade_enter = 0x7f020002;

  public static final int fragment_fade_exit = 0x7f020003;

  public static final int fragment_open_enter = 0x7f020004;

  public static final int fragment_open_exit = 0x7f020005;
}
