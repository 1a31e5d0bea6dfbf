/*
 * Runs an App Inventor screen that shows a full-size web view with a four-item bottom menu and
 * deep-link support, on top of the Kawa Scheme runtime. Startup has two phases. run(CallContext)
 * creates the form and global-variable environments, and outside live-development mode it queues
 * events, components and setup thunks in cons lists; $define then drains those lists in a fixed
 * order to create components, fill fields, apply settings and call each component's Initialize.
 * Events reach the handler methods through dispatchEvent and dispatchGenericEvent, which look
 * handlers up by symbol in the form environment. The screen's Initialize handler points the web
 * view at its HomeUrl and configures the menu, and the menu's OnClicked handler loads a different
 * page for each label.
 */
package io.zaldatec.dinadikta.daya4d;

import com.appybuilder.kennicholsandroid.DeepLink.DeepLink;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.nikzdevz.BottomMenuZFree.BottomMenuZFree;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the App Inventor Form. The no-argument run() wraps the module body run(CallContext), and
 * $define drives both phases of startup. Per-screen state lives in instance fields, while the
 * symbol constants and the init thunks are static.
 */
public class mainWeb extends Form implements Runnable {
  /**
   * Zero-argument thunks built in the constructor on the shared frame object. Because they are
   * static, the most recently constructed instance's thunks are the ones stored. $define registers
   * nullValueThunk as the initial value of the *the-null-value* global, and run hands the others
   * to the component and after-creation queues.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod replSettingsThunk = null;
  static ModuleMethod webViewInitThunkRepl = null;
  static ModuleMethod webViewInitThunk = null;
  static ModuleMethod verticalArrangementInitThunkRepl = null;
  static ModuleMethod verticalArrangementInitThunk = null;
  /**
   * run sets this to null, and $define sets it to the instance only after run returns, so it never
   * points at a half-built form while the module body runs.
   */
  public static mainWeb mainWeb;
  /**
   * Symbol constants serve as form-environment keys, as component, property and method names, and
   * as coercion type names inside the argument-type lists.
   */
  static final SimpleSymbol TYPE_COMPONENT;
  static final SimpleSymbol TYPE_LIST;
  static final SimpleSymbol TYPE_ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  /**
   * Fully qualified component class names. run passes the _REPL twin of each to
   * addComponentWithinRepl in live mode and puts the plain one into the component queue, where
   * $define hands it to Invoke.make to construct the component.
   */
  static final FString DEEP_LINK_TYPE;
  static final FString DEEP_LINK_TYPE_REPL;
  static final SimpleSymbol ON_CLICKED;
  static final SimpleSymbol BOTTOM_MENU_Z_FREE1_ON_CLICKED;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Argument-type lists for component-method and primitive calls. Each holds one coercion type
   * symbol per argument, in argument order, so its length must match the argument list passed with
   * it.
   */
  static final PairWithPosition CLICK_GO_BOOK_ARGS;
  static final PairWithPosition BOOK_EQUAL_ARGS;
  static final PairWithPosition CLICK_GO_PAITO_ARGS;
  static final PairWithPosition PAITO_EQUAL_ARGS;
  static final PairWithPosition CLICK_GO_LINK_ARGS;
  static final PairWithPosition LINK_EQUAL_ARGS;
  static final PairWithPosition CLICK_GO_HOME_ARGS;
  static final PairWithPosition CLICK_ENABLE_DEEP_LINK_ARGS;
  static final PairWithPosition HOME_EQUAL_ARGS;
  static final SimpleSymbol OPTION;
  static final FString BOTTOM_MENU_Z_FREE_TYPE;
  static final FString BOTTOM_MENU_Z_FREE_TYPE_REPL;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final IntNum VERTICAL_ARRANGEMENT_BACKGROUND;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final FString VERTICAL_ARRANGEMENT_TYPE_REPL;
  static final FString WEB_VIEWER_TYPE;
  static final SimpleSymbol ZOOM_ENABLED;
  static final SimpleSymbol ZOOM_DISPLAY;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol SCROLLBAR;
  static final SimpleSymbol HEIGHT;
  static final FString WEB_VIEWER_TYPE_REPL;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol MAIN_WEB_BACK_PRESSED;
  static final SimpleSymbol TYPE_NUMBER;
  /**
   * CAN_GO_BACK_ONE_ARGS and CAN_GO_BACK_TWO_ARGS each describe the single numeric step argument
   * of the two CanGoBackOrForward checks in mainWeb$BackPressed.
   */
  static final PairWithPosition CAN_GO_BACK_ONE_ARGS;
  static final SimpleSymbol GO_BACK;
  static final PairWithPosition CAN_GO_BACK_TWO_ARGS;
  /**
   * Shared by the web view's Height and Width settings and by the two-steps-back history check in
   * mainWeb$BackPressed.
   */
  static final IntNum NUM_MINUS_2;
  static final SimpleSymbol CAN_GO_BACK_OR_FORWARD;
  static final SimpleSymbol SCREEN_ORIENTATION_CHANGED;
  static final SimpleSymbol MAIN_WEB_SCREEN_ORIENTATION_CHANGED;
  static final SimpleSymbol REFRESH;
  static final SimpleSymbol MAIN_WEB_INITIALIZE;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final PairWithPosition INITIALIZE_ARGS;
  static final SimpleSymbol LINE_SLIDE;
  static final SimpleSymbol INITIALIZE;
  static final PairWithPosition SET_OPTIONAL_DATA_ARGS;
  static final IntNum NUM_16;
  static final IntNum NUM_10;
  static final IntNum NUM_MINUS_1;
  static final SimpleSymbol SET_OPTIONAL_DATA;
  static final PairWithPosition SET_DATA_ARGS;
  static final PairWithPosition UNSELECTED_COLOR_ARGS;
  static final PairWithPosition UNSELECTED_COLOR_LIST_ARGS;
  static final IntNum NUM_242;
  static final IntNum NUM_114;
  static final IntNum NUM_58;
  static final PairWithPosition SELECTED_COLOR_ARGS;
  static final PairWithPosition SELECTED_COLOR_LIST_ARGS;
  static final IntNum NUM_48;
  static final IntNum NUM_0;
  static final PairWithPosition ICONS_LIST_ARGS;
  static final PairWithPosition LABELS_LIST_ARGS;
  static final IntNum NUM_55;
  static final SimpleSymbol SET_DATA;
  static final SimpleSymbol BOTTOM_MENU_Z_FREE1;
  static final PairWithPosition INIT_GO_TO_URL_ARGS;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol GO_TO_URL;
  static final PairWithPosition INIT_ENABLE_DEEP_LINK_ARGS;
  static final SimpleSymbol WEB_VIEW;
  static final SimpleSymbol ENABLE_DEEP_LINK;
  static final SimpleSymbol DEEP_LINK1;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final IntNum NUM_2;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final IntNum NUM_3;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol ACCENT_COLOR;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol MAIN_WEB;
  /**
   * Component fields start null in run. $define fills them by name through SlotSet, so each field
   * name must stay equal to its queued component symbol (webView, Vertical_Arrangement1,
   * BottomMenuZFree1, DeepLink1).
   */
  public Boolean $Stdebug$Mnform$St;
  public BottomMenuZFree BottomMenuZFree1;
  public DeepLink DeepLink1;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * Startup queues. Each add method conses onto the front, so every list holds its entries newest
   * first; $define reverses the component, global-variable and after-creation lists before walking
   * them, but walks the event list as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to the form itself, to its components and to its event handlers. Handler and
   * container lookups in dispatch and in $define all read from here, so a name that is missing
   * here can't be dispatched to or used as a container.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables under the name mainWeb-global-vars; $define fills it from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public WebViewer webView;
  /**
   * Procedure objects for the runtime helpers and event handlers, all bound to one frame object
   * made in the constructor. The handler procedures are also stored in the form environment under
   * their symbol names.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod mainWeb$Initialize;
  public final ModuleMethod mainWeb$ScreenOrientationChanged;
  public final ModuleMethod mainWeb$BackPressed;
  public final ModuleMethod BottomMenuZFree1$OnClicked;

  static {
    // Any failure while building the constants is rethrown unchecked through rethrow, so the class
    // fails to initialize rather than running with unset finals.
    try {
      // readResolve returns the shared interned symbol, so these constants compare identical to
      // symbols the runtime creates from the same text, for example in string$To$Symbol lookups
      // during dispatch.
      TYPE_COMPONENT = (SimpleSymbol)(new SimpleSymbol("component")).readResolve();
      TYPE_LIST = (SimpleSymbol)(new SimpleSymbol("list")).readResolve();
      TYPE_ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
      DEEP_LINK_TYPE = new FString("com.appybuilder.kennicholsandroid.DeepLink.DeepLink");
      DEEP_LINK_TYPE_REPL = new FString("com.appybuilder.kennicholsandroid.DeepLink.DeepLink");
      ON_CLICKED = (SimpleSymbol)(new SimpleSymbol("OnClicked")).readResolve();
      BOTTOM_MENU_Z_FREE1_ON_CLICKED = (SimpleSymbol)(new SimpleSymbol("BottomMenuZFree1$OnClicked")).readResolve();
      TYPE_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // CLICK_GO_BOOK_ARGS describes GoToUrl's single text argument, and BOOK_EQUAL_ARGS the two
      // untyped operands of the = test in the menu click handler. The other click and equality
      // lists below follow the same pattern for the remaining menu items.
      CLICK_GO_BOOK_ARGS = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          267284);
      BOOK_EQUAL_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          267163),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          267158);
      CLICK_GO_PAITO_ARGS = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          267046);
      PAITO_EQUAL_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266916),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266911);
      CLICK_GO_LINK_ARGS = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266801);
      LINK_EQUAL_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266685),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266680);
      CLICK_GO_HOME_ARGS = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266563);
      // Both EnableDeepLink calls take a single component argument, so their type lists hold only
      // the component type.
      CLICK_ENABLE_DEEP_LINK_ARGS = PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266455);
      HOME_EQUAL_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266340),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          266335);
      // Used only to name the click handler's option parameter in its unbound-variable error
      // message.
      OPTION = (SimpleSymbol)(new SimpleSymbol("$option")).readResolve();
      BOTTOM_MENU_Z_FREE_TYPE = new FString("com.nikzdevz.BottomMenuZFree.BottomMenuZFree");
      BOTTOM_MENU_Z_FREE_TYPE_REPL = new FString("com.nikzdevz.BottomMenuZFree.BottomMenuZFree");
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      // Passed as Vertical_Arrangement1's BackgroundColor by both arrangement settings methods.
      VERTICAL_ARRANGEMENT_BACKGROUND = IntNum.make(49805303);
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("Vertical_Arrangement1")).readResolve();
      VERTICAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      ZOOM_ENABLED = (SimpleSymbol)(new SimpleSymbol("ZoomEnabled")).readResolve();
      ZOOM_DISPLAY = (SimpleSymbol)(new SimpleSymbol("ZoomDisplay")).readResolve();
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      SCROLLBAR = (SimpleSymbol)(new SimpleSymbol("Scrollbar")).readResolve();
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      MAIN_WEB_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("mainWeb$BackPressed")).readResolve();
      TYPE_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      CAN_GO_BACK_ONE_ARGS = PairWithPosition.make(TYPE_NUMBER, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          123140);
      GO_BACK = (SimpleSymbol)(new SimpleSymbol("GoBack")).readResolve();
      CAN_GO_BACK_TWO_ARGS = PairWithPosition.make(TYPE_NUMBER, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          122966);
      NUM_MINUS_2 = IntNum.make(-2);
      CAN_GO_BACK_OR_FORWARD = (SimpleSymbol)(new SimpleSymbol("CanGoBackOrForward")).readResolve();
      SCREEN_ORIENTATION_CHANGED = (SimpleSymbol)(new SimpleSymbol("ScreenOrientationChanged")).readResolve();
      MAIN_WEB_SCREEN_ORIENTATION_CHANGED = (SimpleSymbol)(new SimpleSymbol("mainWeb$ScreenOrientationChanged")).readResolve();
      REFRESH = (SimpleSymbol)(new SimpleSymbol("Refresh")).readResolve();
      MAIN_WEB_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("mainWeb$Initialize")).readResolve();
      TYPE_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      // Types for the menu's Initialize call: its LineSlide value as text, then a boolean.
      INITIALIZE_ARGS = PairWithPosition.make(TYPE_TEXT,
          PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107731),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107725);
      LINE_SLIDE = (SimpleSymbol)(new SimpleSymbol("LineSlide")).readResolve();
      INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      // Types for SetOptionalData: three numbers followed by a font file name as text.
      SET_OPTIONAL_DATA_ARGS = PairWithPosition.make(TYPE_NUMBER,
          PairWithPosition.make(TYPE_NUMBER,
          PairWithPosition.make(TYPE_NUMBER,
          PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107596),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107589),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107582),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107574);
      NUM_16 = IntNum.make(16);
      NUM_10 = IntNum.make(10);
      NUM_MINUS_1 = IntNum.make(-1);
      SET_OPTIONAL_DATA = (SimpleSymbol)(new SimpleSymbol("SetOptionalData")).readResolve();
      // Six types, matching the six values built in mainWeb$Initialize: number, list of labels,
      // list of icons, selected label as text, then two colors as numbers.
      SET_DATA_ARGS = PairWithPosition.make(TYPE_NUMBER,
          PairWithPosition.make(TYPE_LIST,
          PairWithPosition.make(TYPE_LIST,
          PairWithPosition.make(TYPE_TEXT,
          PairWithPosition.make(TYPE_NUMBER,
          PairWithPosition.make(TYPE_NUMBER, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107460),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107453),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107448),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107443),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107438),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107430);
      // make-color receives one argument, a list; the three-element list type below describes the
      // make a list call that builds it.
      UNSELECTED_COLOR_ARGS = PairWithPosition.make(TYPE_LIST, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107407);
      UNSELECTED_COLOR_LIST_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107384),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107380),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107375);
      NUM_242 = IntNum.make(242);
      NUM_114 = IntNum.make(114);
      NUM_58 = IntNum.make(58);
      SELECTED_COLOR_ARGS = PairWithPosition.make(TYPE_LIST, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107231);
      SELECTED_COLOR_LIST_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107208),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107204),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107199);
      NUM_48 = IntNum.make(48);
      NUM_0 = IntNum.make(0);
      ICONS_LIST_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107051),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107047),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107043),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          107038);
      LABELS_LIST_ARGS = PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY,
          PairWithPosition.make(TYPE_ANY, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106907),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106903),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106899),
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106894);
      NUM_55 = IntNum.make(55);
      SET_DATA = (SimpleSymbol)(new SimpleSymbol("SetData")).readResolve();
      BOTTOM_MENU_Z_FREE1 = (SimpleSymbol)(new SimpleSymbol("BottomMenuZFree1")).readResolve();
      INIT_GO_TO_URL_ARGS = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106705);
      HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      GO_TO_URL = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
      INIT_ENABLE_DEEP_LINK_ARGS = PairWithPosition.make(TYPE_COMPONENT, LList.Empty,
          "/tmp/1672504585091_0.27884702458849797-0/youngandroidproject/../src/io/zaldatec/devuser/webportal/mainWeb.yail",
          106597);
      WEB_VIEW = (SimpleSymbol)(new SimpleSymbol("webView")).readResolve();
      ENABLE_DEEP_LINK = (SimpleSymbol)(new SimpleSymbol("EnableDeepLink")).readResolve();
      DEEP_LINK1 = (SimpleSymbol)(new SimpleSymbol("DeepLink1")).readResolve();
      TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
      // Built from two-word int arrays instead of int literals. PRIMARY_COLOR_VALUE and
      // ACCENT_COLOR_VALUE use the same array, so the two colors are equal.
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-13827582, 0});
      PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-16776656, 0});
      BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
      NUM_2 = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      NUM_3 = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[]{-13827582, 0});
      ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
      // Name of the global that $define binds to the result of nullValueThunk before any component
      // is created.
      THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      MAIN_WEB = (SimpleSymbol)(new SimpleSymbol("mainWeb")).readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * ModuleInfo.register records the module. Every procedure is then bound to one frame object
   * whose $main points back here, and the integer index given to each ModuleMethod tells apart the
   * methods sharing that frame.
   */
  public mainWeb() {
    ModuleInfo.register(this);
    mainWeb$frame $instance = new mainWeb$frame();
    $instance.$main = this;
    // The last argument packs the arity as max times 4096 plus min. For example, 4097 = 1·4096+1
    // allows exactly one argument, 8193 = 2·4096+1 allows one or two (matching
    // lookupInFormEnvironment's optional notFound), and 16388 allows exactly four.
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, SEND_ERROR, 4097);
    // Named with a plain string instead of an interned symbol constant, unlike its neighbours.
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, LOOKUP_HANDLER, 8194);
    // Has no name, only a source-location property. It is one of the anonymous thunks, like the
    // REPL settings and component init thunks that follow.
    nullValueThunk = new ModuleMethod($instance, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1461908870205389346.scm:620");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    replSettingsThunk = new ModuleMethod($instance, 19, null, 0);
    this.mainWeb$Initialize = new ModuleMethod($instance, 20, MAIN_WEB_INITIALIZE, 0);
    this.mainWeb$ScreenOrientationChanged = new ModuleMethod($instance, 21, MAIN_WEB_SCREEN_ORIENTATION_CHANGED, 0);
    this.mainWeb$BackPressed = new ModuleMethod($instance, 22, MAIN_WEB_BACK_PRESSED, 0);
    webViewInitThunkRepl = new ModuleMethod($instance, 23, null, 0);
    webViewInitThunk = new ModuleMethod($instance, 24, null, 0);
    verticalArrangementInitThunkRepl = new ModuleMethod($instance, 25, null, 0);
    verticalArrangementInitThunk = new ModuleMethod($instance, 26, null, 0);
    this.BottomMenuZFree1$OnClicked = new ModuleMethod($instance, 27, BOTTOM_MENU_Z_FREE1_ON_CLICKED, 8194);
  }

  /**
   * Module body. It loads the runtime, resets all per-form state, then either applies settings and
   * adds components right away (live-development mode) or queues everything for $define. Values
   * written to $result show up only in live mode; the no-argument run() discards them.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol. With MAIN_WEB this gives mainWeb for the form
    // environment and mainWeb-global-vars for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(MAIN_WEB));
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(MAIN_WEB), "-global-vars"});
    // Passes null through rather than calling toString on a null string.
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    mainWeb = null;
    this.form$Mnname$Mnsymbol = MAIN_WEB;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Any value other than Boolean.FALSE counts as true. In live mode the screen properties are
    // set at once and the last setter's result is written out; otherwise the settings thunk is
    // wrapped in a Promise and queued, so $define forces it only after the components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, ACCENT_COLOR, ACCENT_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, ALIGN_VERTICAL, NUM_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, APP_NAME, "webportal", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, SCREEN_ORIENTATION, "user", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(MAIN_WEB, TITLE, "mainWeb", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(MAIN_WEB, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), $result);
    } else {
      // A Promise runs its thunk once, when $define forces it during the after-creation step.
      this.addToFormDoAfterCreation(new Promise(replSettingsThunk));
    }

    // Each handler is bound under its full name, such as mainWeb$Initialize, before its event is
    // registered. lookupHandler finds handlers by exactly that name, so the binding and the
    // registration must stay in step.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MAIN_WEB_INITIALIZE, this.mainWeb$Initialize);
    } else {
      this.addToFormEnvironment(MAIN_WEB_INITIALIZE, this.mainWeb$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "mainWeb", "Initialize");
    } else {
      // Queues the pair (mainWeb . Initialize). $define later registers it for delegation with
      // this form as the dispatcher.
      this.addToEvents(MAIN_WEB, INITIALIZE);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MAIN_WEB_SCREEN_ORIENTATION_CHANGED, this.mainWeb$ScreenOrientationChanged);
    } else {
      this.addToFormEnvironment(MAIN_WEB_SCREEN_ORIENTATION_CHANGED, this.mainWeb$ScreenOrientationChanged);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "mainWeb", "ScreenOrientationChanged");
    } else {
      this.addToEvents(MAIN_WEB, SCREEN_ORIENTATION_CHANGED);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MAIN_WEB_BACK_PRESSED, this.mainWeb$BackPressed);
    } else {
      this.addToFormEnvironment(MAIN_WEB_BACK_PRESSED, this.mainWeb$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "mainWeb", "BackPressed");
    } else {
      this.addToEvents(MAIN_WEB, BACK_PRESSED);
    }

    // The field is cleared before queueing. $define later sets it by the name webView to the newly
    // created component.
    this.webView = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN_WEB, WEB_VIEWER_TYPE_REPL, WEB_VIEW, webViewInitThunkRepl), $result);
    } else {
      this.addToComponents(MAIN_WEB, WEB_VIEWER_TYPE, WEB_VIEW, webViewInitThunk);
    }

    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN_WEB, VERTICAL_ARRANGEMENT_TYPE_REPL, VERTICAL_ARRANGEMENT1, verticalArrangementInitThunkRepl), $result);
    } else {
      this.addToComponents(MAIN_WEB, VERTICAL_ARRANGEMENT_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangementInitThunk);
    }

    this.BottomMenuZFree1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as the init value means the component has no settings thunk; $define skips
      // such entries in its init pass.
      Values.writeValues(runtime.addComponentWithinRepl(MAIN_WEB, BOTTOM_MENU_Z_FREE_TYPE_REPL, BOTTOM_MENU_Z_FREE1, Boolean.FALSE), $result);
    } else {
      this.addToComponents(MAIN_WEB, BOTTOM_MENU_Z_FREE_TYPE, BOTTOM_MENU_Z_FREE1, Boolean.FALSE);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BOTTOM_MENU_Z_FREE1_ON_CLICKED, this.BottomMenuZFree1$OnClicked);
    } else {
      this.addToFormEnvironment(BOTTOM_MENU_Z_FREE1_ON_CLICKED, this.BottomMenuZFree1$OnClicked);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BottomMenuZFree1", "OnClicked");
    } else {
      this.addToEvents(BOTTOM_MENU_Z_FREE1, ON_CLICKED);
    }

    this.DeepLink1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN_WEB, DEEP_LINK_TYPE_REPL, DEEP_LINK1, Boolean.FALSE), $result);
    } else {
      this.addToComponents(MAIN_WEB, DEEP_LINK_TYPE, DEEP_LINK1, Boolean.FALSE);
    }

    // Called in both modes, after every registration and queueing step above.
    runtime.initRuntime();
  }

  /**
   * Applies the same thirteen screen property values as the live-mode branch of run, so both
   * startup paths give the same screen. It returns the result of the last setter, TitleVisible.
   */
  static Object applyReplSettings() {
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, ACCENT_COLOR, ACCENT_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, ALIGN_VERTICAL, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, APP_NAME, "webportal", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, SCREEN_ORIENTATION, "user", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(MAIN_WEB, TITLE, "mainWeb", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(MAIN_WEB, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Screen Initialize handler. It enables deep linking for the web view, loads the web view's
   * HomeUrl, then feeds the bottom menu its data, its optional settings and finally its Initialize
   * call. The menu calls must run in this order, data first. The result is that of the menu's
   * Initialize.
   */
  public Object mainWeb$Initialize() throws Throwable {
    runtime.setThisForm();
    // The web view is passed as a component value, fetched from the current form environment by
    // its symbol rather than through the webView field.
    runtime.callComponentMethod(DEEP_LINK1, ENABLE_DEEP_LINK, LList.list1(runtime.lookupInCurrentFormEnvironment(WEB_VIEW)), INIT_ENABLE_DEEP_LINK_ARGS);
    // HomeUrl is read from the web view at call time, so it reflects whatever the settings thunk
    // assigned.
    runtime.callComponentMethod(WEB_VIEW, GO_TO_URL, LList.list1(runtime.getProperty$1(WEB_VIEW, HOME_URL)), INIT_GO_TO_URL_ARGS);
    // The argument list starts as (55). chain4 appends the labels list, the icons list, "Home" as
    // the selected label and the selected color, and chain1 then appends the unselected color,
    // giving six arguments in the order SET_DATA_ARGS expects.
    Pair setDataArgs = LList.list1(NUM_55);
    // Labels and icons pair by position: "Home" goes with home.png, "Paito 4D" with
    // icon-paito.png, and so on. The click handler compares against these same label strings, so
    // renaming a label here needs the same change there.
    LList.chain1(LList.chain4(setDataArgs,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list4("Home", "Paito 4D", "Buku Mimpi", "Link Alternatif"), LABELS_LIST_ARGS, "make a list"),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list4("home.png", "icon-paito.png", "book.png", "link.png"), ICONS_LIST_ARGS, "make a list"), "Home",
        runtime.callYailPrimitive(runtime.make$Mncolor,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(NUM_0, NUM_2, NUM_48),
        SELECTED_COLOR_LIST_ARGS, "make a list")), SELECTED_COLOR_ARGS, "make-color")),
        runtime.callYailPrimitive(runtime.make$Mncolor,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(NUM_58, NUM_114, NUM_242),
        UNSELECTED_COLOR_LIST_ARGS, "make a list")), UNSELECTED_COLOR_ARGS, "make-color"));
    runtime.callComponentMethod(BOTTOM_MENU_Z_FREE1, SET_DATA, setDataArgs, SET_DATA_ARGS);
    // Three numbers and a font file name, coerced per SET_OPTIONAL_DATA_ARGS.
    runtime.callComponentMethod(BOTTOM_MENU_Z_FREE1, SET_OPTIONAL_DATA, LList.list4(NUM_MINUS_1, NUM_10, NUM_16, "proxima.otf"), SET_OPTIONAL_DATA_ARGS);
    // The menu's own LineSlide property is read and passed back as the first argument, with true
    // as the second.
    return runtime.callComponentMethod(BOTTOM_MENU_Z_FREE1, INITIALIZE, LList.list2(runtime.getProperty$1(BOTTOM_MENU_Z_FREE1, LINE_SLIDE), Boolean.TRUE),
        INITIALIZE_ARGS);
  }

  /**
   * Screen orientation handler. It only asks the bottom menu to Refresh, passing no arguments and
   * so an empty type list.
   */
  public Object mainWeb$ScreenOrientationChanged() {
    runtime.setThisForm();
    return runtime.callComponentMethod(BOTTOM_MENU_Z_FREE1, REFRESH, LList.Empty, LList.Empty);
  }

  /**
   * Back-button handler. CanGoBackOrForward receives a signed step count, -2 for two steps back
   * and -1 for one. With history A, B, C showing C, the first check passes and the view goes back
   * to B. At B only the -1 check passes and the application closes. At A neither passes and
   * Values.empty is returned.
   */
  public Object mainWeb$BackPressed() throws Throwable {
    runtime.setThisForm();
    // Go back while two history steps remain; with only one left the app is closed.
    return runtime.callComponentMethod(WEB_VIEW, CAN_GO_BACK_OR_FORWARD, LList.list1(NUM_MINUS_2), CAN_GO_BACK_TWO_ARGS) != Boolean.FALSE
        ? runtime.callComponentMethod(WEB_VIEW, GO_BACK, LList.Empty, LList.Empty)
        : runtime.callComponentMethod(WEB_VIEW, CAN_GO_BACK_OR_FORWARD, LList.list1(NUM_MINUS_1), CAN_GO_BACK_ONE_ARGS) != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
        : Values.empty;
  }

  /**
   * Live-mode settings for the web view. Height and Width get -2, and HomeUrl is the page that
   * both Initialize and the Home menu item load. It returns the last setter's result.
   */
  static Object webViewSettingsRepl() {
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, HOME_URL, "https://portal.example", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, SCROLLBAR, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, ZOOM_DISPLAY, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEW, ZOOM_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Same six property values as webViewSettingsRepl, so live and queued startup configure the web
   * view identically.
   */
  static Object webViewSettings() {
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, HOME_URL, "https://portal.example", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, SCROLLBAR, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEW, ZOOM_DISPLAY, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEW, ZOOM_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Live-mode settings for Vertical_Arrangement1: alignment 3 horizontally, 2 vertically, and its
   * background color.
   */
  static Object verticalArrangementSettingsRepl() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, NUM_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_BACKGROUND, TYPE_NUMBER);
  }

  /**
   * Same three values as verticalArrangementSettingsRepl.
   */
  static Object verticalArrangementSettings() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, NUM_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_BACKGROUND, TYPE_NUMBER);
  }

  /**
   * Menu click handler. It compares the clicked option against each label in turn ("Home", "Link
   * Alternatif", "Paito 4D", "Buku Mimpi") and loads the matching page. For example "Paito 4D"
   * fails the first two tests and passes the third. An option matching no label returns
   * Values.empty.
   */
  public Object BottomMenuZFree1$OnClicked(Object $option, Object $index) throws Throwable {
    // Converts the incoming component data into runtime values before any comparison is made.
    Object option = runtime.sanitizeComponentData($option);
    runtime.sanitizeComponentData($index);
    runtime.setThisForm();
    // The unbound-variable guard runs before every comparison. When the sanitized option is a
    // Package, signalRuntimeError is called with an "Unbound Variable" message naming $option
    // instead of comparing.
    Object optionValue = option instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(OPTION), " is not bound in the current context"}), "Unbound Variable") : option;
    Object result;
    // Comparison uses the runtime's yail-equal primitive. Any result other than Boolean.FALSE
    // selects the branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(optionValue, "Home"), HOME_EQUAL_ARGS, "=") != Boolean.FALSE) {
      // The Home item re-enables deep linking before navigating, as Initialize does, and then
      // loads the web view's current HomeUrl.
      runtime.callComponentMethod(DEEP_LINK1, ENABLE_DEEP_LINK, LList.list1(runtime.lookupInCurrentFormEnvironment(WEB_VIEW)), CLICK_ENABLE_DEEP_LINK_ARGS);
      result = runtime.callComponentMethod(WEB_VIEW, GO_TO_URL, LList.list1(runtime.getProperty$1(WEB_VIEW, HOME_URL)), CLICK_GO_HOME_ARGS);
    } else {
      optionValue = option instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(OPTION), " is not bound in the current context"}), "Unbound Variable") : option;
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(optionValue, "Link Alternatif"), LINK_EQUAL_ARGS, "=") != Boolean.FALSE) {
        result = runtime.callComponentMethod(WEB_VIEW, GO_TO_URL, LList.list1("https://portal.example/link"), CLICK_GO_LINK_ARGS);
      } else {
        optionValue = option instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(OPTION), " is not bound in the current context"}), "Unbound Variable") : option;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(optionValue, "Paito 4D"), PAITO_EQUAL_ARGS, "=") != Boolean.FALSE) {
          result = runtime.callComponentMethod(WEB_VIEW, GO_TO_URL, LList.list1("https://portal.example/paito/10/hongkong/"), CLICK_GO_PAITO_ARGS);
        } else {
          optionValue = option instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(OPTION), " is not bound in the current context"}), "Unbound Variable") : option;
          if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(optionValue, "Buku Mimpi"), BOOK_EQUAL_ARGS, "=") != Boolean.FALSE) {
            result = runtime.callComponentMethod(WEB_VIEW, GO_TO_URL, LList.list1("https://portal.example/bukumimpi"), CLICK_GO_BOOK_ARGS);
          } else {
            result = Values.empty;
          }
        }
      }
    }

    return result;
  }

  /**
   * Class simple name without the package. dispatchGenericEvent uses it to build handler names, so
   * for a WebViewer instance it yields WebViewer.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * A log message with the name, environment and value is built and passed to androidLogForm
   * before the binding is stored.
   */
  public void addToFormEnvironment(Symbol name, Object component) {
    Object msg = Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, component});
    androidLogForm(msg);
    this.form$Mnenvironment.put(name, component);
  }

  /**
   * A null environment returns notFound instead of throwing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object notFound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : notFound;
  }

  /**
   * Unlike lookupInFormEnvironment, this does no null check, so it requires run to have created
   * the form environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same log-then-store steps as addToFormEnvironment, but against the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object component) {
    Object msg = Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, component});
    androidLogForm(msg);
    this.global$Mnvar$Mnenvironment.put(name, component);
  }

  /**
   * Stores a (component . event) pair at the front of the list. $define reads the car as the
   * component name and the cdr as the event name.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-element list: container symbol, class name, component symbol, init thunk
   * or Boolean.FALSE. $define reads these positions with car, cadr, caddr and cadddr, so the order
   * must not change.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name thunk). $define calls the thunk and binds its result under the name.
   */
  public void addToGlobalVars(Object name, Object init) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, init), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks are forced by $define oldest first, after components exist and globals are bound.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, and anything else as its string form.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls the exception's getMessage through the runtime and shows an alert with an End
   * Application button. The title is the error type for YailRuntimeError and "Runtime Error" for
   * anything else. Failures here are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Dispatches a named component event to its handler. It returns true only when the handler ran
   * to completion; every other outcome returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The registered name is turned into an interned symbol so it can be used as a
    // form-environment key.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // A name that is no longer bound gets its event unregistered (at the else branch), so later
    // events for it stop arriving here.
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // Identity check: the handler runs only if the object bound under that name is the one that
      // fired the event. A different object falls through to return false without unregistering.
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a list, and the handler is applied to them as individual
          // arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (StopBlocksExecution e) {
          return false;
        } catch (PermissionException e) {
          e.printStackTrace();
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(e);
          } else {
            this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
          }
          return false;
        } catch (Throwable e) {
          this.androidLogForm(e.getMessage());
          e.printStackTrace();
          this.processException(e);
          return false;
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }

    return false;
  }

  /**
   * Runs a catch-all handler for a component type. The handler name joins any$, the class simple
   * name, $ and the event, so a WebViewer firing PageLoaded looks up any$WebViewer$PageLoaded. A
   * missing handler is skipped silently.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", this.getSimpleName(component), "$", eventName}));
    Object handler = this.lookupInFormEnvironment(handlerName);
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a boolean, then the event
        // arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(e);
        } else {
          this.PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        this.androidLogForm(e.getMessage());
        e.printStackTrace();
        this.processException(e);
      }
    }
  }

  /**
   * Builds the handler's full name from the component and event strings and looks it up, returning
   * Boolean.FALSE when it is absent. The handlers stored by run use names of the form
   * component$event, such as BottomMenuZFree1$OnClicked. Null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
  }

  /**
   * Second phase of startup. The steps run in this order: run the module body, publish the form,
   * register events, create components, bind globals, force queued thunks, run component init
   * thunks, then call each component's Initialize. Each later step depends on what the earlier
   * ones left behind.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before the module body runs, since the body evaluates
      // runtime procedures.
      Language.setDefaults(Scheme.getInstance());

      try {
        // Errors from the body are shown through processException, and startup then continues with
        // whatever was queued.
        this.run();
      } catch (Exception e) {
        this.androidLogForm(e.getMessage());
        this.processException(e);
      }

      mainWeb = this;
      // The form binds itself under mainWeb. This must come before component creation, because
      // each queued component names mainWeb as its container and that container is looked up here.
      this.addToFormEnvironment(MAIN_WEB, this);

      Pair eventPair;
      // Walks the event queue as stored, newest first, and registers each (component . event) pair
      // with this form as the dispatcher.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        eventPair = (Pair) rest;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()));
      }

      try {
        // Reversed once so that components are built in the order run queued them: webView,
        // Vertical_Arrangement1, BottomMenuZFree1, DeepLink1. The same reversed list is reused by
        // the two later passes.
        LList localComponentsToCreate = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after the reversal above but before the global pass, so *the-null-value* is bound
        // along with any other globals.
        this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);

        Pair componentPair;
        for (Object rest = localComponentsToCreate; rest != LList.Empty; rest = componentPair.getCdr()) {
          componentPair = (Pair) rest;
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol from car is resolved through the form environment, which gives
          // this form for mainWeb.
          Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component from its class name, passing the container.
          Object component = Invoke.make.apply2(componentType, componentContainer);
          // Sets the instance field whose name equals the component symbol, then binds the same
          // object in the form environment so handlers and dispatch can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          this.addToFormEnvironment((Symbol) componentName, component);
        }

        LList localGlobalNamesToCreate = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair globalPair;
        for (Object rest = localGlobalNamesToCreate; rest != LList.Empty; rest = globalPair.getCdr()) {
          globalPair = (Pair) rest;
          Object varInfo = globalPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object varValueThunk = lists.cadr.apply1(varInfo);
          // Calls each thunk with no arguments and binds its result, not the thunk itself.
          this.addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(varValueThunk));
        }

        Pair thunkPair;
        // Forces queued Promises oldest first. In queued mode this includes the screen property
        // settings, which therefore apply after every component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          thunkPair = (Pair) rest;
          misc.force(thunkPair.getCar());
        }

        Pair initPair;
        for (Object rest = localComponentsToCreate; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object componentInfo = initPair.getCar();
          Object componentInit = lists.cadddr.apply1(componentInfo);
          // Entries queued with Boolean.FALSE have no settings thunk and are skipped.
          if (componentInit != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(componentInit);
          }
        }

        Pair callPair;
        for (Object rest = localComponentsToCreate; rest != LList.Empty; rest = callPair.getCdr()) {
          callPair = (Pair) rest;
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name and passes it to callInitialize, in
          // creation order.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }

        return;
      } catch (YailRuntimeError e) {
        this.processException(e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Joins the symbols' names into one symbol; for example the symbols foo and Bar give fooBar.
   * Names are collected in reverse, then reverseInPlace restores their order before string-append
   * runs.
   */
  public static SimpleSymbol appendSymbols(Object[] symbolList) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(symbolList, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence) joined);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Boolean.FALSE is the not-found marker here, which is why callers compare the result against
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point without a context. It swaps in VoidConsumer so values the body writes are
   * discarded, catches any throwable, and hands it and the saved consumer to runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex = null;

    try {
      this.run($ctx);
    } catch (Throwable e) {
      $ex = e;
    }

    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  /**
   * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
   * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
   * the path ends.
   */
  private static <$T extends Throwable> RuntimeException rethrow(Throwable e) throws $T {
    throw ($T) e;
  }
}
