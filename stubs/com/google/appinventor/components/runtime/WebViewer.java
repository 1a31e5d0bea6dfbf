// Stand-in for the component framework's WebViewer: a component around android.webkit.WebView.
package com.google.appinventor.components.runtime;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer implements Component {
  private final WebView view;
  private String homeUrl = "";

  public WebViewer(Form container) {
    view = new WebView(container);
    view.setWebViewClient(new WebViewClient());
    view.getSettings().setJavaScriptEnabled(true);
    container.addComponentView(view);
  }

  public WebView getView() {
    return view;
  }

  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.height = height == -2 ? 0 : height == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : height;
    params.weight = height == -2 ? 1 : 0;
    view.setLayoutParams(params);
  }

  public void Width(int width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.width = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
    view.setLayoutParams(params);
  }

  /**
   * Only stores the address in this stub; App Inventor's WebViewer also clears the history and
   * loads a non-empty address.
   */
  public void HomeUrl(String url) {
    homeUrl = url;
  }

  public String HomeUrl() {
    return homeUrl;
  }

  public void Scrollbar(boolean enabled) {
    view.setVerticalScrollBarEnabled(enabled);
    view.setHorizontalScrollBarEnabled(enabled);
  }

  public void ZoomDisplay(boolean display) {
    view.getSettings().setDisplayZoomControls(display);
  }

  public void ZoomEnabled(boolean enabled) {
    view.getSettings().setBuiltInZoomControls(enabled);
    view.getSettings().setSupportZoom(enabled);
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  public boolean CanGoBackOrForward(int steps) {
    WebBackForwardList history = view.copyBackForwardList();
    int index = history.getCurrentIndex() + steps;
    return index >= 0 && index < history.getSize();
  }

  /**
   * Calls goBack unconditionally, while App Inventor's WebViewer calls it only when the view can
   * go back.
   */
  public void GoBack() {
    view.goBack();
  }
}
