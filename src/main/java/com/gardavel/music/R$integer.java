package com.gardavel.music;

/**
 * Maps three integer resource names to IDs of type 0x08; each value is a lookup key, not the
 * stored integer.
 */
public final class R$integer {
  public static final int cancel_button_image_alpha = 0x7f080000;

  public static final int m3c_window_layout_in_display_cutout_mode = 0x7f080001;

  public static final int status_bar_notification_info_maxnum = 0x7f080002;
}
