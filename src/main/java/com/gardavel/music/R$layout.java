package com.gardavel.music;

/**
 * Maps 27 layout resource names to IDs of type 0x09, entries 0x00 to 0x1a in name order; an ID
 * names a layout to inflate, not a view.
 */
public final class R$layout {
  public static final int custom_dialog = 0x7f090000;

  public static final int ime_base_split_test_activity = 0x7f090001;

  public static final int ime_secondary_split_test_activity = 0x7f090002;

  /**
   * The media3_notification_ layouts take 0x03 to 0x0b, ahead of the unprefixed notification_
   * layouts from 0x0c onward, since 'm' sorts before 'n'.
   */
  public static final int media3_notification_media_action = 0x7f090003;

  public static final int media3_notification_media_cancel_action = 0x7f090004;

  /**
   * Among the templates, big_media comes first, then its _custom, _narrow and _narrow_custom
   * forms, each shorter name ahead of its extensions; lines_media and media follow.
   */
  public static final int media3_notification_template_big_media = 0x7f090005;

  public static final int media3_notification_template_big_media_custom = 0x7f090006;

  public static final int media3_notification_template_big_media_narrow = 0x7f090007;

  public static final int media3_notification_template_big_media_narrow_custom = 0x7f090008;

  public static final int media3_notification_template_lines_media = 0x7f090009;

  public static final int media3_notification_template_media = 0x7f09000a;

  public static final int media3_notification_template_media_custom = 0x7f09000b;

  public static final int notification_action = 0x7f09000c;

  public static final int notification_action_tombstone = 0x7f09000d;

  public static final int notification_media_action = 0x7f09000e;

  public static final int notification_media_cancel_action = 0x7f09000f;

  public static final int notification_template_big_media = 0x7f090010;

  public static final int notification_template_big_media_custom = 0x7f090011;

  public static final int notification_template_big_media_narrow = 0x7f090012;

  public static final int notification_template_big_media_narrow_custom = 0x7f090013;

  public static final int notification_template_custom_big = 0x7f090014;

  public static final int notification_template_icon_group = 0x7f090015;

  public static final int notification_template_lines_media = 0x7f090016;

  public static final int notification_template_media = 0x7f090017;

  public static final int notification_template_media_custom = 0x7f090018;

  /**
   * notification_template_part_chronometer (0x19) and part_time (0x1a) close the list; 0x1a is 26,
   * which matches 27 entries.
   */
  public static final int notification_template_part_chronometer = 0x7f090019;

  public static final int notification_template_part_time = 0x7f09001a;
}
