package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820615;

        private string() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131297836;
        public static final int upush_notification_banner = 2131297837;
        public static final int upush_notification_content = 2131297838;
        public static final int upush_notification_content_layout = 2131297839;
        public static final int upush_notification_date = 2131297840;
        public static final int upush_notification_large_iv = 2131297841;
        public static final int upush_notification_shade_iv = 2131297842;
        public static final int upush_notification_small_icon = 2131297843;
        public static final int upush_notification_title = 2131297844;
        public static final int upush_notification_top_layout = 2131297845;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131493386;
        public static final int upush_notification_shade_layout = 2131493387;

        private layout() {
        }
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131100421;
        public static final int upush_notification_title_color = 2131100422;

        private color() {
        }
    }
}
