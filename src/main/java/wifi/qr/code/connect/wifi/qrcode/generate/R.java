package wifi.qr.code.connect.wifi.qrcode.generate;

public final class R {
    private R() {}

    public static final class array {
        public static int dark_colors = 0x7f030000;

        private array() {}
    }

    public static final class color {
        public static int AliceBlue = 0x7f060000;
        public static int AntiqueWhite = 0x7f060001;
        public static int Aqua = 0x7f060002;
        public static int Aquamarine = 0x7f060003;
        public static int Azure = 0x7f060004;
        public static int Beige = 0x7f060005;
        public static int Bisque = 0x7f060006;
        public static int Black = 0x7f060007;
        public static int BlanchedAlmond = 0x7f060008;
        public static int Blue = 0x7f060009;
        public static int BlueViolet = 0x7f06000a;
        public static int Brown = 0x7f06000b;
        public static int BurlyWood = 0x7f06000c;
        public static int CadetBlue = 0x7f06000d;
        public static int Chartreuse = 0x7f06000e;
        public static int Chocolate = 0x7f06000f;
        public static int Coral = 0x7f060010;
        public static int CornflowerBlue = 0x7f060011;
        public static int Cornsilk = 0x7f060012;
        public static int Crimson = 0x7f060013;
        public static int Cyan = 0x7f060014;
        public static int DarkBlue = 0x7f060015;
        public static int DarkCyan = 0x7f060016;
        public static int DarkGoldenrod = 0x7f060017;
        public static int DarkGray = 0x7f060018;
        public static int DarkGreen = 0x7f060019;
        public static int DarkKhaki = 0x7f06001a;
        public static int DarkMagenta = 0x7f06001b;
        public static int DarkOliveGreen = 0x7f06001c;
        public static int DarkOrange = 0x7f06001d;
        public static int DarkOrchid = 0x7f06001e;
        public static int DarkRed = 0x7f06001f;
        public static int DarkSalmon = 0x7f060020;
        public static int DarkSeaGreen = 0x7f060021;
        public static int DarkSlateBlue = 0x7f060022;
        public static int DarkSlateGray = 0x7f060023;
        public static int DarkTurquoise = 0x7f060024;
        public static int DarkViolet = 0x7f060025;
        public static int DeepPink = 0x7f060026;
        public static int DeepSkyBlue = 0x7f060027;
        public static int DimGray = 0x7f060028;
        public static int DodgerBlue = 0x7f060029;
        public static int FireBrick = 0x7f06002a;
        public static int FloralWhite = 0x7f06002b;
        public static int ForestGreen = 0x7f06002c;
        public static int Fuchsia = 0x7f06002d;
        public static int Gainsboro = 0x7f06002e;
        public static int GhostWhite = 0x7f06002f;
        public static int Gold = 0x7f060030;
        public static int Goldenrod = 0x7f060031;
        public static int GreenYellow = 0x7f060032;
        public static int Honeydew = 0x7f060033;
        public static int HotPink = 0x7f060034;
        public static int IndianRed = 0x7f060035;
        public static int Indigo = 0x7f060036;
        public static int Ivory = 0x7f060037;
        public static int Khaki = 0x7f060038;
        public static int Lavender = 0x7f060039;
        public static int LavenderBlush = 0x7f06003a;
        public static int LawnGreen = 0x7f06003b;
        public static int LemonChiffon = 0x7f06003c;
        public static int LightBlue = 0x7f06003d;
        public static int LightCyan = 0x7f06003e;
        public static int LightGoldenrodYellow = 0x7f06003f;
        public static int LightGreen = 0x7f060040;
        public static int LightGrey = 0x7f060041;
        public static int LightPink = 0x7f060042;
        public static int LightSalmon = 0x7f060043;
        public static int LightSeaGreen = 0x7f060044;
        public static int LightSkyBlue = 0x7f060045;
        public static int LightSlateGray = 0x7f060046;
        public static int LightSteelBlue = 0x7f060047;
        public static int LightYellow = 0x7f060048;
        public static int Lime = 0x7f060049;
        public static int LimeGreen = 0x7f06004a;
        public static int Linen = 0x7f06004b;
        public static int Magenta = 0x7f06004c;
        public static int MediumAquamarine = 0x7f06004d;
        public static int MediumBlue = 0x7f06004e;
        public static int MediumOrchid = 0x7f06004f;
        public static int MediumPurple = 0x7f060050;
        public static int MediumSeaGreen = 0x7f060051;
        public static int MediumSlateBlue = 0x7f060052;
        public static int MediumSpringGreen = 0x7f060053;
        public static int MediumTurquoise = 0x7f060054;
        public static int MediumVioletRed = 0x7f060055;
        public static int MidnightBlue = 0x7f060056;
        public static int MintCream = 0x7f060057;
        public static int MistyRose = 0x7f060058;
        public static int Moccasin = 0x7f060059;
        public static int NavajoWhite = 0x7f06005a;
        public static int OldLace = 0x7f06005b;
        public static int OliveDrab = 0x7f06005c;
        public static int Orange = 0x7f06005d;
        public static int OrangeRed = 0x7f06005e;
        public static int Orchid = 0x7f06005f;
        public static int PaleGoldenrod = 0x7f060060;
        public static int PaleGreen = 0x7f060061;
        public static int PaleTurquoise = 0x7f060062;
        public static int PaleVioletRed = 0x7f060063;
        public static int PapayaWhip = 0x7f060064;
        public static int PeachPuff = 0x7f060065;
        public static int Peru = 0x7f060066;
        public static int Pink = 0x7f060067;
        public static int Plum = 0x7f060068;
        public static int PowderBlue = 0x7f060069;
        public static int Red = 0x7f06006a;
        public static int RosyBrown = 0x7f06006b;
        public static int RoyalBlue = 0x7f06006c;
        public static int SaddleBrown = 0x7f06006d;
        public static int Salmon = 0x7f06006e;
        public static int SandyBrown = 0x7f06006f;
        public static int SeaGreen = 0x7f060070;
        public static int Seashell = 0x7f060071;
        public static int Sienna = 0x7f060072;
        public static int Silver = 0x7f060073;
        public static int SkyBlue = 0x7f060074;
        public static int SlateBlue = 0x7f060075;
        public static int SlateGray = 0x7f060076;
        public static int Snow = 0x7f060077;
        public static int SpringGreen = 0x7f060078;
        public static int SteelBlue = 0x7f060079;
        public static int Tan = 0x7f06007a;
        public static int Thistle = 0x7f06007b;
        public static int Tomato = 0x7f06007c;
        public static int Turquoise = 0x7f06007d;
        public static int Violet = 0x7f06007e;
        public static int Wheat = 0x7f06007f;
        public static int White = 0x7f060080;
        public static int WhiteSmoke = 0x7f060081;
        public static int Yellow = 0x7f060082;
        public static int YellowGreen = 0x7f060083;
        public static int black = 0x7f0600a5;
        public static int blue = 0x7f0600a6;
        public static int gray = 0x7f0600f0;
        public static int lt_white = 0x7f0600f3;
        public static int pink = 0x7f0602dc;
        public static int pp_color = 0x7f0602dd;
        public static int privacy_policy = 0x7f0602e6;
        public static int start_color = 0x7f0602ed;
        public static int white = 0x7f0602f6;

        private color() {}
    }

    public static final class drawable {
        public static int bar = 0x7f080077;
        public static int baseline_menu_24 = 0x7f080078;
        public static int btn_exit = 0x7f08007d;
        public static int btn_premium = 0x7f08007e;
        public static int consent_form_bottombg = 0x7f080096;
        public static int consent_form_btn_no_bg = 0x7f080097;
        public static int consent_form_btn_yes_bg = 0x7f080098;
        public static int consent_form_main_bg = 0x7f080099;
        public static int consent_form_topbg = 0x7f08009a;
        public static int create_qr_img = 0x7f08009b;
        public static int custom_thumb = 0x7f08009c;
        public static int custom_track = 0x7f08009d;
        public static int get_premiun = 0x7f0800a3;
        public static int ic_arrow = 0x7f0800a6;
        public static int ic_arrow_front = 0x7f0800a7;
        public static int ic_down_arrow = 0x7f0800a9;
        public static int ic_launcher_background = 0x7f0800ab;
        public static int ic_launcher_foreground = 0x7f0800ac;
        public static int ic_photo_library = 0x7f0800b4;
        public static int ic_scan = 0x7f0800b5;
        public static int ic_share = 0x7f0800b6;
        public static int ic_share_hotspot = 0x7f0800b7;
        public static int ic_speed_test = 0x7f0800b8;
        public static int ic_wifi = 0x7f0800b9;
        public static int icon128 = 0x7f0800ba;
        public static int img_ads = 0x7f0800bb;
        public static int meter = 0x7f0800ce;
        public static int pointicon = 0x7f080103;
        public static int purchase_title = 0x7f080104;
        public static int rate_now = 0x7f080105;
        public static int round = 0x7f080106;
        public static int round_corner = 0x7f080107;
        public static int round_corner_border = 0x7f080108;
        public static int round_corner_border_squre = 0x7f080109;
        public static int round_corner_square = 0x7f08010a;
        public static int splash_icon = 0x7f08010b;
        public static int wifi_qr_connect = 0x7f08010f;

        private drawable() {}
    }

    public static final class font {
        public static int cairo_medium = 0x7f090000;
        public static int cairo_regular = 0x7f090001;
        public static int cairo_semibold = 0x7f090002;
        public static int roboto_bold = 0x7f090003;
        public static int roboto_medium = 0x7f090004;
        public static int roboto_regular = 0x7f090005;

        private font() {}
    }

    public static final class id {
        public static int adView = 0x7f0a0046;
        public static int barImageView = 0x7f0a005a;
        public static int btnAllowPermission = 0x7f0a006b;
        public static int btnCancel = 0x7f0a006c;
        public static int btnConnect = 0x7f0a006d;
        public static int btnContact = 0x7f0a006e;
        public static int btnCopy = 0x7f0a006f;
        public static int btnCreateQr = 0x7f0a0070;
        public static int btnHistory = 0x7f0a0071;
        public static int btnOnHotspot = 0x7f0a0072;
        public static int btnPrivacy = 0x7f0a0073;
        public static int btnRate = 0x7f0a0074;
        public static int btnSave = 0x7f0a0075;
        public static int btnScanQr = 0x7f0a0076;
        public static int btnShare = 0x7f0a0077;
        public static int btnShareHotspot = 0x7f0a0078;
        public static int btnShowQr = 0x7f0a0079;
        public static int btnSpeedTest = 0x7f0a007a;
        public static int cameraSurfaceView = 0x7f0a007e;
        public static int chartDownload = 0x7f0a0089;
        public static int chartPing = 0x7f0a008a;
        public static int chartUpload = 0x7f0a008b;
        public static int downloadTextView = 0x7f0a00bb;
        public static int etFileName = 0x7f0a00d0;
        public static int etHotspotName = 0x7f0a00d1;
        public static int etHotspotPassword = 0x7f0a00d2;
        public static int etNetworkName = 0x7f0a00d3;
        public static int etNetworkPassword = 0x7f0a00d4;
        public static int imageView = 0x7f0a00ff;
        public static int imgMenu = 0x7f0a0100;
        public static int imgPremium = 0x7f0a0101;
        public static int ivGallery = 0x7f0a010a;
        public static int ivHistory = 0x7f0a010b;
        public static int ivHotspotQr = 0x7f0a010c;
        public static int ivResultQr = 0x7f0a010d;
        public static int layoutContent = 0x7f0a0112;
        public static int lin_exit_no = 0x7f0a0117;
        public static int lin_exit_yes = 0x7f0a0118;
        public static int llCreateQr = 0x7f0a011e;
        public static int llResult = 0x7f0a011f;
        public static int llScanQr = 0x7f0a0120;
        public static int pingTextView = 0x7f0a0181;
        public static int privacy_webview = 0x7f0a0185;
        public static int rel_pay = 0x7f0a018b;
        public static int rel_start = 0x7f0a018c;
        public static int rvColorQr = 0x7f0a0194;
        public static int rvHistory = 0x7f0a0195;
        public static int spinnerNetworkType = 0x7f0a01be;
        public static int startButton = 0x7f0a01ca;
        public static int switchType = 0x7f0a01d5;
        public static int tabs = 0x7f0a01d7;
        public static int testText = 0x7f0a01e5;
        public static int textView = 0x7f0a01ed;
        public static int textView2 = 0x7f0a01ee;
        public static int textView3 = 0x7f0a01ef;
        public static int toolBar = 0x7f0a01fe;
        public static int toolbar = 0x7f0a01ff;
        public static int tvCreateQr = 0x7f0a020b;
        public static int tvHotspotName = 0x7f0a020c;
        public static int tvHotspotPassword = 0x7f0a020d;
        public static int tvNetworkName = 0x7f0a020e;
        public static int tvNetworkType = 0x7f0a020f;
        public static int tvNotice = 0x7f0a0210;
        public static int tvPassword = 0x7f0a0211;
        public static int tvQrDate = 0x7f0a0212;
        public static int tvScanQr = 0x7f0a0213;
        public static int tvTitle = 0x7f0a0214;
        public static int txt_privacy = 0x7f0a0215;
        public static int uploadTextView = 0x7f0a021a;
        public static int viewColor = 0x7f0a021d;
        public static int viewpager = 0x7f0a0224;
        public static int vpHistory = 0x7f0a0227;

        private id() {}
    }

    public static final class layout {
        public static int activity_create_qr = 0x7f0d001c;
        public static int activity_history = 0x7f0d001d;
        public static int activity_hotspot_qr = 0x7f0d001e;
        public static int activity_main = 0x7f0d001f;
        public static int activity_menuhh = 0x7f0d0020;
        public static int activity_scan_qr = 0x7f0d0021;
        public static int activity_show_qr = 0x7f0d0022;
        public static int activity_speed_test = 0x7f0d0023;
        public static int dialog_file_name = 0x7f0d0037;
        public static int dialog_permission = 0x7f0d0038;
        public static int dialog_show_qr = 0x7f0d0039;
        public static int exit_dialog = 0x7f0d003a;
        public static int fragment_history = 0x7f0d003b;
        public static int item_create_qr = 0x7f0d003c;
        public static int item_qr_color = 0x7f0d003d;
        public static int item_spinner = 0x7f0d003e;
        public static int permission_fragment = 0x7f0d0076;
        public static int privacy_fragment = 0x7f0d0077;
        public static int privacy_policy_activity = 0x7f0d0078;
        public static int purchase_activity = 0x7f0d0079;
        public static int splashactivity = 0x7f0d007d;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110028;
        public static int gcm_defaultSenderId = 0x7f110045;
        public static int google_api_key = 0x7f110046;
        public static int google_app_id = 0x7f110047;
        public static int google_crash_reporting_api_key = 0x7f110048;
        public static int google_storage_bucket = 0x7f110049;
        public static int project_id = 0x7f1100b7;

        private string() {}
    }

    public static final class style {
        public static int Theme_WifiQrConnnect = 0x7f120249;
        public static int ToolbarStyle = 0x7f1202b5;
        public static int ToolbarStyleWhite = 0x7f1202b6;

        private style() {}
    }
}
