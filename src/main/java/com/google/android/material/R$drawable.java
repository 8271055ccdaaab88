/*
 * Holds integer identifiers for drawable resources as public static final int fields on a final
 * class that cannot be instantiated, so other code can name a drawable by field instead of by
 * literal. Most fields carry their value in the declaration, so they are compile-time constants
 * that javac copies into each class that references them. Eight fields are left blank and filled
 * in by the static initializer below, so reads of those go through this class at run time and
 * trigger its initialization. Nothing changes after initialization, and no method reads or writes
 * the fields.
 */
package com.google.android.material;

/** R class for statically referenced resources in package. */
public final class R$drawable {
    /**
     * Every value here shares the upper hex digits 0x7f08, and the full values rise in declaration
     * order. Each value is below 0x80000000, so all of them are positive ints. These initialized
     * fields are constant variables, so a caller compiled against this class stores the literal
     * itself: a reference to abc_ab_share_pack_mtrl_alpha becomes 0x7f080007 in the caller's
     * bytecode. Editing a value here therefore has no effect on that caller until it is
     * recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The value jumps from 0x7f080045 to 0x7f080048 here, and similar gaps recur further down.
     * Adding one to a neighbour's ID does not give the next field's ID, so look up each name
     * directly.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    public static final int avd_hide_password = 0x7f080057;
    public static final int avd_show_password = 0x7f080058;
    public static final int btn_checkbox_checked_mtrl = 0x7f08005a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08005c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005d;
    public static final int btn_radio_off_mtrl = 0x7f08005e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08005f;
    public static final int btn_radio_on_mtrl = 0x7f080060;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080061;
    public static final int design_fab_background = 0x7f080066;
    public static final int design_ic_visibility = 0x7f080067;
    public static final int design_ic_visibility_off = 0x7f080068;
    /**
     * This field is declared without a value and assigned in the static block. Java requires a
     * blank static final to be assigned exactly once there, so dropping its assignment or adding a
     * second one is a compile error.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f08006a;
    /**
     * The spacing widens sharply from here, for example from 0x7f08006a to 0x7f0800a4. The values
     * still rise in order but are far from contiguous.
     */
    public static final int ic_clock_black_24dp = 0x7f0800a4;
    public static final int ic_keyboard_black_24dp = 0x7f0800e5;
    public static final int ic_m3_chip_check = 0x7f080100;
    public static final int ic_m3_chip_checked_circle = 0x7f080101;
    public static final int ic_m3_chip_close = 0x7f080102;
    public static final int ic_mtrl_checked_circle = 0x7f080108;
    public static final int ic_mtrl_chip_checked_black = 0x7f080109;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08010a;
    public static final int ic_mtrl_chip_close_circle = 0x7f08010b;
    public static final int m3_appbar_background = 0x7f08016d;
    public static final int m3_popupmenu_background_overlay = 0x7f08016e;
    public static final int m3_radiobutton_ripple = 0x7f08016f;
    public static final int m3_selection_control_ripple = 0x7f080170;
    public static final int m3_tabs_background = 0x7f080171;
    public static final int m3_tabs_line_indicator = 0x7f080172;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080173;
    public static final int m3_tabs_transparent_background = 0x7f080174;
    public static final int material_cursor_drawable = 0x7f080175;
    /**
     * This field is not a constant expression, so it cannot appear as a case label in a switch
     * statement and must be compared with if checks instead. The initialized fields around it can
     * still serve as case labels.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f080177;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080179;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017a;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017b;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017c;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08017d;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08017e;
    public static final int mtrl_dialog_background = 0x7f08018e;
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080191;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f080193;
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f080195;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080196;
    public static final int mtrl_tabs_default_indicator = 0x7f080197;
    /**
     * Reading this field or any other blank field from another class makes the JVM run this
     * class's static initializer first if it has not yet run. Other classes therefore see the
     * assigned value rather than the default zero.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f080199;
    public static final int notification_bg = 0x7f08019a;
    public static final int notification_bg_low = 0x7f08019b;
    public static final int notification_bg_low_normal = 0x7f08019c;
    public static final int notification_bg_low_pressed = 0x7f08019d;
    public static final int notification_bg_normal = 0x7f08019e;
    public static final int notification_bg_normal_pressed = 0x7f08019f;
    public static final int notification_icon_background = 0x7f0801a0;
    public static final int notification_template_icon_bg = 0x7f0801a1;
    public static final int notification_template_icon_low_bg = 0x7f0801a2;
    public static final int notification_tile_bg = 0x7f0801a3;
    public static final int notify_panel_notification_icon_bg = 0x7f0801a4;
    public static final int test_custom_background = 0x7f080259;
    public static final int tooltip_frame_dark = 0x7f08025f;
    public static final int tooltip_frame_light = 0x7f080260;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each assignment gives its field the value that fits its place in the ascending sequence.
        // For example, 0x7f080069 falls between design_ic_visibility_off at 0x7f080068 and
        // design_snackbar_background at 0x7f08006a, so the rising pattern holds across both kinds
        // of field.
        design_password_eye = 0x7f080069;
        material_ic_calendar_black_24dp = 0x7f080176;
        material_ic_edit_black_24dp = 0x7f080178;
        mtrl_dropdown_arrow = 0x7f08018f;
        mtrl_ic_arrow_drop_down = 0x7f080190;
        mtrl_ic_cancel = 0x7f080192;
        mtrl_navigation_bar_item_background = 0x7f080194;
        // This is the last of the eight blank fields. All eight must be assigned before this block
        // ends, since any field left unassigned stops the class from compiling.
        navigation_empty_icon = 0x7f080198;
    }

    /**
     * This private no-argument constructor is the only one declared, so no code outside this class
     * can create an instance. Together with final, it leaves the class as a pure holder of static
     * values.
     */
    private R$drawable() {}
}
