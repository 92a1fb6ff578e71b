package im.vector.lib.multipicker;

public final class R {
  private R() {}

  public static final class drawable {
    public static int notification_action_background = 2131231864;

    public static int notification_bg = 2131231866;

    public static int notification_bg_low = 2131231867;

    public static int notification_bg_low_normal = 2131231868;

    public static int notification_bg_low_pressed = 2131231869;

    public static int notification_bg_normal = 2131231870;

    public static int notification_bg_normal_pressed = 2131231871;

    public static int notification_icon_background = 2131231872;

    public static int notification_oversize_large_icon_bg = 2131231873;

    public static int notification_template_icon_bg = 2131231874;

    public static int notification_template_icon_low_bg = 2131231875;

    public static int notification_tile_bg = 2131231876;

    public static int notify_panel_notification_icon_bg = 2131231877;

    public static int ic_call_answer = 2131231288;

    public static int ic_call_answer_low = 2131231289;

    public static int ic_call_answer_video = 2131231290;

    public static int ic_call_answer_video_low = 2131231291;

    public static int ic_call_decline = 2131231295;

    public static int ic_call_decline_low = 2131231296;

    private drawable() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165299;

    public static int compat_button_inset_vertical_material = 2131165300;

    public static int compat_button_padding_horizontal_material = 2131165301;

    public static int compat_button_padding_vertical_material = 2131165302;

    public static int compat_control_corner_material = 2131165303;

    public static int compat_notification_large_icon_max_height = 2131165304;

    public static int compat_notification_large_icon_max_width = 2131165305;

    public static int notification_action_icon_size = 2131166120;

    public static int notification_action_text_size = 2131166121;

    public static int notification_big_circle_margin = 2131166122;

    public static int notification_content_margin_start = 2131166123;

    public static int notification_large_icon_height = 2131166124;

    public static int notification_large_icon_width = 2131166125;

    public static int notification_main_column_padding_top = 2131166126;

    public static int notification_media_narrow_margin = 2131166127;

    public static int notification_right_icon_size = 2131166128;

    public static int notification_right_side_padding_top = 2131166129;

    public static int notification_small_icon_background_padding = 2131166130;

    public static int notification_small_icon_size_as_large = 2131166131;

    public static int notification_subtext_size = 2131166132;

    public static int notification_top_pad = 2131166133;

    public static int notification_top_pad_large_text = 2131166134;

    private dimen() {}
  }

  public static final class layout {
    public static int custom_dialog = 2131558496;

    public static int ime_base_split_test_activity = 2131558693;

    public static int ime_secondary_split_test_activity = 2131558694;

    public static int notification_action = 2131558972;

    public static int notification_action_tombstone = 2131558973;

    public static int notification_template_custom_big = 2131558980;

    public static int notification_template_icon_group = 2131558981;

    public static int notification_template_part_chronometer = 2131558985;

    public static int notification_template_part_time = 2131558986;

    private layout() {}
  }

  public static final class id {
    public static int accessibility_custom_action_0 = 2131361812;

    public static int accessibility_custom_action_1 = 2131361813;

    public static int accessibility_custom_action_10 = 2131361814;

    public static int accessibility_custom_action_11 = 2131361815;

    public static int accessibility_custom_action_12 = 2131361816;

    public static int accessibility_custom_action_13 = 2131361817;

    public static int accessibility_custom_action_14 = 2131361818;

    public static int accessibility_custom_action_15 = 2131361819;

    public static int accessibility_custom_action_16 = 2131361820;

    public static int accessibility_custom_action_17 = 2131361821;

    public static int accessibility_custom_action_18 = 2131361822;

    public static int accessibility_custom_action_19 = 2131361823;

    public static int accessibility_custom_action_2 = 2131361824;

    public static int accessibility_custom_action_20 = 2131361825;

    public static int accessibility_custom_action_21 = 2131361826;

    public static int accessibility_custom_action_22 = 2131361827;

    public static int accessibility_custom_action_23 = 2131361828;

    public static int accessibility_custom_action_24 = 2131361829;

    public static int accessibility_custom_action_25 = 2131361830;

    public static int accessibility_custom_action_26 = 2131361831;

    public static int accessibility_custom_action_27 = 2131361832;

    public static int accessibility_custom_action_28 = 2131361833;

    public static int accessibility_custom_action_29 = 2131361834;

    public static int accessibility_custom_action_3 = 2131361835;

    public static int accessibility_custom_action_30 = 2131361836;

    public static int accessibility_custom_action_31 = 2131361837;

    public static int accessibility_custom_action_4 = 2131361838;

    public static int accessibility_custom_action_5 = 2131361839;

    public static int accessibility_custom_action_6 = 2131361840;

    public static int accessibility_custom_action_7 = 2131361841;

    public static int accessibility_custom_action_8 = 2131361842;

    public static int accessibility_custom_action_9 = 2131361843;

    public static int accessibility_action_clickable_span = 2131361808;

    public static int blocking = 2131362013;

    public static int action_text = 2131361902;

    public static int tag_transition_group = 2131364378;

    public static int hide_ime_id = 2131362751;

    public static int view_tree_disjoint_parent = 2131364597;

    public static int italic = 2131362880;

    public static int text2 = 2131364395;

    public static int view_tree_saved_state_registry_owner = 2131364600;

    public static int time = 2131364445;

    public static int icon_group = 2131362790;

    public static int tag_accessibility_actions = 2131364364;

    public static int edit_text_id = 2131362478;

    public static int dialog_button = 2131362408;

    public static int tag_on_receive_content_listener = 2131364373;

    public static int report_drawn = 2131363843;

    public static int tag_screen_reader_focusable = 2131364375;

    public static int line3 = 2131363121;

    public static int tag_unhandled_key_event_manager = 2131364379;

    public static int tag_window_insets_animation_callback = 2131364381;

    public static int action_image = 2131361891;

    public static int view_tree_view_model_store_owner = 2131364601;

    public static int tag_accessibility_pane_title = 2131364367;

    public static int title = 2131364450;

    public static int notification_main_column = 2131363548;

    public static int icon = 2131362787;

    public static int line1 = 2131363120;

    public static int async = 2131361944;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364599;

    public static int action_divider = 2131361889;

    public static int notification_main_column_container = 2131363549;

    public static int tag_system_bar_state_monitor = 2131364377;

    public static int tag_accessibility_clickable_spans = 2131364365;

    public static int chronometer = 2131362246;

    public static int right_icon = 2131363882;

    public static int text = 2131364394;

    public static int info = 2131362842;

    public static int forever = 2131362689;

    public static int right_side = 2131363883;

    public static int tag_on_apply_window_listener = 2131364372;

    public static int notification_background = 2131363546;

    public static int tag_accessibility_heading = 2131364366;

    public static int tag_compat_insets_dispatch = 2131364368;

    public static int tag_state_description = 2131364376;

    public static int view_tree_lifecycle_owner = 2131364598;

    public static int tag_unhandled_key_listeners = 2131364380;

    public static int tag_on_receive_content_mime_types = 2131364374;

    public static int normal = 2131363543;

    public static int actions = 2131361905;

    public static int action_container = 2131361885;

    private id() {}
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099683;

    public static int androidx_core_secondary_text_default_material_light = 2131099684;

    public static int call_notification_answer_color = 2131099714;

    public static int call_notification_decline_color = 2131099715;

    public static int notification_action_color_filter = 2131100624;

    public static int notification_icon_bg_color = 2131100625;

    private color() {}
  }

  public static final class string {
    public static int call_notification_answer_action = 2131951937;

    public static int call_notification_answer_video_action = 2131951938;

    public static int call_notification_decline_action = 2131951939;

    public static int call_notification_hang_up_action = 2131951940;

    public static int call_notification_incoming_text = 2131951942;

    public static int call_notification_ongoing_text = 2131951943;

    public static int call_notification_screening_text = 2131951945;

    public static int status_bar_notification_info_overflow = 2131954650;

    private string() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427410;

    private integer() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017731;

    public static int TextAppearance_Compat_Notification_Info = 2132017732;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017734;

    public static int TextAppearance_Compat_Notification_Time = 2132017737;

    public static int TextAppearance_Compat_Notification_Title = 2132017739;

    public static int Widget_Compat_NotificationActionContainer = 2132018183;

    public static int Widget_Compat_NotificationActionText = 2132018184;

    private style() {}
  }

  public static final class styleable {
    public static int[] Capability = {2130969793, 2130969894};

    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968643, 2130969327};

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
        2130969192, 2130969193, 2130969194};

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144,
        2130969185, 2130969195, 2130969196, 2130969197, 2130970216};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_type = 2;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int[] GradientColorItem = {16843173, 16844052};

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    private styleable() {}
  }

  public static final class attr {
    public static int alpha = 2130968643;

    public static int lStar = 2130969327;

    public static int nestedScrollViewStyle = 2130969696;

    public static int queryPatterns = 2130969793;

    public static int shortcutMatchRequired = 2130969894;

    public static int fontProviderAuthority = 2130969187;

    public static int fontProviderCerts = 2130969188;

    public static int fontProviderFetchStrategy = 2130969190;

    public static int fontProviderFetchTimeout = 2130969191;

    public static int fontProviderPackage = 2130969192;

    public static int fontProviderQuery = 2130969193;

    public static int fontProviderSystemFontFamily = 2130969194;

    public static int fontProviderFallbackQuery = 2130969189;

    public static int font = 2130969185;

    public static int fontStyle = 2130969195;

    public static int fontVariationSettings = 2130969196;

    public static int fontWeight = 2130969197;

    public static int ttcIndex = 2130970216;

    private attr() {}
  }

  public static final class xml {
    public static int multipicker_provider_paths = 2132213766;

    private xml() {}
  }
}
