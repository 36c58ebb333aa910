/*
 * Maps each drawable resource name to the int ID that Android resource lookups expect, so code can
 * refer to an image or shape by a checked Java name instead of a raw number. Every member is a
 * public static final int, and the class holds no other state and no methods. Callers pass these
 * values to APIs such as Resources.getDrawable or View.setBackgroundResource, which resolve them
 * against the resource table packaged with the app. Each value follows the standard Android
 * 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index.
 */
package com.fenvitro.unified.sdk;

/**
 * The simple name contains a dollar sign, so Java source must write R$drawable.xyz rather than
 * R.drawable.xyz to reach these fields. The class has no declared constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing; only the static fields matter.
 * Because the class is final, no subclass can add or shadow IDs here.
 */
public final class R$drawable {
    /**
     * Worked decoding of the first value, 0x7f070006: the top byte 0x7f is the package ID, the
     * next byte 0x07 is the type ID shared by every field in this class, and the low 16 bits
     * 0x0006 give entry index 6. Since each field is a compile-time constant, javac copies the
     * number into every class that reads it, so editing a value here only takes effect in callers
     * that are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Within the listing, values rise strictly from top to bottom in the same order as the names
     * sort as plain text. Here 0x7f07000b follows 0x7f07000a, one entry apart. Keeping that order
     * is what lets a reader spot a duplicate or out-of-place value quickly; two fields with the
     * same number would make both names load the same drawable.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * These two names sit on consecutive indices 0x13 and 0x14 (19 and 20) even though the numeric
     * suffixes in their names differ by eleven; the suffix text has no arithmetic link to the ID,
     * so code must never derive one ID from another by adding to it.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * Index 0x5b is 91. The entry after it, age_tips_12, takes 92, so the block of names beginning
     * with abc_ spans indices 6 through 91 in this listing.
     */
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * Ordering is by text, not by number: age_tips_12 gets 0x5c (92), age_tips_16 gets 0x5d (93)
     * and age_tips_8 gets 0x5e (94), because the character '8' sorts after '1'. A caller choosing
     * one of the three by an age value has to map each age to its field explicitly rather than
     * assume the IDs climb with the age.
     */
    public static final int age_tips_12 = 0x7f07005c;
    public static final int age_tips_16 = 0x7f07005d;
    public static final int age_tips_8 = 0x7f07005e;
    public static final int anti_addiction_btn_bg = 0x7f07005f;
    public static final int anti_addiction_dialog_bg = 0x7f070060;
    public static final int anti_addiction_icon = 0x7f070061;
    public static final int anti_addiction_icon_bg = 0x7f070062;
    /**
     * The values are not contiguous. The previous field is 0x7f070062 (index 98) and this one is
     * 0x7f07006b (index 107), a step of nine. Any loop that walks IDs by incrementing from one
     * field would land on numbers that no field here names, and passing such a number to a lookup
     * would fail if the packaged table has no entry for it.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07006b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006e;
    public static final int btn_radio_off_mtrl = 0x7f07006f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070070;
    public static final int btn_radio_on_mtrl = 0x7f070071;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070072;
    /**
     * At 0x73 (115) this is the last of the btn_ and checkbox_ group; the next field,
     * edit_text_bg, jumps to 0x7a (122).
     */
    public static final int checkbox_style = 0x7f070073;
    public static final int edit_text_bg = 0x7f07007a;
    /**
     * From 0x7a (122) for edit_text_bg to 0x94 (148) for this field is another non-contiguous step
     * of 26 indices.
     */
    public static final int health_game_icon = 0x7f070094;
    /**
     * The ic_nath_ads_ group runs from 0x99 (153) to 0xa2 (162) with no holes, ten fields in a
     * row; the ic_taurusx_ads_ group after it starts at 0xa4 (164), skipping 163.
     */
    public static final int ic_nath_ads_close = 0x7f070099;
    public static final int ic_nath_ads_feedback_back = 0x7f07009a;
    public static final int ic_nath_ads_feedback_next = 0x7f07009b;
    public static final int ic_nath_ads_leftback = 0x7f07009c;
    public static final int ic_nath_ads_pause = 0x7f07009d;
    public static final int ic_nath_ads_reload = 0x7f07009e;
    public static final int ic_nath_ads_skip = 0x7f07009f;
    public static final int ic_nath_ads_titlebar_close = 0x7f0700a0;
    public static final int ic_nath_ads_volume_off = 0x7f0700a1;
    public static final int ic_nath_ads_volume_on = 0x7f0700a2;
    /**
     * This group occupies 0xa4 through 0xa8, indices 164 to 168, five consecutive fields.
     */
    public static final int ic_taurusx_ads_close = 0x7f0700a4;
    public static final int ic_taurusx_ads_comm_star = 0x7f0700a5;
    public static final int ic_taurusx_ads_comm_star_fill = 0x7f0700a6;
    public static final int ic_taurusx_ads_volume_off = 0x7f0700a7;
    public static final int ic_taurusx_ads_volume_on = 0x7f0700a8;
    /**
     * The largest step in the listing lands here: from 0x7f0700a8 (168) to 0x7f070226 (550), a
     * distance of 382 indices. It is a further reminder that the numbers are assigned positions in
     * a table and carry no meaning a caller can compute with.
     */
    public static final int nath_ads_advertise_text_bg = 0x7f070226;
    public static final int nath_ads_bottom_text_bg = 0x7f070227;
    public static final int nath_ads_circle_bg = 0x7f070228;
    public static final int nath_ads_close_titlebar = 0x7f070229;
    public static final int nath_ads_feedback_dialog_bg = 0x7f07022a;
    public static final int nath_ads_feedback_text_bg = 0x7f07022b;
    public static final int nath_ads_leftback_title = 0x7f07022c;
    public static final int nath_ads_splash_text_bg = 0x7f07022d;
    public static final int nath_ads_timer_bg = 0x7f07022e;
    public static final int nath_ads_toast_text_bg = 0x7f07022f;
    public static final int nath_ads_volume_bg = 0x7f070230;
    /**
     * Index 0x231 is 561; the following notification_ entries resume at 0x233 (563).
     */
    public static final int nav_back = 0x7f070231;
    /**
     * The notification_ block covers 0x233 to 0x23e, indices 563 to 574, twelve consecutive fields
     * counting notify_panel_notification_icon_bg as the last one.
     */
    public static final int notification_action_background = 0x7f070233;
    public static final int notification_bg = 0x7f070234;
    public static final int notification_bg_low = 0x7f070235;
    public static final int notification_bg_low_normal = 0x7f070236;
    public static final int notification_bg_low_pressed = 0x7f070237;
    public static final int notification_bg_normal = 0x7f070238;
    public static final int notification_bg_normal_pressed = 0x7f070239;
    public static final int notification_icon_background = 0x7f07023a;
    public static final int notification_template_icon_bg = 0x7f07023b;
    public static final int notification_template_icon_low_bg = 0x7f07023c;
    public static final int notification_tile_bg = 0x7f07023d;
    public static final int notify_panel_notification_icon_bg = 0x7f07023e;
    public static final int permission_icon_vert = 0x7f07023f;
    /**
     * Two IDs whose names differ only in the true and false suffix, 0x240 (576) and 0x241 (577);
     * code that shows one state or the other must pick the field by the boolean, since both are
     * ordinary ints and the compiler cannot check which one is meant.
     */
    public static final int privacy_checkbox_false = 0x7f070240;
    public static final int privacy_checkbox_true = 0x7f070241;
    public static final int privacy_dialog_bg = 0x7f070242;
    public static final int privacy_dialog_btn_bg_false = 0x7f070243;
    public static final int privacy_dialog_btn_bg_true = 0x7f070244;
    public static final int privacy_dialog_icon_bg = 0x7f070245;
    public static final int privacy_icon = 0x7f070246;
    /**
     * From 0x247 (583) the IDs run without a gap to scroll_bar_bg at 0x249 (585), then jump to
     * 0x25b (603) for the next taurusx_ads_ field.
     */
    public static final int red_envelope = 0x7f070247;
    public static final int reward_ad_tips_bg = 0x7f070248;
    public static final int scroll_bar_bg = 0x7f070249;
    /**
     * This taurusx_ads_ group spans 0x25b to 0x261, indices 603 to 609, seven fields in a row, and
     * is followed directly by the two tooltip_frame_ entries at 610 and 611.
     */
    public static final int taurusx_ads_native_button_bg = 0x7f07025b;
    public static final int taurusx_ads_nativead_card_bg = 0x7f07025c;
    public static final int taurusx_ads_nativead_full_5_button_bg_no = 0x7f07025d;
    public static final int taurusx_ads_nativead_full_5_button_bg_yes = 0x7f07025e;
    public static final int taurusx_ads_ratingbar_progress = 0x7f07025f;
    public static final int taurusx_ads_splash_skip_view_bg = 0x7f070260;
    public static final int taurusx_ads_volume_bg = 0x7f070261;
    public static final int tooltip_frame_dark = 0x7f070262;
    public static final int tooltip_frame_light = 0x7f070263;
    /**
     * The udesk_ block begins at 0x276 (630) after a step of 19 from tooltip_frame_light at 0x263
     * (611). It is the longest run in the listing and stays contiguous all the way to udeskv_7.
     */
    public static final int udesk_001 = 0x7f070276;
    public static final int udesk_anim_progress = 0x7f070277;
    public static final int udesk_audio_tip = 0x7f070278;
    public static final int udesk_bg_commodity_link = 0x7f070279;
    public static final int udesk_bg_selected_frame_photos = 0x7f07027a;
    public static final int udesk_bg_struct_new = 0x7f07027b;
    public static final int udesk_camer_normal1 = 0x7f07027c;
    /**
     * Every value is a positive int because the top byte 0x7f is below 0x80, so none of these IDs
     * is 0 or negative. Android APIs treat 0 as the absence of a resource, so a caller can use 0
     * as its own "no drawable chosen" marker without clashing with any field here.
     */
    public static final int udesk_cancle = 0x7f07027d;
    public static final int udesk_cancle_audio = 0x7f07027e;
    public static final int udesk_chat_add = 0x7f07027f;
    public static final int udesk_chat_add_close = 0x7f070280;
    public static final int udesk_chat_edit_bg = 0x7f070281;
    public static final int udesk_chat_emoj = 0x7f070282;
    public static final int udesk_chat_emoj_keyboard = 0x7f070283;
    public static final int udesk_chat_record_button_recording = 0x7f070284;
    public static final int udesk_chat_voice = 0x7f070285;
    public static final int udesk_chat_voice_keyboard = 0x7f070286;
    public static final int udesk_checkbox_selector = 0x7f070287;
    public static final int udesk_checkphoto_bg_select_false = 0x7f070288;
    public static final int udesk_checkphoto_bg_select_true = 0x7f070289;
    public static final int udesk_close = 0x7f07028a;
    public static final int udesk_customer_default_avatar = 0x7f07028b;
    public static final int udesk_defalut_image_loading = 0x7f07028c;
    public static final int udesk_defualt_failure = 0x7f07028d;
    public static final int udesk_dlg_select_singlechoice_check_mark_light = 0x7f07028e;
    public static final int udesk_dot = 0x7f07028f;
    public static final int udesk_event_bg = 0x7f070290;
    public static final int udesk_expand = 0x7f070291;
    public static final int udesk_express_noraml_bg = 0x7f070292;
    public static final int udesk_express_pressed_bg = 0x7f070293;
    public static final int udesk_file_icon = 0x7f070294;
    public static final int udesk_fold = 0x7f070295;
    public static final int udesk_helper_shape_bg = 0x7f070296;
    public static final int udesk_helpersearch_editext = 0x7f070297;
    public static final int udesk_ic_arrow = 0x7f070298;
    public static final int udesk_ic_emoji_del = 0x7f070299;
    public static final int udesk_ic_placeholder = 0x7f07029a;
    public static final int udesk_ic_search = 0x7f07029b;
    public static final int udesk_im_default_agent_avatar = 0x7f07029c;
    public static final int udesk_im_default_user_avatar = 0x7f07029d;
    public static final int udesk_im_item_bg_left = 0x7f07029e;
    public static final int udesk_im_item_bg_right = 0x7f07029f;
    /**
     * These eight fields take consecutive indices 0x2a0 to 0x2a7 (672 to 679); the names ending in
     * play1 and play2 are separate IDs, and any sequence of them has to be assembled by listing
     * each field.
     */
    public static final int udesk_im_record_left_default = 0x7f0702a0;
    public static final int udesk_im_record_left_play1 = 0x7f0702a1;
    public static final int udesk_im_record_left_play2 = 0x7f0702a2;
    public static final int udesk_im_record_play_left = 0x7f0702a3;
    public static final int udesk_im_record_play_right = 0x7f0702a4;
    public static final int udesk_im_record_right_default = 0x7f0702a5;
    public static final int udesk_im_record_right_play1 = 0x7f0702a6;
    public static final int udesk_im_record_right_play2 = 0x7f0702a7;
    public static final int udesk_im_retry = 0x7f0702a8;
    /**
     * The left and right text entries fill 0x2a9 to 0x2b0 (681 to 688), four per side, interleaved
     * only by name order: all left names come before all right names because "left" sorts before
     * "right".
     */
    public static final int udesk_im_txt_left_default = 0x7f0702a9;
    public static final int udesk_im_txt_left_down = 0x7f0702aa;
    public static final int udesk_im_txt_left_mid = 0x7f0702ab;
    public static final int udesk_im_txt_left_up = 0x7f0702ac;
    public static final int udesk_im_txt_right_default = 0x7f0702ad;
    public static final int udesk_im_txt_right_down = 0x7f0702ae;
    public static final int udesk_im_txt_right_mid = 0x7f0702af;
    public static final int udesk_im_txt_right_up = 0x7f0702b0;
    public static final int udesk_image_normal1 = 0x7f0702b1;
    public static final int udesk_image_placeholder = 0x7f0702b2;
    public static final int udesk_img_txt_bg = 0x7f0702b3;
    public static final int udesk_imgroup_bg_selector = 0x7f0702b4;
    public static final int udesk_location_normal = 0x7f0702b5;
    public static final int udesk_navigation_bg = 0x7f0702b6;
    public static final int udesk_offline_status = 0x7f0702b7;
    public static final int udesk_ok_bg = 0x7f0702b8;
    public static final int udesk_online_status = 0x7f0702b9;
    /**
     * Text ordering also explains this pair: udesk_orgin_pressed gets 0x2ba (698) before
     * udesk_origin_normal gets 0x2bb (699), since "org" sorts before "ori".
     */
    public static final int udesk_orgin_pressed = 0x7f0702ba;
    public static final int udesk_origin_normal = 0x7f0702bb;
    public static final int udesk_page_selected = 0x7f0702bc;
    public static final int udesk_page_unselected = 0x7f0702bd;
    public static final int udesk_photo_time_bg = 0x7f0702be;
    public static final int udesk_pop_background = 0x7f0702bf;
    public static final int udesk_popvodieo_bg = 0x7f0702c0;
    public static final int udesk_progress_drawable = 0x7f0702c1;
    public static final int udesk_progressbar = 0x7f0702c2;
    public static final int udesk_puw_bg_corners = 0x7f0702c3;
    public static final int udesk_puw_bg_left_corners = 0x7f0702c4;
    public static final int udesk_puw_bg_left_false_corners = 0x7f0702c5;
    public static final int udesk_puw_bg_right_corners = 0x7f0702c6;
    public static final int udesk_puw_bg_right_false_corners = 0x7f0702c7;
    /**
     * Two IDs at 0x2c8 (712) and 0x2c9 (713), one for each side; code must choose the left or
     * right name itself because the values themselves carry no notion of side.
     */
    public static final int udesk_puw_bt_selecter_left = 0x7f0702c8;
    public static final int udesk_puw_bt_selecter_right = 0x7f0702c9;
    public static final int udesk_queue_status = 0x7f0702ca;
    public static final int udesk_radio_checkbox = 0x7f0702cb;
    public static final int udesk_radio_uncheckbox = 0x7f0702cc;
    public static final int udesk_record_button_normal = 0x7f0702cd;
    public static final int udesk_record_button_recoding = 0x7f0702ce;
    public static final int udesk_recorder = 0x7f0702cf;
    public static final int udesk_remark_bg = 0x7f0702d0;
    public static final int udesk_remark_tag_checked_bg = 0x7f0702d1;
    public static final int udesk_remark_tag_uncheck_bg = 0x7f0702d2;
    public static final int udesk_select_picture_icon = 0x7f0702d3;
    public static final int udesk_selector_common_item = 0x7f0702d4;
    public static final int udesk_selector_edit_focus = 0x7f0702d5;
    public static final int udesk_selector_view_pager_indicator = 0x7f0702d6;
    public static final int udesk_send_msg_bg = 0x7f0702d7;
    public static final int udesk_shape_bottom_gray = 0x7f0702d8;
    public static final int udesk_shape_bottom_green = 0x7f0702d9;
    public static final int udesk_shape_circle_dot_gray = 0x7f0702da;
    public static final int udesk_shape_oval = 0x7f0702db;
    public static final int udesk_shape_oval_white = 0x7f0702dc;
    public static final int udesk_shape_session_btn_voice_normal = 0x7f0702dd;
    public static final int udesk_shape_session_btn_voice_press = 0x7f0702de;
    public static final int udesk_shape_tab_normal = 0x7f0702df;
    public static final int udesk_shape_tab_press = 0x7f0702e0;
    public static final int udesk_star_off = 0x7f0702e1;
    public static final int udesk_star_on = 0x7f0702e2;
    public static final int udesk_struc_table_bg = 0x7f0702e3;
    public static final int udesk_struct_bg = 0x7f0702e4;
    public static final int udesk_submit_remark_bg = 0x7f0702e5;
    public static final int udesk_survy_cancle = 0x7f0702e6;
    public static final int udesk_survy_common = 0x7f0702e7;
    public static final int udesk_survy_img = 0x7f0702e8;
    public static final int udesk_survy_normal = 0x7f0702e9;
    public static final int udesk_survy_statify = 0x7f0702ea;
    public static final int udesk_survy_unstatify = 0x7f0702eb;
    public static final int udesk_switch_camera = 0x7f0702ec;
    public static final int udesk_text_expand = 0x7f0702ed;
    public static final int udesk_text_fold = 0x7f0702ee;
    public static final int udesk_tip_agent = 0x7f0702ef;
    public static final int udesk_titlebar_back = 0x7f0702f0;
    public static final int udesk_transfer = 0x7f0702f1;
    public static final int udesk_transfer_to_agent = 0x7f0702f2;
    public static final int udesk_useful = 0x7f0702f3;
    public static final int udesk_useful_clicked = 0x7f0702f4;
    public static final int udesk_useful_small = 0x7f0702f5;
    public static final int udesk_useless = 0x7f0702f6;
    public static final int udesk_useless_clicked = 0x7f0702f7;
    public static final int udesk_video_cancle = 0x7f0702f8;
    public static final int udesk_video_icon = 0x7f0702f9;
    public static final int udesk_video_item_img = 0x7f0702fa;
    public static final int udesk_video_item_r_img = 0x7f0702fb;
    public static final int udesk_video_normal = 0x7f0702fc;
    public static final int udesk_video_play = 0x7f0702fd;
    /**
     * The udeskv_ names come after every udesk_ name because the underscore character sorts before
     * the letter v. They hold 0x2fe through 0x304, indices 766 to 772, seven consecutive IDs that
     * line up with the digits 1 to 7 in the names, so a lookup that picks one by number should
     * still index a table built from these fields rather than add to udeskv_1.
     */
    public static final int udeskv_1 = 0x7f0702fe;
    public static final int udeskv_2 = 0x7f0702ff;
    public static final int udeskv_3 = 0x7f070300;
    public static final int udeskv_4 = 0x7f070301;
    public static final int udeskv_5 = 0x7f070302;
    public static final int udeskv_6 = 0x7f070303;
    public static final int udeskv_7 = 0x7f070304;
    /**
     * Index 0x305 is 773, directly after udeskv_7.
     */
    public static final int unknown_image = 0x7f070305;
    /**
     * The last field, 0x308 (776), skips 774 and 775, so the highest index named here is 776 even
     * though the class has fewer fields than that.
     */
    public static final int voice_to_short = 0x7f070308;
}
