/*
 * Maps 99 ID resource names to values of type 0x07, entries 0x00 to 0x62 in the byte order of
 * their names. An id entry names no file or stored value; the integer itself is the whole resource
 * and is only ever compared for equality.
 */
package com.gardavel.music;

public final class R$id {
  /**
   * accessibility_action_clickable_span takes entry 0 because "action" sorts before "custom".
   */
  public static final int accessibility_action_clickable_span = 0x7f070000;

  /**
   * The 32 custom-action names, _0 through _31, are numbered as text, not as numbers: _1 is 0x02,
   * _10 through _19 follow at 0x03 to 0x0c, and _2 only comes at 0x0d. Code that maps an action
   * index n to its ID cannot add n to the ID of _0; it needs a lookup by name or an explicit
   * table.
   */
  public static final int accessibility_custom_action_0 = 0x7f070001;

  public static final int accessibility_custom_action_1 = 0x7f070002;

  public static final int accessibility_custom_action_10 = 0x7f070003;

  public static final int accessibility_custom_action_11 = 0x7f070004;

  public static final int accessibility_custom_action_12 = 0x7f070005;

  public static final int accessibility_custom_action_13 = 0x7f070006;

  public static final int accessibility_custom_action_14 = 0x7f070007;

  public static final int accessibility_custom_action_15 = 0x7f070008;

  public static final int accessibility_custom_action_16 = 0x7f070009;

  public static final int accessibility_custom_action_17 = 0x7f07000a;

  public static final int accessibility_custom_action_18 = 0x7f07000b;

  public static final int accessibility_custom_action_19 = 0x7f07000c;

  /**
   * _2 comes after the ten _1x names. Likewise _3 at 0x18 follows _20 to _29, and _30 and _31 sit
   * between _3 and _4 at 0x19 and 0x1a.
   */
  public static final int accessibility_custom_action_2 = 0x7f07000d;

  public static final int accessibility_custom_action_20 = 0x7f07000e;

  public static final int accessibility_custom_action_21 = 0x7f07000f;

  public static final int accessibility_custom_action_22 = 0x7f070010;

  public static final int accessibility_custom_action_23 = 0x7f070011;

  public static final int accessibility_custom_action_24 = 0x7f070012;

  public static final int accessibility_custom_action_25 = 0x7f070013;

  public static final int accessibility_custom_action_26 = 0x7f070014;

  public static final int accessibility_custom_action_27 = 0x7f070015;

  public static final int accessibility_custom_action_28 = 0x7f070016;

  public static final int accessibility_custom_action_29 = 0x7f070017;

  public static final int accessibility_custom_action_3 = 0x7f070018;

  public static final int accessibility_custom_action_30 = 0x7f070019;

  public static final int accessibility_custom_action_31 = 0x7f07001a;

  public static final int accessibility_custom_action_4 = 0x7f07001b;

  public static final int accessibility_custom_action_5 = 0x7f07001c;

  public static final int accessibility_custom_action_6 = 0x7f07001d;

  public static final int accessibility_custom_action_7 = 0x7f07001e;

  public static final int accessibility_custom_action_8 = 0x7f07001f;

  public static final int accessibility_custom_action_9 = 0x7f070020;

  /**
   * action0 precedes action_container because '0' (0x30) sorts below '_' (0x5F).
   */
  public static final int action0 = 0x7f070021;

  public static final int action_container = 0x7f070022;

  public static final int action_divider = 0x7f070023;

  public static final int action_image = 0x7f070024;

  public static final int action_text = 0x7f070025;

  public static final int actions = 0x7f070026;

  /**
   * Names are not grouped by prefix. androidx_compose_ui_view_composition_context at 0x27 sits
   * between actions and async because only spelling decides.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f070027;

  public static final int async = 0x7f070028;

  public static final int blocking = 0x7f070029;

  public static final int cancel_action = 0x7f07002a;

  public static final int chronometer = 0x7f07002b;

  public static final int coil_request_manager = 0x7f07002c;

  public static final int compose_view_saveable_id_tag = 0x7f07002d;

  public static final int consume_window_insets_tag = 0x7f07002e;

  public static final int dialog_button = 0x7f07002f;

  public static final int edit_text_id = 0x7f070030;

  public static final int end_padder = 0x7f070031;

  public static final int forever = 0x7f070032;

  public static final int fragment_container_view_tag = 0x7f070033;

  public static final int hide_graphics_layer_in_inspector_tag = 0x7f070034;

  /**
   * hide_ime_id at 0x35 falls between hide_graphics_layer_in_inspector_tag at 0x34 and
   * hide_in_inspector_tag at 0x36, since "im" sorts before "in".
   */
  public static final int hide_ime_id = 0x7f070035;

  public static final int hide_in_inspector_tag = 0x7f070036;

  public static final int icon = 0x7f070037;

  public static final int icon_group = 0x7f070038;

  public static final int info = 0x7f070039;

  public static final int inspection_slot_table_set = 0x7f07003a;

  public static final int is_pooling_container_tag = 0x7f07003b;

  public static final int italic = 0x7f07003c;

  public static final int line1 = 0x7f07003d;

  public static final int line3 = 0x7f07003e;

  public static final int media_actions = 0x7f07003f;

  public static final int media_controller_compat_view_tag = 0x7f070040;

  public static final int nav_controller_view_tag = 0x7f070041;

  public static final int normal = 0x7f070042;

  public static final int notification_background = 0x7f070043;

  public static final int notification_main_column = 0x7f070044;

  public static final int notification_main_column_container = 0x7f070045;

  public static final int pooling_container_listener_holder_tag = 0x7f070046;

  public static final int report_drawn = 0x7f070047;

  public static final int right_icon = 0x7f070048;

  public static final int right_side = 0x7f070049;

  public static final int special_effects_controller_view_tag = 0x7f07004a;

  public static final int status_bar_latest_event_content = 0x7f07004b;

  /**
   * Any of these values used as a key for View.setTag(int, Object) meets that method's demand for
   * an application resource ID, since the top byte is 0x7f.
   */
  public static final int tag_accessibility_actions = 0x7f07004c;

  public static final int tag_accessibility_clickable_spans = 0x7f07004d;

  public static final int tag_accessibility_heading = 0x7f07004e;

  public static final int tag_accessibility_pane_title = 0x7f07004f;

  public static final int tag_on_apply_window_listener = 0x7f070050;

  public static final int tag_on_receive_content_listener = 0x7f070051;

  public static final int tag_on_receive_content_mime_types = 0x7f070052;

  public static final int tag_screen_reader_focusable = 0x7f070053;

  public static final int tag_state_description = 0x7f070054;

  public static final int tag_transition_group = 0x7f070055;

  public static final int tag_unhandled_key_event_manager = 0x7f070056;

  public static final int tag_unhandled_key_listeners = 0x7f070057;

  public static final int tag_window_insets_animation_callback = 0x7f070058;

  /**
   * text is 0x59 and text2 is 0x5a: a name sorts before its own extension, so a digit suffix
   * follows the bare form.
   */
  public static final int text = 0x7f070059;

  public static final int text2 = 0x7f07005a;

  public static final int time = 0x7f07005b;

  public static final int title = 0x7f07005c;

  /**
   * The view_tree_ entries run 0x5d to 0x60. visible_removing_fragment_view_tag and
   * wrapped_composition_tag follow, and the last entry, 0x62, is 98, which fits a total of 99.
   */
  public static final int view_tree_lifecycle_owner = 0x7f07005d;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f07005e;

  public static final int view_tree_saved_state_registry_owner = 0x7f07005f;

  public static final int view_tree_view_model_store_owner = 0x7f070060;

  public static final int visible_removing_fragment_view_tag = 0x7f070061;

  public static final int wrapped_composition_tag = 0x7f070062;
}
