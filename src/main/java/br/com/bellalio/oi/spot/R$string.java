package br.com.bellalio.oi.spot;

/**
 * String resource ids, type byte 0x0B. abs__action_bar_home_description = 2131427328 = 0x7F0B0000
 * is entry 0, and low_screen = 2131427423 is entry 95. Only the id lives here. The text is fetched
 * at run time with Resources.getString or Context.getString and follows the current locale, so
 * changing the wording needs no change in this file.
 */
public final class R$string {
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
