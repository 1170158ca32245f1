/*
 * Maps twelve color resource names to IDs of type 0x04, entries 0x00 to 0x0b in name order.
 */
package com.gardavel.music;

public final class R$color {
  /**
   * These values are resource IDs, not ARGB colors. Passing 0x7f040000 where a color int is
   * expected would paint with that raw number, so the color has to be resolved through the app's
   * resources first.
   */
  public static final int androidx_core_ripple_material_light = 0x7f040000;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f040001;

  public static final int call_notification_answer_color = 0x7f040002;

  public static final int call_notification_decline_color = 0x7f040003;

  public static final int ic_launcher_background = 0x7f040004;

  public static final int notification_action_color_filter = 0x7f040005;

  public static final int notification_icon_bg_color = 0x7f040006;

  public static final int notification_material_background_media_default_color = 0x7f040007;

  public static final int primary_text_default_material_dark = 0x7f040008;

  public static final int secondary_text_default_material_dark = 0x7f040009;

  public static final int vector_tint_color = 0x7f04000a;

  public static final int vector_tint_theme_color = 0x7f04000b;
}
