package br.com.bellalio.oi.spot;

public final class R {

    public static final class anim {
        public static final int activity_push_left_in   = 0x7f040000;
        public static final int activity_push_left_out  = 0x7f040001;
        public static final int activity_push_right_in  = 0x7f040002;
        public static final int activity_push_right_out = 0x7f040003;
        public static final int fade_in                 = 0x7f040004;
        public static final int push_left_in            = 0x7f040005;
        public static final int push_left_out           = 0x7f040006;
        public static final int push_right_in           = 0x7f040007;
        public static final int push_right_out          = 0x7f040008;
    }

    public static final class array {
        public static final int localTypeArray     = 0x7f0d0002;
        public static final int localTypeCodeArray = 0x7f0d0003;
        public static final int troubleArray       = 0x7f0d0000;
        public static final int troubleCodeArray   = 0x7f0d0001;
    }

    public static final class attr {
        public static final int absForceOverflow             = 0x7f010039;
        public static final int actionBarDivider             = 0x7f01000e;
        public static final int actionBarItemBackground      = 0x7f01000f;
        public static final int actionBarSize                = 0x7f01000d;
        public static final int actionBarSplitStyle          = 0x7f01000b;
        public static final int actionBarStyle               = 0x7f01000a;
        public static final int actionBarTabBarStyle         = 0x7f010007;
        public static final int actionBarTabStyle            = 0x7f010006;
        public static final int actionBarTabTextStyle        = 0x7f010008;
        public static final int actionBarWidgetTheme         = 0x7f01000c;
        public static final int actionButtonStyle            = 0x7f01002b;
        public static final int actionDropDownStyle          = 0x7f01002a;
        public static final int actionMenuTextAppearance     = 0x7f010010;
        public static final int actionMenuTextColor          = 0x7f010011;
        public static final int actionModeBackground         = 0x7f010014;
        public static final int actionModeCloseButtonStyle   = 0x7f010013;
        public static final int actionModeCloseDrawable      = 0x7f010016;
        public static final int actionModePopupWindowStyle   = 0x7f010018;
        public static final int actionModeShareDrawable      = 0x7f010017;
        public static final int actionModeSplitBackground    = 0x7f010015;
        public static final int actionModeStyle              = 0x7f010012;
        public static final int actionOverflowButtonStyle    = 0x7f010009;
        public static final int actionSpinnerItemStyle       = 0x7f010030;
        public static final int activatedBackgroundIndicator = 0x7f010038;
        public static final int activityChooserViewStyle     = 0x7f010037;
        public static final int background                   = 0x7f010002;
        public static final int backgroundSplit              = 0x7f010003;
        public static final int backgroundStacked            = 0x7f010040;
        public static final int buttonStyleSmall             = 0x7f010019;
        public static final int circleColor                = 0x7f010053;
        public static final int customNavigationLayout       = 0x7f010041;
        public static final int displayOptions               = 0x7f01003b;
        public static final int divider                      = 0x7f010005;
        public static final int dividerVertical              = 0x7f010029;
        public static final int dropDownListViewStyle        = 0x7f01002d;
        public static final int dropdownListPreferredItemHeight = 0x7f01002f;
        public static final int expandActivityOverflowButtonDrawable = 0x7f010050;
        public static final int headerBackground             = 0x7f01004a;
        public static final int height                       = 0x7f010004;
        public static final int homeAsUpIndicator            = 0x7f01002c;
        public static final int homeLayout                   = 0x7f010042;
        public static final int horizontalDivider            = 0x7f010048;
        public static final int icon                         = 0x7f01003e;
        public static final int indeterminateProgressStyle   = 0x7f010044;
        public static final int initialActivityCount         = 0x7f01004f;
        public static final int itemBackground              = 0x7f01004b;
        public static final int itemIconDisabledAlpha = 0x7f01004d;
        public static final int itemPadding                  = 0x7f010046;
        public static final int itemTextAppearance           = 0x7f010047;
        public static final int listPopupWindowStyle         = 0x7f010036;
        public static final int listPreferredItemHeightSmall = 0x7f010023;
        public static final int listPreferredItemPaddingLeft = 0x7f010024;
        public static final int listPreferredItemPaddingRight = 0x7f010025;
        public static final int logo = 0x7f01003f;
        public static final int max  = 0x7f010052;
        public static final int navigationMode               = 0x7f01003a;
        public static final int popupMenuStyle               = 0x7f01002e;
        public static final int preserveIconSpacing          = 0x7f01004e;
        public static final int progress                     = 0x7f010051;
        public static final int progressBarPadding           = 0x7f010045;
        public static final int progressBarStyle             = 0x7f010043;
        public static final int progressColor                = 0x7f010054;
        public static final int spinnerDropDownItemStyle     = 0x7f010022;
        public static final int spinnerItemStyle             = 0x7f010021;
        public static final int subtitle                     = 0x7f01003d;
        public static final int subtitleTextStyle            = 0x7f010001;
        public static final int textAppearanceLargePopupMenu = 0x7f01001b;
        public static final int textAppearanceListItemSmall  = 0x7f010026;
        public static final int textAppearanceSmall          = 0x7f01001d;
        public static final int textAppearanceSmallPopupMenu = 0x7f01001c;
        public static final int textColorPrimary             = 0x7f01001e;
        public static final int textColorPrimaryDisableOnly  = 0x7f01001f;
        public static final int textColorPrimaryInverse      = 0x7f010020;
        public static final int title                         = 0x7f01003c;
        public static final int titleTextStyle               = 0x7f010000;
        public static final int verticalDivider              = 0x7f010049;
        public static final int windowActionBar              = 0x7f010032;
        public static final int windowActionBarOverlay       = 0x7f010033;
        public static final int windowActionModeOverlay      = 0x7f010034;
        public static final int windowAnimationStyle         = 0x7f01004c;
        public static final int windowContentOverlay         = 0x7f01001a;
        public static final int windowMinWidthMajor          = 0x7f010027;
        public static final int windowMinWidthMinor          = 0x7f010028;
        public static final int windowNoTitle                = 0x7f010031;
        public static final int windowSplitActionBar         = 0x7f010035;
    }

    public static final class bool {
        public static final int abs__action_bar_embed_tabs = 0x7f060000;
        public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f060002;
        public static final int abs__config_actionMenuItemAllCaps = 0x7f060004;
        public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f060005;
        public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f060003;
        public static final int abs__split_action_bar_is_narrow                  = 0x7f060001;
        public static final int is_tablet                                        = 0x7f060006;
    }

    public static final class color {
        public static final int abs__background_holo_dark           = 0x7f070000;
        public static final int abs__background_holo_light          = 0x7f070001;
        public static final int abs__bright_foreground_disabled_holo_dark = 0x7f070004;
        public static final int abs__bright_foreground_disabled_holo_light = 0x7f070005;
        public static final int abs__bright_foreground_holo_dark    = 0x7f070002;
        public static final int abs__bright_foreground_holo_light   = 0x7f070003;
        public static final int abs__bright_foreground_inverse_holo_dark = 0x7f070006;
        public static final int abs__bright_foreground_inverse_holo_light = 0x7f070007;
        public static final int abs__holo_blue_light                = 0x7f070008;
        public static final int abs__primary_text_disable_only_holo_dark = 0x7f070017;
        public static final int abs__primary_text_disable_only_holo_light = 0x7f070018;
        public static final int abs__primary_text_holo_dark         = 0x7f070019;
        public static final int abs__primary_text_holo_light        = 0x7f07001a;
        public static final int color_gray                          = 0x7f07000f;
        public static final int color_gray_error                    = 0x7f070013;
        public static final int color_sms_gray                      = 0x7f070012;
        public static final int color_text_with                     = 0x7f070014;
        public static final int color_text_with_alpha               = 0x7f070015;
        public static final int color_tooltip                       = 0x7f070010;
        public static final int color_txt_tooltip                   = 0x7f070011;
        public static final int default_circle_color                = 0x7f07000d;
        public static final int default_progress_color              = 0x7f07000e;
        public static final int link_text                           = 0x7f07000c;
        public static final int link_text_pressed                   = 0x7f07000b;
        public static final int oigreentheme_color                  = 0x7f070016;
        public static final int pressed_oipurple                    = 0x7f070009;
        public static final int text_purple                         = 0x7f07000a;
    }

    public static final class compLoadData {
        public static final int progress = 0x7f0f0000;
        public static final int text     = 0x7f0f0001;
    }

    public static final class dimen {
        public static final int about_text           = 0x7f08001a;
        public static final int about_vesion         = 0x7f080019;
        public static final int abs__action_bar_default_height = 0x7f080001;
        public static final int abs__action_bar_icon_vertical_padding = 0x7f080002;
        public static final int abs__action_bar_subtitle_bottom_margin = 0x7f080006;
        public static final int abs__action_bar_subtitle_text_size  = 0x7f080004;
        public static final int abs__action_bar_subtitle_top_margin = 0x7f080005;
        public static final int abs__action_bar_title_text_size     = 0x7f080003;
        public static final int abs__action_button_min_width        = 0x7f080007;
        public static final int abs__alert_dialog_title_height      = 0x7f080008;
        public static final int abs__config_prefDialogWidth         = 0x7f080000;
        public static final int abs__dialog_min_width_major         = 0x7f080009;
        public static final int abs__dialog_min_width_minor         = 0x7f08000a;
        public static final int action_button_min_width             = 0x7f08000b;
        public static final int activity_horizontal_margin          = 0x7f080011;
        public static final int banner_height                       = 0x7f08001f;
        public static final int bg_tooltip_padding_bottom           = 0x7f08000f;
        public static final int bg_tooltip_padding_left             = 0x7f08000d;
        public static final int bg_tooltip_padding_right            = 0x7f08000e;
        public static final int bg_tooltip_padding_top              = 0x7f08000c;
        public static final int bg_tooltip_pointer_padding_bottom   = 0x7f080010;
        public static final int dialog_padding                      = 0x7f080018;
        public static final int faq_textSize                        = 0x7f08001e;
        public static final int home_address_textSize               = 0x7f08001d;
        public static final int home_padding_error                  = 0x7f080020;
        public static final int home_seconds_textSize               = 0x7f08001c;
        public static final int margin_textTop                      = 0x7f08001b;
        public static final int padding_faq                         = 0x7f080016;
        public static final int padding_large                       = 0x7f080015;
        public static final int padding_medium                      = 0x7f080014;
        public static final int padding_small                       = 0x7f080013;
        public static final int spinner_padding                     = 0x7f080017;
        public static final int spinner_progress_size               = 0x7f080012;
    }
}
