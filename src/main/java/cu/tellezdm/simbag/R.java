package cu.tellezdm.simbag;

/**
 * Class containing all the application's resources like: <code>layouts,
 * values, drawables, animations, menus...</code>
 */
public final class R {
  private R() {}

  /**
   * Contains all the id values of widgets used inside layouts.
   */
  public static final class id {
    public static int ConstraintLayout = 2131296260;
    public static int ContactName = 2131296261;
    public static int TarjetaSave = 2131296272;
    public static int TarjetaSave1 = 2131296273;
    public static int TarjetaSave2 = 2131296274;
    public static int addCard = 2131296332;
    public static int addCard1 = 2131296333;
    public static int addCard2 = 2131296334;
    public static int addContacts = 2131296335;
    public static int addNewCardButton = 2131296336;
    public static int bolsa = 2131296361;
    public static int bonoButton = 2131296362;
    public static int bottom_navigation = 2131296364;
    public static int btnCheck = 2131296369;
    public static int btnDelete = 2131296370;
    public static int btnDeleteAll = 2131296371;
    public static int button = 2131296372;
    public static int button2 = 2131296373;
    public static int button3 = 2131296374;
    public static int buttonBack = 2131296375;
    public static int cardActive = 2131296380;
    public static int checkCode = 2131296390;
    public static int checkVip = 2131296391;
    public static int copy = 2131296413;
    public static int copy1 = 2131296414;
    public static int copy2 = 2131296415;
    public static int corpButton = 2131296416;
    public static int datosButton = 2131296426;
    public static int deleteCard = 2131296431;
    public static int directSms = 2131296442;
    public static int donar = 2131296448;
    public static int donate = 2131296449;
    public static int donateClave = 2131296450;
    public static int donateMonto = 2131296451;
    public static int editTextClaveNumber = 2131296466;
    public static int editTextMontoNumber = 2131296467;
    public static int editTextPhoneNumber = 2131296468;
    public static int end = 2131296473;
    public static int etiquetaCard = 2131296477;
    public static int etiquetaSave = 2131296478;
    public static int etiquetaSave1 = 2131296479;
    public static int etiquetaSave2 = 2131296480;
    public static int frameLayout = 2131296499;
    public static int historialFragment = 2131296516;
    public static int home = 2131296517;
    public static int imageView = 2131296527;
    public static int info = 2131296531;
    public static int insertCard = 2131296532;
    public static int intCode = 2131296534;
    public static int ivTransferIcon = 2131296540;
    public static int licActive = 2131296548;
    public static int numActive = 2131296636;
    public static int openTelegram = 2131296642;
    public static int openX = 2131296643;
    public static int paqueteCuatro = 2131296662;
    public static int paqueteDos = 2131296663;
    public static int paqueteTres = 2131296664;
    public static int paqueteUno = 2131296665;
    public static int planDiario = 2131296677;
    public static int planMensual = 2131296678;
    public static int plantoDus = 2131296679;
    public static int politicas = 2131296680;
    public static int progressBar = 2131296685;
    public static int recyclerViewCards = 2131296691;
    public static int recyclerViewHistorial = 2131296692;
    public static int saldoButton = 2131296702;
    public static int saveButton = 2131296703;
    public static int scrolloff = 2131296714;
    public static int scrollon = 2131296715;
    public static int simSelectButton = 2131296735;
    public static int textView = 2131296791;
    public static int textView2 = 2131296792;
    public static int textView3 = 2131296793;
    public static int textView4 = 2131296794;
    public static int textView5 = 2131296795;
    public static int toolbar = 2131296811;
    public static int tranf = 2131296815;
    public static int tvDestinatario = 2131296824;
    public static int tvFecha = 2131296825;
    public static int tvGreeting = 2131296826;
    public static int tvHistorialTitle = 2131296827;
    public static int tvMonto = 2131296828;
    public static int tvPaymentStatus = 2131296829;
    public static int versionApp = 2131296835;
    public static int versionConfig = 2131296836;
    public static int vip = 2131296844;
    public static int webView = 2131296847;

    private id() {}
  }

  /**
   * Contains all the drawable values used in the application.
   */
  public static final class drawable {
    public static int _west_24 = 2131165226;
    public static int _zlzeu267niaomskqakaafagrkm = 2131165227;
    public static int backgroundpopup = 2131165309;
    public static int baseline_access_time_24 = 2131165310;
    public static int baseline_calendar_month_24 = 2131165311;
    public static int baseline_check_box_24 = 2131165312;
    public static int baseline_delete_24 = 2131165313;
    public static int baseline_folder_open_24 = 2131165314;
    public static int baseline_house_24 = 2131165315;
    public static int baseline_redeem_24 = 2131165316;
    public static int baseline_sim_card_24 = 2131165317;
    public static int border_black = 2131165318;
    public static int border_button = 2131165319;
    public static int border_linear = 2131165320;
    public static int border_linear1 = 2131165321;
    public static int button_pakets = 2131165330;
    public static int button_radius = 2131165331;
    public static int buttonadd = 2131165332;
    public static int buttonadd1 = 2131165333;
    public static int buttoncopy = 2131165334;
    public static int contenedor = 2131165335;
    public static int copy_24 = 2131165336;
    public static int data_saver_off = 2131165337;
    public static int degradado = 2131165338;
    public static int general_button = 2131165344;
    public static int ic_dashboard_black_24dp = 2131165354;
    public static int ic_home_black_24dp = 2131165355;
    public static int ic_launcher_background = 2131165357;
    public static int ic_launcher_foreground = 2131165358;
    public static int ic_notifications_black_24dp = 2131165366;
    public static int icon = 2131165368;
    public static int icono_v1_simbag = 2131165369;
    public static int monetization = 2131165391;
    public static int payments_24 = 2131165443;
    public static int person_add = 2131165444;
    public static int primary_portrait = 2131165445;
    public static int save_24 = 2131165446;
    public static int send_to_mobile = 2131165447;
    public static int splash_background = 2131165448;
    public static int tele = 2131165449;
    public static int transfer_button = 2131165455;
    public static int twitter = 2131165456;

    private drawable() {}
  }

  /**
   * Contains all the layout files used in the application.
   */
  public static final class layout {
    public static int activity_config = 2131492892;
    public static int activity_main = 2131492893;
    public static int activity_splash = 2131492894;
    public static int activity_vip = 2131492895;
    public static int fragment_bolsa = 2131492912;
    public static int fragment_bolsa_dynamic = 2131492913;
    public static int fragment_historial = 2131492914;
    public static int fragment_main = 2131492915;
    public static int item_card = 2131492918;
    public static int item_transferencia = 2131492919;
    public static int popup_layout = 2131492977;
    public static int popup_save = 2131492978;
    public static int popup_vip = 2131492979;
    public static int toolbar_layout = 2131492984;

    private layout() {}
  }

  /**
   * Contains all xml files used in the application.
   */
  public static final class xml {
    public static int activity_main_scene = 2132017152;
    public static int backup_rules = 2132017153;
    public static int data_extraction_rules = 2132017154;

    private xml() {}
  }

  /**
   * Contains all animation files used in the application.
   */
  public static final class anim {
    public static int fade_in = 2130771996;

    private anim() {}
  }

  /**
   * Contains all the string values used in the application.
   */
  public static final class string {
    public static int app_name = 2131820577;
    public static int hello_blank_fragment = 2131820607;

    private string() {}
  }

  /**
   * Contains all the color values used in the application.
   */
  public static final class color {
    public static int background_simbag = 2131034145;
    public static int black = 2131034146;
    public static int black_overlay = 2131034147;
    public static int button_background = 2131034154;
    public static int color_purple = 2131034163;
    public static int light_blue_600 = 2131034212;
    public static int light_blue_900 = 2131034213;
    public static int light_blue_A200 = 2131034214;
    public static int light_blue_A400 = 2131034215;
    public static int lime = 2131034216;
    public static int purple_200 = 2131034878;
    public static int purple_500 = 2131034879;
    public static int purple_700 = 2131034880;
    public static int red = 2131034881;
    public static int rojo_no_pagado = 2131034884;
    public static int teal_200 = 2131034895;
    public static int teal_700 = 2131034896;
    public static int verde_pagado = 2131034901;
    public static int white = 2131034902;

    private color() {}
  }

  /**
   * Contains all the styles used in the application.
   */
  public static final class style {
    public static int MenuDesplegable = 2131886395;
    public static int SplashActivity = 2131886489;
    public static int Theme_MiSaldo = 2131886714;
    public static int Widget_Theme_MiSaldo_ActionBar_Fullscreen = 2131887207;

    private style() {}
  }

  /**
   * Contains all the menu values used in the application.
   */
  public static final class menu {
    public static int bottom_navigation_menu = 2131623936;
    public static int menu_desplegable = 2131623937;

    private menu() {}
  }

  /**
   * Contains all the mipmap values used in the application.
   */
  public static final class mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  /**
   * Contains font files used in the application.
   */
  public static final class font {
    public static int bickubik = 2131230720;
    public static int flats = 2131230721;
    public static int nuvel = 2131230722;

    private font() {}
  }
}
