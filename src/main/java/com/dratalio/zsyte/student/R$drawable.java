/*
 * Maps 630 drawable names to fixed int identifiers that Android code can pass wherever a drawable
 * resource id is expected. The class has no behaviour: each member is a public static final int,
 * and the private constructor only stops the class from being instantiated. Values start at
 * 0x7f080006 on the first field and end at 0x7f08027b on the last. They rise by exactly one per
 * field in declaration order, and the fields are declared in name order. There is no shared
 * mutable state and no call order; readers only copy these numbers.
 */
package com.dratalio.zsyte.student;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace of
 * constants. Every value lies between 0x7f080006 and 0x7f08027b, below 0x80000000, so every value
 * is a positive int. Comparing against 0 therefore cannot confuse a valid id here with a negative
 * sentinel.
 */
public final class R$drawable {
  /**
   * Java treats each field here as a constant variable, so a class that reads it gets the number
   * itself at compile time rather than a field lookup. A value changed in this class reaches such
   * readers only when they are recompiled. Reading a constant this way also does not trigger
   * initialization of this class.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ prefixed names form a block of 79 consecutive ids, from 0x7f080007 here to
   * abc_vector_test at 0x7f080055. That is 0x55 − 0x07 = 78, plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digits at the end of these names (000, 015, and later 00001, 00012, 005) have no
   * arithmetic link to the ids. abc_btn_check_to_on_mtrl_000 and _015 are simply adjacent at 0x0c
   * and 0x0d, so the suffix cannot be used to compute an offset.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * These two switch entries sit next to each other at 0x14 and 0x15, even though their name
   * suffixes differ by eleven. Only declaration position determines the spacing between ids.
   */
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

  /**
   * The _000 and _005 scrubber entries are one apart (0x3d and 0x3e), not five apart. Code that
   * steps between them must use the named fields, not the suffix.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This is the last abc_ entry at 0x55, and arrow follows at 0x56. Ids continue without a gap
   * from one name prefix to the next, so a prefix is not marked by any boundary in the numbers.
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int arrow = 0x7f080056;

  /**
   * The hide and show password entries are adjacent, 0x57 and 0x58, ordered by name so that hide
   * comes first.
   */
  public static final int avd_hide_password = 0x7f080057;

  public static final int avd_show_password = 0x7f080058;

  /**
   * bg_round at 0x59 is a single entry, followed directly by the btn_ block.
   */
  public static final int bg_round = 0x7f080059;

  /**
   * The btn_ block holds eight consecutive ids, 0x5a to 0x61. Checkbox entries come before radio
   * entries, and states alternate with their transition animations by name, so checked (0x5a) and
   * unchecked (0x5c) are two apart, not one.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08005a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08005c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005d;

  /**
   * btn_radio_off_mtrl (0x5e) and btn_radio_on_mtrl (0x60) are also two apart, because
   * btn_radio_off_to_on_mtrl_animation sits between them at 0x5f.
   */
  public static final int btn_radio_off_mtrl = 0x7f08005e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08005f;

  public static final int btn_radio_on_mtrl = 0x7f080060;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080061;

  /**
   * button_text_color is listed in this drawable table at 0x62, so passing it to an API that
   * expects a drawable id uses this value.
   */
  public static final int button_text_color = 0x7f080062;

  /**
   * The three crop_image_menu_ entries occupy 0x63 to 0x65: flip, then rotate_left, then
   * rotate_right.
   */
  public static final int crop_image_menu_flip = 0x7f080063;

  public static final int crop_image_menu_rotate_left = 0x7f080064;

  public static final int crop_image_menu_rotate_right = 0x7f080065;

  /**
   * The design_ entries are five consecutive ids, 0x66 to 0x6a. The two visibility icons are
   * adjacent at 0x67 and 0x68.
   */
  public static final int design_fab_background = 0x7f080066;

  public static final int design_ic_visibility = 0x7f080067;

  public static final int design_ic_visibility_off = 0x7f080068;

  public static final int design_password_eye = 0x7f080069;

  public static final int design_snackbar_background = 0x7f08006a;

  /**
   * The dkplayer_ block runs for 39 ids, from 0x6b here to dkplayer_shape_status_view_btn at 0x91
   * (0x91 − 0x6b = 38, plus one).
   */
  public static final int dkplayer_battery_level = 0x7f08006b;

  public static final int dkplayer_ic_action_arrow_back = 0x7f08006c;

  public static final int dkplayer_ic_action_autorenew = 0x7f08006d;

  /**
   * The battery entry without a suffix sits at 0x6e, directly below battery_10 at 0x6f. A
   * computation such as battery_10 − 1 lands on this field, not on a separate empty-level icon.
   */
  public static final int dkplayer_ic_action_battery = 0x7f08006e;

  /**
   * battery_10 through battery_90 are nine consecutive ids, 0x6f to 0x77. The entry for level L
   * (10 to 90, step 10) equals 0x7f08006f + L/10 − 1. For example, L = 40 gives 0x6f + 3 = 0x72,
   * which matches battery_40. There is no battery_100 entry, so L = 100 would reach 0x78, which is
   * dkplayer_ic_action_brightness.
   */
  public static final int dkplayer_ic_action_battery_10 = 0x7f08006f;

  public static final int dkplayer_ic_action_battery_20 = 0x7f080070;

  public static final int dkplayer_ic_action_battery_30 = 0x7f080071;

  public static final int dkplayer_ic_action_battery_40 = 0x7f080072;

  public static final int dkplayer_ic_action_battery_50 = 0x7f080073;

  public static final int dkplayer_ic_action_battery_60 = 0x7f080074;

  public static final int dkplayer_ic_action_battery_70 = 0x7f080075;

  public static final int dkplayer_ic_action_battery_80 = 0x7f080076;

  public static final int dkplayer_ic_action_battery_90 = 0x7f080077;

  public static final int dkplayer_ic_action_brightness = 0x7f080078;

  public static final int dkplayer_ic_action_close = 0x7f080079;

  public static final int dkplayer_ic_action_fast_forward = 0x7f08007a;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f08007b;

  public static final int dkplayer_ic_action_fullscreen = 0x7f08007c;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f08007d;

  public static final int dkplayer_ic_action_lock_close = 0x7f08007e;

  public static final int dkplayer_ic_action_lock_open = 0x7f08007f;

  /**
   * pause (0x80) and play_arrow (0x81) are adjacent, so a two-state toggle between them differs by
   * exactly one in this table.
   */
  public static final int dkplayer_ic_action_pause = 0x7f080080;

  public static final int dkplayer_ic_action_play_arrow = 0x7f080081;

  public static final int dkplayer_ic_action_replay = 0x7f080082;

  public static final int dkplayer_ic_action_volume_off = 0x7f080083;

  public static final int dkplayer_ic_action_volume_up = 0x7f080084;

  public static final int dkplayer_layer_progress_bar = 0x7f080085;

  public static final int dkplayer_progress_loading = 0x7f080086;

  public static final int dkplayer_seekbar_thumb = 0x7f080087;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f080088;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f080089;

  /**
   * The three dkplayer_selector_ entries are consecutive at 0x8a to 0x8c: full_screen, lock, play.
   */
  public static final int dkplayer_selector_full_screen_button = 0x7f08008a;

  public static final int dkplayer_selector_lock_button = 0x7f08008b;

  public static final int dkplayer_selector_play_button = 0x7f08008c;

  public static final int dkplayer_shape_back_bg = 0x7f08008d;

  public static final int dkplayer_shape_play_bg = 0x7f08008e;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f08008f;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080090;

  public static final int dkplayer_shape_status_view_btn = 0x7f080091;

  /**
   * hori_progress_drawable_bg at 0x92 separates the dkplayer_ block from the ic_ block that starts
   * at 0x93.
   */
  public static final int hori_progress_drawable_bg = 0x7f080092;

  /**
   * The ic_ names form the largest block: 202 consecutive ids, from 0x93 here to
   * ic_zsy_student_app_banner_gaokao_math at 0x15c (0x15c − 0x93 = 201, plus one).
   */
  public static final int ic_about_line = 0x7f080093;

  public static final int ic_add_answer_home_work = 0x7f080094;

  public static final int ic_add_note = 0x7f080095;

  public static final int ic_apply_success = 0x7f080096;

  public static final int ic_arrow_drop_down_black_24dp = 0x7f080097;

  public static final int ic_arrow_forward_light = 0x7f080098;

  public static final int ic_arrow_forward_right = 0x7f080099;

  public static final int ic_arrow_home_notify_more = 0x7f08009a;

  public static final int ic_arrow_right_icon = 0x7f08009b;

  public static final int ic_assess_average = 0x7f08009c;

  public static final int ic_assess_bad_review = 0x7f08009d;

  public static final int ic_assess_dialog_header = 0x7f08009e;

  public static final int ic_assess_praise = 0x7f08009f;

  public static final int ic_auto_mark_detail = 0x7f0800a0;

  public static final int ic_checked = 0x7f0800a1;

  public static final int ic_checked_false = 0x7f0800a2;

  public static final int ic_checked_true = 0x7f0800a3;

  public static final int ic_clock_black_24dp = 0x7f0800a4;

  public static final int ic_count_down_success = 0x7f0800a5;

  public static final int ic_course_liberal_arts = 0x7f0800a6;

  public static final int ic_course_recommend = 0x7f0800a7;

  public static final int ic_course_science = 0x7f0800a8;

  public static final int ic_course_self_taught_time = 0x7f0800a9;

  public static final int ic_crown = 0x7f0800aa;

  public static final int ic_delete = 0x7f0800ab;

  public static final int ic_down = 0x7f0800ac;

  public static final int ic_download_delete = 0x7f0800ad;

  public static final int ic_download_fold = 0x7f0800ae;

  public static final int ic_download_more = 0x7f0800af;

  public static final int ic_download_other = 0x7f0800b0;

  public static final int ic_download_pdf = 0x7f0800b1;

  public static final int ic_download_share = 0x7f0800b2;

  public static final int ic_download_word = 0x7f0800b3;

  public static final int ic_fb_add_photo = 0x7f0800b4;

  public static final int ic_grade_report = 0x7f0800b5;

  public static final int ic_home_banner = 0x7f0800b6;

  public static final int ic_home_big_img = 0x7f0800b7;

  public static final int ic_home_course_no_banner = 0x7f0800b8;

  public static final int ic_home_detail_bg = 0x7f0800b9;

  public static final int ic_home_improve_plan = 0x7f0800ba;

  public static final int ic_home_layered = 0x7f0800bb;

  public static final int ic_home_notification_banner = 0x7f0800bc;

  public static final int ic_home_notification_clazz = 0x7f0800bd;

  public static final int ic_home_notification_work = 0x7f0800be;

  public static final int ic_home_report = 0x7f0800bf;

  public static final int ic_home_score_report = 0x7f0800c0;

  public static final int ic_home_subject_bg = 0x7f0800c1;

  public static final int ic_home_topic_detail = 0x7f0800c2;

  public static final int ic_home_video_second = 0x7f0800c3;

  public static final int ic_home_video_third = 0x7f0800c4;

  public static final int ic_home_viedo_first = 0x7f0800c5;

  public static final int ic_home_work = 0x7f0800c6;

  public static final int ic_home_work_answer_delete = 0x7f0800c7;

  public static final int ic_home_work_baner = 0x7f0800c8;

  public static final int ic_home_work_countdown_end = 0x7f0800c9;

  public static final int ic_home_work_countdown_start = 0x7f0800ca;

  /**
   * left1 to left6 are 0xcb to 0xd0, and right1 to right6 follow at 0xd1 to 0xd6. So right_k
   * equals left_k + 6 for each k from 1 to 6. For example, left3 at 0xcd plus 6 gives 0xd3, which
   * is right3.
   */
  public static final int ic_home_work_detail_left1 = 0x7f0800cb;

  public static final int ic_home_work_detail_left2 = 0x7f0800cc;

  public static final int ic_home_work_detail_left3 = 0x7f0800cd;

  public static final int ic_home_work_detail_left4 = 0x7f0800ce;

  public static final int ic_home_work_detail_left5 = 0x7f0800cf;

  public static final int ic_home_work_detail_left6 = 0x7f0800d0;

  public static final int ic_home_work_detail_right1 = 0x7f0800d1;

  public static final int ic_home_work_detail_right2 = 0x7f0800d2;

  public static final int ic_home_work_detail_right3 = 0x7f0800d3;

  public static final int ic_home_work_detail_right4 = 0x7f0800d4;

  public static final int ic_home_work_detail_right5 = 0x7f0800d5;

  public static final int ic_home_work_detail_right6 = 0x7f0800d6;

  public static final int ic_home_work_filter = 0x7f0800d7;

  public static final int ic_home_work_new = 0x7f0800d8;

  public static final int ic_home_work_top_img = 0x7f0800d9;

  public static final int ic_home_wrong_topic_book = 0x7f0800da;

  /**
   * The three ic_homework_ subject icons (0xdb to 0xdd) are consecutive in the same order,
   * english, math, physical, as the three ic_layered_ subject icons at 0xec to 0xee. Each layered
   * id is 0x11 above the matching homework id.
   */
  public static final int ic_homework_english = 0x7f0800db;

  public static final int ic_homework_math = 0x7f0800dc;

  public static final int ic_homework_physical = 0x7f0800dd;

  public static final int ic_homework_see = 0x7f0800de;

  public static final int ic_improve_plan = 0x7f0800df;

  public static final int ic_intellect_home_work = 0x7f0800e0;

  public static final int ic_intellect_work_detail = 0x7f0800e1;

  public static final int ic_intellect_work_top = 0x7f0800e2;

  public static final int ic_intellect_work_top_exercise = 0x7f0800e3;

  public static final int ic_judgment_left = 0x7f0800e4;

  public static final int ic_keyboard_black_24dp = 0x7f0800e5;

  public static final int ic_know_how_course = 0x7f0800e6;

  public static final int ic_know_how_down_arrow = 0x7f0800e7;

  public static final int ic_know_how_up_arrow = 0x7f0800e8;

  public static final int ic_know_how_video = 0x7f0800e9;

  /**
   * ic_launcher has the value 0x7f0800ea, which is 2131230954 in decimal.
   */
  public static final int ic_launcher = 0x7f0800ea;

  public static final int ic_layered_attach = 0x7f0800eb;

  public static final int ic_layered_english = 0x7f0800ec;

  public static final int ic_layered_math = 0x7f0800ed;

  public static final int ic_layered_physical = 0x7f0800ee;

  public static final int ic_layered_score_bg = 0x7f0800ef;

  public static final int ic_layered_score_close = 0x7f0800f0;

  public static final int ic_left = 0x7f0800f1;

  public static final int ic_live_answer_delete = 0x7f0800f2;

  public static final int ic_live_break_test = 0x7f0800f3;

  public static final int ic_live_course = 0x7f0800f4;

  public static final int ic_live_english_answer = 0x7f0800f5;

  public static final int ic_live_history_practice = 0x7f0800f6;

  public static final int ic_loading = 0x7f0800f7;

  /**
   * The seven ic_login_ entries run consecutively from 0xf8 to 0xfe: bg, code, header, logo,
   * phone, pwd, user.
   */
  public static final int ic_login_bg = 0x7f0800f8;

  public static final int ic_login_code = 0x7f0800f9;

  public static final int ic_login_header = 0x7f0800fa;

  public static final int ic_login_logo = 0x7f0800fb;

  public static final int ic_login_phone = 0x7f0800fc;

  public static final int ic_login_pwd = 0x7f0800fd;

  public static final int ic_login_user = 0x7f0800fe;

  public static final int ic_logout_log = 0x7f0800ff;

  /**
   * The three ic_m3_chip_ entries (0x100 to 0x102) sort before ic_main_ because the digit 3 comes
   * before the letter a.
   */
  public static final int ic_m3_chip_check = 0x7f080100;

  public static final int ic_m3_chip_checked_circle = 0x7f080101;

  public static final int ic_m3_chip_close = 0x7f080102;

  /**
   * The four bottom-section icons, ic_main_course, home, paper and user, are consecutive at 0x103
   * to 0x106, in name order.
   */
  public static final int ic_main_course = 0x7f080103;

  public static final int ic_main_home = 0x7f080104;

  public static final int ic_main_paper = 0x7f080105;

  public static final int ic_main_user = 0x7f080106;

  public static final int ic_message = 0x7f080107;

  public static final int ic_mtrl_checked_circle = 0x7f080108;

  public static final int ic_mtrl_chip_checked_black = 0x7f080109;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08010a;

  public static final int ic_mtrl_chip_close_circle = 0x7f08010b;

  public static final int ic_net_empty = 0x7f08010c;

  public static final int ic_net_error = 0x7f08010d;

  public static final int ic_new_home_bg = 0x7f08010e;

  public static final int ic_paper_book = 0x7f08010f;

  public static final int ic_photo_delete = 0x7f080110;

  public static final int ic_progress_bg = 0x7f080111;

  public static final int ic_report = 0x7f080112;

  public static final int ic_right = 0x7f080113;

  public static final int ic_right_arrow_black = 0x7f080114;

  public static final int ic_screen = 0x7f080115;

  public static final int ic_search_question_empty = 0x7f080116;

  public static final int ic_second_already_complete = 0x7f080117;

  public static final int ic_second_round = 0x7f080118;

  public static final int ic_second_round_left_icon = 0x7f080119;

  public static final int ic_second_round_thumb = 0x7f08011a;

  public static final int ic_second_round_un_thumb = 0x7f08011b;

  public static final int ic_second_teacher_work = 0x7f08011c;

  public static final int ic_second_wait_complete = 0x7f08011d;

  public static final int ic_select_topic_add = 0x7f08011e;

  public static final int ic_select_topic_min = 0x7f08011f;

  public static final int ic_semester_summary = 0x7f080120;

  public static final int ic_setting_pw_success_bg = 0x7f080121;

  public static final int ic_share = 0x7f080122;

  /**
   * The ic_splash, ic_splash_bg and ic_splash_logo entries are adjacent at 0x123 to 0x125.
   */
  public static final int ic_splash = 0x7f080123;

  public static final int ic_splash_bg = 0x7f080124;

  public static final int ic_splash_logo = 0x7f080125;

  public static final int ic_stage_deleted = 0x7f080126;

  public static final int ic_stage_down_move = 0x7f080127;

  public static final int ic_stage_up_move = 0x7f080128;

  public static final int ic_stage_wrong = 0x7f080129;

  public static final int ic_stage_wrong_set_drop_down = 0x7f08012a;

  public static final int ic_status_empty = 0x7f08012b;

  public static final int ic_status_error = 0x7f08012c;

  public static final int ic_student_assess = 0x7f08012d;

  public static final int ic_student_logo = 0x7f08012e;

  public static final int ic_student_logo_1 = 0x7f08012f;

  public static final int ic_study_plan = 0x7f080130;

  /**
   * The ten ic_subject_ icons span 0x131 to 0x13a. Two of them, language (0x137) and chinese
   * (0x133), are separate entries with different ids.
   */
  public static final int ic_subject_biological = 0x7f080131;

  public static final int ic_subject_chemistry = 0x7f080132;

  public static final int ic_subject_chinese = 0x7f080133;

  public static final int ic_subject_english = 0x7f080134;

  public static final int ic_subject_geography = 0x7f080135;

  public static final int ic_subject_history = 0x7f080136;

  public static final int ic_subject_language = 0x7f080137;

  public static final int ic_subject_math = 0x7f080138;

  public static final int ic_subject_physical = 0x7f080139;

  public static final int ic_subject_political = 0x7f08013a;

  public static final int ic_toolbar_back = 0x7f08013b;

  public static final int ic_topic_correct = 0x7f08013c;

  public static final int ic_topic_detail = 0x7f08013d;

  public static final int ic_topic_detail_error_analysis = 0x7f08013e;

  public static final int ic_topic_detail_note = 0x7f08013f;

  public static final int ic_topic_error = 0x7f080140;

  public static final int ic_topic_lost_score_analysis = 0x7f080141;

  public static final int ic_topic_original = 0x7f080142;

  public static final int ic_topic_training = 0x7f080143;

  public static final int ic_training_topic_close = 0x7f080144;

  public static final int ic_training_topic_open = 0x7f080145;

  /**
   * The ic_user_ entries run for 15 ids, from 0x146 here to ic_user_search at 0x154.
   * ic_verify_code follows at 0x155 under a different prefix.
   */
  public static final int ic_user_about = 0x7f080146;

  public static final int ic_user_change_pw = 0x7f080147;

  public static final int ic_user_download = 0x7f080148;

  public static final int ic_user_fb = 0x7f080149;

  public static final int ic_user_goods_buy = 0x7f08014a;

  public static final int ic_user_header = 0x7f08014b;

  public static final int ic_user_header_bg = 0x7f08014c;

  public static final int ic_user_header_bg_1 = 0x7f08014d;

  public static final int ic_user_header_chronometer = 0x7f08014e;

  public static final int ic_user_info = 0x7f08014f;

  public static final int ic_user_logout = 0x7f080150;

  public static final int ic_user_night_mode = 0x7f080151;

  public static final int ic_user_order = 0x7f080152;

  public static final int ic_user_push = 0x7f080153;

  public static final int ic_user_search = 0x7f080154;

  public static final int ic_verify_code = 0x7f080155;

  public static final int ic_video_play = 0x7f080156;

  public static final int ic_wechat_mini_program_qr = 0x7f080157;

  public static final int ic_wrong_book = 0x7f080158;

  public static final int ic_wrong_topic_book = 0x7f080159;

  public static final int ic_zl_live = 0x7f08015a;

  public static final int ic_zsy_student_app_banner_composition_contest = 0x7f08015b;

  /**
   * This is the last ic_ entry at 0x15c. The next field, img, continues at 0x15d.
   */
  public static final int ic_zsy_student_app_banner_gaokao_math = 0x7f08015c;

  public static final int img = 0x7f08015d;

  /**
   * The three layer_ entries occupy 0x15e to 0x160, directly before the loading_ frames.
   */
  public static final int layer_assess_et_line = 0x7f08015e;

  public static final int layer_list_white_shadow = 0x7f08015f;

  public static final int layer_stage_wrong_spinner = 0x7f080160;

  /**
   * loading_01 to loading_12 are twelve consecutive ids, 0x161 to 0x16c. Frame n (1-based) is
   * 0x7f080161 + n − 1. For example, n = 7 gives 0x167, which is loading_07. Stepping past
   * loading_12 reaches m3_appbar_background at 0x16d.
   */
  public static final int loading_01 = 0x7f080161;

  public static final int loading_02 = 0x7f080162;

  public static final int loading_03 = 0x7f080163;

  public static final int loading_04 = 0x7f080164;

  public static final int loading_05 = 0x7f080165;

  public static final int loading_06 = 0x7f080166;

  public static final int loading_07 = 0x7f080167;

  public static final int loading_08 = 0x7f080168;

  public static final int loading_09 = 0x7f080169;

  public static final int loading_10 = 0x7f08016a;

  public static final int loading_11 = 0x7f08016b;

  public static final int loading_12 = 0x7f08016c;

  /**
   * The m3_ block holds eight consecutive ids, 0x16d to 0x174. The four tabs entries are adjacent
   * at 0x171 to 0x174.
   */
  public static final int m3_appbar_background = 0x7f08016d;

  public static final int m3_popupmenu_background_overlay = 0x7f08016e;

  public static final int m3_radiobutton_ripple = 0x7f08016f;

  public static final int m3_selection_control_ripple = 0x7f080170;

  public static final int m3_tabs_background = 0x7f080171;

  public static final int m3_tabs_line_indicator = 0x7f080172;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080173;

  public static final int m3_tabs_transparent_background = 0x7f080174;

  /**
   * The material_ block covers ten ids, 0x175 to 0x17e. The four keyboard_arrow icons sit together
   * at 0x179 to 0x17c.
   */
  public static final int material_cursor_drawable = 0x7f080175;

  public static final int material_ic_calendar_black_24dp = 0x7f080176;

  public static final int material_ic_clear_black_24dp = 0x7f080177;

  public static final int material_ic_edit_black_24dp = 0x7f080178;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080179;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08017d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08017e;

  /**
   * In the md_ block of 13 ids (0x17f to 0x18b), each _dark entry is exactly one above its base
   * name. For example, md_btn_selected 0x17f gives _dark 0x180, and md_selector 0x189 gives _dark
   * 0x18a.
   */
  public static final int md_btn_selected = 0x7f08017f;

  public static final int md_btn_selected_dark = 0x7f080180;

  public static final int md_btn_selector = 0x7f080181;

  public static final int md_btn_selector_dark = 0x7f080182;

  public static final int md_btn_selector_ripple = 0x7f080183;

  public static final int md_btn_selector_ripple_dark = 0x7f080184;

  public static final int md_btn_shape = 0x7f080185;

  public static final int md_item_selected = 0x7f080186;

  public static final int md_item_selected_dark = 0x7f080187;

  public static final int md_nav_back = 0x7f080188;

  public static final int md_selector = 0x7f080189;

  public static final int md_selector_dark = 0x7f08018a;

  public static final int md_transparent = 0x7f08018b;

  /**
   * The two mrb_ star icons are adjacent at 0x18c and 0x18d. The border variant comes first by
   * name.
   */
  public static final int mrb_star_border_icon_black_36dp = 0x7f08018c;

  public static final int mrb_star_icon_black_36dp = 0x7f08018d;

  /**
   * The mtrl_ block spans ten ids, 0x18e to 0x197. The drop_down and drop_up arrows are adjacent
   * at 0x190 and 0x191.
   */
  public static final int mtrl_dialog_background = 0x7f08018e;

  public static final int mtrl_dropdown_arrow = 0x7f08018f;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080190;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080191;

  public static final int mtrl_ic_cancel = 0x7f080192;

  public static final int mtrl_ic_error = 0x7f080193;

  public static final int mtrl_navigation_bar_item_background = 0x7f080194;

  public static final int mtrl_popupmenu_background = 0x7f080195;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080196;

  public static final int mtrl_tabs_default_indicator = 0x7f080197;

  public static final int navigation_empty_icon = 0x7f080198;

  /**
   * The eleven notification_ entries run from 0x199 to 0x1a3. notify_panel_notification_icon_bg
   * follows at 0x1a4 because notify_ sorts after notification_.
   */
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

  /**
   * operation_ic_loading_1 to _7 are seven consecutive ids, 0x1a5 to 0x1ab. Adding 7 to the first
   * frame gives 0x1ac, which is operation_ic_loading_view, not an eighth frame.
   */
  public static final int operation_ic_loading_1 = 0x7f0801a5;

  public static final int operation_ic_loading_2 = 0x7f0801a6;

  public static final int operation_ic_loading_3 = 0x7f0801a7;

  public static final int operation_ic_loading_4 = 0x7f0801a8;

  public static final int operation_ic_loading_5 = 0x7f0801a9;

  public static final int operation_ic_loading_6 = 0x7f0801aa;

  public static final int operation_ic_loading_7 = 0x7f0801ab;

  public static final int operation_ic_loading_view = 0x7f0801ac;

  public static final int operation_list_loading_view = 0x7f0801ad;

  /**
   * permission_description_popup_bg at 0x1ae is a single entry between the operation_ and picture_
   * blocks.
   */
  public static final int permission_description_popup_bg = 0x7f0801ae;

  /**
   * The picture_ block is 80 consecutive ids, from 0x1af here to picture_wechat_select_cb at 0x1fe
   * (0x1fe − 0x1af = 79, plus one).
   */
  public static final int picture_album_bg = 0x7f0801af;

  public static final int picture_anim_progress = 0x7f0801b0;

  public static final int picture_audio_placeholder = 0x7f0801b1;

  public static final int picture_btn_bottom_selector = 0x7f0801b2;

  public static final int picture_btn_left_bottom_selector = 0x7f0801b3;

  /**
   * The left and right button states follow the same layout. The selector comes first, then false,
   * then true: left at 0x1b3 to 0x1b5 and right at 0x1b7 to 0x1b9, four apart.
   */
  public static final int picture_btn_left_false = 0x7f0801b4;

  public static final int picture_btn_left_true = 0x7f0801b5;

  public static final int picture_btn_music_shape = 0x7f0801b6;

  public static final int picture_btn_right_bottom_selector = 0x7f0801b7;

  public static final int picture_btn_right_false = 0x7f0801b8;

  public static final int picture_btn_right_true = 0x7f0801b9;

  public static final int picture_check_green = 0x7f0801ba;

  public static final int picture_checkbox_num_selector = 0x7f0801bb;

  public static final int picture_checkbox_selector = 0x7f0801bc;

  public static final int picture_dialog_custom_bg = 0x7f0801bd;

  public static final int picture_dialog_shadow = 0x7f0801be;

  public static final int picture_gif_tag = 0x7f0801bf;

  public static final int picture_ic_camera = 0x7f0801c0;

  /**
   * The three flash icons are consecutive in name order, auto (0x1c1), off (0x1c2), on (0x1c3),
   * not in any cycle order.
   */
  public static final int picture_ic_flash_auto = 0x7f0801c1;

  public static final int picture_ic_flash_off = 0x7f0801c2;

  public static final int picture_ic_flash_on = 0x7f0801c3;

  public static final int picture_icon_arrow_down = 0x7f0801c4;

  public static final int picture_icon_arrow_up = 0x7f0801c5;

  public static final int picture_icon_audio = 0x7f0801c6;

  public static final int picture_icon_audio_bg = 0x7f0801c7;

  public static final int picture_icon_back = 0x7f0801c8;

  public static final int picture_icon_back_arrow = 0x7f0801c9;

  public static final int picture_icon_black_delete = 0x7f0801ca;

  public static final int picture_icon_blue_org_normal = 0x7f0801cb;

  public static final int picture_icon_camera = 0x7f0801cc;

  public static final int picture_icon_check = 0x7f0801cd;

  public static final int picture_icon_checked = 0x7f0801ce;

  public static final int picture_icon_close = 0x7f0801cf;

  public static final int picture_icon_data_error = 0x7f0801d0;

  public static final int picture_icon_def = 0x7f0801d1;

  public static final int picture_icon_def_qq = 0x7f0801d2;

  public static final int picture_icon_delete = 0x7f0801d3;

  public static final int picture_icon_delete_photo = 0x7f0801d4;

  public static final int picture_icon_grey_org_normal = 0x7f0801d5;

  public static final int picture_icon_more = 0x7f0801d6;

  public static final int picture_icon_no_data = 0x7f0801d7;

  public static final int picture_icon_orange_arrow_down = 0x7f0801d8;

  public static final int picture_icon_orange_arrow_up = 0x7f0801d9;

  public static final int picture_icon_org_normal = 0x7f0801da;

  public static final int picture_icon_org_selected = 0x7f0801db;

  public static final int picture_icon_placeholder = 0x7f0801dc;

  public static final int picture_icon_progress = 0x7f0801dd;

  public static final int picture_icon_sel = 0x7f0801de;

  public static final int picture_icon_sel_qq = 0x7f0801df;

  public static final int picture_icon_shadow_bg = 0x7f0801e0;

  public static final int picture_icon_video = 0x7f0801e1;

  public static final int picture_icon_video_play = 0x7f0801e2;

  public static final int picture_icon_warning = 0x7f0801e3;

  public static final int picture_icon_wechat_check = 0x7f0801e4;

  public static final int picture_icon_wechat_down = 0x7f0801e5;

  public static final int picture_icon_wechat_up = 0x7f0801e6;

  public static final int picture_image_placeholder = 0x7f0801e7;

  public static final int picture_item_select_bg = 0x7f0801e8;

  public static final int picture_layer_progress = 0x7f0801e9;

  /**
   * The oval entries are picture_num_oval (0x1ea), then its blue (0x1eb) and blue_def (0x1ec)
   * variants, then picture_orange_oval at 0x1ed.
   */
  public static final int picture_num_oval = 0x7f0801ea;

  public static final int picture_num_oval_blue = 0x7f0801eb;

  public static final int picture_num_oval_blue_def = 0x7f0801ec;

  public static final int picture_orange_oval = 0x7f0801ed;

  public static final int picture_original_blue_checkbox = 0x7f0801ee;

  public static final int picture_original_checkbox = 0x7f0801ef;

  public static final int picture_original_wechat_checkbox = 0x7f0801f0;

  public static final int picture_original_wechat_normal = 0x7f0801f1;

  public static final int picture_original_wechat_selected = 0x7f0801f2;

  public static final int picture_preview_gallery_border_bg = 0x7f0801f3;

  public static final int picture_sb_thumb = 0x7f0801f4;

  public static final int picture_seek_bar_thumb_normal = 0x7f0801f5;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0801f6;

  public static final int picture_send_button_bg = 0x7f0801f7;

  public static final int picture_send_button_default_bg = 0x7f0801f8;

  public static final int picture_view_normal = 0x7f0801f9;

  public static final int picture_view_press = 0x7f0801fa;

  public static final int picture_wechat_num_oval_normal = 0x7f0801fb;

  public static final int picture_wechat_num_oval_selected = 0x7f0801fc;

  public static final int picture_wechat_num_selector = 0x7f0801fd;

  public static final int picture_wechat_select_cb = 0x7f0801fe;

  /**
   * popup_window_improve_see_analysis (0x1ff), progressbar (0x200) and push_pure_close (0x201) are
   * single entries between the picture_ and radio_ names.
   */
  public static final int popup_window_improve_see_analysis = 0x7f0801ff;

  public static final int progressbar = 0x7f080200;

  public static final int push_pure_close = 0x7f080201;

  /**
   * radio_checked and radio_unchecked are adjacent at 0x202 and 0x203. They are separate ids from
   * the btn_radio_ entries at 0x5e to 0x61.
   */
  public static final int radio_checked = 0x7f080202;

  public static final int radio_unchecked = 0x7f080203;

  /**
   * selector alone is 0x204. The 19 selector_ prefixed entries then run from 0x205 to
   * selector_tree_checkbox at 0x217.
   */
  public static final int selector = 0x7f080204;

  public static final int selector_answer_card_num_text = 0x7f080205;

  public static final int selector_bottom_selected = 0x7f080206;

  public static final int selector_default_btn = 0x7f080207;

  public static final int selector_goods_detail_tv = 0x7f080208;

  public static final int selector_improve_plan_detail_english = 0x7f080209;

  public static final int selector_know_how_popup_item_text = 0x7f08020a;

  public static final int selector_know_how_popup_title = 0x7f08020b;

  public static final int selector_live_course_detail_head_btn = 0x7f08020c;

  public static final int selector_login_btn = 0x7f08020d;

  public static final int selector_master_btn = 0x7f08020e;

  public static final int selector_module_popup_bg = 0x7f08020f;

  public static final int selector_nav_color = 0x7f080210;

  public static final int selector_pickerview_btn = 0x7f080211;

  public static final int selector_screen_tag_btn = 0x7f080212;

  public static final int selector_second_round_thumb = 0x7f080213;

  public static final int selector_topic_judgment_btn = 0x7f080214;

  public static final int selector_topic_option_btn = 0x7f080215;

  public static final int selector_topic_status = 0x7f080216;

  public static final int selector_tree_checkbox = 0x7f080217;

  /**
   * The shape_ block has 40 consecutive ids, from 0x218 here to shape_work_challenge_unselect at
   * 0x23f.
   */
  public static final int shape_blue_btn = 0x7f080218;

  public static final int shape_count_badge_bg = 0x7f080219;

  public static final int shape_dashed_line = 0x7f08021a;

  public static final int shape_download_btn = 0x7f08021b;

  public static final int shape_frame_home_work_datail = 0x7f08021c;

  public static final int shape_gray_btn = 0x7f08021d;

  public static final int shape_green_20 = 0x7f08021e;

  public static final int shape_green_btn = 0x7f08021f;

  public static final int shape_grey_stroke_20 = 0x7f080220;

  public static final int shape_home_subject_tv = 0x7f080221;

  /**
   * The english select and unselect shapes are adjacent at 0x222 and 0x223, with select first by
   * name.
   */
  public static final int shape_improve_plan_detail_english_select = 0x7f080222;

  public static final int shape_improve_plan_detail_english_unselect = 0x7f080223;

  public static final int shape_item_divider = 0x7f080224;

  public static final int shape_light_gray_frame_20 = 0x7f080225;

  public static final int shape_light_grey = 0x7f080226;

  public static final int shape_line_gray_bottom = 0x7f080227;

  public static final int shape_login_edit = 0x7f080228;

  public static final int shape_logout_edit = 0x7f080229;

  public static final int shape_message_red_bubble = 0x7f08022a;

  public static final int shape_notify_blue_bg = 0x7f08022b;

  public static final int shape_notify_paper_bg = 0x7f08022c;

  public static final int shape_notify_subject_bg = 0x7f08022d;

  public static final int shape_orange_btn = 0x7f08022e;

  public static final int shape_paper_detail_head_bg = 0x7f08022f;

  public static final int shape_red_20 = 0x7f080230;

  public static final int shape_red_btn = 0x7f080231;

  public static final int shape_red_oval_view = 0x7f080232;

  public static final int shape_second_round_bg = 0x7f080233;

  public static final int shape_second_round_left = 0x7f080234;

  public static final int shape_single_exam_btn = 0x7f080235;

  public static final int shape_tool_bar_shadow = 0x7f080236;

  public static final int shape_topic_tag_blue = 0x7f080237;

  public static final int shape_topic_tag_green = 0x7f080238;

  public static final int shape_topic_tag_orange = 0x7f080239;

  public static final int shape_topic_tag_red = 0x7f08023a;

  public static final int shape_white_bottom_10 = 0x7f08023b;

  public static final int shape_white_btn = 0x7f08023c;

  /**
   * shape_work_challenge_select (0x23d) and select1 (0x23e) are distinct ids, and unselect follows
   * at 0x23f.
   */
  public static final int shape_work_challenge_select = 0x7f08023d;

  public static final int shape_work_challenge_select1 = 0x7f08023e;

  public static final int shape_work_challenge_unselect = 0x7f08023f;

  public static final int spinner_drawable = 0x7f080240;

  /**
   * The six stage_ entries occupy 0x241 to 0x246. stage_wrong_konwledge_select (0x244) and
   * _unselect (0x246) are two apart, with _set between them.
   */
  public static final int stage_selector_select_topic = 0x7f080241;

  public static final int stage_selector_select_training_topic = 0x7f080242;

  public static final int stage_wrong_knowledge_basket = 0x7f080243;

  public static final int stage_wrong_konwledge_select = 0x7f080244;

  public static final int stage_wrong_konwledge_set = 0x7f080245;

  public static final int stage_wrong_konwledge_unselect = 0x7f080246;

  public static final int stat_sys_third_app_notify = 0x7f080247;

  /**
   * The 17 subject_ entries span 0x248 to 0x258. The check and uncheck variants of each icon are
   * adjacent, with the check variant first.
   */
  public static final int subject_ic_select_site_chebox_icon_check = 0x7f080248;

  public static final int subject_ic_select_site_chebox_icon_uncheck = 0x7f080249;

  public static final int subject_ic_select_site_file = 0x7f08024a;

  public static final int subject_ic_select_site_left_icon2_check = 0x7f08024b;

  public static final int subject_ic_select_site_left_icon2_un_check = 0x7f08024c;

  public static final int subject_ic_select_site_left_icon3_check = 0x7f08024d;

  public static final int subject_ic_select_site_left_icon3_un_check = 0x7f08024e;

  public static final int subject_ic_select_site_left_icon4_check = 0x7f08024f;

  public static final int subject_ic_select_site_left_icon4_uncheck = 0x7f080250;

  public static final int subject_ic_select_site_left_icon_check = 0x7f080251;

  public static final int subject_ic_select_site_left_icon_uncheck = 0x7f080252;

  public static final int subject_ic_select_site_more = 0x7f080253;

  public static final int subject_selector_treeview_checkbox = 0x7f080254;

  public static final int subject_tree_view_icon_selector1 = 0x7f080255;

  public static final int subject_tree_view_icon_selector2 = 0x7f080256;

  public static final int subject_tree_view_icon_selector3 = 0x7f080257;

  public static final int subject_tree_view_icon_selector4 = 0x7f080258;

  /**
   * The two test_ entries sit at 0x259 and 0x25a, just before the tifenbao_ names.
   */
  public static final int test_custom_background = 0x7f080259;

  public static final int test_level_drawable = 0x7f08025a;

  /**
   * In the four tifenbao_ entries, each _bg variant is one above its base: original_title 0x25b
   * gives _bg 0x25c, and variant 0x25d gives _bg 0x25e.
   */
  public static final int tifenbao_original_title = 0x7f08025b;

  public static final int tifenbao_original_title_bg = 0x7f08025c;

  public static final int tifenbao_variant = 0x7f08025d;

  public static final int tifenbao_variant_bg = 0x7f08025e;

  /**
   * The dark and light tooltip frames are adjacent at 0x25f and 0x260.
   */
  public static final int tooltip_frame_dark = 0x7f08025f;

  public static final int tooltip_frame_light = 0x7f080260;

  /**
   * The 22 ucrop_ entries run from 0x261 to 0x276. Each _unselected icon is one above its selected
   * form: crop 0x264 gives 0x265, rotate 0x26b gives 0x26c, scale 0x26d gives 0x26e.
   */
  public static final int ucrop_crop = 0x7f080261;

  public static final int ucrop_gif_bg = 0x7f080262;

  public static final int ucrop_ic_angle = 0x7f080263;

  public static final int ucrop_ic_crop = 0x7f080264;

  public static final int ucrop_ic_crop_unselected = 0x7f080265;

  public static final int ucrop_ic_cross = 0x7f080266;

  public static final int ucrop_ic_default_video = 0x7f080267;

  public static final int ucrop_ic_done = 0x7f080268;

  public static final int ucrop_ic_next = 0x7f080269;

  public static final int ucrop_ic_reset = 0x7f08026a;

  public static final int ucrop_ic_rotate = 0x7f08026b;

  public static final int ucrop_ic_rotate_unselected = 0x7f08026c;

  public static final int ucrop_ic_scale = 0x7f08026d;

  public static final int ucrop_ic_scale_unselected = 0x7f08026e;

  public static final int ucrop_oval_true = 0x7f08026f;

  public static final int ucrop_rotate = 0x7f080270;

  public static final int ucrop_scale = 0x7f080271;

  public static final int ucrop_shadow_upside = 0x7f080272;

  public static final int ucrop_vector_ic_crop = 0x7f080273;

  public static final int ucrop_vector_loader = 0x7f080274;

  public static final int ucrop_vector_loader_animated = 0x7f080275;

  public static final int ucrop_wrapper_controls_shape = 0x7f080276;

  /**
   * The five wrong_book_details_ entries close the table at 0x277 to 0x27b. The master and
   * unmaster entries are 0x279 and 0x27b, with site between them.
   */
  public static final int wrong_book_details_add_note = 0x7f080277;

  public static final int wrong_book_details_drag = 0x7f080278;

  public static final int wrong_book_details_master = 0x7f080279;

  public static final int wrong_book_details_site = 0x7f08027a;

  /**
   * This is the highest value in the class, 0x7f08027b, which is 2131231355 in decimal. The range
   * from the first field is 0x27b − 0x006 + 1 = 630 values, matching the 630 fields.
   */
  public static final int wrong_book_details_unmaster = 0x7f08027b;

  /**
   * Private and empty, so no code outside this class can create an instance. The fields are static
   * and need none.
   */
  private R$drawable() {
  }
}
