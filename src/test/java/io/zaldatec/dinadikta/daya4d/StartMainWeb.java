/*
 * Launches mainWeb through create, start and resume and prints its title and view tree to standard
 * output, one line per view, indented two spaces per level. Text views also show their text and
 * colour, and web views their URL; nothing is asserted.
 */
package io.zaldatec.dinadikta.daya4d;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the app as Android does and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartMainWeb {
  @Test
  public void start() {
    // Unlike setup(), this chain skips postCreate and visible.
    mainWeb screen = Robolectric.buildActivity(mainWeb.class).create().start().resume().get();
    System.out.println("title: " + screen.getTitle());
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
  }

  static void print(View view, String indent) {
    String line = indent + view.getClass().getSimpleName();
    if (view instanceof TextView) {
      // %08X prints the colour as eight hex digits with alpha first.
      line += " \"" + ((TextView) view).getText() + "\" " + String.format("#%08X", ((TextView) view).getCurrentTextColor());
    }
    if (view instanceof WebView) line += " " + ((WebView) view).getUrl();
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
