package butterknife.runtime;

/**
 * Resource ids of the library.
 */
public final class R {

  private R() {}

  public static final class attr {
    public static final int font = 2130968756;  //attrs
    public static final int fontProviderAuthority = 2130968758;  //attrs
    public static final int fontProviderCerts = 2130968759;  //attrs
    public static final int fontProviderFetchStrategy = 2130968760;  //attrs
    public static final int fontProviderFetchTimeout = 2130968761;  //attrs
    public static final int fontProviderPackage = 2130968762;  //attrs
    public static final int fontProviderQuery = 2130968763;  //attrs
    public static final int fontStyle = 2130968764;  //attrs
    public static final int fontWeight = 2130968765;  //attrs
    
    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;  //bool

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099724;  //color
    public static final int notification_icon_bg_color = 2131099725;  //color
    public static final int ripple_material_light = 2131099736;  //color
    public static final int secondary_text_default_material_light = 2131099738;  //color

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165259;  //dimen
    public static final int compat_button_inset_vertical_material = 2131165260;  //dimen
    public static final int compat_button_padding_horizontal_material = 2131165261;  //dimen
    public static final int compat_button_padding_vertical_material = 2131165262;  //dimen
    public static final int compat_control_corner_material = 2131165263;  //dimen
    public static final int notification_action_icon_size = 2131165317;  //dimen
    public static final int notification_action_text_size = 2131165318;  //dimen
    public static final int notification_big_circle_margin = 2131165319;  //dimen
    public static final int notification_content_margin_start = 2131165320;  //dimen
    public static final int notification_large_icon_height = 2131165321;  //dimen
    public static final int notification_large_icon_width = 2131165322;  //dimen
    public static final int notification_main_column_padding_top = 2131165323;  //dimen
    public static final int notification_media_narrow_margin = 2131165324;  //dimen
    public static final int notification_right_icon_size = 2131165325;  //dimen
    public static final int notification_right_side_padding_top = 2131165326;  //dimen
    public static final int notification_small_icon_background_padding = 2131165327;  //dimen
    public static final int notification_small_icon_size_as_large = 2131165328;  //dimen
    public static final int notification_subtext_size = 2131165329;  //dimen
    public static final int notification_top_pad = 2131165330;  //dimen
    public static final int notification_top_pad_large_text = 2131165331;  //dimen

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230821;  //drawable
    public static final int notification_bg = 2131230822;  //drawable
    public static final int notification_bg_low = 2131230823;  //drawable
    public static final int notification_bg_low_normal = 2131230824;  //drawable
    public static final int notification_bg_low_pressed = 2131230825;  //drawable
    public static final int notification_bg_normal = 2131230826;  //drawable
    public static final int notification_bg_normal_pressed = 2131230827;  //drawable
    public static final int notification_icon_background = 2131230828;  //drawable
    public static final int notification_template_icon_bg = 2131230829;  //drawable
    public static final int notification_template_icon_low_bg = 2131230830;  //drawable
    public static final int notification_tile_bg = 2131230831;  //drawable
    public static final int notify_panel_notification_icon_bg = 2131230832;  //drawable

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131296271;  //id
    public static final int action_divider = 2131296273;  //id
    public static final int action_image = 2131296274;  //id
    public static final int action_text = 2131296280;  //id
    public static final int actions = 2131296281;  //id
    public static final int async = 2131296289;  //id
    public static final int blocking = 2131296293;  //id
    public static final int chronometer = 2131296305;  //id
    public static final int forever = 2131296348;  //id
    public static final int icon = 2131296354;  //id
    public static final int icon_group = 2131296355;  //id
    public static final int info = 2131296359;  //id
    public static final int italic = 2131296361;  //id
    public static final int line1 = 2131296368;  //id
    public static final int line3 = 2131296369;  //id
    public static final int normal = 2131296383;  //id
    public static final int notification_background = 2131296384;  //id
    public static final int notification_main_column = 2131296385;  //id
    public static final int notification_main_column_container = 2131296386;  //id
    public static final int right_icon = 2131296407;  //id
    public static final int right_side = 2131296408;  //id
    public static final int tag_transition_group = 2131296456;  //id
    public static final int text = 2131296457;  //id
    public static final int text2 = 2131296458;  //id
    public static final int time = 2131296468;  //id
    public static final int title = 2131296469;  //id

    private id() {}
  }

  //整数类型
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361801;  //integer

    private integer() {}
  }

  //layout
  public static final class layout {
    public static final int notification_action = 2131427372;  //layout
    public static final int notification_action_tombstone = 2131427373;  //layout
    public static final int notification_template_custom_big = 2131427380;  //layout
    public static final int notification_template_icon_group = 2131427381;  //layout
    public static final int notification_template_part_chronometer = 2131427385;  //layout
    public static final int notification_template_part_time = 2131427386;  //layout

    private layout() {}
  }

  //字符串
  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131558444;  //string

    private string() {}
  }

  //样式
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131624174;  //style
    public static final int TextAppearance_Compat_Notification_Info = 2131624175;  //style
    public static final int TextAppearance_Compat_Notification_Line2 = 2131624177;  //style
    public static final int TextAppearance_Compat_Notification_Time = 2131624180;  //style
    public static final int TextAppearance_Compat_Notification_Title = 2131624182;  //style
    public static final int Widget_Compat_NotificationActionContainer = 2131624300;  //style
    public static final int Widget_Compat_NotificationActionText = 2131624301;  //style

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = { 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763 };  //styleable
    
    public static final int FontFamily_fontProviderAuthority = 0;  //styleable
    
    public static final int FontFamily_fontProviderCerts = 1;  //styleable
    
    public static final int FontFamily_fontProviderFetchStrategy = 2;  //styleable
    
    public static final int FontFamily_fontProviderFetchTimeout = 3;  //styleable
    
    public static final int FontFamily_fontProviderPackage = 4;  //styleable
    
    public static final int FontFamily_fontProviderQuery = 5;  //styleable
    public static final int[ ] FontFamilyFont = { 16844082, 16844083, 16844095, 2130968756, 2130968764, 2130968765};  //styleable
    
    public static final int FontFamilyFont_android_font = 0;  //styleable
    
    public static final int FontFamilyFont_android_fontStyle = 2;  //styleable
    
    public static final int FontFamilyFont_android_fontWeight = 1;  //styleable
    
    public static final int FontFamilyFont_font = 3;  //styleable
    
    public static final int FontFamilyFont_fontStyle = 4;  //styleable
    
    public static final int FontFamilyFont_fontWeight = 5;  //styleable

    private styleable() {}
  }
}
