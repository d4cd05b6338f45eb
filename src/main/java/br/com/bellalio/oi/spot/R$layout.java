package br.com.bellalio.oi.spot;

/**
 * Layout ids, type byte 0x03. abs__action_bar_home = 2130903040 = 0x7F030000 is entry 0, and
 * tooltip_layout = 2130903077 is entry 37. Pass one to setContentView or a LayoutInflater; the int
 * is only a handle to the compiled layout.
 */
public final class R$layout {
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
