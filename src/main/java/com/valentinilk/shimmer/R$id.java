/*
 * Integer id constants in Android's R-class form: 32 numbered accessibility custom-action ids and
 * five Compose-related tag ids. Code refers to them by field name. Each value is a static final
 * int literal, so callers compiled against it hold the value inlined and must be recompiled if it
 * changes.
 */
package com.valentinilk.shimmer;

public final class R$id {
    /**
     * Fields run in string order of their names, so suffix 10 comes right after 1. For example,
     * action_1 is 2131165186, action_10 is 2131165187 and action_2 is 2131165197. An action's id
     * therefore cannot be found by adding its suffix to action_0.
     */
    public static final int accessibility_custom_action_0 = 2131165185;
    public static final int accessibility_custom_action_1 = 2131165186;
    public static final int accessibility_custom_action_10 = 2131165187;
    public static final int accessibility_custom_action_11 = 2131165188;
    public static final int accessibility_custom_action_12 = 2131165189;
    public static final int accessibility_custom_action_13 = 2131165190;
    public static final int accessibility_custom_action_14 = 2131165191;
    public static final int accessibility_custom_action_15 = 2131165192;
    public static final int accessibility_custom_action_16 = 2131165193;
    public static final int accessibility_custom_action_17 = 2131165194;
    public static final int accessibility_custom_action_18 = 2131165195;
    public static final int accessibility_custom_action_19 = 2131165196;
    public static final int accessibility_custom_action_2 = 2131165197;
    public static final int accessibility_custom_action_20 = 2131165198;
    public static final int accessibility_custom_action_21 = 2131165199;
    public static final int accessibility_custom_action_22 = 2131165200;
    public static final int accessibility_custom_action_23 = 2131165201;
    public static final int accessibility_custom_action_24 = 2131165202;
    public static final int accessibility_custom_action_25 = 2131165203;
    public static final int accessibility_custom_action_26 = 2131165204;
    public static final int accessibility_custom_action_27 = 2131165205;
    public static final int accessibility_custom_action_28 = 2131165206;
    public static final int accessibility_custom_action_29 = 2131165207;
    public static final int accessibility_custom_action_3 = 2131165208;
    public static final int accessibility_custom_action_30 = 2131165209;
    public static final int accessibility_custom_action_31 = 2131165210;
    public static final int accessibility_custom_action_4 = 2131165211;
    public static final int accessibility_custom_action_5 = 2131165212;
    public static final int accessibility_custom_action_6 = 2131165213;
    public static final int accessibility_custom_action_7 = 2131165214;
    public static final int accessibility_custom_action_8 = 2131165215;
    public static final int accessibility_custom_action_9 = 2131165216;
    /**
     * Values after the action block are not consecutive: action_9 ends at 2131165216 and this one
     * is 2131165223, so the ids do not form a dense range.
     */
    public static final int androidx_compose_ui_view_composition_context = 2131165223;
    public static final int compose_view_saveable_id_tag = 2131165229;
    public static final int hide_in_inspector_tag = 2131165238;
    public static final int inspection_slot_table_set = 2131165242;
    public static final int wrapped_composition_tag = 2131165282;
}
