package com.solravik.xcbymain;

public final class R {
    public static final class string {
        public static final int lebian_Download_Error = 2131165247;
        public static final int lebian_Download_Error_retry = 2131165248;
        public static final int title_activity_main = 2131165309;
        public static final int title_activity_base = 2131165316;
        public static final int title_activity_user_center = 2131165315;
        public static final int title_activity_ke_fu = 2131165314;
        public static final int title_activity_bind_phone_select = 2131165313;
        public static final int title_activity_test = 2131165312;
        public static final int hello_world = 2131165311;
        public static final int action_settings = 2131165310;
        public static final int lebian_app_name = 2131165184;
        public static final int lebian_exit_dialog_titile = 2131165185;
        public static final int lebian_exit_dialog_titile2 = 2131165186;
        public static final int lebian_exit_dialog_yes = 2131165187;
        public static final int lebian_exit_dialog_no = 2131165188;
        public static final int lebian_downloading = 2131165189;
        public static final int lebian_download_finished = 2131165190;
        public static final int lebian_hint = 2131165191;
        public static final int lebian_download_later = 2131165192;
        public static final int lebian_download_now = 2131165193;
        public static final int lebian_downloading_new_ver = 2131165194;
        public static final int lebian_please_wait = 2131165195;
        public static final int lebian_version_size = 2131165196;
        public static final int lebian_thanks_for_upgrade = 2131165197;
        public static final int lebian_switch_to_bg = 2131165198;
        public static final int lebian_loading_data = 2131165199;
        public static final int lebian_download_progress = 2131165200;
        public static final int lebian_network_error = 2131165201;
        public static final int lebian_enable_internet_access = 2131165202;
        public static final int lebian_enable_now = 2131165203;
        public static final int lebian_quit_game = 2131165204;
        public static final int lebian_loading = 2131165205;
        public static final int lebian_starting = 2131165206;
        public static final int lebian_new_lang_detected = 2131165207;
        public static final int lebian_install_yes = 2131165208;
        public static final int lebian_install_next_time = 2131165209;
        public static final int lebian_process_ongoing = 2131165210;
        public static final int lebian_not_enought_space = 2131165211;
        public static final int lebian_storage_space_requirement = 2131165212;
        public static final int lebian_storage_space_requirement_dload = 2131165213;
        public static final int lebian_storage_sd = 2131165214;
        public static final int lebian_storage_phone = 2131165215;
        public static final int lebian_dl_dl_background = 2131165216;
        public static final int lebian_dl_dl_failed = 2131165217;
        public static final int lebian_dl_dl_without_wifi = 2131165218;
        public static final int lebian_dl_dl_without_wifi_background = 2131165219;
        public static final int lebian_dl_update_without_wifi = 2131165220;
        public static final int lebian_dl_update_wifi = 2131165221;
        public static final int lebian_dl_space_not_enough = 2131165222;
        public static final int lebian_dl_ask_update = 2131165223;
        public static final int lebian_dl_status_connecting = 2131165224;
        public static final int lebian_dl_status_reconnecting = 2131165225;
        public static final int lebian_dl_status_downloading = 2131165226;
        public static final int lebian_dl_status_updating = 2131165227;
        public static final int lebian_dl_status_downloaded = 2131165228;
        public static final int lebian_dl_status_downloaded_install = 2131165229;
        public static final int lebian_dl_status_no_network = 2131165230;
        public static final int lebian_dl_status_extract = 2131165231;
        public static final int lebian_dl_unfinished_dl = 2131165232;
        public static final int lebian_dl_unfinished_dl_without_wifi = 2131165233;
        public static final int lebian_no_update = 2131165234;
        public static final int lebian_uninstall_dialog_titile = 2131165235;
        public static final int lebian_first_time_start = 2131165236;
        public static final int lebian_loading_pls_wait = 2131165237;
        public static final int lebian_error = 2131165238;
        public static final int lebian_err_connect_to_server = 2131165239;
        public static final int lebian_MD5_mismatch = 2131165240;
        public static final int lebian_MD5_of_original_file_mismatch = 2131165241;
        public static final int lebian_space_not_enough_for_generating_new_apk_file = 2131165242;
        public static final int lebian_space_not_enough_for_generating_new_apk_file_new = 2131165243;
        public static final int lebian_apply_patch_failed = 2131165244;
        public static final int lebian_new_file_md5_mismatch = 2131165245;
        public static final int lebian_rename_file_failed = 2131165246;
        public static final int lebian_space_not_enough_error = 2131165251;
        public static final int lebian_ds_error_create_dir_failed = 2131165252;
        public static final int lebian_ds_error_dload_failed = 2131165253;
        public static final int lebian_do_you_want_to_retry = 2131165254;
        public static final int lebian_button_ok = 2131165255;
        public static final int lebian_button_cancel = 2131165256;
        public static final int lebian_update_available_force_update_hint = 2131165257;
        public static final int lebian_update_available_update_hint = 2131165258;
        public static final int lebian_update_available_force_update_hint_size = 2131165259;
        public static final int lebian_update_available_update_hint_size = 2131165260;
        public static final int lebian_update_available = 2131165261;
        public static final int lebian_download_background = 2131165262;
        public static final int lebian_download_not_now = 2131165263;
        public static final int lebian_retry = 2131165264;
        public static final int lebian_no_sdcard = 2131165265;
        public static final int lebian_insert_sdcard_first = 2131165266;
        public static final int lebian_download_in_data_conn = 2131165267;
        public static final int lebian_download_note = 2131165268;
        public static final int lebian_download_note_small = 2131165269;
        public static final int lebian_space_not_enough_for_game = 2131165270;
        public static final int lebian_space_not_enough_for_download = 2131165271;
        public static final int lebian_restart_required = 2131165272;
        public static final int lebian_err_loadres_network = 2131165273;
        public static final int lebian_err_loadres_timeout = 2131165274;
        public static final int lebian_err_loadres_outofspace = 2131165275;
        public static final int lebian_err_loadres_generic = 2131165276;
        public static final int lebian_err_loadres_extract_fail = 2131165277;
        public static final int lebian_err_loadres_md5_mis = 2131165278;
        public static final int lebian_err_loadres_rename_fail = 2131165279;
        public static final int lebian_resource_missing = 2131165280;
        public static final int lebian_download_missing_note = 2131165281;
        public static final int lebian_download_all_note = 2131165282;
        public static final int lebian_download_all_note_al = 2131165283;
        public static final int lebian_download_all_note_switch_gnet = 2131165284;
        public static final int lebian_download_all_note_no_size = 2131165285;
        public static final int lebian_download_all_note_no_size_al = 2131165286;
        public static final int lebian_download_full_res = 2131165287;
        public static final int lebian_download_full_res_without_wifi = 2131165288;
        public static final int lebian_resource_missing_query = 2131165289;
        public static final int lebian_switch_to_full = 2131165290;
        public static final int lebian_clean_now = 2131165291;
        public static final int lebian_continue_game = 2131165292;
        public static final int lebian_downloaded_message_body = 2131165293;
        public static final int lebian_downloaded_current = 2131165294;
        public static final int lebian_downloaded_next = 2131165295;
        public static final int lebian_progress_loading = 2131165296;
        public static final int lebian_demo_tips = 2131165297;
        public static final int lebian_choose_by_user_bwbx = 2131165298;
        public static final int lebian_network_environment_poor = 2131165299;
        public static final int lebian_permiss_missing = 2131165300;
        public static final int lebian_lebian_flag_missing = 2131165301;
        public static final int lebian_authorities_error = 2131165302;
        public static final int lebian_for_jj_restart = 2131165303;
        public static final int lebian_loading_for_install = 2131165304;
        public static final int lebian_new_version_available = 2131165305;
        public static final int lebian_website_download = 2131165306;
        public static final int lebian_choose_by_user_twice_load = 2131165307;
        public static final int app_name = 2131165308;
        public static final int lastUpdateTime = 2131165331;
        public static final int pull_to_refresh = 2131165329;
        public static final int release_to_refresh = 2131165330;
        public static final int lebian_main_chid_err = 2131165339;
        public static final int lebian_next_no_prompt = 0x7f070041;
        public static final int lebian_cur_version_no_prompt =0x7f070042;
        public static final int release_update = 2131165326;
        public static final int seen_more = 2131165328;
        public static final int loading = 2131165327;
        public static final int no_data = 2131165333;
        public static final int d = 2131165335;
        public static final int load_full = 2131165332;
        public static final int more = 2131165334;
        public static final int lebian_download_patch_res = 2131165337;
        public static final int lebian_download_patch_res_without_wifi = 2131165338;
        public static final int just_now = 2131165341;
        public static final int hours_ago = 2131165340;
        public static final int minutes_ago = 2131165342;
        public static final int title_activity_gift_box = 2131165336;
        public static final int drop_dowm = 2131165325;
        public static final int title_activity_game_recommend = 2131165324;
        public static final int title_activity_message_center = 2131165323;
        public static final int title_activity_gift_center = 2131165322;
        public static final int title_activity_set_account_safe = 2131165321;
        public static final int title_activity_phone_input_up = 2131165320;
        public static final int title_activity_phone_card_pay = 2131165319;
        public static final int title_activity_new_pay_center = 2131165318;
        public static final int title_activity_alert_pwd = 2131165317;
    }

    public static final class style {
        /**
         * Activity主题(通用)
         */
        public static final int xy_dialog_theme = 2131230720;
        /**
         * Activity主题(通用)
         */
        public static final int xy_fullscreen_dialog_theme = 2131230721;
        /**
         * 底部弹出对话框进入退出动画
         */
        public static final int xy_actionSheetAnimation = 2131230722;
        public static final int xy_code_edit_style = 2131230723;
        /**
         * 加载对话框
         */
        public static final int LoadingDialog = 2131230724;
        public static final int UnityThemeSelector = 2131230725;
    }

    public static final class raw{
        public static final int xy_agreement = 2131034112;
        public static final int xy_user_implicit = 2131034113;
    }

    public static final class layout {
        public static final int notification_item = 2130903040;
        
        public static final int xy_agreement = 2130903042;
        public static final int xy_custom_edittext = 2130903043;
        public static final int xy_custom_pwd_strong = 2130903044;
        public static final int xy_customer_service = 2130903045;
        public static final int xy_dialog_copy = 2130903046;
        public static final int xy_dialog_delete_name = 2130903047;
        public static final int xy_dialog_loading = 2130903048;
        public static final int xy_dialog_log = 2130903049;
        public static final int xy_dialog_save_account = 2130903050;
        public static final int xy_exitg_ame_dialog = 2130903051;
        public static final int xy_find_pwd = 2130903052;
        public static final int xy_guide_user_agree = 2130903053;
        public static final int xy_include_layout_nav_top = 2130903054;
        public static final int xy_layout_top = 2130903055;
        public static final int xy_login = 2130903056;
        public static final int xy_login_select = 2130903057;
        public static final int xy_login_toast = 2130903058;
        public static final int xy_ly_account_item = 2130903059;
        public static final int xy_ly_activity_base = 2130903060;
        public static final int xy_ly_item_option = 2130903061;
        public static final int xy_ly_options = 2130903062;
        public static final int xy_ly_view_save_account_picture = 2130903063;
        public static final int xy_notice_user_logout = 2130903064;
        public static final int xy_pay_exit = 2130903065;
        public static final int xy_pay_layout = 2130903066;
        public static final int xy_pay_webview = 2130903067;
        public static final int xy_phone_register = 2130903068;
        public static final int xy_phone_sms_verification = 2130903069;
        public static final int xy_quick_login = 2130903070;
        public static final int xy_realname_identity = 2130903071;
        public static final int xy_register = 2130903072;
        public static final int xy_reset_password = 2130903073;
        public static final int xy_security_code = 2130903074;
        public static final int xy_showinfo_toast = 2130903075;
        public static final int xy_sms_verification = 2130903076;
        public static final int xy_view_toolbar_refined = 2130903077;
        public static final int xy_activity_log = 2130903041;
    }

    public static final class id {
        public static final int et_icon = 2131296269;

        public static final int tv_name = 2131296257;
        public static final int et_line = 2131296270;
        public static final int fy_toolbar_wb_refined = 2131296364;
        public static final int fy_toolbar_pb_refined = 2131296365;
        public static final int prograss_bar = 2131296328;


        public static final int tv_message = 2131296329;


        public static final int account = 2131296286;
        public static final int call_customer = 2131296287;
        public static final int tv_content = 2131296288;
        public static final int btn_confirm = 2131296289;
        public static final int delete = 2131296290;
        public static final int positive = 2131296291;
        public static final int negative = 2131296292;

        public static final int phone_register = 2131296323;
        public static final int quick_register = 2131296322;
        public static final int login_select = 2131296321;

        public static final int fy_tv_account = 2131296339;
        public static final int fy_tv_pwd = 2131296340;
        public static final int test = 2131296341;
        public static final int test1 = 2131296342;
        public static final int get_time_task = 2131296343;
        public static final int close_webview = 2131296344;

        public static final int et_name = 2131296352;
        public static final int et_id = 2131296353;
        public static final int btn_submit = 2131296354;

        public static final int phone_number = 2131296356;
        public static final int register_login = 2131296355;
        public static final int pwd_strong = 2131296357;
        public static final int confirm = 2131296358;

        public static final int item_code_iv1 = 2131296359;
        public static final int item_code_iv2 = 2131296360;
        public static final int item_code_iv3 = 2131296361;
        public static final int item_code_iv4 = 2131296362;

        public static final int et = 2131296363;
        public static final int login = 2131296317;
        public static final int find_pwd = 2131296318;
        public static final int icon = 2131296335;
        public static final int item_text = 2131296336;
        public static final int delImage = 2131296337;
        public static final int list = 2131296338;
        public static final int other_login = 2131296350;
        public static final int btn_close = 2131296351;

        public static final int fy_account = 2131296330;
        public static final int fy_choose_img = 2131296331;
        public static final int catch_rb = 2131296296;
        public static final int login_rb = 2131296297;
        public static final int pay_rb = 2131296298;
        public static final int fy_dialog_content = 2131296299;
        public static final int fy_pb_wait = 2131296300;
        public static final int hint_text = 2131296301;
        public static final int btn_ok = 2131296302;
        public static final int btn_cancel = 2131296303;
        public static final int et_account = 2131296304;
        public static final int next_step = 2131296305;
        public static final int cancel_agree = 2131296307;
        public static final int confirm_agree = 2131296308;
        
        public static final int fy_include_nav_top_rl_root = 2131296309;
        public static final int btn_nav_top_left = 2131296310;
        public static final int ll_top_middle = 2131296311;
        public static final int btn_nav_top_right = 2131296312;
        public static final int imBtn_nav_top_right = 2131296313;
        public static final int back = 2131296314;
        public static final int close = 2131296315;
        public static final int et_pwd = 2131296316;
        public static final int relative_layout = 2131296320;
        public static final int register = 2131296319;

        public static final int fy_item_imageEditText = 2131296268;
        public static final int fy_item_imageEditText_root = 2131296266;
        public static final int fy_dialog_terms_tv_title = 2131296264;
        public static final int fy_dialog_terms_tv_content = 2131296265;

        public static final int pb_progress = 2131296258;
        public static final int prompt_text = 2131296267;
        public static final int et_content = 2131296271;
        public static final int delete_text = 2131296272;
        public static final int et_history = 2131296273;
        public static final int log_tv = 2131296260;
        
        public static final int ll_agreement_back = 2131296262;
        public static final int user_agreement_title = 2131296263;
        public static final int pb = 2131296346;
        public static final int et_eye = 2131296274;
        public static final int ll_pwd_strong = 2131296275;
        public static final int rl_msg = 2131296276;
        public static final int strong_str = 2131296277;
        public static final int tv_hint = 2131296278;
        public static final int iv0 = 2131296279;
        public static final int iv1 = 2131296280;
        public static final int iv2 = 2131296281;
        public static final int iv3 = 2131296282;
        public static final int iv4 = 2131296283;
        public static final int iv5 = 2131296284;
        public static final int layout_top = 2131296285;
        public static final int security_code = 2131296348;
        public static final int tv_account = 2131296349;

        public static final int log_rg = 2131296295;
        public static final int ll_content = 2131296333;
        public static final int iv_loading = 2131296293;
        public static final int tv_loading = 2131296294;
        public static final int rl_base_topBar = 2131296332;
        public static final int get_sms_code = 2131296347;
        public static final int wv = 2131296345;
        public static final int linearLayout1 = 2131296261;
        public static final int tv_state = 2131296259;
        public static final int iv_image = 2131296256;

        public static final int tv_user_agreement = 2131296326;
        public static final int tv_user_implic = 2131296327;
        public static final int agree_btn = 2131296325;
        public static final int exist_account = 2131296324;
        public static final int rg_base_bottom = 2131296334;
        public static final int ll_agree_contetn = 2131296306;
    }


    public static final class anim {
        public static final int rotate_down = 2130968576;
        public static final int rotate_up = 2130968577;

        public static final int xy_floatwindow_right_side = 2130968580;
        //悬浮球
        public static final int xy_floatwindow_scale_menu_leftin = 2130968581;
        public static final int xy_floatwindow_scale_menu_rightin = 2130968582;

        public static final int xy_menu_left_enter = 2130968583;
        public static final int xy_menu_left_exit = 2130968584;
        public static final int xy_menu_right_enter = 2130968585;

        public static final int xy_search_enter = 2130968586;
        public static final int xy_search_exit = 2130968587;

        public static final int scrollanimleft = 2130968578;
        public static final int scrollanimright = 2130968579;

    }
    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837505;
        public static final int app_icon = 2130837504;

        public static final int xy_dialog_bg = 2130837519;

        public static final int xy_close = 2130837516;
        public static final int xy_select = 2130837577;
        public static final int xy_d_choose = 2130837517;
        public static final int xy_login_icon = 2130837556;
        public static final int xy_register_icon = 2130837575;

        public static final int xy_user_agreement = 2130837603;
        public static final int xy_user_noagreement = 2130837604;

        public static final int xy_agreement_back = 2130837510;
        public static final int xy_account_history = 2130837507;
        public static final int xy_account_history_bg = 2130837508;

        public static final int xy_line = 2130837554;
        public static final int xy_history_down = 2130837533;
        public static final int xy_history_up = 2130837534;
        public static final int xy_showinfo_toast_bg = 2130837579;

        public static final int xy_deleted = 2130837518;

        public static final int xy_sms_code_normal = 2130837583;
        public static final int xy_sms_code_click = 2130837582;

        public static final int xy_ic_dialog_loading = 2130837549;
        public static final int xy_login_toast_bg = 2130837557;

        public static final int xy_inputbg = 2130837553;

        public static final int xy_pwd_show = 2130837568;
        public static final int xy_pwd_hide = 2130837567;



        public static final int xy_sms_code_btn_selector = 2130837581;
        public static final int xy_exist_account_selector = 2130837521;
        public static final int xy_exist_account = 2130837520;
        public static final int xy_recommend = 2130837573;
        public static final int xy_shape_corner_bg = 2130837578;
        public static final int xml_seat_shape = 2130837506;


        public static final int xy_bg_user_verify_code_blue = 2130837513;
        public static final int xy_bg_user_verify_code_grey = 2130837514;
        public static final int xy_login_bg = 0x7f020033;
        public static final int xy_register_bg = 0x7f020046;
        public static final int xy_pwd = 0x7f02003e;

        public static final int xy_bg_loading_dialog = 0x7f020008;
        public static final int xy_sms_code = 0x7f02004c;

        public static final int  xy_input_pwd = 0x7f020030;
        public static final int xy_input_full = 0x7f02002f;
        public static final int xy_save_pwd_bg = 0x7f020048;
        public static final int xy_back = 0x7f020007;
        //Notice选择框样式
        public static final int xy_checkbox_style = 0x7f02000b;
        //错误
        public static final int xy_inpuerror_red = 0x7f02002e;
        public static final int xy_general_account = 0x7f02001c;
        public static final int xy_phone_account = 0x7f02003a;
        public static final int xy_tourist_account = 0x7f020061;

        public static final int xy_user = 0x7f020062;

        public static final int xy_next_step = 0x7f020037;

        public static final int xy_quick_register = 0x7f020041;

        public static final int xy_agree_useragree_image = 0x7f020005;

        public static final int xy_find_pwd_icon = 0x7f020014;
////////////////////////////////////////////////////////////////悬浮球///////////////////////////////////////////////
        //悬浮球 点击
        public static final int xy_floatball_view_slient = 0x7f020018;
        public static final int xy_floatball_view_active = 0x7f020017;
        public static final int xy_floatball_click_left =0x7f020015;
        public static final int xy_floatball_click_right =0x7f020016;
        //悬浮球菜单
        public static final int xy_floatwindow_menu_bg_left =0x7f020019;
        public static final int xy_floatwindow_menu_bg_right =0x7f02001a;

        public static final int xy_i_m_gift  = 0x7f02001f;
        public static final int xy_i_m_kf  = 0x7f020020;
        public static final int xy_i_m_more  = 0x7f020021;
        public static final int xy_i_m_msg  = 0x7f020022;
        public static final int xy_i_n_gift  = 0x7f020023;
        public static final int xy_i_n_hide  = 0x7f020024;
        public static final int xy_i_n_kf  = 0x7f020025;
        public static final int xy_i_n_more  = 0x7f020026;
        public static final int xy_i_n_msg  = 0x7f020027;
        public static final int xy_i_p_gift  = 0x7f020028;
        public static final int xy_i_p_hide  = 0x7f020029;
        public static final int xy_i_p_kf  = 0x7f02002a;
        public static final int xy_i_p_more  = 0x7f02002b;
        public static final int xy_i_p_msg  = 0x7f02002c;
        public static final int xy_t_c_gift  = 0x7f020050;
        public static final int xy_t_c_kf  = 0x7f020051;
        public static final int xy_t_c_more  = 0x7f020052;
        public static final int xy_t_c_msg  = 0x7f020053;
        public static final int xy_t_mc_gift  = 0x7f020054;
        public static final int xy_t_mc_kf  = 0x7f020055;
        public static final int xy_t_mc_more  = 0x7f020056;
        public static final int xy_t_mc_msg  = 0x7f020057;
        public static final int xy_t_mn_gift  = 0x7f020058;
        public static final int xy_t_mn_kf  = 0x7f020059;
        public static final int xy_t_mn_more  = 0x7f02005a;
        public static final int xy_t_mn_msg  = 0x7f02005b;
        public static final int xy_t_n_gift  = 0x7f02005c;
        public static final int xy_t_n_kf  = 0x7f02005d;
        public static final int xy_t_n_more  = 0x7f02005e;
        public static final int xy_t_n_msg  = 0x7f02005f;


        public static final int xy_topbar_button_bg = 0x7f020060;


        public static final int xy_long_input = 0x7f020036;

        public static final int xy_phone1 = 0x7f020038;
        public static final int xy_phone3 = 0x7f020039;

        public static final int xy_quick_register_selector = 0x7f020044;
        public static final int xy_quick_register_normal = 0x7f020042;
        public static final int xy_quick_register_press = 0x7f020043;

        public static final int xy_game_logo = 0x7f02001b;

        public static final int xy_phone_account_normal = 0x7f02003b;
        public static final int xy_phone_account_press = 0x7f02003c;
        public static final int xy_phone_account_selector = 0x7f02003d;

        public static final int xy_existing_account_normal = 0x7f020012;
        public static final int xy_existing_account_press = 0x7f020013;

    }

    // aapt resource value: 0x7f060000
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;

        public static final int updatebar_height = 2131099650;
        public static final int updatebar_content_height = 2131099651;
        public static final int updatebar_padding = 2131099652;
       

    }

}
