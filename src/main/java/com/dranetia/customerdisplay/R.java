package com.dranetia.customerdisplay;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
    }

    public static final class attr {
        private attr() {}

        public static int fontPrimaryBold = 2130903549;
        public static int fontPrimaryRegular = 2130903550;
        public static int fontSecondaryBold = 2130903558;
        public static int fontSecondaryRegular = 2130903559;
        public static int fullscreenBackgroundColor = 2130903567;
        public static int fullscreenTextColor = 2130903568;
    }

    public static final class color {
        private color() {}

        public static int DefaultButtonBackgroundColor = 2131034112;
        public static int DefaultButtonTextColor = 2131034113;
        public static int accentColor = 2131034139;
        public static int accentDarkColor = 2131034140;
        public static int accentRed = 2131034141;
        public static int cartBackgroundColor = 2131034164;
        public static int cartFooterBackgroundColor = 2131034165;
        public static int cartHeaderBackgroundColor = 2131034166;
        public static int cartHeaderTextColor = 2131034167;
        public static int cartListBackgroundColor = 2131034168;
        public static int cartPrimaryTextColor = 2131034169;
        public static int cartSecondaryTextColor = 2131034170;
        public static int cartTotalTextColor = 2131034171;
        public static int checkedThumbColor = 2131034172;
        public static int checkedThumbColorStroke = 2131034173;
        public static int checkedTrackColor = 2131034174;
        public static int checkedTrackColorStroke = 2131034175;
        public static int custom_splash_screen_footer_bg = 2131034176;
        public static int defaultPopupBackgroundColor = 2131034177;
        public static int defaultPopupOverlayColor = 2131034178;
        public static int default_customer_display_bg = 2131034180;
        public static int dividerColor = 2131034223;
        public static int errorColor = 2131034224;
        public static int gray100 = 2131034229;
        public static int gray200 = 2131034230;
        public static int gray300 = 2131034231;
        public static int gray400 = 2131034232;
        public static int gray500 = 2131034233;
        public static int gray600 = 2131034234;
        public static int gray700 = 2131034235;
        public static int gray800 = 2131034236;
        public static int gray900 = 2131034237;
        public static int primaryBadgeColor = 2131034898;
        public static int primaryColor = 2131034899;
        public static int primaryDarkColor = 2131034900;
        public static int pureBlack = 2131034909;
        public static int pureWhite = 2131034910;
        public static int settingsAboutDisplayCardColor = 2131034917;
        public static int settingsBackground = 2131034918;
        public static int settingsBottomBarColor = 2131034919;
        public static int settingsDiscoverableEnabledCardColor = 2131034920;
        public static int settingsPrimaryTextColor = 2131034921;
        public static int settingsSecondaryTextColor = 2131034922;
        public static int summaryBackgroundColor = 2131034924;
        public static int textInputBackgroundColor = 2131034931;
        public static int textInputErrorColor = 2131034932;
        public static int textInputErrorTextColor = 2131034933;
        public static int textInputHintColor = 2131034934;
        public static int textInputPlaceholderTextColor = 2131034935;
        public static int textInputStrokeColor = 2131034936;
        public static int textInputTextColor = 2131034937;
        public static int textPrimaryColor = 2131034938;
        public static int textSecondaryColor = 2131034939;
        public static int transparentColor = 2131034942;
        public static int uncheckedThumbColor = 2131034943;
        public static int uncheckedThumbColorStroke = 2131034944;
        public static int uncheckedTrackColor = 2131034945;
        public static int uncheckedTrackColorStroke = 2131034946;
    }

    public static final class dimen {
        private dimen() {}

        public static int connection_approval_fragment_minWidth = 2131099741;
        public static int custom_splash_footer_height = 2131099742;
        public static int custom_splash_logo_size = 2131099743;
        public static int customer_display_partner_logo_height = 2131099744;
        public static int customer_display_partner_logo_width = 2131099745;
        public static int customer_display_qr_code_height = 2131099746;
        public static int customer_display_qr_code_width = 2131099747;
        public static int customer_display_shop_logo_height = 2131099748;
        public static int customer_display_shop_logo_width = 2131099749;
        public static int default_button_corner_radius = 2131099751;
        public static int default_popup_corner_radius = 2131099752;
        public static int icon_size_playsotre = 2131099813;
        public static int input_field_corner_radius = 2131099814;
        public static int margin_2xl = 2131100206;
        public static int margin_3xl = 2131100207;
        public static int margin_4xl = 2131100208;
        public static int margin_5xl = 2131100209;
        public static int margin_lg = 2131100210;
        public static int margin_md = 2131100211;
        public static int margin_sm = 2131100212;
        public static int margin_xl = 2131100213;
        public static int margin_xs = 2131100214;
        public static int margin_xxs = 2131100215;
        public static int padding_2xl = 2131100466;
        public static int padding_3xl = 2131100467;
        public static int padding_4xl = 2131100468;
        public static int padding_5xl = 2131100469;
        public static int padding_lg = 2131100470;
        public static int padding_md = 2131100471;
        public static int padding_sm = 2131100472;
        public static int padding_xl = 2131100473;
        public static int padding_xs = 2131100474;
        public static int settings_home_btn_corner_radius = 2131100475;
        public static int settings_icon_size_lg = 2131100476;
        public static int settings_icon_size_md = 2131100477;
        public static int settings_icon_size_sm = 2131100478;
        public static int settings_logo_size = 2131100479;
        public static int summary_complete_icon_size_lg = 2131100480;
        public static int summary_complete_icon_size_sm = 2131100481;
        public static int switch_thumb_size = 2131100482;
        public static int switch_track_height = 2131100483;
        public static int switch_track_width = 2131100484;
        public static int text_3xl = 2131100485;
        public static int text_4xl = 2131100486;
        public static int text_5xl = 2131100487;
        public static int text_lg = 2131100488;
        public static int text_md = 2131100489;
        public static int text_sm = 2131100490;
        public static int text_xl = 2131100491;
        public static int text_xs = 2131100492;
        public static int text_xxl = 2131100493;
        public static int text_xxs = 2131100494;
    }

    public static final class drawable {
        private drawable() {}

        public static int astana_logo = 2131166144;
        public static int badge = 2131166147;
        public static int baseline_wifi_off_24 = 2131166148;
        public static int button_rounded = 2131166157;
        public static int cart_background_light = 2131166158;
        public static int cart_list_background = 2131166159;
        public static int cart_list_footer_background_rounded = 2131166160;
        public static int cart_list_header_background = 2131166161;
        public static int cart_list_header_background_rounded = 2131166162;
        public static int custom_switch_thumb = 2131166163;
        public static int custom_switch_track = 2131166164;
        public static int custom_thumb = 2131166165;
        public static int custom_track = 2131166166;
        public static int customer_display = 2131166167;
        public static int darkblue_gradient = 2131166168;
        public static int default_button_background = 2131166169;
        public static int default_customer_display_bg = 2131166170;
        public static int go_btn_bg = 2131166176;
        public static int gradient = 2131166177;
        public static int help_24px = 2131166178;
        public static int home = 2131166179;
        public static int home_24px = 2131166180;
        public static int ic_complete_icon = 2131166192;
        public static int ic_complete_icon_new = 2131166193;
        public static int ic_completed_white = 2131166194;
        public static int icon = 2131166206;
        public static int icon_close = 2131166207;
        public static int icon_playstore = 2131166208;
        public static int load_icon = 2131166210;
        public static int mobile_and_tablet_interface = 2131166232;
        public static int nest_display_24px = 2131166271;
        public static int outlined_button_bg = 2131166285;
        public static int perm_device_information_24px = 2131166286;
        public static int popup_background_rounded = 2131166287;
        public static int pos = 2131166288;
        public static int profile = 2131166289;
        public static int progress_anim = 2131166290;
        public static int sales_play_name_logo = 2131166291;
        public static int sample_logo = 2131166292;
        public static int send = 2131166293;
        public static int settings_background = 2131166294;
        public static int settings_c_display_image = 2131166295;
        public static int settings_logo = 2131166296;
        public static int settings_pos_image = 2131166297;
        public static int settings_title_background = 2131166298;
        public static int splash_logo = 2131166299;
        public static int splashlogo1 = 2131166300;
        public static int summary_background = 2131166301;
        public static int wifi_24px = 2131166306;
        public static int wifi_err_img = 2131166307;
        public static int wifi_icon_left = 2131166308;
        public static int wifi_icon_right = 2131166309;
        public static int wifi_off_24px = 2131166310;
    }

    public static final class font {
        private font() {}

        public static int font_open_sans_bold = 2131230720;
        public static int font_open_sans_regular = 2131230721;
        public static int font_roboto_bold = 2131230722;
        public static int font_roboto_regular = 2131230723;
        public static int opensans = 2131230724;
        public static int opensansbold = 2131230725;
        public static int roboto_bold = 2131230726;
        public static int roboto_light_300 = 2131230727;
        public static int roboto_medium_500 = 2131230728;
        public static int roboto_regular = 2131230729;
        public static int roboto_regular_400 = 2131230730;
        public static int roboto_thin_100 = 2131230731;
    }

    public static final class id {
        private id() {}

        public static int accept_button = 2131296272;
        public static int bottomSection = 2131296355;
        public static int brand_linear_layout = 2131296360;
        public static int brand_logo_iv = 2131296361;
        public static int brand_name_tv = 2131296362;
        public static int btn_email_send = 2131296363;
        public static int cart_header_layout = 2131296369;
        public static int cart_item_layout = 2131296370;
        public static int cart_layout = 2131296371;
        public static int cart_list_recycler_view = 2131296372;
        public static int column_1 = 2131296391;
        public static int column_1_discount = 2131296392;
        public static int column_1_header = 2131296393;
        public static int column_1_sub_total = 2131296394;
        public static int column_1_tax_and_charges = 2131296395;
        public static int column_1_total = 2131296396;
        public static int column_2 = 2131296397;
        public static int column_2_discount = 2131296398;
        public static int column_2_header = 2131296399;
        public static int column_2_sub_total = 2131296400;
        public static int column_2_tax_and_charges = 2131296401;
        public static int column_2_total = 2131296402;
        public static int column_3 = 2131296403;
        public static int column_3_header = 2131296404;
        public static int column_4 = 2131296405;
        public static int column_4_header = 2131296406;
        public static int combo_group_tv = 2131296407;
        public static int combo_list_ll = 2131296408;
        public static int combo_title_tv = 2131296409;
        public static int connected_terminal_tv = 2131296412;
        public static int connection_err_container = 2131296413;
        public static int connection_err_layout = 2131296414;
        public static int container_body = 2131296417;
        public static int customer_display_background = 2131296429;
        public static int customer_display_left_fragment_container = 2131296430;
        public static int customer_display_right_fragment_container = 2131296431;
        public static int customer_email_txtInput = 2131296432;
        public static int customer_name_tv = 2131296433;
        public static int decline_button = 2131296438;
        public static int device_name_tv = 2131296448;
        public static int discount_Linear_layout = 2131296456;
        public static int dismiss_button = 2131296458;
        public static int divider_1 = 2131296459;
        public static int divider_2 = 2131296460;
        public static int divider_cart_payment_details = 2131296461;
        public static int divider_linear_layout = 2131296462;
        public static int dual_item_total_tv = 2131296472;
        public static int email_input_layout = 2131296481;
        public static int email_sent_iv = 2131296482;
        public static int email_sent_tv = 2131296483;
        public static int imageView1 = 2131296533;
        public static int img_playstore = 2131296534;
        public static int img_view_close = 2131296535;
        public static int img_view_main = 2131296536;
        public static int ip_address_tv = 2131296543;
        public static int item_list_header_layout = 2131296545;
        public static int item_list_linear_layout = 2131296546;
        public static int item_name_tv = 2131296547;
        public static int item_qty_tv = 2131296548;
        public static int item_total_tv = 2131296549;
        public static int iv_connection_err = 2131296551;
        public static int label_text = 2131296554;
        public static int loading_spinner = 2131296565;
        public static int loyalty_points_tv = 2131296567;
        public static int middle_section = 2131296596;
        public static int modifier_layout = 2131296598;
        public static int modifier_list_tv = 2131296599;
        public static int modifiers_title_tv = 2131296600;
        public static int order_type = 2131296667;
        public static int partner_logo = 2131296677;
        public static int point_earn = 2131296684;
        public static int proceed_tv = 2131296688;
        public static int product_count = 2131296689;
        public static int progress_bar = 2131296690;
        public static int qr_code_iv = 2131296693;
        public static int registration_layout = 2131296697;
        public static int send_receipt_linear_layout = 2131296731;
        public static int skip_btn = 2131296740;
        public static int splash_footer = 2131296751;
        public static int sub_total_Linear_layout = 2131296770;
        public static int summery_change = 2131296773;
        public static int summery_paid = 2131296774;
        public static int table_name = 2131296777;
        public static int tax_Linear_layout = 2131296791;
        public static int terminal_connected_icon = 2131296792;
        public static int terminal_disconnected_icon = 2131296793;
        public static int text = 2131296794;
        public static int text_change = 2131296801;
        public static int text_total = 2131296805;
        public static int topSection = 2131296822;
        public static int total_linear_layout = 2131296823;
        public static int tv_connection_approval_body = 2131296836;
        public static int tv_content = 2131296837;
        public static int tv_err_title = 2131296838;
        public static int tv_go_store = 2131296839;
        public static int tv_version_number = 2131296840;
        public static int wrapper_go_store = 2131296863;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131492892;
        public static int activity_splash_screen = 2131492893;
        public static int cart_item_layout = 2131492894;
        public static int cart_item_layout_single = 2131492895;
        public static int combo_group_item = 2131492896;
        public static int fragment_cart = 2131492913;
        public static int fragment_cart_single = 2131492914;
        public static int fragment_connection_approval = 2131492915;
        public static int fragment_connection_err = 2131492916;
        public static int fragment_customer_display = 2131492917;
        public static int fragment_info_section = 2131492918;
        public static int fragment_playstore_details = 2131492919;
        public static int fragment_progress_dialog = 2131492920;
        public static int fragment_settings = 2131492921;
        public static int fragment_summary = 2131492922;
        public static int progress = 2131492982;
    }

    public static final class raw {
        private raw() {}

        public static int wifi = 2131689472;
        public static int wifi_black = 2131689473;
    }

    public static final class string {
        private string() {}

        public static int already_used_verification_code = 2131755035;
        public static int app_name = 2131755037;
        public static int cart_list_adapter_addon_list = 2131755052;
        public static int cart_list_adapter_combo_list = 2131755053;
        public static int change_txt = 2131755054;
        public static int column_dual_price = 2131755059;
        public static int column_price = 2131755060;
        public static int column_product = 2131755061;
        public static int column_qty = 2131755062;
        public static int connection_approval_fragment_body = 2131755063;
        public static int connection_approval_fragment_header = 2131755064;
        public static int connection_approval_fragment_negative_btn_text = 2131755065;
        public static int connection_approval_fragment_positive_btn_text = 2131755066;
        public static int connection_error_title = 2131755067;
        public static int device_name = 2131755068;
        public static int dismiss = 2131755069;
        public static int earned_points_txt = 2131755070;
        public static int empty_verification_code = 2131755071;
        public static int exit_alert_message = 2131755074;
        public static int exit_alert_negative = 2131755075;
        public static int exit_alert_neutral = 2131755076;
        public static int exit_alert_positive = 2131755077;
        public static int exit_alert_title = 2131755078;
        public static int fa_bod = 2131755080;
        public static int fa_email = 2131755081;
        public static int fa_mobile = 2131755082;
        public static int fa_return = 2131755083;
        public static int fa_sign = 2131755084;
        public static int fa_user = 2131755085;
        public static int getting_started = 2131755088;
        public static int go_back_to_home = 2131755089;
        public static int incorrect_verification_code = 2131755092;
        public static int instructions_subtitle = 2131755093;
        public static int instructions_title = 2131755094;
        public static int ip_address = 2131755095;
        public static int link = 2131755097;
        public static int loyalty_points = 2131755098;
        public static int no_connected_terminal = 2131755199;
        public static int not_enough_digits = 2131755200;
        public static int out_of_internet_connection = 2131755201;
        public static int playstore_dialog_error_compatible_app_found = 2131755207;
        public static int playstore_dialog_message = 2131755208;
        public static int progress_dialog_title = 2131755209;
        public static int receipt_sent_message = 2131755210;
        public static int row_discount = 2131755211;
        public static int row_sub_total = 2131755212;
        public static int row_tax_and_charges = 2131755213;
        public static int row_total = 2131755214;
        public static int send_receipt = 2131755219;
        public static int send_receipt_hint = 2131755220;
        public static int server_connection_error = 2131755221;
        public static int settings_dialog_btn_back = 2131755222;
        public static int settings_dialog_btn_new_to_sp_pos = 2131755223;
        public static int settings_dialog_sp_cds = 2131755224;
        public static int settings_dialog_sp_pos = 2131755225;
        public static int settings_dialog_text_about_customer_display = 2131755226;
        public static int system_error_occurred = 2131755230;
        public static int total_paid_txt = 2131755232;
        public static int transaction_successful_txt = 2131755233;
        public static int unknown_customer = 2131755234;
        public static int verification_code_hint = 2131755235;
        public static int verification_title = 2131755236;
        public static int welcome = 2131755237;
    }

    public static final class style {
        private style() {}

        public static int AlertDialogButtonStyle = 2131820546;
        public static int AlertMessageTextStyle = 2131820547;
        public static int AlertTitleTextStyle = 2131820548;
        public static int AppMaterialTheme = 2131820558;
        public static int AppTheme = 2131820559;
        public static int CartColumnHeader = 2131820839;
        public static int CartHeaderText = 2131820840;
        public static int CustomAlertDialogTheme = 2131820841;
        public static int CustomButtonStyle = 2131820842;
        public static int CustomMaterialSwitch = 2131820843;
        public static int DefaultButtonStyle = 2131820844;
        public static int OverlayStyle = 2131820865;
        public static int PopupWindowStyle = 2131820880;
        public static int TextInputHintTextStyle = 2131821080;
        public static int TransparentDialog = 2131821300;
        public static int cartListBackgroundStyle = 2131821685;
        public static int summaryBackgroundStyle = 2131821686;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FullscreenAttrs = new int[] { 2130903567, 2130903568 };
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
    }
}
