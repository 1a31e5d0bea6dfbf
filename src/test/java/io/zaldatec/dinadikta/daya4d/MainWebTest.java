/*
 * Robolectric tests that drive the mainWeb screen through its Android lifecycle and check its
 * bottom menu, web viewer, back key, rotation, link handling, error reporting and event dispatch.
 * JUnit makes a new instance for each test, so each test gets its own activity from the field
 * initialisers. Helpers find the menu's text items by walking the view tree, tap them by label and
 * check their colours, and read the last URL the WebView shadow recorded. Other helpers bind Kawa
 * procedures into the screen's form environment, so that dispatched events reach handlers which
 * record into the shared calls list or throw.
 */
package io.zaldatec.dinadikta.daya4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainWebTest {
  /**
   * Text colours assertBar expects on the selected item and on every other item, compared as the
   * ARGB ints getCurrentTextColor returns.
   */
  static final int SELECTED = 0xFF000230;
  static final int UNSELECTED = 0xFF3A72F2;

  /**
   * setup() runs create, start, postCreate, resume and visible, so the screen's definitions and
   * its Initialize event have run before any test body.
   */
  final ActivityController<mainWeb> controller = Robolectric.buildActivity(mainWeb.class).setup();
  final mainWeb screen = controller.get();
  /**
   * The plain WebView inside the screen's WebViewer, which shadowOf needs in order to read
   * recorded loads, history and the installed WebViewClient.
   */
  final WebView web = screen.webView.getView();
  /**
   * Argument arrays received by every recorder() procedure in the current test, in call order.
   */
  final List<Object[]> calls = new ArrayList<>();

  /**
   * Every TextView under the content view, depth first; the WebView is not a TextView, and
   * assertBar fails if anything but the four menu labels turns up.
   */
  List<TextView> items() {
    List<TextView> found = new ArrayList<>();
    collect(screen.findViewById(android.R.id.content), found);
    return found;
  }

  /**
   * Pre-order walk: the view is added before its children, and the instanceof test in the loop
   * condition skips the loop for views that are not groups.
   */
  static void collect(View view, List<TextView> found) {
    if (view instanceof TextView) found.add((TextView) view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collect(((ViewGroup) view).getChildAt(i), found);
    }
  }

  void tap(String label) {
    // get() throws NoSuchElementException when no item's text matches, and performClick runs the
    // item's listener just as a user tap would.
    items().stream().filter(item -> label.contentEquals(item.getText())).findFirst().get().performClick();
  }

  /**
   * Checks both that exactly the four labels appear in this order and that only the one equal to
   * selected has the SELECTED colour; a wrong colour fails with that item's label as the message.
   */
  void assertBar(String selected) {
    List<String> labels = new ArrayList<>();
    for (TextView item : items()) {
      labels.add(item.getText().toString());
      assertEquals(item.getText().toString(), item.getText().toString().equals(selected) ? SELECTED : UNSELECTED, item.getCurrentTextColor());
    }
    assertEquals(Arrays.asList("Home", "Paito 4D", "Buku Mimpi", "Link Alternatif"), labels);
  }

  /**
   * Robolectric records the URL passed to loadUrl without fetching it, so this is the page the
   * screen last asked for.
   */
  String loaded() {
    return shadowOf(web).getLastLoadedUrl();
  }

  /**
   * Replaces any earlier value under the interned symbol, so a name such as
   * BottomMenuZFree1$OnClicked puts a test handler in place of the screen's own handler for that
   * event.
   */
  void bind(String name, Procedure handler) {
    screen.form$Mnenvironment.put(misc.string$To$Symbol(name), handler);
  }

  Procedure recorder() {
    return new Procedure() {
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
  }

  static Procedure thrower(RuntimeException e) {
    return new Procedure() {
      public Object applyN(Object[] args) {
        throw e;
      }
    };
  }

  /**
   * Right after setup: the portal home page is loaded, Home is selected, the title is the screen
   * name, orientation follows the user setting, the fullscreen flag is set, and zoom controls and
   * the vertical scrollbar are off.
   */
  @Test
  public void openShowsPortalAndMenuWithHomeSelected() {
    assertEquals("https://portal.example", loaded());
    assertBar("Home");
    assertEquals("mainWeb", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, screen.getRequestedOrientation());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertFalse(web.getSettings().getBuiltInZoomControls());
    assertFalse(web.isVerticalScrollBarEnabled());
  }

  @Test
  public void menuItemsLoadTheirPages() throws Throwable {
    tap("Paito 4D");
    assertEquals("https://portal.example/paito/10/hongkong/", loaded());
    assertBar("Paito 4D");
    tap("Buku Mimpi");
    assertEquals("https://portal.example/bukumimpi", loaded());
    tap("Link Alternatif");
    assertEquals("https://portal.example/link", loaded());
    tap("Home");
    assertEquals("https://portal.example", loaded());
    // A label the menu does not have, sent with index 5, leaves the loaded page unchanged.
    EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", "Elsewhere", 5);
    assertEquals("https://portal.example", loaded());
    // Calls the screen's dispatch procedure directly with component, component name, event name
    // and arguments; TRUE means a handler took the event.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.BottomMenuZFree1, "BottomMenuZFree1", "OnClicked", new Object[]{"Paito 4D", 2}));
    assertEquals("https://portal.example/paito/10/hongkong/", loaded());
  }

  @Test
  public void backGoesBackClosesOnLastStepOrDoesNothing() {
    ShadowWebView history = shadowOf(web);
    // With a single history entry, back neither steps back nor finishes the screen.
    history.pushEntryToHistory("https://portal.example");
    screen.onBackPressed();
    assertEquals(0, history.getGoBackInvocations());
    assertFalse(screen.isFinishing());

    history.pushEntryToHistory("https://portal.example/link");
    history.pushEntryToHistory("https://portal.example/bukumimpi");
    // With three entries, back calls goBack once and returns to the previous page.
    screen.onBackPressed();
    assertEquals(1, history.getGoBackInvocations());
    assertEquals("https://portal.example/link", web.getUrl());
    assertFalse(screen.isFinishing());

    // With only the first page left behind the current one, back finishes the screen instead of
    // stepping back to it.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void rotationRebuildsTheBarWithItsSelection() {
    tap("Buku Mimpi");
    TextView before = items().get(0);
    // A copy of the current configuration, so that orientation is the only change, which Form
    // needs before it dispatches ScreenOrientationChanged.
    Configuration landscape = new Configuration(screen.getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    controller.configurationChange(landscape);
    // The same instance shows Robolectric passed the change to onConfigurationChanged instead of
    // recreating the activity.
    assertSame(screen, controller.get());
    // A new first item shows the bar was rebuilt, and assertBar then shows the labels and the
    // non-home selection were kept.
    assertNotSame(before, items().get(0));
    assertBar("Buku Mimpi");
  }

  @Test
  public void deepLinksLeaveTheAppAndWebLinksStay() {
    // A tel: link is taken over by the client, which returns true and starts an ACTION_VIEW intent
    // with the link as its data.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:+62211234"));
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("tel:+62211234", intent.getDataString());
    // An https link returns false, so the WebView loads it itself; the earlier intent was already
    // consumed, so null here means no new activity.
    assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/link"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void runtimeErrorInHandlerShowsAlertThatEndsTheApp() throws Throwable {
    // The alert title is the error type, the second constructor argument, not the message.
    screen.process$Mnexception.apply1(new YailRuntimeError("Bad value", "Boom"));
    assertEquals("Boom", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    // A Package object as the label makes the screen's handler fail, and the alert for that
    // failure is titled Unbound Variable.
    EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", String.class.getPackage(), 1);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog delivers the button's click through a message on the main looper, so the listener
    // that finishes the activity runs only once the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void stopAndPermissionErrorsAreNotAlerts() {
    bind("BottomMenuZFree1$OnClicked", thrower(new StopBlocksExecution()));
    // StopBlocksExecution from the handler ends it quietly: dispatch reports the event as not
    // handled and no dialog appears.
    assertFalse(EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", "Home", 1));
    assertNull(ShadowAlertDialog.getLatestDialog());

    // Registers the screen under the name mainWeb for PermissionDenied, so that the event raised
    // by the permission failure reaches the handler bound on the next line.
    EventDispatcher.registerEventForDelegation(screen, "mainWeb", "PermissionDenied");
    bind("mainWeb$PermissionDenied", recorder());
    bind("BottomMenuZFree1$OnClicked", thrower(new PermissionException("android.permission.CAMERA")));
    EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", "Home", 1);
    assertNull(ShadowAlertDialog.getLatestDialog());
    // The PermissionDenied handler gets the failing component, the event that failed and the
    // permission name.
    assertEquals(Arrays.asList(screen.BottomMenuZFree1, "OnClicked", "android.permission.CAMERA"), Arrays.asList(calls.get(0)));
  }

  @Test
  public void eventsForUnboundNamesAreUnregisteredAndGenericHandlersSeeAll() throws Throwable {
    // Ghost is registered for OnClicked while nothing named Ghost is in the environment, and this
    // dispatch runs in that state.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "OnClicked");
    EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", "Elsewhere", 5);
    screen.form$Mnenvironment.put(misc.string$To$Symbol("Ghost"), screen.BottomMenuZFree1);
    bind("Ghost$OnClicked", recorder());
    bind("any$BottomMenuZFree$OnClicked", recorder());
    // Even with Ghost now bound and given an OnClicked handler, only the generic handler records.
    EventDispatcher.dispatchEvent(screen.BottomMenuZFree1, "OnClicked", "Elsewhere", 5);
    assertEquals(1, calls.size());
    // Generic handlers receive the component, the notAlreadyHandled flag and the event arguments;
    // FALSE shows the screen's own BottomMenuZFree1 handler had already taken this event.
    assertEquals(Arrays.asList(screen.BottomMenuZFree1, Boolean.FALSE, "Elsewhere", 5), Arrays.asList(calls.get(0)));
    screen.dispatchGenericEvent.apply4(screen.BottomMenuZFree1, "OnClicked", Boolean.TRUE, new Object[]{"Home", 1});
    assertEquals(Arrays.asList(screen.BottomMenuZFree1, Boolean.TRUE, "Home", 1), Arrays.asList(calls.get(1)));
  }

  @Test
  public void formEnvironmentRules() {
    SimpleSymbol name = misc.string$To$Symbol("webView");
    // A mainWeb made with new and never created returns the given default for webView.
    assertEquals("none", new mainWeb().lookupInFormEnvironment(name, "none"));
    // assertSame shows the joined name comes back as the interned symbol.
    assertSame(misc.string$To$Symbol("webViewer"), mainWeb.appendSymbols(new Object[]{name, misc.string$To$Symbol("er")}));
    // The environment lookup procedure accepts only symbols, and a String fails Kawa's type check.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("webView"));
  }
}
