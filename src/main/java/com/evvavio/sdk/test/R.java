package com.evvavio.sdk.test;

public final class R {

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_test = 2130903041;
        public static final int my_progress = 2130903042;
    }

    public static final class string {
        public static final int action_settings = 2131034122;
        public static final int app_name = 2131034112;
        public static final int hello = 2131034116;
        public static final int hello_world = 2131034113;
        public static final int login_title = 2131034119;
        public static final int loginSdk = 2131034117;
        public static final int menu_settings = 2131034114;
        public static final int paySdk = 2131034118;
        public static final int title_activity_main = 2131034115;
        public static final int title_activity_test = 2131034123;
        public static final int titleBar_left_button = 2131034120;
        public static final int titleBar_right_button = 2131034121;
    }

    public static final class dimen {
        public static final int padding_large = 2130968578;
        public static final int padding_medium = 2130968577;
        public static final int padding_small = 2130968576;
    }

    public static final class drawable {
        public static final int ic_action_search = 2130837511;
        public static final int ic_launcher = 2130837512;
        public static final int myprogress_style = 2130837513;
    }

    public static final class id {
        public static final int button_createRole = 2131165193;
        public static final int button_download = 2131165189;
        public static final int button_enterGame = 2131165194;
        public static final int button_exitGame = 2131165196;
        public static final int button_levelUp = 2131165195;
        public static final int button_login = 2131165185;
        public static final int button_pay = 2131165192;
        public static final int button_pay_sdk = 2131165187;
        public static final int button_selectServer = 2131165190;
        public static final int button_share = 2131165188;
        public static final int button_switchs = 2131165186;
        public static final int linearLayout1 = 2131165191;
        public static final int textView1 = 2131165184;
        public static final int tv_token = 2131165199;
        public static final int tv_userid = 2131165197;
        public static final int tv_username = 2131165198;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099649;
        public static final int AppTheme = 2131099648;
    }
}
