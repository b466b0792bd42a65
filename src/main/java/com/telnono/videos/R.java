package com.telnono.videos;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int from_left = 2130771997;
        public static int from_right = 2130771998;
        public static int to_left = 2130772022;
        public static int to_right = 2130772023;

        private anim() {
        }
    }

    public static final class attr {
        public static int ap_background_progressbar_width = 2130968683;
        public static int ap_foreground_progressbar_width = 2130968684;
        public static int ap_progress = 2130968685;
        public static int ap_progress_background_color = 2130968686;
        public static int ap_progress_color = 2130968687;
        public static int ap_progress_isClockwise = 2130968688;
        public static int ap_progress_maxscale = 2130968689;
        public static int ap_progress_roundedCorner = 2130968690;
        public static int ap_progress_touchEnabled = 2130968691;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099717;
        public static int black_transparent = 2131099718;
        public static int blue = 2131099719;
        public static int bottom_tab_dark = 2131099720;
        public static int bottom_tab_light = 2131099721;
        public static int green = 2131099826;
        public static int grey = 2131099827;
        public static int grey_light = 2131099828;
        public static int grey_trans = 2131099829;
        public static int grey_transparent = 2131099830;
        public static int ic_launcher_background = 2131099864;
        public static int jivo = 2131099865;
        public static int primary = 2131100650;
        public static int red = 2131100659;
        public static int white = 2131100732;

        private color() {
        }
    }

    public static final class drawable {
        public static int akbars = 2131230864;
        public static int alfa = 2131230909;
        public static int binbank = 2131231123;
        public static int blue = 2131231124;
        public static int brain_icon = 2131231125;
        public static int canon_icon = 2131231135;
        public static int circle_red = 2131231171;
        public static int coin_bg = 2131231172;
        public static int coin_icon = 2131231173;
        public static int coins_anim = 2131231174;
        public static int dialog_bg = 2131231210;
        public static int gazprom = 2131231294;
        public static int green = 2131231297;
        public static int green_progress = 2131231298;
        public static int grey = 2131231299;
        public static int grey_bg = 2131231300;
        public static int ic_account = 2131231348;
        public static int ic_ad = 2131231349;
        public static int ic_add = 2131231350;
        public static int ic_arrow_back = 2131231351;
        public static int ic_arrow_right = 2131231354;
        public static int ic_auction = 2131231355;
        public static int ic_chat = 2131231362;
        public static int ic_comment = 2131231365;
        public static int ic_dollar = 2131231366;
        public static int ic_faq = 2131231367;
        public static int ic_follow_avatar_bottom_icon = 2131231368;
        public static int ic_games = 2131231369;
        public static int ic_google = 2131231370;
        public static int ic_heart = 2131231371;
        public static int ic_home = 2131231372;
        public static int ic_info = 2131231373;
        public static int ic_lock = 2131231375;
        public static int ic_money = 2131231379;
        public static int ic_more = 2131231380;
        public static int ic_online = 2131231386;
        public static int ic_pause = 2131231387;
        public static int ic_play = 2131231388;
        public static int ic_play2 = 2131231389;
        public static int ic_play_new = 2131231390;
        public static int ic_rating = 2131231391;
        public static int ic_referral = 2131231392;
        public static int ic_send = 2131231394;
        public static int ic_share_icon = 2131231395;
        public static int ic_support = 2131231396;
        public static int ic_token = 2131231397;
        public static int ic_volume_off = 2131231398;
        public static int ic_volume_up = 2131231399;
        public static int info_line = 2131231412;
        public static int logo = 2131231482;
        public static int main_bg = 2131231494;
        public static int mobiles = 2131231645;
        public static int monobank = 2131231740;
        public static int msg_bg = 2131231741;
        public static int msg_bg_admin = 2131231742;
        public static int numbers_icon = 2131231795;
        public static int otkritie = 2131231798;
        public static int p_blue = 2131231800;
        public static int payeer = 2131231801;
        public static int payeer_logo = 2131231802;
        public static int play_bg = 2131231803;
        public static int play_icon = 2131231804;
        public static int privatbank = 2131231806;
        public static int progress_bg = 2131231807;
        public static int promsvyaz = 2131231808;
        public static int qiwi = 2131231809;
        public static int raifxazen = 2131231810;
        public static int red = 2131231811;
        public static int red_icon = 2131231812;
        public static int rosbank = 2131231813;
        public static int rosselxoz = 2131231814;
        public static int rsb = 2131231815;
        public static int sber = 2131231816;
        public static int send_bg = 2131231817;
        public static int send_disable_bg = 2131231818;
        public static int spb = 2131231819;
        public static int tez_icon = 2131231822;
        public static int tinkoff = 2131231823;
        public static int tower_gif = 2131231826;
        public static int tower_icon = 2131231827;
        public static int unicredit = 2131232022;
        public static int vtb = 2131232025;
        public static int yandex = 2131232028;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto = 2131296266;
        public static int roboto_bold = 2131296267;
        public static int roboto_italic = 2131296268;
        public static int roboto_light = 2131296269;
        public static int roboto_medium = 2131296270;
        public static int roboto_regular = 2131296272;

        private font() {
        }
    }

    public static final class id {
        public static int accountEdt = 2131361855;
        public static int accountTv = 2131361856;
        public static int adBtn = 2131361884;
        public static int adImg = 2131361885;
        public static int adLyt = 2131361886;
        public static int adProgress = 2131361887;
        public static int adView = 2131361888;
        public static int ad_desc_tv = 2131361895;
        public static int ad_title_tv = 2131361903;
        public static int adimg = 2131361906;
        public static int amountEdt = 2131361963;
        public static int amountTv = 2131361964;
        public static int amount_tv = 2131361965;
        public static int app_bar = 2131361971;
        public static int auctionProgress = 2131361997;
        public static int auctionRv = 2131361998;
        public static int auction_info = 2131361999;
        public static int avatarImg = 2131362005;
        public static int awardBtn = 2131362006;
        public static int balanceLyt = 2131362010;
        public static int balanceTv = 2131362011;
        public static int bgImg = 2131362023;
        public static int bidLyt = 2131362024;
        public static int boostBtn = 2131362039;
        public static int boostEdt = 2131362040;
        public static int boostEdtLyt = 2131362041;
        public static int brainBtn = 2131362047;
        public static int browserProgress = 2131362048;
        public static int browserRefresh = 2131362049;
        public static int btns_card = 2131362069;
        public static int bubbleBg = 2131362071;
        public static int bubbleLyt = 2131362072;
        public static int cacheLyt = 2131362080;
        public static int cache_progress = 2131362082;
        public static int cache_size = 2131362083;
        public static int cancelBtn = 2131362086;
        public static int canonApp = 2131362089;
        public static int chatBtn = 2131362134;
        public static int clear_cache = 2131362140;
        public static int clips_pager = 2131362156;
        public static int coinBtn = 2131362162;
        public static int coinLyt = 2131362163;
        public static int coinTv = 2131362164;
        public static int coin_tv = 2131362165;
        public static int coinsAnimBtn = 2131362166;
        public static int collectBtn = 2131362168;
        public static int commentTv = 2131362171;
        public static int container_profile = 2131362183;
        public static int content = 2131362184;
        public static int copyAccountBtn = 2131362191;
        public static int copyAmountBtn = 2131362192;
        public static int costLyt = 2131362194;
        public static int costTv = 2131362195;
        public static int currentLyt = 2131362198;
        public static int currentPriceTv = 2131362199;
        public static int currentTvName = 2131362201;
        public static int dateTv = 2131362207;
        public static int date_tv = 2131362209;
        public static int descTv = 2131362217;
        public static int desc_tv = 2131362218;
        public static int discuss_btn = 2131362233;
        public static int downloadPayyer = 2131362254;
        public static int drawerLyt = 2131362268;
        public static int earnToken = 2131362270;
        public static int earn_lyt = 2131362271;
        public static int emailTv = 2131362283;
        public static int emptyView = 2131362286;
        public static int enterEdt = 2131362295;
        public static int exHistoryRv = 2131362300;
        public static int exchangeBtn = 2131362301;
        public static int exchangeSwipe = 2131362302;
        public static int faqBtn = 2131362356;
        public static int faqTv = 2131362357;
        public static int findToken = 2131362370;
        public static int find_number = 2131362371;
        public static int gameLyt = 2131362395;
        public static int games_btn = 2131362396;
        public static int getBtn = 2131362397;
        public static int googleBtn = 2131362402;
        public static int googleLyt = 2131362403;
        public static int homeLyt = 2131362417;
        public static int homeProgress = 2131362418;
        public static int home_to_menu = 2131362419;
        public static int image_view_follow_option = 2131362548;
        public static int img = 2131362549;
        public static int infoTv = 2131362554;
        public static int instructionBtn = 2131362561;
        public static int lastAmount = 2131362683;
        public static int lastNumber = 2131362684;
        public static int lastPayment = 2131362685;
        public static int lastUserTv = 2131362686;
        public static int lifeLyt = 2131362701;
        public static int lifeProgress = 2131362702;
        public static int lockImg = 2131362720;
        public static int lockLyt = 2131362721;
        public static int mainNavView = 2131362724;
        public static int mobile_navigation = 2131362930;
        public static int moneyProgress = 2131362931;
        public static int moneyTv = 2131362932;
        public static int nameEdt = 2131362968;
        public static int nameTv = 2131362969;
        public static int navView = 2131362977;
        public static int nav_host_fragment = 2131362979;
        public static int nav_view = 2131362981;
        public static int navigation_auction = 2131362982;
        public static int navigation_home = 2131362990;
        public static int navigation_menu = 2131362992;
        public static int navigation_profile = 2131362993;
        public static int navigation_support = 2131362994;
        public static int navigation_towers = 2131362995;
        public static int numTv = 2131363008;
        public static int numberInfoTv = 2131363009;
        public static int onlineBtn = 2131363021;
        public static int onlineRv = 2131363022;
        public static int onlineTv = 2131363023;
        public static int openSlotsTv = 2131363024;
        public static int optionsLyt = 2131363039;
        public static int pager = 2131363047;
        public static int payBtn = 2131363056;
        public static int payImg = 2131363057;
        public static int payRv = 2131363058;
        public static int payoutImg = 2131363059;
        public static int payout_lyt = 2131363060;
        public static int payoutsBtn = 2131363061;
        public static int percentTv = 2131363064;
        public static int playBtn = 2131363069;
        public static int player_view = 2131363070;
        public static int privacyTvG = 2131363079;
        public static int profileImg = 2131363084;
        public static int profileLyt = 2131363085;
        public static int profile_to_home = 2131363086;
        public static int profile_to_menu = 2131363087;
        public static int progress = 2131363088;
        public static int progressLyt = 2131363090;
        public static int rateImg = 2131363095;
        public static int rate_title = 2131363096;
        public static int reasonEdt = 2131363101;
        public static int redApp = 2131363105;
        public static int referralBtn = 2131363106;
        public static int referralLyt = 2131363107;
        public static int rv = 2131363126;
        public static int rvLyt = 2131363127;
        public static int save_btn = 2131363128;
        public static int searchEdt = 2131363139;
        public static int sendBtn = 2131363155;
        public static int sendLyt = 2131363156;
        public static int shareImg = 2131363158;
        public static int share_title = 2131363159;
        public static int soundBtn = 2131363181;
        public static int startBtn = 2131363216;
        public static int startLyt = 2131363218;
        public static int startPriceTv = 2131363219;
        public static int startProgress = 2131363220;
        public static int status_tv = 2131363229;
        public static int sum_tv = 2131363235;
        public static int support_root = 2131363237;
        public static int swipe = 2131363239;
        public static int systemTv = 2131363241;
        public static int tabs = 2131363245;
        public static int textInputLyt = 2131363262;
        public static int textTv = 2131363267;
        public static int tezApp = 2131363281;
        public static int timeTv = 2131363283;
        public static int title_tv = 2131363289;
        public static int to_home = 2131363290;
        public static int to_profile = 2131363291;
        public static int tokenImg = 2131363293;
        public static int tokenTv = 2131363294;
        public static int toolbar = 2131363295;
        public static int towerInfoTv = 2131363302;
        public static int tv = 2131363318;
        public static int userLyt = 2131363341;
        public static int userNameTv = 2131363343;
        public static int userTv = 2131363345;
        public static int usernameTv = 2131363346;
        public static int versionTv = 2131363351;
        public static int videoIdTv = 2131363354;
        public static int videoLyt = 2131363355;
        public static int webBrowser = 2131363371;
        public static int webview = 2131363373;
        public static int winTv = 2131363397;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_auction = 2131558428;
        public static int activity_auction_content = 2131558429;
        public static int activity_auction_info = 2131558430;
        public static int activity_awards = 2131558431;
        public static int activity_browser = 2131558432;
        public static int activity_discuss = 2131558434;
        public static int activity_find_token = 2131558435;
        public static int activity_games = 2131558436;
        public static int activity_main = 2131558439;
        public static int activity_main_content = 2131558440;
        public static int activity_mono = 2131558441;
        public static int activity_payouts = 2131558442;
        public static int activity_start = 2131558443;
        public static int activity_support = 2131558444;
        public static int activity_textview = 2131558445;
        public static int activity_tower = 2131558446;
        public static int ad_view = 2131558451;
        public static int auction_history_view = 2131558466;
        public static int auction_view = 2131558467;
        public static int award_history_view = 2131558468;
        public static int btn_coin_view = 2131558601;
        public static int exo_player_control_view = 2131558663;
        public static int fragment_auction = 2131558674;
        public static int fragment_auction_comments = 2131558675;
        public static int fragment_auction_history = 2131558676;
        public static int fragment_auction_users = 2131558677;
        public static int fragment_award = 2131558678;
        public static int fragment_award_history = 2131558679;
        public static int fragment_home = 2131558680;
        public static int fragment_menu = 2131558682;
        public static int fragment_payments_history = 2131558683;
        public static int fragment_profile = 2131558684;
        public static int free_auction_view = 2131558685;
        public static int message_view = 2131558800;
        public static int online_user_view = 2131558869;
        public static int pay_view = 2131558870;
        public static int payment_view = 2131558871;
        public static int payout_row = 2131558872;
        public static int reject_dialog = 2131558889;
        public static int tower_view = 2131558895;
        public static int user_view = 2131558896;
        public static int video_view = 2131558897;

        private layout() {
        }
    }

    public static final class menu {
        public static int auction_menu = 2131689472;
        public static int main_menu = 2131689475;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static int cas_settings14s = 2131951621;

        private raw() {
        }
    }

    public static final class string {
        public static int accept = 2132017198;
        public static int accept_payout = 2132017199;
        public static int accept_rules = 2132017200;
        public static int account = 2132017201;
        public static int account_copied = 2132017202;
        public static int active_to = 2132017203;
        public static int ad_loading = 2132017205;
        public static int amount = 2132017267;
        public static int amount_copied = 2132017268;
        public static int amount_small = 2132017269;
        public static int app_name = 2132017272;
        public static int auction = 2132017288;
        public static int auction_empty = 2132017289;
        public static int auction_faq_1 = 2132017290;
        public static int auction_faq_2 = 2132017291;
        public static int auth_google = 2132017292;
        public static int auth_success = 2132017293;
        public static int awards = 2132017294;
        public static int balance = 2132017295;
        public static int bid = 2132017296;
        public static int bid_of = 2132017297;
        public static int big_amount = 2132017298;
        public static int boost = 2132017338;
        public static int brain_desc = 2132017345;
        public static int brainstorm = 2132017346;
        public static int buy = 2132017347;
        public static int buyed = 2132017348;
        public static int cache_size = 2132017349;
        public static int cancel = 2132017360;
        public static int clear = 2132017384;
        public static int collect = 2132017386;
        public static int comments = 2132017387;
        public static int copy = 2132017420;
        public static int cost = 2132017422;
        public static int current_bid = 2132017423;
        public static int default_web_client_id = 2132017426;
        public static int discuss = 2132017430;
        public static int discuss_desc = 2132017431;
        public static int earned = 2132017454;
        public static int empty = 2132017455;
        public static int empty_apps = 2132017456;
        public static int enter_amount = 2132017458;
        public static int enter_card = 2132017459;
        public static int enter_name = 2132017460;
        public static int enter_phone = 2132017461;
        public static int enter_text = 2132017462;
        public static int enter_wallet_number = 2132017463;
        public static int error_action = 2132017465;
        public static int error_sigin_in_google = 2132017467;
        public static int error_sing = 2132017468;
        public static int exchange = 2132017469;
        public static int exchange_link = 2132017470;
        public static int exchange_payeer = 2132017471;
        public static int exchanger = 2132017472;
        public static int exit = 2132017473;
        public static int faq = 2132017534;
        public static int fill_row = 2132017542;
        public static int find_token_info = 2132017543;
        public static int found = 2132017554;
        public static int gcm_defaultSenderId = 2132017555;
        public static int get = 2132017556;
        public static int get_coins = 2132017557;
        public static int gett = 2132017558;
        public static int google_api_key = 2132017559;
        public static int google_app_id = 2132017560;
        public static int google_crash_reporting_api_key = 2132017561;
        public static int google_storage_bucket = 2132017562;
        public static int hello = 2132017565;
        public static int history = 2132017567;
        public static int history_empty = 2132017568;
        public static int home = 2132017569;
        public static int how_payout = 2132017570;
        public static int id = 2132017601;
        public static int info = 2132017602;
        public static int instructions = 2132017604;
        public static int last_online = 2132017611;
        public static int last_payouts = 2132017612;
        public static int locked = 2132017613;
        public static int main_faq = 2132017638;
        public static int message_from_support = 2132017694;
        public static int min_pay = 2132017698;
        public static int mono_instructions = 2132017728;
        public static int mono_private = 2132017729;
        public static int more = 2132017730;
        public static int more_apps = 2132017731;
        public static int multi_id = 2132017794;
        public static int multi_number = 2132017795;
        public static int name = 2132017796;
        public static int need_coin = 2132017802;
        public static int need_seen_ad = 2132017803;
        public static int new_info = 2132017804;
        public static int new_slots_available = 2132017805;
        public static int no = 2132017806;
        public static int no_money = 2132017807;
        public static int not_connection = 2132017809;
        public static int not_enaugh_coin = 2132017810;
        public static int number_format = 2132017820;
        public static int numbers_app = 2132017821;
        public static int oil = 2132017831;
        public static int oil_buy_dialog = 2132017832;
        public static int oil_faq = 2132017833;
        public static int oil_need_coin_dialog = 2132017834;
        public static int oil_need_token_dialog = 2132017835;
        public static int ok = 2132017836;
        public static int online_operator = 2132017837;
        public static int open = 2132017838;
        public static int open_slot_desc = 2132017839;
        public static int open_slots = 2132017840;
        public static int operator_not_available = 2132017841;
        public static int participants = 2132017845;
        public static int participate = 2132017846;
        public static int pay = 2132017852;
        public static int pay_failed = 2132017853;
        public static int pay_success = 2132017854;
        public static int pay_sucsess = 2132017855;
        public static int pay_system = 2132017856;
        public static int payd = 2132017857;
        public static int payeer_download = 2132017858;
        public static int payments = 2132017859;
        public static int payout = 2132017860;
        public static int payout_tokens = 2132017861;
        public static int payouts_list = 2132017862;
        public static int play = 2132017863;
        public static int please_auth_google = 2132017864;
        public static int press_back = 2132017866;
        public static int price = 2132017867;
        public static int privacy_g = 2132017868;
        public static int profile = 2132017869;
        public static int project_id = 2132017870;
        public static int rate = 2132017872;
        public static int rate_text = 2132017880;
        public static int red_app = 2132017881;
        public static int reject = 2132017882;
        public static int reject_payout = 2132017883;
        public static int reject_reason = 2132017884;
        public static int request_pending = 2132017885;
        public static int save = 2132017893;
        public static int search_hint = 2132017897;
        public static int share = 2132017902;
        public static int sign = 2132017905;
        public static int slot_lost = 2132017906;
        public static int slot_win = 2132017907;
        public static int start_price = 2132017908;
        public static int success_auth = 2132017911;
        public static int support = 2132017930;
        public static int ten_coin_desc = 2132017933;
        public static int ther_games_desc = 2132017934;
        public static int tower_available = 2132017936;
        public static int towers = 2132017937;
        public static int understand = 2132018090;
        public static int update = 2132018094;
        public static int update_after = 2132018095;
        public static int update_available = 2132018096;
        public static int updating = 2132018097;
        public static int user = 2132018098;
        public static int users = 2132018100;
        public static int version = 2132018103;
        public static int wait = 2132018104;
        public static int welcome_jivo = 2132018106;
        public static int win_auction = 2132018108;
        public static int wrong_number = 2132018109;
        public static int yes = 2132018116;
        public static int you_can_earn_coins = 2132018117;
        public static int you_earned_1_token = 2132018118;
        public static int your_bid = 2132018119;
        public static int your_email = 2132018120;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132082733;
        public static int AppTheme_PopupOverlay = 2132082734;
        public static int RoundedImageViewShape = 2132083197;
        public static int Theme_TikTop = 2132083524;
        public static int Theme_TikTop_NoActionBar = 2132083525;
        public static int Widget_JivoSDK_Toolbar = 2132083764;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ArcProgress = {2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691};
        public static int ArcProgress_ap_background_progressbar_width = 0;
        public static int ArcProgress_ap_foreground_progressbar_width = 1;
        public static int ArcProgress_ap_progress = 2;
        public static int ArcProgress_ap_progress_background_color = 3;
        public static int ArcProgress_ap_progress_color = 4;
        public static int ArcProgress_ap_progress_isClockwise = 5;
        public static int ArcProgress_ap_progress_maxscale = 6;
        public static int ArcProgress_ap_progress_roundedCorner = 7;
        public static int ArcProgress_ap_progress_touchEnabled = 8;

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132213768;

        private xml() {
        }
    }
}
