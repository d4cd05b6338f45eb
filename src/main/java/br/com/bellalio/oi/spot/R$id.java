package br.com.bellalio.oi.spot;

/**
 * View and menu item ids for this package. Each value packs package, type and entry as 0xPPTTEEEE.
 * For example, abs__home = 2131361792 = 0x7F0A0000 is package 0x7F, type 0x0A, entry 0, and
 * menu_share = 2131361907 is entry 115. The values must match the compiled resource table. They
 * are compile-time constants, so javac copies them into every class that reads them, and a changed
 * number needs all users rebuilt.
 */
public final class R$id {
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
