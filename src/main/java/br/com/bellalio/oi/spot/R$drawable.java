package br.com.bellalio.oi.spot;

/**
 * Each field maps a drawable name to a 32-bit resource id in the form 0xPPTTEEEE: PP is the
 * package (0x7f for the application itself), TT is the resource type (0x02 for every entry here),
 * and EEEE is the entry index. The fields are public static final int constants with literal
 * values, so Java copies each value into every class that reads it at compile time. If a value
 * here changes, every class that uses it must be recompiled, or it will keep the old number and
 * load the wrong image or fail the lookup.
 */
public final class R$drawable {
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
