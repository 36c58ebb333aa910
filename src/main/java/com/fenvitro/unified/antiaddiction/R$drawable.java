/*
 * Provides a fixed table of named int constants that other code reads directly by field name;
 * nothing here runs, holds mutable state or needs calls in any order. Each member is a public
 * static final int set to a literal, so the table is complete as soon as the class is usable. The
 * fields are listed in ascending character order of their names, and their values rise strictly
 * with that order, so every value is distinct. Most neighbours differ by exactly one, but several
 * jumps leave integers that no field here holds, so values cannot be found by counting fields.
 */
package com.fenvitro.unified.antiaddiction;

/**
 * Being final, the class cannot be extended, and with no declared constructor Java supplies a
 * public no-argument one, though every member is static so no instance is needed. Each field is a
 * constant variable with a literal initializer, so the Java compiler copies its value into any
 * class that reads it; editing a number here leaves already compiled readers holding the old
 * number until they are rebuilt.
 */
public final class R$drawable {
    /**
     * The lowest value in the class. From here through abc_vector_test the values run without a
     * break: 86 fields taking 2131165190 to 2131165275, each exactly one above the field before
     * it, so within this stretch a field's value equals 2131165190 plus its position counted from
     * zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * A name that extends another name sorts directly after it, so this field takes 2131165194,
     * one above abc_btn_check_material at 2131165193, and comes ahead of
     * abc_btn_check_to_on_mtrl_000 because 'm' sorts before 't'.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Digits are compared one character at a time, but both suffixes here are padded to five
     * places, so 00001 sorts before 00012 and the values 2131165203 and 2131165204 happen to match
     * numeric order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    public static final int age_tips_12 = 2131165276;
    public static final int age_tips_16 = 2131165277;
    /**
     * Order is by character, not by the number inside a name: comparing '1' with '8' puts
     * age_tips_12 and age_tips_16 first, so this field holds 2131165278, above 2131165276 for
     * age_tips_12. Picking one of these three by computing an offset from the numeric suffix would
     * land on the wrong field.
     */
    public static final int age_tips_8 = 2131165278;
    /**
     * From age_tips_12 at 2131165276 the run stays unbroken through anti_addiction_icon_bg at
     * 2131165282, seven fields one apart, carrying straight on from the block above.
     */
    public static final int anti_addiction_btn_bg = 2131165279;
    public static final int anti_addiction_dialog_bg = 2131165280;
    public static final int anti_addiction_icon = 2131165281;
    public static final int anti_addiction_icon_bg = 2131165282;
    /**
     * First break in the sequence: anti_addiction_icon_bg holds 2131165282 and this field
     * 2131165291, so the eight integers from 2131165283 to 2131165290 belong to no field in this
     * class. From here on, the distance between two values is no longer the count of fields
     * between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165291;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165292;
    public static final int btn_checkbox_unchecked_mtrl = 2131165293;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165294;
    public static final int btn_radio_off_mtrl = 2131165295;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165296;
    public static final int btn_radio_on_mtrl = 2131165297;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165298;
    public static final int checkbox_style = 2131165299;
    /**
     * Another break: checkbox_style ends at 2131165299 and this field holds 2131165306, skipping
     * the six integers in between.
     */
    public static final int edit_text_bg = 2131165306;
    /**
     * A wider break leads here, from 2131165306 to 2131165332, leaving 25 integers with no field;
     * one more skip of four, 2131165333 through 2131165336, comes before the next field at
     * 2131165337.
     */
    public static final int health_game_icon = 2131165332;
    public static final int ic_nath_ads_close = 2131165337;
    public static final int ic_nath_ads_feedback_back = 2131165338;
    public static final int ic_nath_ads_feedback_next = 2131165339;
    public static final int ic_nath_ads_leftback = 2131165340;
    public static final int ic_nath_ads_pause = 2131165341;
    public static final int ic_nath_ads_reload = 2131165342;
    public static final int ic_nath_ads_skip = 2131165343;
    public static final int ic_nath_ads_titlebar_close = 2131165344;
    public static final int ic_nath_ads_volume_off = 2131165345;
    public static final int ic_nath_ads_volume_on = 2131165346;
    /**
     * A single integer, 2131165347, is skipped between the previous field at 2131165346 and this
     * one.
     */
    public static final int ic_taurusx_ads_close = 2131165348;
    public static final int ic_taurusx_ads_comm_star = 2131165349;
    public static final int ic_taurusx_ads_comm_star_fill = 2131165350;
    public static final int ic_taurusx_ads_volume_off = 2131165351;
    public static final int ic_taurusx_ads_volume_on = 2131165352;
    /**
     * The largest jump in the class: the previous field holds 2131165352 and this one 2131165734,
     * so 381 integers lie between two neighbouring fields. Two values being far apart therefore
     * does not show how many fields sit between them.
     */
    public static final int nath_ads_advertise_text_bg = 2131165734;
    public static final int nath_ads_bottom_text_bg = 2131165735;
    public static final int nath_ads_circle_bg = 2131165736;
    public static final int nath_ads_close_titlebar = 2131165737;
    public static final int nath_ads_feedback_dialog_bg = 2131165738;
    public static final int nath_ads_feedback_text_bg = 2131165739;
    public static final int nath_ads_leftback_title = 2131165740;
    public static final int nath_ads_splash_text_bg = 2131165741;
    public static final int nath_ads_timer_bg = 2131165742;
    public static final int nath_ads_toast_text_bg = 2131165743;
    public static final int nath_ads_volume_bg = 2131165744;
    public static final int nav_back = 2131165745;
    /**
     * nav_back holds 2131165745 and this field 2131165747, so 2131165746 has no field here; the
     * fields that follow run without a gap up to 2131165758 for notify_panel_notification_icon_bg,
     * which sorts after the notification names because their 'i' comes before the 'y' in notify.
     */
    public static final int notification_action_background = 2131165747;
    public static final int notification_bg = 2131165748;
    public static final int notification_bg_low = 2131165749;
    public static final int notification_bg_low_normal = 2131165750;
    public static final int notification_bg_low_pressed = 2131165751;
    public static final int notification_bg_normal = 2131165752;
    public static final int notification_bg_normal_pressed = 2131165753;
    public static final int notification_icon_background = 2131165754;
    public static final int notification_template_icon_bg = 2131165755;
    public static final int notification_template_icon_low_bg = 2131165756;
    public static final int notification_tile_bg = 2131165757;
    public static final int notify_panel_notification_icon_bg = 2131165758;
    public static final int permission_icon_vert = 2131165759;
    /**
     * False sorts before true because 'f' comes before 't', so this field holds 2131165760 and
     * privacy_checkbox_true 2131165761; mapping a boolean by adding one to the false value works
     * only because the two happen to be adjacent and in that order.
     */
    public static final int privacy_checkbox_false = 2131165760;
    public static final int privacy_checkbox_true = 2131165761;
    public static final int privacy_dialog_bg = 2131165762;
    public static final int privacy_dialog_btn_bg_false = 2131165763;
    public static final int privacy_dialog_btn_bg_true = 2131165764;
    public static final int privacy_dialog_icon_bg = 2131165765;
    public static final int privacy_icon = 2131165766;
    public static final int red_envelope = 2131165767;
    public static final int reward_ad_tips_bg = 2131165768;
    public static final int scroll_bar_bg = 2131165769;
    /**
     * After scroll_bar_bg at 2131165769 the values jump to 2131165787 here, skipping 17 integers.
     */
    public static final int taurusx_ads_native_button_bg = 2131165787;
    public static final int taurusx_ads_nativead_card_bg = 2131165788;
    public static final int taurusx_ads_nativead_full_5_button_bg_no = 2131165789;
    public static final int taurusx_ads_nativead_full_5_button_bg_yes = 2131165790;
    public static final int taurusx_ads_ratingbar_progress = 2131165791;
    public static final int taurusx_ads_splash_skip_view_bg = 2131165792;
    public static final int taurusx_ads_volume_bg = 2131165793;
    public static final int tooltip_frame_dark = 2131165794;
    public static final int tooltip_frame_light = 2131165795;
    /**
     * Digits sort before every letter, so this name comes first among those sharing its prefix and
     * opens the longest unbroken run: 144 fields from 2131165814 through unknown_image at
     * 2131165957, each one above the last, after an 18-integer skip from tooltip_frame_light at
     * 2131165795.
     */
    public static final int udesk_001 = 2131165814;
    public static final int udesk_anim_progress = 2131165815;
    public static final int udesk_audio_tip = 2131165816;
    public static final int udesk_bg_commodity_link = 2131165817;
    public static final int udesk_bg_selected_frame_photos = 2131165818;
    public static final int udesk_bg_struct_new = 2131165819;
    public static final int udesk_camer_normal1 = 2131165820;
    public static final int udesk_cancle = 2131165821;
    public static final int udesk_cancle_audio = 2131165822;
    public static final int udesk_chat_add = 2131165823;
    public static final int udesk_chat_add_close = 2131165824;
    public static final int udesk_chat_edit_bg = 2131165825;
    public static final int udesk_chat_emoj = 2131165826;
    public static final int udesk_chat_emoj_keyboard = 2131165827;
    public static final int udesk_chat_record_button_recording = 2131165828;
    public static final int udesk_chat_voice = 2131165829;
    public static final int udesk_chat_voice_keyboard = 2131165830;
    public static final int udesk_checkbox_selector = 2131165831;
    public static final int udesk_checkphoto_bg_select_false = 2131165832;
    public static final int udesk_checkphoto_bg_select_true = 2131165833;
    public static final int udesk_close = 2131165834;
    public static final int udesk_customer_default_avatar = 2131165835;
    public static final int udesk_defalut_image_loading = 2131165836;
    public static final int udesk_defualt_failure = 2131165837;
    public static final int udesk_dlg_select_singlechoice_check_mark_light = 2131165838;
    public static final int udesk_dot = 2131165839;
    public static final int udesk_event_bg = 2131165840;
    public static final int udesk_expand = 2131165841;
    public static final int udesk_express_noraml_bg = 2131165842;
    public static final int udesk_express_pressed_bg = 2131165843;
    public static final int udesk_file_icon = 2131165844;
    public static final int udesk_fold = 2131165845;
    public static final int udesk_helper_shape_bg = 2131165846;
    public static final int udesk_helpersearch_editext = 2131165847;
    public static final int udesk_ic_arrow = 2131165848;
    public static final int udesk_ic_emoji_del = 2131165849;
    public static final int udesk_ic_placeholder = 2131165850;
    public static final int udesk_ic_search = 2131165851;
    public static final int udesk_im_default_agent_avatar = 2131165852;
    public static final int udesk_im_default_user_avatar = 2131165853;
    public static final int udesk_im_item_bg_left = 2131165854;
    public static final int udesk_im_item_bg_right = 2131165855;
    public static final int udesk_im_record_left_default = 2131165856;
    public static final int udesk_im_record_left_play1 = 2131165857;
    public static final int udesk_im_record_left_play2 = 2131165858;
    public static final int udesk_im_record_play_left = 2131165859;
    public static final int udesk_im_record_play_right = 2131165860;
    public static final int udesk_im_record_right_default = 2131165861;
    public static final int udesk_im_record_right_play1 = 2131165862;
    public static final int udesk_im_record_right_play2 = 2131165863;
    public static final int udesk_im_retry = 2131165864;
    public static final int udesk_im_txt_left_default = 2131165865;
    public static final int udesk_im_txt_left_down = 2131165866;
    public static final int udesk_im_txt_left_mid = 2131165867;
    public static final int udesk_im_txt_left_up = 2131165868;
    public static final int udesk_im_txt_right_default = 2131165869;
    public static final int udesk_im_txt_right_down = 2131165870;
    public static final int udesk_im_txt_right_mid = 2131165871;
    public static final int udesk_im_txt_right_up = 2131165872;
    /**
     * A name with an underscore right after the shared im stem, like the preceding txt fields,
     * sorts before any name continuing with a letter, so this field comes next at 2131165873, one
     * above 2131165872.
     */
    public static final int udesk_image_normal1 = 2131165873;
    public static final int udesk_image_placeholder = 2131165874;
    public static final int udesk_img_txt_bg = 2131165875;
    public static final int udesk_imgroup_bg_selector = 2131165876;
    public static final int udesk_location_normal = 2131165877;
    public static final int udesk_navigation_bg = 2131165878;
    public static final int udesk_offline_status = 2131165879;
    public static final int udesk_ok_bg = 2131165880;
    public static final int udesk_online_status = 2131165881;
    public static final int udesk_orgin_pressed = 2131165882;
    /**
     * Order follows names exactly as spelled: the preceding field, spelled orgin, sorts before
     * this one because 'g' comes before 'i', giving 2131165882 and then 2131165883, so position in
     * the listing depends on spelling as written.
     */
    public static final int udesk_origin_normal = 2131165883;
    public static final int udesk_page_selected = 2131165884;
    public static final int udesk_page_unselected = 2131165885;
    public static final int udesk_photo_time_bg = 2131165886;
    public static final int udesk_pop_background = 2131165887;
    public static final int udesk_popvodieo_bg = 2131165888;
    /**
     * An underscore sorts below every lowercase letter, so the name continuing with _drawable
     * precedes the one continuing with bar: 2131165889 against 2131165890 on the next line.
     */
    public static final int udesk_progress_drawable = 2131165889;
    public static final int udesk_progressbar = 2131165890;
    public static final int udesk_puw_bg_corners = 2131165891;
    public static final int udesk_puw_bg_left_corners = 2131165892;
    public static final int udesk_puw_bg_left_false_corners = 2131165893;
    public static final int udesk_puw_bg_right_corners = 2131165894;
    public static final int udesk_puw_bg_right_false_corners = 2131165895;
    public static final int udesk_puw_bt_selecter_left = 2131165896;
    public static final int udesk_puw_bt_selecter_right = 2131165897;
    public static final int udesk_queue_status = 2131165898;
    public static final int udesk_radio_checkbox = 2131165899;
    public static final int udesk_radio_uncheckbox = 2131165900;
    public static final int udesk_record_button_normal = 2131165901;
    public static final int udesk_record_button_recoding = 2131165902;
    public static final int udesk_recorder = 2131165903;
    public static final int udesk_remark_bg = 2131165904;
    public static final int udesk_remark_tag_checked_bg = 2131165905;
    public static final int udesk_remark_tag_uncheck_bg = 2131165906;
    public static final int udesk_select_picture_icon = 2131165907;
    public static final int udesk_selector_common_item = 2131165908;
    public static final int udesk_selector_edit_focus = 2131165909;
    public static final int udesk_selector_view_pager_indicator = 2131165910;
    public static final int udesk_send_msg_bg = 2131165911;
    public static final int udesk_shape_bottom_gray = 2131165912;
    public static final int udesk_shape_bottom_green = 2131165913;
    public static final int udesk_shape_circle_dot_gray = 2131165914;
    public static final int udesk_shape_oval = 2131165915;
    public static final int udesk_shape_oval_white = 2131165916;
    public static final int udesk_shape_session_btn_voice_normal = 2131165917;
    public static final int udesk_shape_session_btn_voice_press = 2131165918;
    public static final int udesk_shape_tab_normal = 2131165919;
    public static final int udesk_shape_tab_press = 2131165920;
    public static final int udesk_star_off = 2131165921;
    public static final int udesk_star_on = 2131165922;
    public static final int udesk_struc_table_bg = 2131165923;
    public static final int udesk_struct_bg = 2131165924;
    public static final int udesk_submit_remark_bg = 2131165925;
    public static final int udesk_survy_cancle = 2131165926;
    public static final int udesk_survy_common = 2131165927;
    public static final int udesk_survy_img = 2131165928;
    public static final int udesk_survy_normal = 2131165929;
    public static final int udesk_survy_statify = 2131165930;
    public static final int udesk_survy_unstatify = 2131165931;
    public static final int udesk_switch_camera = 2131165932;
    public static final int udesk_text_expand = 2131165933;
    public static final int udesk_text_fold = 2131165934;
    public static final int udesk_tip_agent = 2131165935;
    public static final int udesk_titlebar_back = 2131165936;
    public static final int udesk_transfer = 2131165937;
    public static final int udesk_transfer_to_agent = 2131165938;
    public static final int udesk_useful = 2131165939;
    public static final int udesk_useful_clicked = 2131165940;
    public static final int udesk_useful_small = 2131165941;
    public static final int udesk_useless = 2131165942;
    public static final int udesk_useless_clicked = 2131165943;
    public static final int udesk_video_cancle = 2131165944;
    public static final int udesk_video_icon = 2131165945;
    public static final int udesk_video_item_img = 2131165946;
    public static final int udesk_video_item_r_img = 2131165947;
    public static final int udesk_video_normal = 2131165948;
    public static final int udesk_video_play = 2131165949;
    /**
     * The shared five-letter stem is followed here by 'v' rather than an underscore; since '_'
     * sorts below 'v', all the underscore names end first at 2131165949, and these seven fields
     * take 2131165950 through 2131165956 in digit order.
     */
    public static final int udeskv_1 = 2131165950;
    public static final int udeskv_2 = 2131165951;
    public static final int udeskv_3 = 2131165952;
    public static final int udeskv_4 = 2131165953;
    public static final int udeskv_5 = 2131165954;
    public static final int udeskv_6 = 2131165955;
    public static final int udeskv_7 = 2131165956;
    public static final int unknown_image = 2131165957;
    /**
     * The highest value in the class, 2131165960, reached after skipping 2131165958 and 2131165959
     * following unknown_image at 2131165957. It sits well under Integer.MAX_VALUE of 2147483647,
     * so every value here is a positive int.
     */
    public static final int voice_to_short = 2131165960;
}
