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

    /**
     * Each field maps a drawable name to a 32-bit resource id in the form 0xPPTTEEEE: PP is the
     * package (0x7f for the application itself), TT is the resource type (0x02 for every entry here),
     * and EEEE is the entry index. The fields are public static final int constants with literal
     * values, so Java copies each value into every class that reads it at compile time. If a value
     * here changes, every class that uses it must be recompiled, or it will keep the old number and
     * load the wrong image or fail the lookup.
     */
    public static final class drawable {
        /**
         * The first entry has index 0, so 0x7f020000 splits into package 0x7f, type 0x02, entry
         * 0x0000. Indices then rise by one per field with no gaps, in the same order as the names. The
         * last field, 0x7f02013c, has entry 0x013c = 316, which means the class holds 317 drawables.
         */
        public static final int ab_bottom_solid_oipurple = 0x7f020000;
        public static final int ab_solid_oipurple = 0x7f020001;
        public static final int ab_stacked_solid_oipurple = 0x7f020002;
        public static final int ab_transparent_oipurple = 0x7f020003;
        /**
         * Because ids are handed out in name order without gaps, adding or removing a drawable whose
         * name sorts earlier moves every later value. For example, a new name sorting between
         * ab_transparent_oipurple and this one would push this id from 0x7f020004 to 0x7f020005. Never
         * store these numbers in preferences, databases or messages that outlive one build. Store the
         * name instead and resolve it at run time.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 0x7f020004;
        public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020005;
        public static final int abs__ab_bottom_solid_light_holo = 0x7f020006;
        public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020007;
        public static final int abs__ab_bottom_transparent_light_holo = 0x7f020008;
        public static final int abs__ab_share_pack_holo_dark = 0x7f020009;
        public static final int abs__ab_share_pack_holo_light = 0x7f02000a;
        public static final int abs__ab_solid_dark_holo = 0x7f02000b;
        public static final int abs__ab_solid_light_holo = 0x7f02000c;
        public static final int abs__ab_solid_shadow_holo = 0x7f02000d;
        public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000e;
        public static final int abs__ab_stacked_solid_light_holo = 0x7f02000f;
        public static final int abs__ab_stacked_transparent_dark_holo = 0x7f020010;
        public static final int abs__ab_stacked_transparent_light_holo = 0x7f020011;
        public static final int abs__ab_transparent_dark_holo = 0x7f020012;
        public static final int abs__ab_transparent_light_holo = 0x7f020013;
        /**
         * The _dark and _light variants of the same image are separate ids that happen to sit next to
         * each other here. Code must name the variant it wants rather than add 1 to the dark id,
         * because that adjacency only holds while no other name sorts between them.
         */
        public static final int abs__activated_background_holo_dark = 0x7f020014;
        public static final int abs__activated_background_holo_light = 0x7f020015;
        /**
         * Default, focused, pressed and combined states of one button each get their own id. A state
         * list that picks among them refers to each state by its own field, so removing one state
         * image removes its field, and every reference to it stops compiling.
         */
        public static final int abs__btn_cab_done_default_holo_dark = 0x7f020016;
        public static final int abs__btn_cab_done_default_holo_light = 0x7f020017;
        public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020018;
        public static final int abs__btn_cab_done_focused_holo_light = 0x7f020019;
        public static final int abs__btn_cab_done_holo_dark = 0x7f02001a;
        public static final int abs__btn_cab_done_holo_light = 0x7f02001b;
        public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001c;
        public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001d;
        public static final int abs__cab_background_bottom_holo_dark = 0x7f02001e;
        public static final int abs__cab_background_bottom_holo_light = 0x7f02001f;
        public static final int abs__cab_background_top_holo_dark = 0x7f020020;
        public static final int abs__cab_background_top_holo_light = 0x7f020021;
        public static final int abs__dialog_full_holo_dark = 0x7f020022;
        public static final int abs__dialog_full_holo_light = 0x7f020023;
        public static final int abs__ic_ab_back_holo_dark = 0x7f020024;
        public static final int abs__ic_ab_back_holo_light = 0x7f020025;
        public static final int abs__ic_cab_done_holo_dark = 0x7f020026;
        public static final int abs__ic_cab_done_holo_light = 0x7f020027;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f020028;
        public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f020029;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002a;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002b;
        public static final int abs__ic_menu_share_holo_dark = 0x7f02002c;
        public static final int abs__ic_menu_share_holo_light = 0x7f02002d;
        public static final int abs__item_background_holo_dark = 0x7f02002e;
        public static final int abs__item_background_holo_light = 0x7f02002f;
        public static final int abs__list_activated_holo = 0x7f020030;
        public static final int abs__list_divider_holo_dark = 0x7f020031;
        public static final int abs__list_divider_holo_light = 0x7f020032;
        public static final int abs__list_focused_holo = 0x7f020033;
        public static final int abs__list_longpressed_holo = 0x7f020034;
        public static final int abs__list_pressed_holo_dark = 0x7f020035;
        public static final int abs__list_pressed_holo_light = 0x7f020036;
        public static final int abs__list_selector_background_transition_holo_dark = 0x7f020037;
        public static final int abs__list_selector_background_transition_holo_light = 0x7f020038;
        public static final int abs__list_selector_disabled_holo_dark = 0x7f020039;
        public static final int abs__list_selector_disabled_holo_light = 0x7f02003a;
        public static final int abs__list_selector_holo_dark = 0x7f02003b;
        public static final int abs__list_selector_holo_light = 0x7f02003c;
        public static final int abs__menu_dropdown_panel_holo_dark = 0x7f02003d;
        public static final int abs__menu_dropdown_panel_holo_light = 0x7f02003e;
        public static final int abs__progress_bg_holo_dark = 0x7f02003f;
        public static final int abs__progress_bg_holo_light = 0x7f020040;
        public static final int abs__progress_horizontal_holo_dark = 0x7f020041;
        public static final int abs__progress_horizontal_holo_light = 0x7f020042;
        public static final int abs__progress_medium_holo = 0x7f020043;
        public static final int abs__progress_primary_holo_dark = 0x7f020044;
        public static final int abs__progress_primary_holo_light = 0x7f020045;
        public static final int abs__progress_secondary_holo_dark = 0x7f020046;
        public static final int abs__progress_secondary_holo_light = 0x7f020047;
        public static final int abs__spinner_48_inner_holo = 0x7f020048;
        public static final int abs__spinner_48_outer_holo = 0x7f020049;
        public static final int abs__spinner_ab_default_holo_dark = 0x7f02004a;
        public static final int abs__spinner_ab_default_holo_light = 0x7f02004b;
        public static final int abs__spinner_ab_disabled_holo_dark = 0x7f02004c;
        public static final int abs__spinner_ab_disabled_holo_light = 0x7f02004d;
        public static final int abs__spinner_ab_focused_holo_dark = 0x7f02004e;
        public static final int abs__spinner_ab_focused_holo_light = 0x7f02004f;
        public static final int abs__spinner_ab_holo_dark = 0x7f020050;
        public static final int abs__spinner_ab_holo_light = 0x7f020051;
        public static final int abs__spinner_ab_pressed_holo_dark = 0x7f020052;
        public static final int abs__spinner_ab_pressed_holo_light = 0x7f020053;
        public static final int abs__tab_indicator_ab_holo = 0x7f020054;
        public static final int abs__tab_selected_focused_holo = 0x7f020055;
        public static final int abs__tab_selected_holo = 0x7f020056;
        public static final int abs__tab_selected_pressed_holo = 0x7f020057;
        public static final int abs__tab_unselected_pressed_holo = 0x7f020058;
        /**
         * Names such as activated_background_holo_light also appear under the abs__ and oigreentheme_
         * prefixes. They are distinct resources with distinct ids (0x7f020059 here, 0x7f020015 and
         * 0x7f0200cb under the prefixes), so swapping one field for another changes which image is
         * drawn even though the base names match.
         */
        public static final int activated_background_holo_light = 0x7f020059;
        public static final int arrow_bottom_faq = 0x7f02005a;
        public static final int arrow_top_faq = 0x7f02005b;
        public static final int background = 0x7f02005c;
        public static final int bg_actionbar = 0x7f02005d;
        public static final int bg_actionbar_header = 0x7f02005e;
        public static final int bg_autentication = 0x7f02005f;
        public static final int bg_box = 0x7f020060;
        public static final int bg_expandable_list_title = 0x7f020061;
        public static final int bg_header = 0x7f020062;
        public static final int bg_loading = 0x7f020063;
        public static final int bg_map = 0x7f020064;
        public static final int bg_map2 = 0x7f020065;
        public static final int bt_current_position = 0x7f020066;
        public static final int bt_fullscreen = 0x7f020067;
        public static final int bt_refresh_disabled = 0x7f020068;
        public static final int bt_refresh_normal = 0x7f020069;
        public static final int bt_refresh_pressed = 0x7f02006a;
        public static final int bt_review = 0x7f02006b;
        public static final int bt_review_pressed = 0x7f02006c;
        public static final int btn_check_holo_light = 0x7f02006d;
        public static final int btn_check_off_disabled_focused_holo_light = 0x7f02006e;
        public static final int btn_check_off_disabled_holo_light = 0x7f02006f;
        public static final int btn_check_off_focused_holo_light = 0x7f020070;
        public static final int btn_check_off_holo_light = 0x7f020071;
        public static final int btn_check_off_pressed_holo_light = 0x7f020072;
        public static final int btn_check_on_disabled_focused_holo_light = 0x7f020073;
        public static final int btn_check_on_disabled_holo_light = 0x7f020074;
        public static final int btn_check_on_focused_holo_light = 0x7f020075;
        public static final int btn_check_on_holo_light = 0x7f020076;
        public static final int btn_check_on_pressed_holo_light = 0x7f020077;
        public static final int btn_default_disabled_focused_holo_light = 0x7f020078;
        public static final int btn_default_disabled_holo_light = 0x7f020079;
        public static final int btn_default_focused_holo_light = 0x7f02007a;
        public static final int btn_default_holo_light = 0x7f02007b;
        public static final int btn_default_normal_holo_light = 0x7f02007c;
        public static final int btn_default_pressed_holo_light = 0x7f02007d;
        public static final int btn_map = 0x7f02007e;
        public static final int btn_radio_holo_light = 0x7f02007f;
        public static final int btn_radio_off_disabled_focused_holo_light = 0x7f020080;
        public static final int btn_radio_off_disabled_holo_light = 0x7f020081;
        public static final int btn_radio_off_focused_holo_light = 0x7f020082;
        public static final int btn_radio_off_holo_light = 0x7f020083;
        public static final int btn_radio_off_pressed_holo_light = 0x7f020084;
        public static final int btn_radio_on_disabled_focused_holo_light = 0x7f020085;
        public static final int btn_radio_on_disabled_holo_light = 0x7f020086;
        public static final int btn_radio_on_focused_holo_light = 0x7f020087;
        public static final int btn_radio_on_holo_light = 0x7f020088;
        public static final int btn_radio_on_pressed_holo_light = 0x7f020089;
        public static final int btn_rating_star_off_focused_holo_light = 0x7f02008a;
        public static final int btn_rating_star_off_normal_holo_light = 0x7f02008b;
        public static final int btn_rating_star_off_pressed_holo_light = 0x7f02008c;
        public static final int btn_rating_star_on_focused_holo_light = 0x7f02008d;
        public static final int btn_rating_star_on_normal_holo_light = 0x7f02008e;
        public static final int btn_rating_star_on_pressed_holo_light = 0x7f02008f;
        public static final int btn_send = 0x7f020090;
        public static final int btn_toggle_holo_light = 0x7f020091;
        public static final int btn_toggle_off_disabled_focused_holo_light = 0x7f020092;
        public static final int btn_toggle_off_disabled_holo_light = 0x7f020093;
        public static final int btn_toggle_off_focused_holo_light = 0x7f020094;
        public static final int btn_toggle_off_normal_holo_light = 0x7f020095;
        public static final int btn_toggle_off_pressed_holo_light = 0x7f020096;
        public static final int btn_toggle_on_disabled_focused_holo_light = 0x7f020097;
        public static final int btn_toggle_on_disabled_holo_light = 0x7f020098;
        public static final int btn_toggle_on_focused_holo_light = 0x7f020099;
        public static final int btn_toggle_on_normal_holo_light = 0x7f02009a;
        public static final int btn_toggle_on_pressed_holo_light = 0x7f02009b;
        public static final int btn_white = 0x7f02009c;
        public static final int btn_white_default = 0x7f02009d;
        public static final int btn_white_focused = 0x7f02009e;
        public static final int btn_white_pressed = 0x7f02009f;
        /**
         * Every value lies in 0x7f020000..0x7f02013c, so all ids are unique within this class. An id
         * from another type (any value whose third byte is not 0x02) will never equal one of these
         * fields, which keeps switch statements over these constants unambiguous.
         */
        public static final int circle = 0x7f0200a0;
        public static final int custom_textfield_activated_holo_light = 0x7f0200a1;
        public static final int edit_text_holo_light = 0x7f0200a2;
        public static final int fastscroll_thumb_default_holo = 0x7f0200a3;
        public static final int fastscroll_thumb_holo = 0x7f0200a4;
        public static final int fastscroll_thumb_pressed_holo = 0x7f0200a5;
        public static final int ic_actionbar = 0x7f0200a6;
        public static final int ic_actionbar2 = 0x7f0200a7;
        public static final int ic_collapse = 0x7f0200a8;
        public static final int ic_compass = 0x7f0200a9;
        public static final int ic_error = 0x7f0200aa;
        public static final int ic_expand = 0x7f0200ab;
        public static final int ic_lamp = 0x7f0200ac;
        public static final int ic_launcher = 0x7f0200ad;
        public static final int ic_menu_moreoverflow_normal_holo_light = 0x7f0200ae;
        public static final int ic_minus_default = 0x7f0200af;
        public static final int ic_oi_qualidade_header = 0x7f0200b0;
        public static final int ic_plus_default = 0x7f0200b1;
        public static final int ic_position = 0x7f0200b2;
        public static final int ic_update = 0x7f0200b3;
        public static final int icon = 0x7f0200b4;
        public static final int icon_expandable_list = 0x7f0200b5;
        public static final int link_text_color = 0x7f0200b6;
        public static final int list_activated_holo = 0x7f0200b7;
        public static final int list_focused_holo = 0x7f0200b8;
        public static final int list_focused_oipurple = 0x7f0200b9;
        public static final int list_longpressed_holo = 0x7f0200ba;
        public static final int list_pressed_holo_light = 0x7f0200bb;
        public static final int list_selector_background_transition_holo_light = 0x7f0200bc;
        public static final int list_selector_disabled_holo_light = 0x7f0200bd;
        public static final int list_selector_holo_light = 0x7f0200be;
        public static final int logo_about = 0x7f0200bf;
        public static final int logo_about2 = 0x7f0200c0;
        public static final int logo_header = 0x7f0200c1;
        public static final int logo_powered_by_bellalio = 0x7f0200c2;
        public static final int logo_sobre2 = 0x7f0200c3;
        public static final int logo_splash = 0x7f0200c4;
        public static final int logo_splash2 = 0x7f0200c5;
        public static final int logo_splash_autentication = 0x7f0200c6;
        public static final int mask_1 = 0x7f0200c7;
        public static final int menu_dropdown_panel_oipurple = 0x7f0200c8;
        public static final int menu_hardkey_panel_oipurple = 0x7f0200c9;
        public static final int bellalio = 0x7f0200ca;
        /**
         * The oigreentheme_ entries run from 0x7f0200cb (entry 203) to 0x7f0200e3 (entry 227), which
         * is 25 ids. They are kept apart from the unprefixed holo_light images only by the prefix, not
         * by a separate type or package.
         */
        public static final int oigreentheme_activated_background_holo_light = 0x7f0200cb;
        public static final int oigreentheme_btn_radio_holo_light = 0x7f0200cc;
        public static final int oigreentheme_btn_radio_off_disabled_focused_holo_light = 0x7f0200cd;
        public static final int oigreentheme_btn_radio_off_disabled_holo_light = 0x7f0200ce;
        public static final int oigreentheme_btn_radio_off_focused_holo_light = 0x7f0200cf;
        public static final int oigreentheme_btn_radio_off_holo_light = 0x7f0200d0;
        public static final int oigreentheme_btn_radio_off_pressed_holo_light = 0x7f0200d1;
        public static final int oigreentheme_btn_radio_on_disabled_focused_holo_light = 0x7f0200d2;
        public static final int oigreentheme_btn_radio_on_disabled_holo_light = 0x7f0200d3;
        public static final int oigreentheme_btn_radio_on_focused_holo_light = 0x7f0200d4;
        public static final int oigreentheme_btn_radio_on_holo_light = 0x7f0200d5;
        public static final int oigreentheme_btn_radio_on_pressed_holo_light = 0x7f0200d6;
        public static final int oigreentheme_item_background_holo_light = 0x7f0200d7;
        public static final int oigreentheme_list_activated_holo = 0x7f0200d8;
        public static final int oigreentheme_list_focused_holo = 0x7f0200d9;
        public static final int oigreentheme_list_longpressed_holo = 0x7f0200da;
        public static final int oigreentheme_list_pressed_holo_light = 0x7f0200db;
        public static final int oigreentheme_list_selector_background_transition_holo_light = 0x7f0200dc;
        public static final int oigreentheme_list_selector_disabled_holo_light = 0x7f0200dd;
        public static final int oigreentheme_list_selector_holo_light = 0x7f0200de;
        public static final int oigreentheme_spinner_background_holo_light = 0x7f0200df;
        public static final int oigreentheme_spinner_default_holo_light = 0x7f0200e0;
        public static final int oigreentheme_spinner_disabled_holo_light = 0x7f0200e1;
        public static final int oigreentheme_spinner_focused_holo_light = 0x7f0200e2;
        public static final int oigreentheme_spinner_pressed_holo_light = 0x7f0200e3;
        public static final int pressed_background_oipurple = 0x7f0200e4;
        public static final int progress_bg_holo_light = 0x7f0200e5;
        public static final int progress_bg_oipurple = 0x7f0200e6;
        public static final int progress_horizontal_holo_light = 0x7f0200e7;
        public static final int progress_horizontal_oipurple = 0x7f0200e8;
        public static final int progress_indeterminate_horizontal_holo_light = 0x7f0200e9;
        public static final int progress_primary_holo = 0x7f0200ea;
        public static final int progress_primary_oipurple = 0x7f0200eb;
        public static final int progress_secondary_holo = 0x7f0200ec;
        public static final int progress_secondary_oipurple = 0x7f0200ed;
        /**
         * The eight indeterminate progress frames currently have consecutive ids, 0x7f0200ee through
         * 0x7f0200f5. Do not build a frame id as holo1 + n: the order is alphabetical, so adding a
         * ninth frame named holo10 would sort it between holo1 and holo2, and every frame after holo1
         * would then be off by one.
         */
        public static final int progressbar_indeterminate_holo1 = 0x7f0200ee;
        public static final int progressbar_indeterminate_holo2 = 0x7f0200ef;
        public static final int progressbar_indeterminate_holo3 = 0x7f0200f0;
        public static final int progressbar_indeterminate_holo4 = 0x7f0200f1;
        public static final int progressbar_indeterminate_holo5 = 0x7f0200f2;
        public static final int progressbar_indeterminate_holo6 = 0x7f0200f3;
        public static final int progressbar_indeterminate_holo7 = 0x7f0200f4;
        public static final int progressbar_indeterminate_holo8 = 0x7f0200f5;
        public static final int quickcontact_drop_shadow = 0x7f0200f6;
        public static final int rate_star_big_half_holo_light = 0x7f0200f7;
        public static final int rate_star_big_off_holo_light = 0x7f0200f8;
        public static final int rate_star_big_on_holo_light = 0x7f0200f9;
        public static final int rate_star_small_half_holo_light = 0x7f0200fa;
        public static final int rate_star_small_off_holo_light = 0x7f0200fb;
        public static final int rate_star_small_on_holo_light = 0x7f0200fc;
        public static final int ratingbar_full_empty_holo_light = 0x7f0200fd;
        public static final int ratingbar_full_filled_holo_light = 0x7f0200fe;
        public static final int ratingbar_full_holo_light = 0x7f0200ff;
        public static final int ratingbar_holo_light = 0x7f020100;
        public static final int ratingbar_small_holo_light = 0x7f020101;
        /**
         * The scd_ entries are ordinary members of the same numbering. Their prefix only affects where
         * they sort, giving entries 258 to 260 (0x7f020102 to 0x7f020104).
         */
        public static final int scd_ic_launcher = 0x7f020102;
        public static final int scd_loading_dentro = 0x7f020103;
        public static final int scd_loading_fora = 0x7f020104;
        public static final int scrubber_control_disabled_holo = 0x7f020105;
        public static final int scrubber_control_focused_holo = 0x7f020106;
        public static final int scrubber_control_normal_holo = 0x7f020107;
        public static final int scrubber_control_pressed_holo = 0x7f020108;
        public static final int scrubber_control_selector_holo_light = 0x7f020109;
        public static final int scrubber_primary_holo = 0x7f02010a;
        public static final int scrubber_progress_horizontal_holo_light = 0x7f02010b;
        public static final int scrubber_secondary_holo = 0x7f02010c;
        public static final int scrubber_track_holo_light = 0x7f02010d;
        public static final int selectable_background_oipurple = 0x7f02010e;
        public static final int send_btn_default_disabled_focused_holo_light = 0x7f02010f;
        public static final int send_btn_default_disabled_holo_light = 0x7f020110;
        public static final int send_btn_default_focused_holo_light = 0x7f020111;
        public static final int send_btn_default_normal_holo_light = 0x7f020112;
        public static final int send_btn_default_pressed_holo_light = 0x7f020113;
        public static final int shadow = 0x7f020114;
        public static final int spinner_ab_default_oipurple = 0x7f020115;
        public static final int spinner_ab_disabled_oipurple = 0x7f020116;
        public static final int spinner_ab_focused_oipurple = 0x7f020117;
        public static final int spinner_ab_pressed_oipurple = 0x7f020118;
        public static final int spinner_background_ab_oipurple = 0x7f020119;
        public static final int spinner_background_holo_light = 0x7f02011a;
        public static final int spinner_default_holo_light = 0x7f02011b;
        public static final int spinner_disabled_holo_light = 0x7f02011c;
        public static final int spinner_focused_holo_light = 0x7f02011d;
        public static final int spinner_pressed_holo_light = 0x7f02011e;
        /**
         * Because the value is a compile-time constant, it can be passed wherever a drawable resource
         * id is expected and used as a case label. A name that does not match any drawable would not
         * have a field at all, so misspellings surface as compile errors rather than run-time lookups.
         */
        public static final int splashscreen = 0x7f02011f;
        public static final int switch_bg_disabled_holo_light = 0x7f020120;
        public static final int switch_bg_focused_holo_light = 0x7f020121;
        public static final int switch_bg_holo_light = 0x7f020122;
        public static final int switch_inner_holo_light = 0x7f020123;
        public static final int switch_thumb_activated_holo_light = 0x7f020124;
        public static final int switch_thumb_disabled_holo_light = 0x7f020125;
        public static final int switch_thumb_holo_light = 0x7f020126;
        public static final int switch_thumb_pressed_holo_light = 0x7f020127;
        public static final int switch_track_holo_light = 0x7f020128;
        public static final int tab_indicator_ab_oipurple = 0x7f020129;
        public static final int tab_selected_focused_oipurple = 0x7f02012a;
        public static final int tab_selected_oipurple = 0x7f02012b;
        public static final int tab_selected_pressed_oipurple = 0x7f02012c;
        public static final int tab_unselected_focused_oipurple = 0x7f02012d;
        public static final int tab_unselected_pressed_oipurple = 0x7f02012e;
        public static final int target = 0x7f02012f;
        public static final int textfield_activated_holo_light = 0x7f020130;
        public static final int textfield_default_holo_light = 0x7f020131;
        public static final int textfield_disabled_focused_holo_light = 0x7f020132;
        public static final int textfield_disabled_holo_light = 0x7f020133;
        public static final int textfield_focused_holo_light = 0x7f020134;
        public static final int tit_actionbar_about = 0x7f020135;
        public static final int tit_actionbar_faq = 0x7f020136;
        public static final int tooltip_arrow_down = 0x7f020137;
        public static final int tooltip_arrow_up = 0x7f020138;
        public static final int tooltip_bottom_frame = 0x7f020139;
        public static final int tooltip_top_frame = 0x7f02013a;
        public static final int triangle_left = 0x7f02013b;
        /**
         * This is the highest index, 0x013c = 316. A field added after it with a name that sorts last
         * would take 0x7f02013d, and all earlier values would stay the same.
         */
        public static final int triangle_right = 0x7f02013c;
    }

    /**
     * View and menu item ids for this package. Each value packs package, type and entry as 0xPPTTEEEE.
     * For example, abs__home = 2131361792 = 0x7F0A0000 is package 0x7F, type 0x0A, entry 0, and
     * menu_share = 2131361907 is entry 115. The values must match the compiled resource table. They
     * are compile-time constants, so javac copies them into every class that reads them, and a changed
     * number needs all users rebuilt.
     */
    public static final class id {
        public static final int about_layout_copyright = 2131361842;
        public static final int about_layout_infos = 2131361839;
        public static final int about_layout_lines = 2131361838;
        public static final int about_layout_lines2 = 2131361843;
        public static final int about_logo = 2131361837;
        public static final int about_social = 2131361841;
        public static final int abs__action_bar = 2131361826;
        public static final int abs__action_bar_container = 2131361825;
        public static final int abs__action_bar_subtitle = 2131361809;
        public static final int abs__action_bar_title = 2131361808;
        public static final int abs__action_context_bar = 2131361827;
        public static final int abs__action_menu_divider = 2131361794;
        public static final int abs__action_menu_presenter = 2131361795;
        public static final int abs__action_mode_bar = 2131361830;
        public static final int abs__action_mode_bar_stub = 2131361829;
        public static final int abs__action_mode_close_button = 2131361812;
        public static final int abs__activity_chooser_view_content = 2131361813;
        public static final int abs__expand_activities_button = 2131361814;
        public static final int abs__home = 2131361792;
        public static final int abs__icon = 2131361818;
        public static final int abs__image = 2131361815;
        public static final int abs__imageButton = 2131361810;
        public static final int abs__list_item = 2131361817;
        public static final int abs__progress_circular = 2131361796;
        public static final int abs__progress_horizontal = 2131361797;
        public static final int abs__radio = 2131361824;
        public static final int abs__shortcut = 2131361823;
        public static final int abs__split_action_bar = 2131361828;
        public static final int abs__textButton = 2131361811;
        public static final int abs__title = 2131361819;
        public static final int abs__titleDivider = 2131361820;
        public static final int abs__up = 2131361793;
        /**
         * Field order carries no meaning. This one is entry 24 (2131361816 - 2131361792) even though
         * it is declared after abs__titleDivider, entry 28.
         */
        public static final int abs__default_activity_button = 2131361816;
        public static final int abs__checkbox = 2131361822;
        public static final int abs__content = 2131361821;
        public static final int banner = 2131361846;
        public static final int bottomContainer = 2131361844;
        public static final int comp_expandable_list_item_title_layoutTitle = 2131361834;
        public static final int disableHome = 2131361802;
        public static final int explist_indicator = 2131361835;
        public static final int homeAsUp = 2131361803;
        public static final int layout_wizard1 = 2131361869;
        public static final int listMode = 2131361799;
        /**
         * A menu item declared with one of these ids reports it from MenuItem.getItemId(), so a
         * selection handler compares against these values.
         */
        public static final int menu_about = 2131361905;
        public static final int menu_faq = 2131361903;
        public static final int menu_review = 2131361906;
        public static final int menu_root = 2131361902;
        public static final int menu_share = 2131361907;
        public static final int menu_tutorial = 2131361904;
        public static final int normal = 2131361800;
        public static final int screenAbout_imgLogo = 2131361845;
        public static final int screenDialog_editComment = 2131361847;
        public static final int screenFaq_listPlans = 2131361848;
        /**
         * findViewById finds these only inside the view tree actually inflated. Looked up under a
         * layout that lacks the id, it returns null.
         */
        public static final int screenHome_btnConfirm = 2131361868;
        public static final int screenHome_btnExpand = 2131361866;
        public static final int screenHome_btnMyLocation = 2131361865;
        public static final int screenHome_btnUpdateAddress = 2131361856;
        public static final int screenHome_edtCEP = 2131361862;
        public static final int screenHome_first_card = 2131361850;
        public static final int screenHome_imgCompass = 2131361859;
        public static final int screenHome_layoutAddress = 2131361854;
        public static final int screenHome_layoutInfoMap = 2131361853;
        public static final int screenHome_layoutMap = 2131361863;
        public static final int screenHome_layoutMapError = 2131361858;
        public static final int screenHome_layoutProgress = 2131361857;
        public static final int screenHome_layoutRoot = 2131361849;
        public static final int screenHome_mapview = 2131361864;
        public static final int screenHome_spinnerLocalType = 2131361852;
        public static final int screenHome_spinnerTrouble = 2131361851;
        public static final int screenHome_txtAddress = 2131361855;
        public static final int screenHome_txtCEP = 2131361861;
        public static final int screenHome_txtError = 2131361860;
        public static final int screenSignInCode_buttonConfirm = 2131361876;
        public static final int screenSignInCode_editCode = 2131361875;
        public static final int screenSignInCode_img_mock = 2131361874;
        public static final int screenSignInCode_layout = 2131361872;
        public static final int screenSignInCode_logo = 2131361870;
        public static final int screenSignInCode_textInfo = 2131361871;
        public static final int screenSignInCode_textResendCode = 2131361877;
        public static final int screenSignInSms_backgroundLayer = 2131361884;
        public static final int screenSignInSms_buttonConfirm = 2131361883;
        public static final int screenSignInSms_editDdd = 2131361881;
        public static final int screenSignInSms_editPhone = 2131361882;
        public static final int screenSignInSms_layoutMsisdn = 2131361880;
        public static final int screenSignInSms_layoutTime = 2131361885;
        public static final int screenSignInSms_linearCountdown = 2131361887;
        public static final int screenSignInSms_logo = 2131361878;
        public static final int screenSignInSms_spinnerCountdown = 2131361886;
        public static final int screenSignInSms_textInfo = 2131361879;
        public static final int screenSignInSms_txtManualCode = 2131361891;
        public static final int screenSignInSms_txtSeconds = 2131361889;
        public static final int screenSignInSms_txtTime = 2131361888;
        public static final int screenSignInSms_txtTimeInfo = 2131361890;
        public static final int screenSplash_imgLogo = 2131361892;
        public static final int screenSplash_layoutLoad = 2131361893;
        public static final int showCustom = 2131361804;
        public static final int showHome = 2131361805;
        public static final int showTitle = 2131361806;
        public static final int space = 2131361867;
        public static final int spinnerCountdown1 = 2131361831;
        public static final int tabMode = 2131361801;
        public static final int textView1 = 2131361832;
        public static final int tooltip_bottomframe = 2131361899;
        public static final int tooltip_contentholder = 2131361896;
        public static final int tooltip_contenttv = 2131361897;
        public static final int tooltip_pointer_down = 2131361900;
        public static final int tooltip_pointer_up = 2131361895;
        public static final int tooltip_shadow = 2131361898;
        public static final int tooltip_topframe = 2131361894;
        public static final int tooltipframelayout = 2131361873;
        public static final int txtTitle = 2131361836;
        public static final int useLogo = 2131361807;
        public static final int webview = 2131361833;
        public static final int wrap_content = 2131361798;
        /**
         * Shares its name with R$string.action_settings but not its value (2131361901 against
         * 2131427339), since the type byte differs: 0x0A here, 0x0B there.
         */
        public static final int action_settings = 2131361901;
        public static final int screenAbout_txtVersion = 2131361840;
    }

    /**
     * Id of an integer resource, not the count itself; read it through Resources.getInteger.
     */
    public static final class integer {
        public static final int abs__max_action_buttons = 2131296256;
    }

    /**
     * Layout ids, type byte 0x03. abs__action_bar_home = 2130903040 = 0x7F030000 is entry 0, and
     * tooltip_layout = 2130903077 is entry 37. Pass one to setContentView or a LayoutInflater; the int
     * is only a handle to the compiled layout.
     */
    public static final class layout {
        public static final int abs__action_bar_home = 2130903040;
        public static final int abs__action_bar_tab = 2130903041;
        public static final int abs__action_bar_tab_bar_view = 2130903042;
        public static final int abs__action_bar_title_item = 2130903043;
        public static final int abs__action_menu_item_layout = 2130903044;
        public static final int abs__action_menu_layout = 2130903045;
        public static final int abs__action_mode_close_item = 2130903047;
        public static final int abs__activity_chooser_view = 2130903048;
        public static final int abs__activity_chooser_view_list_item = 2130903049;
        public static final int abs__list_menu_item_checkbox = 2130903051;
        public static final int abs__list_menu_item_icon = 2130903052;
        public static final int abs__list_menu_item_layout = 2130903053;
        public static final int abs__list_menu_item_radio = 2130903054;
        public static final int abs__popup_menu_item_layout = 2130903055;
        public static final int abs__screen_action_bar = 2130903056;
        public static final int activity_main = 2130903060;
        public static final int comp_expandable_list_item = 2130903061;
        public static final int comp_expandable_list_item_title = 2130903062;
        public static final int comp_hint_spinner_local_type = 2130903063;
        public static final int comp_hint_spinner_trouble = 2130903064;
        public static final int comp_load_data = 2130903065;
        public static final int screen_about = 2130903066;
        public static final int screen_dialog = 2130903067;
        public static final int screen_faq = 2130903068;
        public static final int screen_generic = 2130903069;
        public static final int screen_home = 2130903070;
        public static final int screen_sign_in_code = 2130903071;
        public static final int screen_sign_in_sms = 2130903072;
        public static final int screen_splash = 2130903073;
        public static final int sherlock_spinner_dropdown_item = 2130903074;
        public static final int sherlock_spinner_item = 2130903075;
        public static final int tooltip = 2130903076;
        public static final int tooltip_layout = 2130903077;
        /**
         * Entries 6, 10 and 17 to 19 are declared here at the end. Each of the 38 entries from 0 to 37
         * appears exactly once.
         */
        public static final int abs__action_mode_bar = 2130903046;
        public static final int abs__dialog_title_holo = 2130903050;
        public static final int abs__screen_action_bar_overlay = 2130903057;
        public static final int abs__screen_simple = 2130903058;
        public static final int abs__screen_simple_overlay_action_mode = 2130903059;
    }

    /**
     * Menu ids, type 0x0E (2131623936 = 0x7F0E0000); inflate them with MenuInflater.
     */
    public static final class menu {
        public static final int main = 2131623936;
        public static final int menu = 2131623937;
    }

    /**
     * Raw resource id 0x7F050000; read its bytes via Resources.openRawResource.
     */
    public static final class raw {
        public static final int ddd_list = 2131034112;
    }

    /**
     * Sole entry of type 0x10: 2131755008 = 0x7F100000, entry 0.
     */
    public static final class screenSplash {
        public static final int imgLogo = 2131755008;
    }

    /**
     * String resource ids, type byte 0x0B. abs__action_bar_home_description = 2131427328 = 0x7F0B0000
     * is entry 0, and low_screen = 2131427423 is entry 95. Only the id lives here. The text is fetched
     * at run time with Resources.getString or Context.getString and follows the current locale, so
     * changing the wording needs no change in this file.
     */
    public static final class string {
        /**
         * The server, key and url entries hold ids, not the texts themselves, so code must resolve
         * them through Resources before use.
         */
        public static final int OiSpot_SERVER = 2131427348;
        public static final int OiSpot_SERVER_HTTPS = 2131427349;
        public static final int about_allRightsReserved = 2131427400;
        public static final int about_copyright = 2131427399;
        public static final int about_text = 2131427401;
        public static final int about_textVersion = 2131427398;
        public static final int abs__action_bar_home_description = 2131427328;
        public static final int abs__action_bar_up_description = 2131427329;
        public static final int abs__action_menu_overflow_description = 2131427330;
        public static final int abs__action_mode_done = 2131427331;
        public static final int abs__activitychooserview_choose_application = 2131427335;
        public static final int abs__activity_chooser_view_dialog_title_default = 2131427333;
        public static final int abs__activity_chooser_view_see_all = 2131427332;
        public static final int abs__share_action_provider_share_with = 2131427334;
        public static final int abs__shareactionprovider_share_with = 2131427336;
        public static final int abs__shareactionprovider_share_with_application = 2131427337;
        public static final int action_settings = 2131427339;
        public static final int app_name = 2131427338;
        public static final int button_correct = 2131427415;
        public static final int button_tryAgain = 2131427416;
        public static final int dialog_buttonCancel = 2131427392;
        public static final int dialog_buttonConfirm = 2131427391;
        public static final int dialog_commentHint = 2131427390;
        public static final int dialog_label_atention = 2131427417;
        public static final int dialog_label_error = 2131427418;
        public static final int dialog_label_no_connection = 2131427421;
        public static final int dialog_label_out_service = 2131427420;
        public static final int dialog_label_success = 2131427419;
        public static final int dialog_max_message = 2131427389;
        public static final int dialog_subTitle = 2131427388;
        public static final int dialog_title = 2131427387;
        public static final int faq_welcome_subTitle = 2131427397;
        public static final int faq_welcome_title = 2131427396;
        public static final int hello = 2131427341;
        public static final int hello_world = 2131427340;
        /**
         * The digits in names such as home_401 or msg_dialogErrorSmsCode_400 are part of the name
         * only. The values are ordinary resource ids with no numeric link to those digits.
         */
        public static final int home_401 = 2131427362;
        public static final int home_addressNotFound = 2131427356;
        public static final int home_cep_hint = 2131427363;
        public static final int home_cep_title = 2131427372;
        public static final int home_gpsOff = 2131427351;
        public static final int home_gpsOff_with_location = 2131427352;
        public static final int home_gpsOff_with_network_location = 2131427355;
        public static final int home_locationNotFound = 2131427357;
        public static final int home_locationOff_with_connection = 2131427353;
        public static final int home_locationON_without_connection = 2131427354;
        public static final int home_msg1_location_NOK = 2131427367;
        public static final int home_msg1_location_OK = 2131427365;
        public static final int home_msg1_network_location_OK = 2131427366;
        public static final int home_msg2_GPS_NOK = 2131427368;
        public static final int home_msg2_all_NOK = 2131427370;
        public static final int home_msg2_all_location_NOK = 2131427369;
        public static final int home_msg2_connection_NOK_location_OK = 2131427371;
        public static final int home_no_connection = 2131427364;
        public static final int home_reportSendError = 2131427361;
        public static final int home_reportSendSuccess = 2131427360;
        public static final int home_searchingAddress = 2131427350;
        public static final int home_spinnerLocalTypeHint = 2131427358;
        public static final int home_spinnerTroubleHint = 2131427359;
        public static final int low_screen = 2131427423;
        public static final int map_apikey = 2131427343;
        public static final int msg_dialogErrorSmsCode_400 = 2131427410;
        public static final int msg_dialogErrorSmsCode_401 = 2131427408;
        public static final int msg_dialogErrorSmsCode_unknownNumber = 2131427409;
        public static final int msg_dialogErrorSmsResend_400 = 2131427413;
        public static final int msg_dialogErrorSmsResend_401 = 2131427412;
        public static final int msg_dialogErrorSmsSend_401 = 2131427414;
        public static final int msg_dialogGenericError = 2131427403;
        public static final int msg_dialogLoading = 2131427407;
        public static final int msg_dialogNoConnectionError = 2131427405;
        public static final int msg_dialogOutService = 2131427404;
        public static final int msg_dialogSending = 2131427406;
        public static final int msg_dialogSuccessSmsResend = 2131427411;
        public static final int msg_title_error = 2131427402;
        /**
         * The prefKey_* fields are ids of string resources as well. Any preference key taken from them
         * is the resolved text, so editing that text would change the key.
         */
        public static final int prefKey_createDb = 2131427345;
        public static final int prefKey_done_tutorial = 2131427347;
        public static final int prefKey_msisdn = 2131427346;
        public static final int prefKey_show_welcome = 2131427344;
        public static final int signInCode_hintCode = 2131427385;
        public static final int signInCode_labelButtonConfirm = 2131427384;
        public static final int signInCode_labelResendCode = 2131427383;
        public static final int signInCode_textInfo = 2131427382;
        public static final int signInCode_toastMsg = 2131427386;
        public static final int signInSms_hintDdd = 2131427376;
        public static final int signInSms_hintPhone = 2131427377;
        public static final int signInSms_labelButtonConfirm = 2131427375;
        public static final int signInSms_manualCode = 2131427381;
        /**
         * signInSms_second and signInSms_seconds are two plain strings, not a plurals resource, so the
         * caller has to choose between them.
         */
        public static final int signInSms_second = 2131427380;
        public static final int signInSms_seconds = 2131427379;
        public static final int signInSms_textHint = 2131427374;
        public static final int signInSms_textInfo = 2131427373;
        public static final int signInSms_waitSms = 2131427378;
        public static final int splash_welcome_confirm = 2131427395;
        public static final int splash_welcome_msg = 2131427394;
        public static final int splash_welcome_title = 2131427393;
        public static final int url_google_play = 2131427342;
        public static final int url_bellalio = 2131427422;
    }
}
