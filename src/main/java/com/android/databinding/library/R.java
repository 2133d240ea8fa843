package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_container = 2131361809;
        public static final int action_divider = 2131361811;
        public static final int action_image = 2131361812;
        public static final int action_text = 2131361819;
        public static final int actions = 2131361824;
        public static final int async = 2131361840;
        public static final int blocking = 2131361847;
        public static final int chronometer = 2131361872;
        public static final int dataBinding = 2131361895;
        public static final int forever = 2131361944;
        public static final int icon = 2131361959;
        public static final int icon_group = 2131361964;
        public static final int info = 2131362011;
        public static final int italic = 2131362013;
        public static final int line1 = 2131362043;
        public static final int line3 = 2131362044;
        public static final int normal = 2131362072;
        public static final int notification_background = 2131362073;
        public static final int notification_main_column = 2131362074;
        public static final int notification_main_column_container = 2131362075;
        public static final int right_icon = 2131362114;
        public static final int right_side = 2131362115;
        public static final int text = 2131362183;
        public static final int text2 = 2131362184;
        public static final int time = 2131362271;
        public static final int title = 2131362272;

        private id() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558506;
        public static final int notification_action_tombstone = 2131558507;
        public static final int notification_template_custom_big = 2131558514;
        public static final int notification_template_icon_group = 2131558515;
        public static final int notification_template_part_chronometer = 2131558519;
        public static final int notification_template_part_time = 2131558520;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230973;
        public static final int notification_bg = 2131230974;
        public static final int notification_bg_low = 2131230975;
        public static final int notification_bg_low_normal = 2131230976;
        public static final int notification_bg_low_pressed = 2131230977;
        public static final int notification_bg_normal = 2131230978;
        public static final int notification_bg_normal_pressed = 2131230979;
        public static final int notification_icon_background = 2131230980;
        public static final int notification_template_icon_bg = 2131230981;
        public static final int notification_template_icon_low_bg = 2131230982;
        public static final int notification_tile_bg = 2131230983;
        public static final int notify_panel_notification_icon_bg = 2131230984;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165276;
        public static final int compat_button_inset_vertical_material = 2131165277;
        public static final int compat_button_padding_horizontal_material = 2131165278;
        public static final int compat_button_padding_vertical_material = 2131165279;
        public static final int compat_control_corner_material = 2131165280;
        public static final int notification_action_icon_size = 2131165429;
        public static final int notification_action_text_size = 2131165430;
        public static final int notification_big_circle_margin = 2131165431;
        public static final int notification_content_margin_start = 2131165432;
        public static final int notification_large_icon_height = 2131165433;
        public static final int notification_large_icon_width = 2131165434;
        public static final int notification_main_column_padding_top = 2131165435;
        public static final int notification_media_narrow_margin = 2131165436;
        public static final int notification_right_icon_size = 2131165437;
        public static final int notification_right_side_padding_top = 2131165438;
        public static final int notification_small_icon_background_padding = 2131165439;
        public static final int notification_small_icon_size_as_large = 2131165440;
        public static final int notification_subtext_size = 2131165441;
        public static final int notification_top_pad = 2131165442;
        public static final int notification_top_pad_large_text = 2131165443;

        private dimen() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755340;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820858;
        public static final int TextAppearance_Compat_Notification_Info = 2131820859;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820861;
        public static final int TextAppearance_Compat_Notification_Time = 2131820864;
        public static final int TextAppearance_Compat_Notification_Title = 2131820866;
        public static final int Widget_Compat_NotificationActionContainer = 2131821036;
        public static final int Widget_Compat_NotificationActionText = 2131821037;

        private style() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099853;
        public static final int notification_icon_bg_color = 2131099854;
        public static final int ripple_material_light = 2131099868;
        public static final int secondary_text_default_material_light = 2131099870;

        private color() {
        }
    }

    public static final class attr {
        public static final int font = 2130968798;
        public static final int fontProviderAuthority = 2130968800;
        public static final int fontProviderCerts = 2130968801;
        public static final int fontProviderFetchStrategy = 2130968802;
        public static final int fontProviderFetchTimeout = 2130968803;
        public static final int fontProviderPackage = 2130968804;
        public static final int fontProviderQuery = 2130968805;
        public static final int fontStyle = 2130968806;
        public static final int fontWeight = 2130968808;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968798, 2130968806, 2130968807, 2130968808, 2130969110};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427344;

        private integer() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }
}
