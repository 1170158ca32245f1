package com.gardavel.music;

/**
 * Maps nine plural resource names to IDs of type 0x0b; each ID selects a set of quantity forms,
 * and a count picks one at lookup.
 */
public final class R$plurals {
  public static final int minute = 0x7f0b0000;

  public static final int n_album = 0x7f0b0001;

  public static final int n_artist = 0x7f0b0002;

  public static final int n_month = 0x7f0b0003;

  public static final int n_playlist = 0x7f0b0004;

  public static final int n_selected = 0x7f0b0005;

  public static final int n_song = 0x7f0b0006;

  public static final int n_week = 0x7f0b0007;

  public static final int n_year = 0x7f0b0008;
}
