/*
 * Android ValueCallback that captures a WebView and two other collaborators when it is built. When
 * the platform later delivers the string value, onReceiveValue hands all three, plus that string,
 * to the static K.a.
 */
package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.microsoft.clarity.g.K;
import com.microsoft.clarity.g.y_2;

public final class WebViewValueCallback implements ValueCallback<String> {
  public final K handler;

  public final y_2 listener;

  public final WebView webView;

  public WebViewValueCallback(K handler, y_2 listener, WebView webView) {
    this.webView = webView;
    this.handler = handler;
    this.listener = listener;
  }

  @Override
  public final void onReceiveValue(String s) {
    K.a(webView, handler, listener, s);
  }
}
