/*
 * Wraps a WebView in a coordinator layout with a collapsing toolbar and a loading indicator, and
 * relays page events to an optional WebViewClient supplied from outside. onFinishInflate binds the
 * children, installs an inner delegate client on the WebView and wires the toolbar's navigation
 * button, so every other method needs inflation to have finished. When a page finishes, the
 * delegate stops the loading indicator and may copy the page title. For callbacks that return a
 * value, and for form resubmission, SSL errors, client-certificate and HTTP-auth requests, the
 * outside client replaces the default; the other callbacks run the default and then forward. The
 * navigation button steps back through page history when that is enabled, and otherwise asks the
 * listener to close.
 */
package com.zalrilix.external_web_view.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import kotlin.Unit;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.widget.HeaderAppBarLayout;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class ExternalWebView extends UCoordinatorLayout {

  /**
   * Package-visible, unlike the other children, and assigned only in onFinishInflate.
   */
  WebView webView;
  private BitLoadingIndicator loadingIndicator;
  private UCollapsingToolbarLayout collapsingToolbar;
  private HeaderAppBarLayout appBarLayout;
  private UToolbar toolbar;

  private ExternalWebView.Listener listener;
  /**
   * The outside client. When it is null, the delegate falls back to the WebView defaults. It can
   * be set or replaced at any time, because the delegate reads it on each callback.
   */
  private WebViewClient webViewClient;
  /**
   * Both flags start false. Until a caller enables them, page titles are ignored and the
   * navigation button goes straight to the listener's onClose.
   */
  private boolean useTitleFromPage;
  private boolean backNavigationEnabled;

  public ExternalWebView(Context context) {
    this(context, null);
  }

  public ExternalWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExternalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    collapsingToolbar = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
    toolbar = (UToolbar) findViewById(R.id.toolbar);
    appBarLayout = (HeaderAppBarLayout) findViewById(R.id.appbar);
    loadingIndicator = (BitLoadingIndicator) findViewById(R.id.loading_indicator);
    webView = (WebView) findViewById(R.id.webview);
    // The delegate is installed only once, here. setWebViewClient only swaps the client it
    // forwards to, so the loading indicator and title handling stay in place.
    webView.setWebViewClient(new WebViewClientDelegate());
    toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);
    // Each click emission is routed to onNavigationClick.
    toolbar.navClickStream().subscribe(unit -> onNavigationClick(unit));
  }

  private void onNavigationClick(Unit unit) throws Exception {
    // Navigate back inside the page history first; close only when that is not possible.
    if (!goBackIfPossible()) {
      // With no listener set, a click that cannot go back does nothing.
      if (listener != null) {
        listener.onClose();
      }
    }
  }

  /**
   * Returns true only after actually going back, which needs both the flag and a WebView history
   * to step back through. For example, on the first page loaded canGoBack is false, so this
   * returns false even when back navigation is enabled.
   */
  public boolean goBackIfPossible() {
    if (backNavigationEnabled && webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    return false;
  }

  /**
   * Takes effect from the next callback. Passing null restores the default behavior for every
   * forwarded callback.
   */
  public void setWebViewClient(WebViewClient webViewClient) {
    this.webViewClient = webViewClient;
  }

  public void setDomStorageEnabled(boolean enabled) {
    // Writes straight to the WebView's settings, so it must be called after inflation, since
    // webView is null before then.
    webView.getSettings().setDomStorageEnabled(enabled);
  }

  public void setListener(ExternalWebView.Listener listener) {
    this.listener = listener;
  }

  public void setBackNavigationEnabled(boolean backNavigationEnabled) {
    this.backNavigationEnabled = backNavigationEnabled;
  }

  public void setUseTitleFromPage(boolean useTitleFromPage) {
    this.useTitleFromPage = useTitleFromPage;
  }

  public void setJavaScriptEnabled(boolean enabled) {
    webView.getSettings().setJavaScriptEnabled(enabled);
  }

  public void setToolbarTitle(String title) {
    collapsingToolbar.setTitleText(title);
  }

  public void setAppBarCollapsed(boolean collapsed) {
    // Inverts the flag: passing true asks the header not to be expanded.
    appBarLayout.setHeaderExpanded(!collapsed);
  }

  /**
   * Turns the text into UTF-8 bytes before base64, so non-ASCII text survives; for example, "é"
   * becomes two bytes. NO_PADDING leaves off the trailing '=' characters.
   */
  public void loadHtml(String html) {
    // The charset is given in the MIME type, and the content is passed base64-encoded.
    loadData(
        Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
        "text/html; charset=utf-8",
        "base64");
  }

  public void loadData(String data, String mimeType, String encoding) {
    webView.loadData(data, mimeType, encoding);
  }

  public void loadHtmlWithBaseUrl(String baseUrl, String html) {
    // Passes the HTML unencoded as UTF-8, with null as the last argument. The base URL is what
    // relative links and resources in the page resolve against.
    loadDataWithBaseUrl(baseUrl, html, "text/html; charset=utf-8", "UTF-8", null);
  }

  public void loadDataWithBaseUrl(
      String baseUrl, String data, String mimeType, String encoding, String failUrl) {
    webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
  }

  public void loadUrl(String url, Map<String, String> headers) {
    // The indicator starts only for URL loads; the HTML and data loaders leave it alone.
    // onPageFinished stops it for every load.
    webView.loadUrl(url, headers);
    loadingIndicator.start();
  }

  public void matchWebViewSize() {
    // -1 is MATCH_PARENT for both width and height, so the WebView fills its parent.
    webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
  }

  public void setNavigationIcon(int iconRes) {
    toolbar.setNavigationIconRes(iconRes);
  }

  /** Handles loading state and title, then forwards every callback to the client set from outside. */
  private class WebViewClientDelegate extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // The indicator is stopped before forwarding, so it stops even when no outside client is
      // set.
      loadingIndicator.stop();

      // A null title leaves the current toolbar title in place.
      if (useTitleFromPage && view.getTitle() != null) {
        setToolbarTitle(view.getTitle());
      }

      if (webViewClient != null) {
        webViewClient.onPageFinished(view, url);
      }
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // When an outside client is set, its answer alone decides whether the WebView loads the URL;
      // the default is not consulted.
      if (webViewClient != null) {
        return webViewClient.shouldOverrideUrlLoading(view, url);
      } else {
        return super.shouldOverrideUrlLoading(view, url);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (webViewClient != null) {
        return webViewClient.shouldOverrideUrlLoading(view, request);
      } else {
        return super.shouldOverrideUrlLoading(view, request);
      }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Runs the default first and then forwards, so both the WebView default and the outside
      // client see the event.
      super.onPageStarted(view, url, favicon);

      if (webViewClient != null) {
        webViewClient.onPageStarted(view, url, favicon);
      }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);

      if (webViewClient != null) {
        webViewClient.onLoadResource(view, url);
      }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
      super.onPageCommitVisible(view, url);

      if (webViewClient != null) {
        webViewClient.onPageCommitVisible(view, url);
      }
    }

    @Override
    @Deprecated
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      // An outside client that returns null lets the WebView load the resource normally.
      if (webViewClient != null) {
        return webViewClient.shouldInterceptRequest(view, url);
      } else {
        return super.shouldInterceptRequest(view, url);
      }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      if (webViewClient != null) {
        return webViewClient.shouldInterceptRequest(view, request);
      } else {
        return super.shouldInterceptRequest(view, request);
      }
    }

    @Override
    @Deprecated
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
      super.onTooManyRedirects(view, cancelMsg, continueMsg);

      if (webViewClient != null) {
        webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
      }
    }

    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);

      if (webViewClient != null) {
        webViewClient.onReceivedError(view, errorCode, description, failingUrl);
      }
    }

    @Override
    public void onReceivedError(
        WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);

      if (webViewClient != null) {
        webViewClient.onReceivedError(view, request, error);
      }
    }

    @Override
    public void onReceivedHttpError(
        WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);

      if (webViewClient != null) {
        webViewClient.onReceivedHttpError(view, request, errorResponse);
      }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
      // One of the two messages must be sent to settle the resubmission. With an outside client
      // set, the default is skipped, so that client must send one itself.
      if (webViewClient != null) {
        webViewClient.onFormResubmission(view, dontResend, resend);
      } else {
        super.onFormResubmission(view, dontResend, resend);
      }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      super.doUpdateVisitedHistory(view, url, isReload);

      if (webViewClient != null) {
        webViewClient.doUpdateVisitedHistory(view, url, isReload);
      }
    }

    @Override
    public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
      // When an outside client is set, SSL errors go to it alone; without one, the WebView default
      // handles them.
      if (webViewClient != null) {
        webViewClient.onReceivedSslError(view, handler, error);
      } else {
        super.onReceivedSslError(view, handler, error);
      }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
      // As for the other callbacks that answer a handler, the default runs only when no client is
      // set. This leaves the outside client alone to answer the request.
      if (webViewClient != null) {
        webViewClient.onReceivedClientCertRequest(view, request);
      } else {
        super.onReceivedClientCertRequest(view, request);
      }
    }

    @Override
    public void onReceivedHttpAuthRequest(
        WebView view, HttpAuthHandler handler, String host, String realm) {
      // Same rule for HTTP auth: when an outside client is set, it must answer the handler itself.
      if (webViewClient != null) {
        webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
      } else {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      // Returns the outside client's choice; returning true keeps the key event away from the
      // WebView.
      if (webViewClient != null) {
        return webViewClient.shouldOverrideKeyEvent(view, event);
      } else {
        return super.shouldOverrideKeyEvent(view, event);
      }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      super.onUnhandledKeyEvent(view, event);

      if (webViewClient != null) {
        webViewClient.onUnhandledKeyEvent(view, event);
      }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
      super.onScaleChanged(view, oldScale, newScale);

      if (webViewClient != null) {
        webViewClient.onScaleChanged(view, oldScale, newScale);
      }
    }

    @Override
    public void onReceivedLoginRequest(
        WebView view, String realm, String account, String args) {
      super.onReceivedLoginRequest(view, realm, account, args);

      if (webViewClient != null) {
        webViewClient.onReceivedLoginRequest(view, realm, account, args);
      }
    }
  }

  public interface Listener {
    /**
     * Called when the navigation button is clicked and no step back through the history is taken.
     */
    void onClose();

    boolean handleBack();
  }
}
