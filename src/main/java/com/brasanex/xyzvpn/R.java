package com.brasanex.xyzvpn;

public final class R
{
  private R() {}
  
  public static final class array
  {
    public static final int com_google_android_gms_fonts_certs = 2130903041;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
    public static final int preloaded_fonts = 2130903046;
    
    private array() {}
  }
  
  public static final class attr
  {
    public static final int fullscreenBackgroundColor = 2130969114;
    public static final int fullscreenTextColor = 2130969115;
    
    private attr() {}
  }
  
  public static final class color
  {
    public static final int app_transparent = 2131099678;
    public static final int app_transparent10 = 2131099679;
    public static final int bg_dialog_color = 2131099685;
    public static final int bg_dialog_color_dark = 2131099686;
    public static final int bg_fragmentgulfvpn_new = 2131099687;
    public static final int bg_splash = 2131099688;
    public static final int black = 2131099689;
    public static final int blackPrimary = 2131099690;
    public static final int black_10_percent = 2131099691;
    public static final int black_dialog_inactive = 2131099692;
    public static final int black_overlay = 2131099693;
    public static final int blue_dialog = 2131099694;
    public static final int blue_dialog_dark = 2131099695;
    public static final int blue_for_selection = 2131099696;
    public static final int colorAccent = 2131099713;
    public static final int colorPrimary = 2131099714;
    public static final int colorPrimary1percent = 2131099715;
    public static final int colorPrimaryDark = 2131099716;
    public static final int colorWhite = 2131099717;
    public static final int green_dialog = 2131099801;
    public static final int green_dialog1 = 2131099802;
    public static final int green_dialog_active = 2131099803;
    public static final int ic_launcher_background = 2131099806;
    public static final int light_blue_600 = 2131099807;
    public static final int light_blue_900 = 2131099808;
    public static final int light_blue_A200 = 2131099809;
    public static final int light_blue_A400 = 2131099810;
    public static final int rightNav = 2131100446;
    public static final int transparent = 2131100465;
    public static final int whatsacolor = 2131100466;
    public static final int white = 2131100467;
    public static final int white_for_selection = 2131100468;
    
    private color() {}
  }
  
  public static final class dimen
  {
    public static final int fab_margin = 2131165335;
    public static final int size_10 = 2131165985;
    public static final int size_12 = 2131165986;
    public static final int size_14 = 2131165987;
    public static final int size_15 = 2131165988;
    public static final int size_16 = 2131165989;
    public static final int size_18 = 2131165990;
    public static final int size_2 = 2131165991;
    public static final int size_20 = 2131165992;
    public static final int size_24 = 2131165993;
    public static final int size_3 = 2131165994;
    public static final int size_30 = 2131165995;
    public static final int size_32 = 2131165996;
    public static final int size_40 = 2131165997;
    public static final int size_50 = 2131165998;
    public static final int size_6 = 2131165999;
    public static final int size_8 = 2131166000;
    public static final int spacing = 2131166001;
    
    private dimen() {}
  }
  
  public static final class drawable
  {
    public static final int apps = 2131230843;
    public static final int apps_list = 2131230844;
    public static final int appslistscreenbg_xyz = 2131230845;
    public static final int austria_xyz = 2131230846;
    public static final int austrilia_xyz = 2131230847;
    public static final int back_arrow_xyz = 2131230850;
    public static final int back_xyz = 2131230851;
    public static final int bg1_fragmentvpn_new1 = 2131230852;
    public static final int bg1_fragmentvpn_xyz = 2131230853;
    public static final int bg_btn_vpn_select_category_xyz = 2131230854;
    public static final int bg_dialog_xyz = 2131230855;
    public static final int bg_edittext_for_search_xyz = 2131230856;
    public static final int bg_foreground = 2131230857;
    public static final int bg_fragmentgulfvpn_xyz = 2131230858;
    public static final int bg_menu_item_xyz = 2131230859;
    public static final int bg_relative_ripple_xyz = 2131230860;
    public static final int bg_servers_dialog_dark = 2131230861;
    public static final int bg_servers_dialog_xyz = 2131230862;
    public static final int bg_white_radio_active = 2131230863;
    public static final int bg_white_radio_inactive = 2131230864;
    public static final int bg_white_with_radius_active = 2131230865;
    public static final int bg_white_with_radius_inactive = 2131230866;
    public static final int btn_back_bg_xyz = 2131230867;
    public static final int button_xyz = 2131230876;
    public static final int canada_xyz = 2131230877;
    public static final int chaina_xyz = 2131230878;
    public static final int close_xyz = 2131230879;
    public static final int contact_xyz = 2131230899;
    public static final int corner_xyz = 2131230900;
    public static final int dialog_bg_cancle_vpn_xyz = 2131230906;
    public static final int dialog_view_shape_dark = 2131230907;
    public static final int dialog_view_shape_xyz = 2131230908;
    public static final int drawerbg_xyz = 2131230909;
    public static final int fr_flag_xyz = 2131230910;
    public static final int free_servers_xyz = 2131230911;
    public static final int giphy_xyz = 2131230912;
    public static final int gp_logo_xyz = 2131230948;
    public static final int gradiant_back_nav = 2131230949;
    public static final int gradiant_bg_servers_adapter_item = 2131230950;
    public static final int gradiant_xyz = 2131230951;
    public static final int gradient_btn_back_xyz = 2131230952;
    public static final int ic_arrow_right_icon_xyz = 2131230954;
    public static final int ic_back_arrow_xyz = 2131230955;
    public static final int ic_baseline_compare_arrows_24_xyz = 2131230956;
    public static final int ic_baseline_download_24_xyz = 2131230957;
    public static final int ic_baseline_get_app_24_xyz = 2131230958;
    public static final int ic_baseline_language_24_xyz = 2131230959;
    public static final int ic_baseline_lock_24_xyz = 2131230960;
    public static final int ic_baseline_menu_24_xyz = 2131230961;
    public static final int ic_baseline_rate_review_24_xyz = 2131230962;
    public static final int ic_baseline_upload_24_xyz = 2131230964;
    public static final int ic_circle_xyz = 2131230965;
    public static final int ic_launcher_background = 2131230969;
    public static final int ic_launcher_foreground = 2131230970;
    public static final int ic_menu_new_xyz = 2131230978;
    public static final int ic_outline_privacy_tip_24_xyz = 2131230986;
    public static final int ic_rate_us_new_xyz = 2131230988;
    public static final int ic_refresh_xyz = 2131230989;
    public static final int ic_search_black1 = 2131230990;
    public static final int ic_search_xyz = 2131230992;
    public static final int ic_server_flag_xyz = 2131230993;
    public static final int ic_star_xyz = 2131230994;
    public static final int icon_xyz = 2131230999;
    public static final int imagebg_xyz = 2131231000;
    public static final int itembg_xyz = 2131231001;
    public static final int japan_xyz = 2131231002;
    public static final int korea_xyz = 2131231003;
    public static final int location_arrow = 2131231004;
    public static final int location_change_btn_new = 2131231005;
    public static final int location_xyz = 2131231006;
    public static final int locationdailogbg_xyz = 2131231007;
    public static final int mainbg2_xyz = 2131231019;
    public static final int mainbg_xyz = 2131231020;
    public static final int more_apps_xyz = 2131231031;
    public static final int natherlands_xyz = 2131231069;
    public static final int privacy_xyz = 2131231083;
    public static final int rate_xyz = 2131231084;
    public static final int server_selection_bg_xyz = 2131231085;
    public static final int share_xyz = 2131231086;
    public static final int subscription_card_bg_dark_xyz = 2131231087;
    public static final int usa_flag_xyz = 2131231091;
    public static final int vietnam_flag_xyz = 2131231092;
    public static final int vpn_btn_connected_xyz = 2131231093;
    public static final int vpn_btn_not_connected_xyz = 2131231094;
    public static final int vpn_select_category_bg6_xyz = 2131231096;
    public static final int xyz_vpn_icon_white = 2131231097;
    
    private drawable() {}
  }
  
  public static final class font
  {
    public static final int poppins = 2131296256;
    public static final int poppins_bold = 2131296257;
    public static final int poppins_semibold = 2131296258;
    
    private font() {}
  }
  
  public static final class id
  {
    public static final int back_AUVA = 2131361883;
    public static final int btn_back_dialog = 2131361901;
    public static final int btn_cancel_update_dialog = 2131361902;
    public static final int btn_update_app_update_dialog = 2131361903;
    public static final int byteInTv = 2131361905;
    public static final int byteOutTv = 2131361906;
    public static final int connected_views = 2131361934;
    public static final int container = 2131361936;
    public static final int countryTv = 2131361944;
    public static final int country_name = 2131361945;
    public static final int countryname = 2131361946;
    public static final int custom_mode = 2131361951;
    public static final int dismiss_dialog = 2131361975;
    public static final int drawer_layout = 2131361984;
    public static final int durationTv = 2131361986;
    public static final int edit_text_search_server = 2131361993;
    public static final int gifImageView = 2131362025;
    public static final int global_mode = 2131362027;
    public static final int iconImg = 2131362073;
    public static final int iconImg1 = 2131362074;
    public static final int id_contact_us = 2131362077;
    public static final int id_more_apps = 2131362078;
    public static final int id_privacy_policy = 2131362079;
    public static final int id_proxy_apps = 2131362080;
    public static final int id_rate_us = 2131362081;
    public static final int id_share = 2131362082;
    public static final int ivAppIcon = 2131362095;
    public static final int lastPacketReceiveTv = 2131362099;
    public static final int linearAds = 2131362108;
    public static final int locations = 2131362111;
    public static final int logTv = 2131362112;
    public static final int logTv1 = 2131362113;
    public static final int main_screen = 2131362116;
    public static final int nav_view_right = 2131362178;
    public static final int navbar_right = 2131362179;
    public static final int not_connected_views = 2131362195;
    public static final int progress_bar = 2131362224;
    public static final int recycler_view = 2131362231;
    public static final int rvAppList = 2131362244;
    public static final int search_AUVA = 2131362256;
    public static final int selectedServerIcon = 2131362283;
    public static final int selectedServerIpAddress = 2131362284;
    public static final int selectedServerIpAddress1 = 2131362285;
    public static final int selected_server_icon_dialog = 2131362286;
    public static final int serverItemLayout = 2131362288;
    public static final int serverListRv = 2131362289;
    public static final int titleTv = 2131362368;
    public static final int toolbar = 2131362371;
    public static final int tvAppLabel = 2131362383;
    public static final int tvAppPackage = 2131362384;
    public static final int view_active_or_inactive = 2131362392;
    public static final int view_custom_mode = 2131362393;
    public static final int view_global_mode = 2131362394;
    public static final int vpnBtn_lottie4_not_connected = 2131362403;
    public static final int vpnBtn_lottie_connected = 2131362404;
    public static final int vpnBtnclick = 2131362405;
    public static final int vpnBtnclick_layout = 2131362406;
    public static final int vpn_lottie_connected_state = 2131362407;
    public static final int vpn_lottie_not_connected_state = 2131362408;
    
    private id() {}
  }
  
  public static final class layout
  {
    public static final int activity_apps_using_vpnactivity_xyz = 2131558428;
    public static final int activity_dashboard_xyz = 2131558429;
    public static final int activity_main = 2131558430;
    public static final int activity_splash_screen_xyz = 2131558431;
    public static final int app_bar_fast_main_xyz = 2131558434;
    public static final int app_list_row_xyz = 2131558435;
    public static final int app_update_available_dialog_xyz = 2131558436;
    public static final int dialog_searchable_select_servers_recycler_view_dark = 2131558455;
    public static final int dialog_searchable_select_servers_recycler_view_for_vpn_gate = 2131558456;
    public static final int dialog_searchable_select_servers_recycler_view_xyz = 2131558457;
    public static final int fragment_xyz_vpn = 2131558458;
    public static final int layout_right_navigation_xyz = 2131558479;
    public static final int server_list_view_dark_xyz = 2131558540;
    public static final int tool_bar_xyz = 2131558542;
    
    private layout() {}
  }
  
  public static final class mipmap
  {
    public static final int ic_launcher = 2131755009;
    public static final int ic_launcher_foreground = 2131755010;
    public static final int ic_launcher_round = 2131755011;
    
    private mipmap() {}
  }
  
  public static final class raw
  {
    public static final int bluedots = 2131886080;
    public static final int earth = 2131886081;
    public static final int lining = 2131886082;
    public static final int main = 2131886083;
    public static final int searching = 2131886084;
    public static final int tap_button = 2131886085;
    public static final int waves = 2131886086;
    public static final int whitedots = 2131886087;
    
    private raw() {}
  }
  
  public static final class string
  {
    public static final int IP_address = 2131951616;
    public static final int Not_connected = 2131951617;
    public static final int admob_app_id = 2131951674;
    public static final int admob_banner_id = 2131951675;
    public static final int admob_interstitial_id = 2131951676;
    public static final int app_name = 2131951685;
    public static final int banner_ad_unit_id = 2131951707;
    public static final int connect = 2131951782;
    public static final int connected = 2131951784;
    public static final int connecting = 2131951785;
    public static final int connection_close_confirm = 2131951786;
    public static final int connection_start_confirm = 2131951788;
    public static final int country_name_text = 2131951806;
    public static final int default_server_text = 2131951828;
    public static final int disconnect = 2131951837;
    public static final int disconnected = 2131951838;
    public static final int dummy_button = 2131951847;
    public static final int dummy_content = 2131951848;
    public static final int facebook_interstitial_id = 2131951876;
    public static final int facebook_native_banner_id = 2131951877;
    public static final int first_fragment_label = 2131951913;
    public static final int format_ip_address = 2131951916;
    public static final int format_ping = 2131951917;
    public static final int format_speed = 2131951918;
    public static final int hello_first_fragment = 2131952038;
    public static final int hello_second_fragment = 2131952039;
    public static final int info_dialog_details = 2131952063;
    public static final int info_dialog_title = 2131952064;
    public static final int navigation_drawer_close = 2131952222;
    public static final int navigation_drawer_open = 2131952223;
    public static final int next = 2131952227;
    public static final int no = 2131952228;
    public static final int no_network_connection = 2131952238;
    public static final int ping_text = 2131952293;
    public static final int previous = 2131952297;
    public static final int privacy_policy = 2131952298;
    public static final int proxy_apps = 2131952304;
    public static final int reconnecting = 2131952322;
    public static final int second_fragment_label = 2131952366;
    public static final int select_server_text = 2131952370;
    public static final int servers_list = 2131952377;
    public static final int speed_text = 2131952394;
    public static final int tcp_text = 2131952429;
    public static final int title_activity_fullscreen = 2131952436;
    public static final int title_activity_splash_screen = 2131952438;
    public static final int update_discription = 2131952456;
    public static final int vpn_off = 2131952481;
    public static final int vpn_on = 2131952482;
    public static final int yes = 2131952493;
    
    private string() {}
  }
  
  public static final class style
  {
    public static final int AppTheme = 2132017161;
    public static final int AppTheme_AppBarOverlay = 2132017162;
    public static final int AppTheme_Fullscreen = 2132017163;
    public static final int AppTheme_NoActionBar = 2132017164;
    public static final int AppTheme_PopupOverlay = 2132017165;
    public static final int ThemeOverlay_CakeVPN_FullscreenContainer = 2132017784;
    public static final int Widget_AppTheme_ActionBar_Fullscreen = 2132017960;
    public static final int Widget_AppTheme_ButtonBar_Fullscreen = 2132017961;
    public static final int progress_bar_white = 2132018306;
    
    private style() {}
  }
  
  public static final class styleable
  {
    public static final int[] FullscreenAttrs = {2130969114, 2130969115};
    
    private styleable() {}
    
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
  }
  
  public static final class xml
  {
    public static final int backup_rules = 2132148225;
    public static final int data_extraction_rules = 2132148226;
    public static final int network_security_config = 2132148229;
    
    private xml() {}
  }
}
