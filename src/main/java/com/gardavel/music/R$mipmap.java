package com.gardavel.music;

/**
 * Maps the two launcher icon names to IDs of type 0x0a, with the round variant second.
 */
public final class R$mipmap {
  public static final int ic_launcher = 0x7f0a0000;

  public static final int ic_launcher_round = 0x7f0a0001;
}
