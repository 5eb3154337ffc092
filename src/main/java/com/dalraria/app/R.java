package com.dalraria.app;

public final class R {
    private R() {}

    public static final class anim {
        public static int blink = 2130771980;
        public static int slide_in_right = 2130772013;
        public static int slide_out_left = 2130772014;

        private anim() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;
        public static int dark_red = 2131034175;
        public static int gray = 2131034222;
        public static int green = 2131034223;
        public static int nav_item_color = 2131034880;
        public static int nav_text_color = 2131034881;
        public static int purple_200 = 2131034892;
        public static int purple_500 = 2131034893;
        public static int purple_700 = 2131034894;
        public static int red = 2131034895;
        public static int selector_nav_item = 2131034902;
        public static int teal_200 = 2131034909;
        public static int teal_700 = 2131034910;
        public static int white = 2131034913;

        private color() {}
    }

    public static final class drawable {
        public static int banner_placeholder = 2131165305;
        public static int baseline_arrow_back_24 = 2131165306;
        public static int bg_balance_card = 2131165307;
        public static int bg_button_black = 2131165308;
        public static int bg_circle_dark = 2131165309;
        public static int bg_circle_gold = 2131165310;
        public static int bg_edittext = 2131165311;
        public static int bg_gradient = 2131165312;
        public static int bg_gradient_red_black = 2131165313;
        public static int bg_latest_result = 2131165314;
        public static int bg_live_badge = 2131165315;
        public static int bg_red_black_gradient = 2131165316;
        public static int bg_result_chip = 2131165317;
        public static int bg_spinner_border = 2131165318;
        public static int bg_status_success = 2131165319;
        public static int border_bottom = 2131165320;
        public static int btn_gradient = 2131165325;
        public static int btn_square_register = 2131165330;
        public static int button_red_gradient = 2131165331;
        public static int card_bg = 2131165332;
        public static int chip_button_bg = 2131165333;
        public static int circle_button_bg = 2131165334;
        public static int circle_logo_bg = 2131165335;
        public static int circle_white = 2131165336;
        public static int drawer_background = 2131165361;
        public static int drawer_item_selector = 2131165362;
        public static int edittext_bg = 2131165363;
        public static int edittext_border = 2131165364;
        public static int grid_border = 2131165367;
        public static int header_glass_bg = 2131165368;
        public static int ic_arrow_forward = 2131165370;
        public static int ic_back = 2131165371;
        public static int ic_back_arrow = 2131165372;
        public static int ic_bid = 2131165373;
        public static int ic_biddings = 2131165374;
        public static int ic_calendar = 2131165375;
        public static int ic_commision = 2131165384;
        public static int ic_commission = 2131165385;
        public static int ic_cross = 2131165386;
        public static int ic_dashboard = 2131165387;
        public static int ic_game = 2131165388;
        public static int ic_gift = 2131165389;
        public static int ic_help = 2131165390;
        public static int ic_history = 2131165391;
        public static int ic_home = 2131165392;
        public static int ic_house = 2131165393;
        public static int ic_launcher_background = 2131165395;
        public static int ic_lock = 2131165396;
        public static int ic_logout = 2131165397;
        public static int ic_menu = 2131165401;
        public static int ic_more = 2131165402;
        public static int ic_notification = 2131165407;
        public static int ic_password = 2131165408;
        public static int ic_person = 2131165409;
        public static int ic_phone = 2131165410;
        public static int ic_profile = 2131165411;
        public static int ic_refer = 2131165412;
        public static int ic_reffer = 2131165413;
        public static int ic_refferal = 2131165414;
        public static int ic_refresh = 2131165415;
        public static int ic_result = 2131165416;
        public static int ic_search = 2131165417;
        public static int ic_share = 2131165419;
        public static int ic_statement = 2131165420;
        public static int ic_terms = 2131165421;
        public static int ic_trophy = 2131165422;
        public static int ic_user = 2131165423;
        public static int ic_wallet = 2131165424;
        public static int ic_whatsapp = 2131165425;
        public static int input_background = 2131165427;
        public static int logo = 2131165428;
        public static int main_banner = 2131165440;
        public static int nav_item_background = 2131165488;
        public static int number_button_background = 2131165503;
        public static int outline_box = 2131165504;
        public static int play_button_background = 2131165505;
        public static int png_logo = 2131165506;
        public static int qr_placeholder = 2131165507;
        public static int section_header_bg = 2131165508;
        public static int table_header_bg = 2131165509;
        public static int wallet_bg = 2131165513;
        public static int white_border = 2131165514;

        private drawable() {}
    }

    public static final class id {
        public static int action_notifications = 2131230787;
        public static int action_share = 2131230788;
        public static int amount_values = 2131230800;
        public static int back_btn = 2131230812;
        public static int back_button = 2131230813;
        public static int bannerImage = 2131230814;
        public static int bannerIndicator = 2131230815;
        public static int bannerSlider = 2131230816;
        public static int black_header = 2131230822;
        public static int bottom_buttons = 2131230825;
        public static int bottom_controls = 2131230826;
        public static int bottom_nav = 2131230827;
        public static int bottom_navigation = 2131230828;
        public static int btnPlay = 2131230833;
        public static int btn_add = 2131230834;
        public static int btn_add_coins = 2131230835;
        public static int btn_add_money = 2131230836;
        public static int btn_bank = 2131230837;
        public static int btn_change = 2131230838;
        public static int btn_close_dialog = 2131230839;
        public static int btn_login = 2131230840;
        public static int btn_no_to_no_add = 2131230841;
        public static int btn_play = 2131230842;
        public static int btn_register = 2131230843;
        public static int btn_share_now = 2131230844;
        public static int btn_submit = 2131230845;
        public static int btn_total = 2131230846;
        public static int btn_total_bet = 2131230847;
        public static int btn_withdrawal = 2131230848;
        public static int coin_input = 2131230871;
        public static int col_amount = 2131230872;
        public static int col_date = 2131230873;
        public static int col_game = 2131230874;
        public static int col_number = 2131230875;
        public static int col_type = 2131230876;
        public static int confirm_password = 2131230880;
        public static int cross_icon = 2131230891;
        public static int crossing_values = 2131230892;
        public static int date_text = 2131230899;
        public static int dialog_container = 2131230912;
        public static int dialog_note_text = 2131230913;
        public static int drawer_layout = 2131230929;
        public static int edt_account_holder = 2131230938;
        public static int edt_account_number = 2131230939;
        public static int edt_bank_name = 2131230940;
        public static int edt_coins = 2131230941;
        public static int edt_ifsc_code = 2131230942;
        public static int edt_mobile = 2131230943;
        public static int et_mobile = 2131230951;
        public static int et_password = 2131230952;
        public static int et_referral_code = 2131230953;
        public static int et_username = 2131230954;
        public static int from_date_button = 2131230973;
        public static int game_grid = 2131230976;
        public static int game_list_container = 2131230977;
        public static int game_list_view = 2131230978;
        public static int game_name_text = 2131230979;
        public static int game_spinner = 2131230980;
        public static int game_text = 2131230981;
        public static int grid_dhai = 2131230988;
        public static int grid_harup = 2131230989;
        public static int grid_numbers = 2131230990;
        public static int header_amount = 2131230994;
        public static int header_bar = 2131230995;
        public static int header_date = 2131230996;
        public static int header_game_name = 2131230997;
        public static int header_layout = 2131230998;
        public static int header_name = 2131230999;
        public static int header_number = 2131231000;
        public static int header_row = 2131231001;
        public static int header_title = 2131231002;
        public static int header_type = 2131231003;
        public static int heading_row = 2131231004;
        public static int help_button = 2131231005;
        public static int history_back_button = 2131231008;
        public static int history_game_list_view = 2131231009;
        public static int history_list_view = 2131231010;
        public static int history_page_title = 2131231011;
        public static int homepage_banner = 2131231014;
        public static int icon_box = 2131231018;
        public static int img_logo = 2131231025;
        public static int invite_text = 2131231031;
        public static int latest_results = 2131231039;
        public static int layout_amounts = 2131231041;
        public static int layout_bet_amounts = 2131231042;
        public static int layout_bet_list = 2131231043;
        public static int layout_bet_numbers = 2131231044;
        public static int layout_header = 2131231045;
        public static int layout_numbers = 2131231046;
        public static int layout_output = 2131231047;
        public static int listGames = 2131231055;
        public static int logo = 2131231058;
        public static int main_content = 2131231060;
        public static int menu_icon = 2131231086;
        public static int message_text = 2131231088;
        public static int nav_change_password = 2131231122;
        public static int nav_games = 2131231123;
        public static int nav_helpline = 2131231124;
        public static int nav_home = 2131231125;
        public static int nav_logout = 2131231126;
        public static int nav_more = 2131231127;
        public static int nav_profile = 2131231128;
        public static int nav_search = 2131231129;
        public static int nav_search_results = 2131231130;
        public static int nav_share = 2131231131;
        public static int nav_terms = 2131231132;
        public static int nav_user_balance = 2131231133;
        public static int nav_user_name = 2131231134;
        public static int nav_user_phone = 2131231135;
        public static int nav_view = 2131231136;
        public static int nav_wallet = 2131231137;
        public static int new_password = 2131231148;
        public static int no_result_text = 2131231151;
        public static int no_to_no_coins = 2131231152;
        public static int no_to_no_input_1 = 2131231153;
        public static int no_to_no_input_2 = 2131231154;
        public static int notice_text = 2131231158;
        public static int notificationLayout = 2131231159;
        public static int notification_icon = 2131231161;
        public static int notification_layout = 2131231162;
        public static int notification_list_view = 2131231163;
        public static int notification_title = 2131231166;
        public static int number_1st = 2131231167;
        public static int number_2nd = 2131231168;
        public static int number_input = 2131231169;
        public static int number_inputs_box = 2131231170;
        public static int old_password = 2131231172;
        public static int open_section = 2131231189;
        public static int page_title = 2131231194;
        public static int profile_header = 2131231210;
        public static int profile_image = 2131231211;
        public static int progressBar = 2131231212;
        public static int qr_webview = 2131231215;
        public static int radio_google = 2131231217;
        public static int radio_group_payment = 2131231218;
        public static int radio_paytm = 2131231219;
        public static int radio_phonepe = 2131231220;
        public static int recyclerViewNotifications = 2131231223;
        public static int recycler_commissions = 2131231224;
        public static int recycler_referrals = 2131231225;
        public static int recycler_view = 2131231226;
        public static int referral_summary = 2131231227;
        public static int refresh_icon = 2131231228;
        public static int register_card = 2131231229;
        public static int result_container = 2131231231;
        public static int result_history_list_view = 2131231232;
        public static int result_text = 2131231233;
        public static int root_layout = 2131231239;
        public static int scrollView = 2131231250;
        public static int scroll_view = 2131231251;
        public static int search_button = 2131231255;
        public static int shareWithReferral = 2131231266;
        public static int slider_image = 2131231277;
        public static int statement_layout = 2131231299;
        public static int statement_recycler = 2131231300;
        public static int swipe_refresh = 2131231308;
        public static int switch_jodi_cut = 2131231309;
        public static int tab_heading_amount = 2131231311;
        public static int tab_heading_crossing = 2131231312;
        public static int tab_layout = 2131231313;
        public static int textViewHome = 2131231334;
        public static int textViewTitle = 2131231335;
        public static int title_text = 2131231349;
        public static int title_wallet = 2131231350;
        public static int to_date_button = 2131231351;
        public static int toolbar = 2131231353;
        public static int top_bar = 2131231356;
        public static int top_title = 2131231357;
        public static int total_bet_amount = 2131231358;
        public static int tvAmount = 2131231371;
        public static int tvDate = 2131231372;
        public static int tvGame = 2131231373;
        public static int tvNumber = 2131231374;
        public static int tvStatus = 2131231375;
        public static int tvType = 2131231376;
        public static int tv_amount_label = 2131231377;
        public static int tv_bet_number_label = 2131231378;
        public static int tv_forgot = 2131231379;
        public static int tv_login_redirect = 2131231380;
        public static int tv_mobile = 2131231381;
        public static int tv_name = 2131231382;
        public static int tv_referral = 2131231383;
        public static int tv_register = 2131231384;
        public static int tv_register_title = 2131231385;
        public static int tv_subtitle = 2131231386;
        public static int tv_wallet = 2131231387;
        public static int txtCoins = 2131231388;
        public static int txtDate = 2131231389;
        public static int txtGameName = 2131231390;
        public static int txtGameResult = 2131231391;
        public static int txtGameTime = 2131231392;
        public static int txtMode = 2131231393;
        public static int txtStatus = 2131231394;
        public static int txt_amount = 2131231395;
        public static int txt_available_coins = 2131231396;
        public static int txt_coins = 2131231397;
        public static int txt_date = 2131231398;
        public static int txt_game = 2131231399;
        public static int txt_header_title = 2131231400;
        public static int txt_mobile = 2131231401;
        public static int txt_mode = 2131231402;
        public static int txt_name = 2131231403;
        public static int txt_no_record = 2131231404;
        public static int txt_note = 2131231405;
        public static int txt_number = 2131231406;
        public static int txt_result = 2131231407;
        public static int txt_status = 2131231408;
        public static int txt_title = 2131231409;
        public static int txt_type = 2131231410;
        public static int user_balance = 2131231416;
        public static int user_name = 2131231417;
        public static int user_phone = 2131231418;
        public static int view_pager = 2131231421;
        public static int wallet_main_container = 2131231429;
        public static int wallet_recycler = 2131231430;
        public static int webview_terms = 2131231431;
        public static int winnings_list_view = 2131231434;

        private id() {}
    }

    public static final class layout {
        public static int activity_add_money = 2131427356;
        public static int activity_change_password = 2131427357;
        public static int activity_cms_notice = 2131427358;
        public static int activity_commission = 2131427359;
        public static int activity_crossing = 2131427360;
        public static int activity_game_history = 2131427361;
        public static int activity_game_result_history = 2131427362;
        public static int activity_game_winnings = 2131427363;
        public static int activity_games = 2131427364;
        public static int activity_home = 2131427365;
        public static int activity_invite_and_earn = 2131427366;
        public static int activity_login = 2131427367;
        public static int activity_main = 2131427368;
        public static int activity_more = 2131427369;
        public static int activity_my_biddings = 2131427370;
        public static int activity_my_winnings = 2131427371;
        public static int activity_notification = 2131427372;
        public static int activity_notifications = 2131427373;
        public static int activity_play_game = 2131427374;
        public static int activity_profile = 2131427375;
        public static int activity_referral = 2131427376;
        public static int activity_register = 2131427377;
        public static int activity_result_history = 2131427378;
        public static int activity_search_result = 2131427379;
        public static int activity_statement = 2131427380;
        public static int activity_terms = 2131427381;
        public static int activity_wallet = 2131427382;
        public static int activity_withdraw = 2131427383;
        public static int activity_withdraw_history = 2131427384;
        public static int activity_withdraw_request = 2131427385;
        public static int banner_item = 2131427386;
        public static int bottom_nav = 2131427387;
        public static int dialog_bank_form = 2131427404;
        public static int dialog_qr_popup = 2131427405;
        public static int fragment_crossing = 2131427406;
        public static int fragment_home = 2131427407;
        public static int fragment_jantri = 2131427408;
        public static int fragment_no_to_no = 2131427409;
        public static int fragment_open = 2131427410;
        public static int item_commission = 2131427413;
        public static int item_game = 2131427414;
        public static int item_game_box = 2131427415;
        public static int item_game_history = 2131427416;
        public static int item_game_name = 2131427417;
        public static int item_payment_request = 2131427418;
        public static int item_referral = 2131427419;
        public static int item_result_history = 2131427420;
        public static int item_search_result = 2131427421;
        public static int item_wallet = 2131427422;
        public static int item_withdraw_row = 2131427423;
        public static int layout_all_games = 2131427424;
        public static int list_item_winning = 2131427425;
        public static int nav_header = 2131427477;
        public static int no_to_no_layout = 2131427478;
        public static int notification_item = 2131427481;
        public static int slider_item = 2131427489;
        public static int statement_row = 2131427490;
        public static int wallet_row = 2131427492;
        public static int winning_item = 2131427493;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;
        public static int drawer_menu = 2131558401;
        public static int nav_menu = 2131558402;
        public static int top_nav_menu = 2131558403;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class raw {
        public static int ca_bundle = 2131755008;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int close = 2131820591;
        public static int contact_number = 2131820610;
        public static int error_fetching = 2131820612;
        public static int fetching_results = 2131820618;
        public static int games = 2131820619;
        public static int gcm_defaultSenderId = 2131820620;
        public static int google_api_key = 2131820621;
        public static int google_app_id = 2131820622;
        public static int google_crash_reporting_api_key = 2131820623;
        public static int google_storage_bucket = 2131820624;
        public static int help = 2131820625;
        public static int home = 2131820627;
        public static int latest_results = 2131820630;
        public static int more = 2131820669;
        public static int navigation_drawer_close = 2131820732;
        public static int navigation_drawer_open = 2131820733;
        public static int no_results = 2131820734;
        public static int open = 2131820735;
        public static int profile = 2131820741;
        public static int project_id = 2131820742;
        public static int select_game_prompt = 2131820747;
        public static int user_balance = 2131820751;
        public static int user_name = 2131820752;
        public static int user_phone = 2131820753;
        public static int wallet = 2131820754;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int MoreIconStyle = 2131886391;
        public static int MoreItemStyle = 2131886392;
        public static int MoreLabelStyle = 2131886393;
        public static int SquareRedButton = 2131886487;
        public static int Theme_dalraria = 2131886713;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 2132017152;
        public static int network_security_config = 2132017154;

        private xml() {
        }
    }
}
