// Stand-in for the DeepLink extension: links in a web viewer that are not web pages open outside the app.
package com.appybuilder.kennicholsandroid.DeepLink;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;

public class DeepLink implements Component {
  private final Form form;

  public DeepLink(Form container) {
    form = container;
  }

  public void EnableDeepLink(Component webViewer) {
    ((WebViewer) webViewer).getView().setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
          return false;
        }
        form.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
      }
    });
  }
}
