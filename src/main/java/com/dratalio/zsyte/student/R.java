package com.dratalio.zsyte.student;

public final class R {

  private R() {}

  public static final class layout {
    public static final int _xpopup_adapter_text = 0x7f0c0000;

    public static final int _xpopup_adapter_text_match = 0x7f0c0001;

    public static final int _xpopup_attach_impl_list = 0x7f0c0002;

    public static final int _xpopup_attach_popup_view = 0x7f0c0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

    public static final int _xpopup_center_impl_confirm = 0x7f0c0006;

    public static final int _xpopup_center_impl_list = 0x7f0c0007;

    public static final int _xpopup_center_impl_loading = 0x7f0c0008;

    public static final int _xpopup_center_popup_view = 0x7f0c0009;

    public static final int _xpopup_divider = 0x7f0c000a;

    public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

    public static final int abc_action_bar_title_item = 0x7f0c0010;

    public static final int abc_action_bar_up_container = 0x7f0c0011;

    public static final int abc_action_menu_item_layout = 0x7f0c0012;

    public static final int abc_action_menu_layout = 0x7f0c0013;

    public static final int abc_action_mode_bar = 0x7f0c0014;

    public static final int abc_action_mode_close_item_material = 0x7f0c0015;

    public static final int abc_activity_chooser_view = 0x7f0c0016;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;

    public static final int abc_alert_dialog_material = 0x7f0c0019;

    public static final int abc_alert_dialog_title_material = 0x7f0c001a;

    public static final int abc_cascading_menu_item_layout = 0x7f0c001b;

    public static final int abc_dialog_title_material = 0x7f0c001c;

    public static final int abc_expanded_menu_layout = 0x7f0c001d;

    public static final int abc_list_menu_item_checkbox = 0x7f0c001e;

    public static final int abc_list_menu_item_icon = 0x7f0c001f;

    public static final int abc_list_menu_item_layout = 0x7f0c0020;

    public static final int abc_list_menu_item_radio = 0x7f0c0021;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;

    public static final int abc_popup_menu_item_layout = 0x7f0c0023;

    public static final int abc_screen_content_include = 0x7f0c0024;

    public static final int abc_screen_simple = 0x7f0c0025;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;

    public static final int abc_screen_toolbar = 0x7f0c0027;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;

    public static final int abc_search_view = 0x7f0c0029;

    public static final int abc_select_dialog_material = 0x7f0c002a;

    public static final int abc_tooltip = 0x7f0c002b;

    public static final int activity_about = 0x7f0c002c;

    public static final int activity_add_note = 0x7f0c002d;

    public static final int activity_agent_web = 0x7f0c002e;

    public static final int activity_base = 0x7f0c002f;

    public static final int activity_change_pw = 0x7f0c0030;

    public static final int activity_course_detail = 0x7f0c0031;

    public static final int activity_course_detail_new = 0x7f0c0032;

    public static final int activity_course_teacher_list = 0x7f0c0033;

    public static final int activity_download = 0x7f0c0034;

    public static final int activity_download_filter = 0x7f0c0035;

    public static final int activity_endisable_service = 0x7f0c0036;

    public static final int activity_exam_topic_details = 0x7f0c0037;

    public static final int activity_exam_topic_details_new = 0x7f0c0038;

    public static final int activity_feed_back = 0x7f0c0039;

    public static final int activity_fifty_detail = 0x7f0c003a;

    public static final int activity_fifty_home = 0x7f0c003b;

    public static final int activity_file_download_sample = 0x7f0c003c;

    public static final int activity_forget_pw = 0x7f0c003d;

    public static final int activity_goods_buy = 0x7f0c003e;

    public static final int activity_goods_detail = 0x7f0c003f;

    public static final int activity_goods_pay = 0x7f0c0040;

    public static final int activity_holiday_work = 0x7f0c0041;

    public static final int activity_holiday_work_new = 0x7f0c0042;

    public static final int activity_home_wok_submit = 0x7f0c0043;

    public static final int activity_home_work_download = 0x7f0c0044;

    public static final int activity_home_work_tab = 0x7f0c0045;

    public static final int activity_home_work_tab_new = 0x7f0c0046;

    public static final int activity_home_work_topic_detail = 0x7f0c0047;

    public static final int activity_home_work_topic_list = 0x7f0c0048;

    public static final int activity_improve_plan_detail = 0x7f0c0049;

    public static final int activity_improve_plan_detail_new = 0x7f0c004a;

    public static final int activity_improve_plan_details_english = 0x7f0c004b;

    public static final int activity_intellect_work_detail = 0x7f0c004c;

    public static final int activity_ip_and_wtb = 0x7f0c004d;

    public static final int activity_ip_and_wtb_home = 0x7f0c004e;

    public static final int activity_ip_and_wtb_list_new = 0x7f0c004f;

    public static final int activity_ip_and_wtb_new = 0x7f0c0050;

    public static final int activity_know_how_video_play = 0x7f0c0051;

    public static final int activity_layered = 0x7f0c0052;

    public static final int activity_list_smart_refresh = 0x7f0c0053;

    public static final int activity_live_course = 0x7f0c0054;

    public static final int activity_live_course_detail = 0x7f0c0055;

    public static final int activity_live_course_introduce = 0x7f0c0056;

    public static final int activity_live_course_practice = 0x7f0c0057;

    public static final int activity_live_course_practice_new = 0x7f0c0058;

    public static final int activity_live_lesson = 0x7f0c0059;

    public static final int activity_live_practice_topic = 0x7f0c005a;

    public static final int activity_live_report_and_detail = 0x7f0c005b;

    public static final int activity_live_see_practice_detail = 0x7f0c005c;

    public static final int activity_live_topic_detail = 0x7f0c005d;

    public static final int activity_login = 0x7f0c005e;

    public static final int activity_logout = 0x7f0c005f;

    public static final int activity_main = 0x7f0c0060;

    public static final int activity_new_main = 0x7f0c0061;

    public static final int activity_privacy_setting = 0x7f0c0062;

    public static final int activity_push_setting = 0x7f0c0063;

    public static final int activity_register = 0x7f0c0064;

    public static final int activity_report_analysis = 0x7f0c0065;

    public static final int activity_report_analysis_new = 0x7f0c0066;

    public static final int activity_safety = 0x7f0c0067;

    public static final int activity_score_report = 0x7f0c0068;

    public static final int activity_screen = 0x7f0c0069;

    public static final int activity_screen_new = 0x7f0c006a;

    public static final int activity_search_question = 0x7f0c006b;

    public static final int activity_search_question_detail = 0x7f0c006c;

    public static final int activity_second_round = 0x7f0c006d;

    public static final int activity_second_round_detail = 0x7f0c006e;

    public static final int activity_setting_pw = 0x7f0c006f;

    public static final int activity_setting_pw_success = 0x7f0c0070;

    public static final int activity_splash = 0x7f0c0071;

    public static final int activity_stage_basket = 0x7f0c0072;

    public static final int activity_stage_exam_site = 0x7f0c0073;

    public static final int activity_stage_preview_paper = 0x7f0c0074;

    public static final int activity_stage_select_topic = 0x7f0c0075;

    public static final int activity_stage_topic_detail = 0x7f0c0076;

    public static final int activity_stage_wrong_knowledge = 0x7f0c0077;

    public static final int activity_stage_wrong_setting = 0x7f0c0078;

    public static final int activity_statement = 0x7f0c0079;

    public static final int activity_test_live_practice_topic = 0x7f0c007a;

    public static final int activity_ti_fen_bao = 0x7f0c007b;

    public static final int activity_topic_detail = 0x7f0c007c;

    public static final int activity_topic_lose_score_analysis = 0x7f0c007d;

    public static final int activity_user_info = 0x7f0c007e;

    public static final int activity_user_order = 0x7f0c007f;

    public static final int activity_user_protocol = 0x7f0c0080;

    public static final int activity_video_play = 0x7f0c0081;

    public static final int activity_work_topic_detail = 0x7f0c0082;

    public static final int activity_wrong_book_details = 0x7f0c0083;

    public static final int activity_wrong_question_book = 0x7f0c0084;

    public static final int activity_wrong_topic_detail = 0x7f0c0085;

    public static final int agentweb_error_page = 0x7f0c0086;

    public static final int base_popup_pull_down = 0x7f0c0087;

    public static final int brvah_quick_view_load_more = 0x7f0c0088;

    public static final int common_activity_base = 0x7f0c0089;

    public static final int crop_image_activity = 0x7f0c008a;

    public static final int crop_image_view = 0x7f0c008b;

    public static final int custom_dialog = 0x7f0c008c;

    public static final int design_bottom_navigation_item = 0x7f0c008d;

    public static final int design_bottom_sheet_dialog = 0x7f0c008e;

    public static final int design_layout_snackbar = 0x7f0c008f;

    public static final int design_layout_snackbar_include = 0x7f0c0090;

    public static final int design_layout_tab_icon = 0x7f0c0091;

    public static final int design_layout_tab_text = 0x7f0c0092;

    public static final int design_menu_item_action_area = 0x7f0c0093;

    public static final int design_navigation_item = 0x7f0c0094;

    public static final int design_navigation_item_header = 0x7f0c0095;

    public static final int design_navigation_item_separator = 0x7f0c0096;

    public static final int design_navigation_item_subheader = 0x7f0c0097;

    public static final int design_navigation_menu = 0x7f0c0098;

    public static final int design_navigation_menu_item = 0x7f0c0099;

    public static final int design_text_input_end_icon = 0x7f0c009a;

    public static final int design_text_input_start_icon = 0x7f0c009b;

    public static final int dialog_agree_service = 0x7f0c009c;

    public static final int dialog_agree_service_html = 0x7f0c009d;

    public static final int dialog_download_paper = 0x7f0c009e;

    public static final int dialog_english_answer = 0x7f0c009f;

    public static final int dialog_home_work_point_show = 0x7f0c00a0;

    public static final int dialog_student_assess = 0x7f0c00a1;

    public static final int dkplayer_layout_complete_view = 0x7f0c00a2;

    public static final int dkplayer_layout_error_view = 0x7f0c00a3;

    public static final int dkplayer_layout_gesture_control_view = 0x7f0c00a4;

    public static final int dkplayer_layout_live_control_view = 0x7f0c00a5;

    public static final int dkplayer_layout_prepare_view = 0x7f0c00a6;

    public static final int dkplayer_layout_standard_controller = 0x7f0c00a7;

    public static final int dkplayer_layout_title_view = 0x7f0c00a8;

    public static final int dkplayer_layout_vod_control_view = 0x7f0c00a9;

    public static final int exam_item_topic_list_new = 0x7f0c00aa;

    public static final int extend_dkplayer_layout_standard_controller = 0x7f0c00ab;

    public static final int extend_dkplayer_layout_title_view = 0x7f0c00ac;

    public static final int fragemnt_stage_wrong_knowledge = 0x7f0c00ad;

    public static final int fragment_agent_web = 0x7f0c00ae;

    public static final int fragment_answer_topic_analysis = 0x7f0c00af;

    public static final int fragment_course = 0x7f0c00b0;

    public static final int fragment_course_child_detail = 0x7f0c00b1;

    public static final int fragment_course_child_info = 0x7f0c00b2;

    public static final int fragment_course_child_student_assess = 0x7f0c00b3;

    public static final int fragment_course_child_teacher_info = 0x7f0c00b4;

    public static final int fragment_course_list = 0x7f0c00b5;

    public static final int fragment_course_teacher = 0x7f0c00b6;

    public static final int fragment_course_video = 0x7f0c00b7;

    public static final int fragment_exam_topic_details_new = 0x7f0c00b8;

    public static final int fragment_fifty_home = 0x7f0c00b9;

    public static final int fragment_holiday_work = 0x7f0c00ba;

    public static final int fragment_holiday_work_new = 0x7f0c00bb;

    public static final int fragment_home = 0x7f0c00bc;

    public static final int fragment_home_new = 0x7f0c00bd;

    public static final int fragment_home_work_tab_child = 0x7f0c00be;

    public static final int fragment_improve_plan_detail_english = 0x7f0c00bf;

    public static final int fragment_know_how_course = 0x7f0c00c0;

    public static final int fragment_know_how_course_new = 0x7f0c00c1;

    public static final int fragment_list_smart_refresh = 0x7f0c00c2;

    public static final int fragment_live_course_child = 0x7f0c00c3;

    public static final int fragment_live_history_lesson_hour = 0x7f0c00c4;

    public static final int fragment_live_lesson_hour_introduce = 0x7f0c00c5;

    public static final int fragment_live_practice_completed = 0x7f0c00c6;

    public static final int fragment_live_practice_detail_list = 0x7f0c00c7;

    public static final int fragment_live_practice_report = 0x7f0c00c8;

    public static final int fragment_live_practice_tbd = 0x7f0c00c9;

    public static final int fragment_live_student_assess = 0x7f0c00ca;

    public static final int fragment_live_teacher_introduce = 0x7f0c00cb;

    public static final int fragment_new_home = 0x7f0c00cc;

    public static final int fragment_paper_single_subject = 0x7f0c00cd;

    public static final int fragment_paper_single_subject_new = 0x7f0c00ce;

    public static final int fragment_paper_unified_subject = 0x7f0c00cf;

    public static final int fragment_physics_tifenbao = 0x7f0c00d0;

    public static final int fragment_report = 0x7f0c00d1;

    public static final int fragment_school_course = 0x7f0c00d2;

    public static final int fragment_school_course_new = 0x7f0c00d3;

    public static final int fragment_second_round_child = 0x7f0c00d4;

    public static final int fragment_single_subject_analysis = 0x7f0c00d5;

    public static final int fragment_single_subject_analysis_new = 0x7f0c00d6;

    public static final int fragment_single_subject_child = 0x7f0c00d7;

    public static final int fragment_stage_basket_tab_child = 0x7f0c00d8;

    public static final int fragment_statistics_analysis = 0x7f0c00d9;

    public static final int fragment_test = 0x7f0c00da;

    public static final int fragment_test_live_english_practice = 0x7f0c00db;

    public static final int fragment_test_live_math_practice = 0x7f0c00dc;

    public static final int fragment_topic_detail_answer_mode = 0x7f0c00dd;

    public static final int fragment_topic_detail_see_mode = 0x7f0c00de;

    public static final int fragment_topic_list = 0x7f0c00df;

    public static final int fragment_topic_list_new = 0x7f0c00e0;

    public static final int fragment_topic_list_new_exam = 0x7f0c00e1;

    public static final int fragment_unified_exam_analysis = 0x7f0c00e2;

    public static final int fragment_user = 0x7f0c00e3;

    public static final int fragment_user_order = 0x7f0c00e4;

    public static final int fragment_user_un_order = 0x7f0c00e5;

    public static final int fragment_wrong_book_details = 0x7f0c00e6;

    public static final int fragment_wrong_web = 0x7f0c00e7;

    public static final int hwpush_trans_activity = 0x7f0c00e8;

    public static final int include_pickerview_topbar = 0x7f0c00e9;

    public static final int item_answer_topic_situation = 0x7f0c00ea;

    public static final int item_answer_topic_situation_new = 0x7f0c00eb;

    public static final int item_answer_topic_situation_tag = 0x7f0c00ec;

    public static final int item_answer_topic_situation_topic_type = 0x7f0c00ed;

    public static final int item_base_popup_pull_down = 0x7f0c00ee;

    public static final int item_course_child_student_assess = 0x7f0c00ef;

    public static final int item_course_self_taught = 0x7f0c00f0;

    public static final int item_download_filter = 0x7f0c00f1;

    public static final int item_download_history = 0x7f0c00f2;

    public static final int item_english_answer = 0x7f0c00f3;

    public static final int item_english_option = 0x7f0c00f4;

    public static final int item_feedback = 0x7f0c00f5;

    public static final int item_fifty_home_child = 0x7f0c00f6;

    public static final int item_fragment_physics_tifenbao = 0x7f0c00f7;

    public static final int item_goods_buy = 0x7f0c00f8;

    public static final int item_history_lesson_hour = 0x7f0c00f9;

    public static final int item_history_lesson_hour_child = 0x7f0c00fa;

    public static final int item_holiday_banner = 0x7f0c00fb;

    public static final int item_holiday_work = 0x7f0c00fc;

    public static final int item_home_banner = 0x7f0c00fd;

    public static final int item_home_banner_new = 0x7f0c00fe;

    public static final int item_home_bottom_nav = 0x7f0c00ff;

    public static final int item_home_bottom_nav_item = 0x7f0c0100;

    public static final int item_home_detail = 0x7f0c0101;

    public static final int item_home_notification = 0x7f0c0102;

    public static final int item_home_top_nav = 0x7f0c0103;

    public static final int item_home_top_nav_item = 0x7f0c0104;

    public static final int item_home_video = 0x7f0c0105;

    public static final int item_home_videos = 0x7f0c0106;

    public static final int item_home_work_submit_answer_topic_detail = 0x7f0c0107;

    public static final int item_home_work_tab_child = 0x7f0c0108;

    public static final int item_home_work_topic_detail_option = 0x7f0c0109;

    public static final int item_improve_bottom = 0x7f0c010a;

    public static final int item_improve_plan_detail_english = 0x7f0c010b;

    public static final int item_intellect_work_detail = 0x7f0c010c;

    public static final int item_intellect_work_detail_item = 0x7f0c010d;

    public static final int item_intellectwork_banner = 0x7f0c010e;

    public static final int item_intellectwork_bottom = 0x7f0c010f;

    public static final int item_judgment_message_center = 0x7f0c0110;

    public static final int item_know_how_popup_grade = 0x7f0c0111;

    public static final int item_line = 0x7f0c0112;

    public static final int item_live_course_child = 0x7f0c0113;

    public static final int item_live_course_introduce_grade = 0x7f0c0114;

    public static final int item_live_course_introduce_outline = 0x7f0c0115;

    public static final int item_live_lesson = 0x7f0c0116;

    public static final int item_live_practice_answer_card = 0x7f0c0117;

    public static final int item_live_practice_completed = 0x7f0c0118;

    public static final int item_live_practice_fill_topic_answer = 0x7f0c0119;

    public static final int item_live_practice_select_topic_option = 0x7f0c011a;

    public static final int item_live_practice_tbd = 0x7f0c011b;

    public static final int item_live_student_assess = 0x7f0c011c;

    public static final int item_live_teacher_introduce = 0x7f0c011d;

    public static final int item_lose_score_analysis = 0x7f0c011e;

    public static final int item_lose_score_analysis_new = 0x7f0c011f;

    public static final int item_lose_score_analysis_pie_chart = 0x7f0c0120;

    public static final int item_paper_exam = 0x7f0c0121;

    public static final int item_popup_stage_percentage = 0x7f0c0122;

    public static final int item_popup_stage_semester = 0x7f0c0123;

    public static final int item_screen_content = 0x7f0c0124;

    public static final int item_screen_tag = 0x7f0c0125;

    public static final int item_second_round_child = 0x7f0c0126;

    public static final int item_second_round_detail_head = 0x7f0c0127;

    public static final int item_second_round_detail_item = 0x7f0c0128;

    public static final int item_stage_basket_paper_item = 0x7f0c0129;

    public static final int item_stage_exam_site = 0x7f0c012a;

    public static final int item_stage_preview_paper = 0x7f0c012b;

    public static final int item_stage_preview_paper_item = 0x7f0c012c;

    public static final int item_stage_select_topic = 0x7f0c012d;

    public static final int item_stage_select_training_topic = 0x7f0c012e;

    public static final int item_stage_wrong_konwledge = 0x7f0c012f;

    public static final int item_topic_type_lose_score = 0x7f0c0130;

    public static final int item_topic_type_lose_score_new = 0x7f0c0131;

    public static final int item_unified_exam_anaylsis = 0x7f0c0132;

    public static final int item_user_info = 0x7f0c0133;

    public static final int item_user_multi_header = 0x7f0c0134;

    public static final int item_user_multi_item = 0x7f0c0135;

    public static final int item_user_un_order = 0x7f0c0136;

    public static final int item_wrong_question_book = 0x7f0c0137;

    public static final int layout_assess_header = 0x7f0c0138;

    public static final int layout_banner_view = 0x7f0c0139;

    public static final int layout_basepickerview = 0x7f0c013a;

    public static final int layout_count_badge = 0x7f0c013b;

    public static final int layout_countdown = 0x7f0c013c;

    public static final int layout_coures_segmented_group = 0x7f0c013d;

    public static final int layout_course_detail = 0x7f0c013e;

    public static final int layout_custom_fixedtab = 0x7f0c013f;

    public static final int layout_custom_jetpack_progress_dialog_view = 0x7f0c0140;

    public static final int layout_custom_scrolltab = 0x7f0c0141;

    public static final int layout_download_update = 0x7f0c0142;

    public static final int layout_empty = 0x7f0c0143;

    public static final int layout_error = 0x7f0c0144;

    public static final int layout_exam_segmented_group = 0x7f0c0145;

    public static final int layout_goods_more = 0x7f0c0146;

    public static final int layout_ip_and_wtb_toolbar = 0x7f0c0147;

    public static final int layout_item_wrong_topic = 0x7f0c0148;

    public static final int layout_layered_attach = 0x7f0c0149;

    public static final int layout_layered_score_setting = 0x7f0c014a;

    public static final int layout_line = 0x7f0c014b;

    public static final int layout_live_report_and_detail_toolbar = 0x7f0c014c;

    public static final int layout_load_more = 0x7f0c014d;

    public static final int layout_loading = 0x7f0c014e;

    public static final int layout_magic_indicator = 0x7f0c014f;

    public static final int layout_main_paper_toolbar = 0x7f0c0150;

    public static final int layout_menu = 0x7f0c0151;

    public static final int layout_next_topic = 0x7f0c0152;

    public static final int layout_operation_jetpack_progress_dialog_view = 0x7f0c0153;

    public static final int layout_operation_jetpack_progress_view = 0x7f0c0154;

    public static final int layout_paper_head = 0x7f0c0155;

    public static final int layout_progress = 0x7f0c0156;

    public static final int layout_recycler_view = 0x7f0c0157;

    public static final int layout_recycler_view_footer = 0x7f0c0158;

    public static final int layout_select_image = 0x7f0c0159;

    public static final int layout_stage_wrong_knowledge_toolbar = 0x7f0c015a;

    public static final int layout_status_empty = 0x7f0c015b;

    public static final int layout_status_error = 0x7f0c015c;

    public static final int layout_status_loading = 0x7f0c015d;

    public static final int layout_tool_bar = 0x7f0c015e;

    public static final int layout_toolbar_root = 0x7f0c015f;

    public static final int layout_topic_head = 0x7f0c0160;

    public static final int layout_tree_view = 0x7f0c0161;

    public static final int layout_view_pager = 0x7f0c0162;

    public static final int layout_work_topic_detail_toolbar = 0x7f0c0163;

    public static final int layout_wrong_list_head = 0x7f0c0164;

    public static final int m3_alert_dialog = 0x7f0c0165;

    public static final int m3_alert_dialog_actions = 0x7f0c0166;

    public static final int m3_alert_dialog_title = 0x7f0c0167;

    public static final int material_chip_input_combo = 0x7f0c0168;

    public static final int material_clock_display = 0x7f0c0169;

    public static final int material_clock_display_divider = 0x7f0c016a;

    public static final int material_clock_period_toggle = 0x7f0c016b;

    public static final int material_clock_period_toggle_land = 0x7f0c016c;

    public static final int material_clockface_textview = 0x7f0c016d;

    public static final int material_clockface_view = 0x7f0c016e;

    public static final int material_radial_view_group = 0x7f0c016f;

    public static final int material_textinput_timepicker = 0x7f0c0170;

    public static final int material_time_chip = 0x7f0c0171;

    public static final int material_time_input = 0x7f0c0172;

    public static final int material_timepicker = 0x7f0c0173;

    public static final int material_timepicker_dialog = 0x7f0c0174;

    public static final int material_timepicker_textinput_display = 0x7f0c0175;

    public static final int md_dialog_basic = 0x7f0c0176;

    public static final int md_dialog_basic_check = 0x7f0c0177;

    public static final int md_dialog_custom = 0x7f0c0178;

    public static final int md_dialog_input = 0x7f0c0179;

    public static final int md_dialog_input_check = 0x7f0c017a;

    public static final int md_dialog_list = 0x7f0c017b;

    public static final int md_dialog_list_check = 0x7f0c017c;

    public static final int md_dialog_progress = 0x7f0c017d;

    public static final int md_dialog_progress_indeterminate = 0x7f0c017e;

    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c017f;

    public static final int md_listitem = 0x7f0c0180;

    public static final int md_listitem_multichoice = 0x7f0c0181;

    public static final int md_listitem_singlechoice = 0x7f0c0182;

    public static final int md_stub_actionbuttons = 0x7f0c0183;

    public static final int md_stub_progress = 0x7f0c0184;

    public static final int md_stub_progress_indeterminate = 0x7f0c0185;

    public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c0186;

    public static final int md_stub_titleframe = 0x7f0c0187;

    public static final int md_stub_titleframe_lesspadding = 0x7f0c0188;

    public static final int mtrl_alert_dialog = 0x7f0c0189;

    public static final int mtrl_alert_dialog_actions = 0x7f0c018a;

    public static final int mtrl_alert_dialog_title = 0x7f0c018b;

    public static final int mtrl_alert_select_dialog_item = 0x7f0c018c;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c018d;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c018e;

    public static final int mtrl_calendar_day = 0x7f0c018f;

    public static final int mtrl_calendar_day_of_week = 0x7f0c0190;

    public static final int mtrl_calendar_days_of_week = 0x7f0c0191;

    public static final int mtrl_calendar_horizontal = 0x7f0c0192;

    public static final int mtrl_calendar_month = 0x7f0c0193;

    public static final int mtrl_calendar_month_labeled = 0x7f0c0194;

    public static final int mtrl_calendar_month_navigation = 0x7f0c0195;

    public static final int mtrl_calendar_months = 0x7f0c0196;

    public static final int mtrl_calendar_vertical = 0x7f0c0197;

    public static final int mtrl_calendar_year = 0x7f0c0198;

    public static final int mtrl_layout_snackbar = 0x7f0c0199;

    public static final int mtrl_layout_snackbar_include = 0x7f0c019a;

    public static final int mtrl_navigation_rail_item = 0x7f0c019b;

    public static final int mtrl_picker_actions = 0x7f0c019c;

    public static final int mtrl_picker_dialog = 0x7f0c019d;

    public static final int mtrl_picker_fullscreen = 0x7f0c019e;

    public static final int mtrl_picker_header_dialog = 0x7f0c019f;

    public static final int mtrl_picker_header_fullscreen = 0x7f0c01a0;

    public static final int mtrl_picker_header_selection_text = 0x7f0c01a1;

    public static final int mtrl_picker_header_title_text = 0x7f0c01a2;

    public static final int mtrl_picker_header_toggle = 0x7f0c01a3;

    public static final int mtrl_picker_text_input_date = 0x7f0c01a4;

    public static final int mtrl_picker_text_input_date_range = 0x7f0c01a5;

    public static final int notification_action = 0x7f0c01a6;

    public static final int notification_action_tombstone = 0x7f0c01a7;

    public static final int notification_media_action = 0x7f0c01a8;

    public static final int notification_media_cancel_action = 0x7f0c01a9;

    public static final int notification_template_big_media = 0x7f0c01aa;

    public static final int notification_template_big_media_custom = 0x7f0c01ab;

    public static final int notification_template_big_media_narrow = 0x7f0c01ac;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c01ad;

    public static final int notification_template_custom_big = 0x7f0c01ae;

    public static final int notification_template_icon_group = 0x7f0c01af;

    public static final int notification_template_lines_media = 0x7f0c01b0;

    public static final int notification_template_media = 0x7f0c01b1;

    public static final int notification_template_media_custom = 0x7f0c01b2;

    public static final int notification_template_part_chronometer = 0x7f0c01b3;

    public static final int notification_template_part_time = 0x7f0c01b4;

    public static final int pager_navigator_layout = 0x7f0c01b5;

    public static final int pager_navigator_layout_no_scroll = 0x7f0c01b6;

    public static final int permission_description_popup = 0x7f0c01b7;

    public static final int pickerview_options = 0x7f0c01b8;

    public static final int pickerview_time = 0x7f0c01b9;

    public static final int picture_activity_external_preview = 0x7f0c01ba;

    public static final int picture_activity_video_play = 0x7f0c01bb;

    public static final int picture_album_folder_item = 0x7f0c01bc;

    public static final int picture_alert_dialog = 0x7f0c01bd;

    public static final int picture_audio_dialog = 0x7f0c01be;

    public static final int picture_bottom_bar = 0x7f0c01bf;

    public static final int picture_camera_view = 0x7f0c01c0;

    public static final int picture_dialog_camera_selected = 0x7f0c01c1;

    public static final int picture_empty = 0x7f0c01c2;

    public static final int picture_image_grid_item = 0x7f0c01c3;

    public static final int picture_image_preview = 0x7f0c01c4;

    public static final int picture_item_camera = 0x7f0c01c5;

    public static final int picture_new_bottom_bar = 0x7f0c01c6;

    public static final int picture_new_title_bar = 0x7f0c01c7;

    public static final int picture_play_audio = 0x7f0c01c8;

    public static final int picture_preview = 0x7f0c01c9;

    public static final int picture_prompt_dialog = 0x7f0c01ca;

    public static final int picture_selector = 0x7f0c01cb;

    public static final int picture_title_bar = 0x7f0c01cc;

    public static final int picture_wechat_preview_gallery = 0x7f0c01cd;

    public static final int picture_wechat_style_preview = 0x7f0c01ce;

    public static final int picture_wechat_style_selector = 0x7f0c01cf;

    public static final int picture_wind_base_dialog = 0x7f0c01d0;

    public static final int picture_window_folder = 0x7f0c01d1;

    public static final int popup_apply_success = 0x7f0c01d2;

    public static final int popup_download_progress = 0x7f0c01d3;

    public static final int popup_edit_judgment_remark = 0x7f0c01d4;

    public static final int popup_file_download = 0x7f0c01d5;

    public static final int popup_forgot_pw = 0x7f0c01d6;

    public static final int popup_know_how = 0x7f0c01d7;

    public static final int popup_message_detail = 0x7f0c01d8;

    public static final int popup_semester = 0x7f0c01d9;

    public static final int popup_stage_percentage = 0x7f0c01da;

    public static final int popup_stage_semester = 0x7f0c01db;

    public static final int popup_user_logout = 0x7f0c01dc;

    public static final int popup_wechat_mini_program_qr = 0x7f0c01dd;

    public static final int popup_window_improve_bottom = 0x7f0c01de;

    public static final int push_expandable_big_image_notification = 0x7f0c01df;

    public static final int push_expandable_big_text_notification = 0x7f0c01e0;

    public static final int push_pure_pic_notification_f6 = 0x7f0c01e1;

    public static final int push_pure_pic_notification_f7 = 0x7f0c01e2;

    public static final int push_pure_pic_notification_f8 = 0x7f0c01e3;

    public static final int push_pure_pic_notification_f9 = 0x7f0c01e4;

    public static final int push_pure_pic_notification_f9_275 = 0x7f0c01e5;

    public static final int push_pure_pic_notification_f9_337 = 0x7f0c01e6;

    public static final int select_dialog_item_material = 0x7f0c01e7;

    public static final int select_dialog_multichoice_material = 0x7f0c01e8;

    public static final int select_dialog_singlechoice_material = 0x7f0c01e9;

    public static final int simple_load_more = 0x7f0c01ea;

    public static final int simple_refresh = 0x7f0c01eb;

    public static final int spinner_list_item = 0x7f0c01ec;

    public static final int srl_classics_footer = 0x7f0c01ed;

    public static final int srl_classics_header = 0x7f0c01ee;

    public static final int stage_wrong_knowledge_header_view = 0x7f0c01ef;

    public static final int subject_layout_chapter_tree_view = 0x7f0c01f0;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c01f1;

    public static final int test_action_chip = 0x7f0c01f2;

    public static final int test_chip_zero_corner_radius = 0x7f0c01f3;

    public static final int test_design_checkbox = 0x7f0c01f4;

    public static final int test_design_radiobutton = 0x7f0c01f5;

    public static final int test_navigation_bar_item_layout = 0x7f0c01f6;

    public static final int test_reflow_chipgroup = 0x7f0c01f7;

    public static final int test_toolbar = 0x7f0c01f8;

    public static final int test_toolbar_custom_background = 0x7f0c01f9;

    public static final int test_toolbar_elevation = 0x7f0c01fa;

    public static final int test_toolbar_surface = 0x7f0c01fb;

    public static final int text_view_with_line_height_from_appearance = 0x7f0c01fc;

    public static final int text_view_with_line_height_from_layout = 0x7f0c01fd;

    public static final int text_view_with_line_height_from_style = 0x7f0c01fe;

    public static final int text_view_with_theme_line_height = 0x7f0c01ff;

    public static final int text_view_without_line_height = 0x7f0c0200;

    public static final int ucrop_activity_photobox = 0x7f0c0201;

    public static final int ucrop_aspect_ratio = 0x7f0c0202;

    public static final int ucrop_controls = 0x7f0c0203;

    public static final int ucrop_layout_rotate_wheel = 0x7f0c0204;

    public static final int ucrop_layout_scale_wheel = 0x7f0c0205;

    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c0206;

    public static final int ucrop_view = 0x7f0c0207;

    public static final int upush_bar_image_notification = 0x7f0c0208;

    public static final int upush_notification = 0x7f0c0209;

    public static final int upush_notification_banner_layout = 0x7f0c020a;

    public static final int upush_notification_shade_layout = 0x7f0c020b;

    private layout() {}
  }
}
