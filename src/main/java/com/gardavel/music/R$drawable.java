/*
 * Maps 216 drawable resource names to IDs of type 0x06, counting entries from 0x00 to 0xd7 without
 * gaps. Numbers follow the byte order of the names, so icons from different sets are interleaved
 * alphabetically, and related icons sit together only when their names share a prefix. Each ID is
 * a handle for looking up an image through the app's resources, not an image itself. Because the
 * fields are constant ints, Java copies their values into each class that reads them at build
 * time, so a class built against old values keeps those numbers until it is rebuilt.
 */
package com.gardavel.music;

public final class R$drawable {
  /**
   * abc_vector_test takes entry 0 and add follows at 1, because "ab" sorts below "ad" and no name
   * here starts lower.
   */
  public static final int abc_vector_test = 0x7f060000;

  public static final int add = 0x7f060001;

  public static final int album = 0x7f060002;

  public static final int arrow_back = 0x7f060003;

  public static final int arrow_downward = 0x7f060004;

  public static final int arrow_forward = 0x7f060005;

  public static final int arrow_top_left = 0x7f060006;

  public static final int arrow_upward = 0x7f060007;

  public static final int artist = 0x7f060008;

  public static final int backup = 0x7f060009;

  public static final int bedtime = 0x7f06000a;

  /**
   * A name sorts before any longer name it prefixes, so bookmark is 0x0b and bookmark_filled is
   * 0x0c; favorite and favorite_border follow the same rule at 0x25 and 0x26.
   */
  public static final int bookmark = 0x7f06000b;

  public static final int bookmark_filled = 0x7f06000c;

  public static final int bug_report = 0x7f06000d;

  public static final int buymeacoffee = 0x7f06000e;

  public static final int cached = 0x7f06000f;

  public static final int casino = 0x7f060010;

  /**
   * category, category_cartoon and category_new run 0x11 to 0x13: the bare name comes first, and
   * "_c" sorts before "_n".
   */
  public static final int category = 0x7f060011;

  public static final int category_cartoon = 0x7f060012;

  public static final int category_new = 0x7f060013;

  public static final int clear_all = 0x7f060014;

  public static final int close = 0x7f060015;

  public static final int contrast = 0x7f060016;

  public static final int dark_mode = 0x7f060017;

  public static final int delete = 0x7f060018;

  public static final int delete_history = 0x7f060019;

  public static final int discord = 0x7f06001a;

  public static final int discover_tune = 0x7f06001b;

  public static final int download = 0x7f06001c;

  public static final int drag_handle = 0x7f06001d;

  public static final int edit = 0x7f06001e;

  public static final int equalizer = 0x7f06001f;

  public static final int error = 0x7f060020;

  public static final int expand_less = 0x7f060021;

  public static final int expand_more = 0x7f060022;

  public static final int explicit = 0x7f060023;

  public static final int fast_forward = 0x7f060024;

  public static final int favorite = 0x7f060025;

  public static final int favorite_border = 0x7f060026;

  public static final int format_align_center = 0x7f060027;

  public static final int format_align_left = 0x7f060028;

  public static final int github = 0x7f060029;

  public static final int graphic_eq = 0x7f06002a;

  public static final int grid_view = 0x7f06002b;

  public static final int history = 0x7f06002c;

  public static final int home = 0x7f06002d;

  public static final int home_cartoon = 0x7f06002e;

  public static final int ic_call_answer = 0x7f06002f;

  public static final int ic_call_answer_low = 0x7f060030;

  public static final int ic_call_answer_video = 0x7f060031;

  public static final int ic_call_answer_video_low = 0x7f060032;

  public static final int ic_call_decline = 0x7f060033;

  public static final int ic_call_decline_low = 0x7f060034;

  /**
   * info here is 0x7f060035, while the id resource named info is 0x7f070039; the differing type
   * byte keeps equal names in different types from sharing a value.
   */
  public static final int info = 0x7f060035;

  public static final int input = 0x7f060036;

  public static final int language = 0x7f060037;

  /**
   * launcher_foreground (0x38) and launcher_monochrome (0x39) are drawables, while ic_launcher
   * lives in the mipmap type with its own numbering.
   */
  public static final int launcher_foreground = 0x7f060038;

  public static final int launcher_monochrome = 0x7f060039;

  public static final int liberapay = 0x7f06003a;

  /**
   * library_add 0x3b, library_add_check 0x3c, library_music 0x3d: the extended add name stays next
   * to its base because "_a" sorts before "_m".
   */
  public static final int library_add = 0x7f06003b;

  public static final int library_add_check = 0x7f06003c;

  public static final int library_music = 0x7f06003d;

  public static final int list = 0x7f06003e;

  /**
   * location_on precedes lock because 'a' sorts before 'k' at the fourth letter, and lock precedes
   * lock_open as its prefix, giving 0x3f, 0x40 and 0x41.
   */
  public static final int location_on = 0x7f06003f;

  public static final int lock = 0x7f060040;

  public static final int lock_open = 0x7f060041;

  public static final int lyrics = 0x7f060042;

  public static final int manage_search = 0x7f060043;

  /**
   * media3_icon_album is 0x44, decimal 68, so 68 names sort before it. The whole media3 block
   * precedes media_session_service_notification_ic_music_note because '3' (0x33) is below '_'
   * (0x5F).
   */
  public static final int media3_icon_album = 0x7f060044;

  public static final int media3_icon_artist = 0x7f060045;

  public static final int media3_icon_block = 0x7f060046;

  public static final int media3_icon_bookmark_filled = 0x7f060047;

  public static final int media3_icon_bookmark_unfilled = 0x7f060048;

  public static final int media3_icon_check_circle_filled = 0x7f060049;

  public static final int media3_icon_check_circle_unfilled = 0x7f06004a;

  public static final int media3_icon_circular_play = 0x7f06004b;

  public static final int media3_icon_closed_captions = 0x7f06004c;

  public static final int media3_icon_closed_captions_off = 0x7f06004d;

  public static final int media3_icon_fast_forward = 0x7f06004e;

  public static final int media3_icon_feed = 0x7f06004f;

  public static final int media3_icon_flag_filled = 0x7f060050;

  public static final int media3_icon_flag_unfilled = 0x7f060051;

  public static final int media3_icon_heart_filled = 0x7f060052;

  public static final int media3_icon_heart_unfilled = 0x7f060053;

  public static final int media3_icon_minus = 0x7f060054;

  public static final int media3_icon_minus_circle_filled = 0x7f060055;

  public static final int media3_icon_minus_circle_unfilled = 0x7f060056;

  public static final int media3_icon_next = 0x7f060057;

  public static final int media3_icon_pause = 0x7f060058;

  public static final int media3_icon_play = 0x7f060059;

  public static final int media3_icon_playback_speed = 0x7f06005a;

  /**
   * The speed variants sort as text: 0_5, 0_8, 1_0, 1_2, 1_5, 1_8 and 2_0 take 0x5b through 0x61.
   * This matches numeric order only because each has a single digit on each side of the
   * underscore.
   */
  public static final int media3_icon_playback_speed_0_5 = 0x7f06005b;

  public static final int media3_icon_playback_speed_0_8 = 0x7f06005c;

  public static final int media3_icon_playback_speed_1_0 = 0x7f06005d;

  public static final int media3_icon_playback_speed_1_2 = 0x7f06005e;

  public static final int media3_icon_playback_speed_1_5 = 0x7f06005f;

  public static final int media3_icon_playback_speed_1_8 = 0x7f060060;

  public static final int media3_icon_playback_speed_2_0 = 0x7f060061;

  public static final int media3_icon_playlist_add = 0x7f060062;

  public static final int media3_icon_playlist_remove = 0x7f060063;

  public static final int media3_icon_plus = 0x7f060064;

  public static final int media3_icon_plus_circle_filled = 0x7f060065;

  public static final int media3_icon_plus_circle_unfilled = 0x7f060066;

  public static final int media3_icon_previous = 0x7f060067;

  public static final int media3_icon_quality = 0x7f060068;

  public static final int media3_icon_queue_add = 0x7f060069;

  public static final int media3_icon_queue_next = 0x7f06006a;

  public static final int media3_icon_queue_remove = 0x7f06006b;

  public static final int media3_icon_radio = 0x7f06006c;

  public static final int media3_icon_repeat_all = 0x7f06006d;

  public static final int media3_icon_repeat_off = 0x7f06006e;

  public static final int media3_icon_repeat_one = 0x7f06006f;

  public static final int media3_icon_rewind = 0x7f060070;

  public static final int media3_icon_settings = 0x7f060071;

  public static final int media3_icon_share = 0x7f060072;

  public static final int media3_icon_shuffle_off = 0x7f060073;

  public static final int media3_icon_shuffle_on = 0x7f060074;

  public static final int media3_icon_shuffle_star = 0x7f060075;

  public static final int media3_icon_signal = 0x7f060076;

  /**
   * Text order puts skip_back at 0x77, then 10, 15 and 30, and finally 5 at 0x7b, since '5' sorts
   * after '3'. Code that picks an icon by seconds cannot assume the IDs rise with the interval.
   */
  public static final int media3_icon_skip_back = 0x7f060077;

  public static final int media3_icon_skip_back_10 = 0x7f060078;

  public static final int media3_icon_skip_back_15 = 0x7f060079;

  public static final int media3_icon_skip_back_30 = 0x7f06007a;

  public static final int media3_icon_skip_back_5 = 0x7f06007b;

  /**
   * The skip_forward entries run the same way, from 0x7c for the bare name through 0x80 for the 5
   * variant.
   */
  public static final int media3_icon_skip_forward = 0x7f06007c;

  public static final int media3_icon_skip_forward_10 = 0x7f06007d;

  public static final int media3_icon_skip_forward_15 = 0x7f06007e;

  public static final int media3_icon_skip_forward_30 = 0x7f06007f;

  public static final int media3_icon_skip_forward_5 = 0x7f060080;

  public static final int media3_icon_star_filled = 0x7f060081;

  public static final int media3_icon_star_unfilled = 0x7f060082;

  public static final int media3_icon_stop = 0x7f060083;

  public static final int media3_icon_subtitles = 0x7f060084;

  public static final int media3_icon_subtitles_off = 0x7f060085;

  public static final int media3_icon_sync = 0x7f060086;

  public static final int media3_icon_thumb_down_filled = 0x7f060087;

  public static final int media3_icon_thumb_down_unfilled = 0x7f060088;

  public static final int media3_icon_thumb_up_filled = 0x7f060089;

  public static final int media3_icon_thumb_up_unfilled = 0x7f06008a;

  public static final int media3_icon_volume_down = 0x7f06008b;

  public static final int media3_icon_volume_off = 0x7f06008c;

  public static final int media3_icon_volume_up = 0x7f06008d;

  /**
   * The media3_notification entries occupy 0x8e to 0x92, directly after the last media3_icon
   * entry, volume_up at 0x8d.
   */
  public static final int media3_notification_pause = 0x7f06008e;

  public static final int media3_notification_play = 0x7f06008f;

  public static final int media3_notification_seek_to_next = 0x7f060090;

  public static final int media3_notification_seek_to_previous = 0x7f060091;

  public static final int media3_notification_small_icon = 0x7f060092;

  /**
   * This name lands at 0x93, after every media3 name, because of the '3' versus '_' ordering.
   */
  public static final int media_session_service_notification_ic_music_note = 0x7f060093;

  public static final int mood = 0x7f060094;

  public static final int more_horiz = 0x7f060095;

  public static final int more_vert = 0x7f060096;

  public static final int music_note = 0x7f060097;

  public static final int music_note_cartoon = 0x7f060098;

  public static final int navigate_next = 0x7f060099;

  public static final int notification_action_background = 0x7f06009a;

  /**
   * notification_bg and its variants run 0x9b to 0xa0: the bare name, then _low with its _normal
   * and _pressed forms, then _normal and _normal_pressed, each shorter prefix ahead of its
   * extensions.
   */
  public static final int notification_bg = 0x7f06009b;

  public static final int notification_bg_low = 0x7f06009c;

  public static final int notification_bg_low_normal = 0x7f06009d;

  public static final int notification_bg_low_pressed = 0x7f06009e;

  public static final int notification_bg_normal = 0x7f06009f;

  public static final int notification_bg_normal_pressed = 0x7f0600a0;

  public static final int notification_icon_background = 0x7f0600a1;

  public static final int notification_oversize_large_icon_bg = 0x7f0600a2;

  public static final int notification_template_icon_bg = 0x7f0600a3;

  public static final int notification_template_icon_low_bg = 0x7f0600a4;

  public static final int notification_tile_bg = 0x7f0600a5;

  public static final int notify_panel_notification_icon_bg = 0x7f0600a6;

  public static final int offline = 0x7f0600a7;

  public static final int palette = 0x7f0600a8;

  public static final int pause = 0x7f0600a9;

  public static final int person = 0x7f0600aa;

  /**
   * play 0xab, play_arrow 0xac, then playlist_add 0xad: '_' (0x5F) sorts below 'l', so play_arrow
   * comes before every playlist name.
   */
  public static final int play = 0x7f0600ab;

  public static final int play_arrow = 0x7f0600ac;

  public static final int playlist_add = 0x7f0600ad;

  public static final int playlist_cartoon = 0x7f0600ae;

  public static final int playlist_play = 0x7f0600af;

  public static final int playlist_remove = 0x7f0600b0;

  public static final int queue_music = 0x7f0600b1;

  public static final int radio = 0x7f0600b2;

  /**
   * radio_button_checked and radio_button_unchecked at 0xb3 and 0xb4 follow radio at 0xb2, and 'c'
   * before 'u' sets their order.
   */
  public static final int radio_button_checked = 0x7f0600b3;

  public static final int radio_button_unchecked = 0x7f0600b4;

  public static final int refresh = 0x7f0600b5;

  public static final int remove = 0x7f0600b6;

  /**
   * repeat 0xb7, repeat_on 0xb8, repeat_one 0xb9, repeat_one_on 0xba; repeat_on is a prefix of
   * repeat_one, so it sorts first.
   */
  public static final int repeat = 0x7f0600b7;

  public static final int repeat_on = 0x7f0600b8;

  public static final int repeat_one = 0x7f0600b9;

  public static final int repeat_one_on = 0x7f0600ba;

  public static final int replay = 0x7f0600bb;

  public static final int restore = 0x7f0600bc;

  public static final int screenshot = 0x7f0600bd;

  public static final int search = 0x7f0600be;

  public static final int search_off = 0x7f0600bf;

  public static final int security = 0x7f0600c0;

  public static final int settings = 0x7f0600c1;

  public static final int share = 0x7f0600c2;

  /**
   * The four shortcut_ entries sit at 0xc3 to 0xc6 in letter order: albums, playlists, search,
   * songs.
   */
  public static final int shortcut_albums = 0x7f0600c3;

  public static final int shortcut_playlists = 0x7f0600c4;

  public static final int shortcut_search = 0x7f0600c5;

  public static final int shortcut_songs = 0x7f0600c6;

  /**
   * shuffle and shuffle_on follow at 0xc7 and 0xc8 because 'o' precedes 'u' when shortcut is
   * compared with shuffle.
   */
  public static final int shuffle = 0x7f0600c7;

  public static final int shuffle_on = 0x7f0600c8;

  public static final int skip_next = 0x7f0600c9;

  public static final int skip_previous = 0x7f0600ca;

  public static final int sliders = 0x7f0600cb;

  public static final int slow_motion_video = 0x7f0600cc;

  public static final int small_icon = 0x7f0600cd;

  public static final int speed = 0x7f0600ce;

  public static final int storage = 0x7f0600cf;

  public static final int sync = 0x7f0600d0;

  public static final int tab = 0x7f0600d1;

  public static final int translate = 0x7f0600d2;

  public static final int trending_up = 0x7f0600d3;

  public static final int tune = 0x7f0600d4;

  public static final int update = 0x7f0600d5;

  public static final int volume_up = 0x7f0600d6;

  /**
   * wifi_proxy is the last entry, 0xd7 or 215, which matches a count of 216 entries starting from
   * 0.
   */
  public static final int wifi_proxy = 0x7f0600d7;
}
