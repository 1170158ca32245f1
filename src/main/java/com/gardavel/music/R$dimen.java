/*
 * Maps 22 dimension resource names to IDs of type 0x05, numbered 0x00 to 0x15 in name order; the
 * IDs carry no size themselves.
 */
package com.gardavel.music;

public final class R$dimen {
  /**
   * Reading a size means resolving the ID through the app's resources, which return a pixel value
   * for the current display density; the integer here is only the key.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f050000;

  public static final int compat_button_inset_vertical_material = 0x7f050001;

  /**
   * horizontal sorts before vertical, so compat_button_padding_horizontal_material is entry 2 and
   * its vertical partner entry 3, mirroring the inset pair at 0 and 1.
   */
  public static final int compat_button_padding_horizontal_material = 0x7f050002;

  public static final int compat_button_padding_vertical_material = 0x7f050003;

  public static final int compat_control_corner_material = 0x7f050004;

  public static final int compat_notification_large_icon_max_height = 0x7f050005;

  public static final int compat_notification_large_icon_max_width = 0x7f050006;

  public static final int notification_action_icon_size = 0x7f050007;

  public static final int notification_action_text_size = 0x7f050008;

  public static final int notification_big_circle_margin = 0x7f050009;

  public static final int notification_content_margin_start = 0x7f05000a;

  public static final int notification_large_icon_height = 0x7f05000b;

  public static final int notification_large_icon_width = 0x7f05000c;

  public static final int notification_main_column_padding_top = 0x7f05000d;

  public static final int notification_media_narrow_margin = 0x7f05000e;

  public static final int notification_right_icon_size = 0x7f05000f;

  public static final int notification_right_side_padding_top = 0x7f050010;

  public static final int notification_small_icon_background_padding = 0x7f050011;

  public static final int notification_small_icon_size_as_large = 0x7f050012;

  public static final int notification_subtext_size = 0x7f050013;

  public static final int notification_top_pad = 0x7f050014;

  public static final int notification_top_pad_large_text = 0x7f050015;
}
