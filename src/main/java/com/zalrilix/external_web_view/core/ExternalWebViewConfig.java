/*
 * Screen factory that keeps the web view options it was constructed with and applies them to a new
 * view each time the screen's view is created. createView inflates the layout, sets the options
 * and listener, and starts loading the url with no extra headers.
 */
package com.zalrilix.external_web_view.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.uber.rib.core.screenstack.ScreenFactory;
import com.zalrilix.presidio.freight.R;

import java.util.Collections;

/**
 * A screen that shows one url in an {@link ExternalWebView}, set up with the given options.
 */
public class ExternalWebViewConfig extends ScreenFactory {

  private final boolean appBarCollapsed;
  private final boolean javaScriptEnabled;
  private final boolean domStorageEnabled;
  private final String url;
  private final ExternalWebView.Listener listener;
  private final boolean useTitleFromPage;
  /**
   * Null keeps the layout's own toolbar title; only a non-null title is set.
   */
  @Nullable private final String toolbarTitle;

  public ExternalWebViewConfig(
      boolean appBarCollapsed,
      boolean javaScriptEnabled,
      boolean domStorageEnabled,
      String url,
      ExternalWebView.Listener listener,
      boolean useTitleFromPage,
      @Nullable String toolbarTitle) {
    this.appBarCollapsed = appBarCollapsed;
    this.javaScriptEnabled = javaScriptEnabled;
    this.domStorageEnabled = domStorageEnabled;
    this.url = url;
    this.listener = listener;
    this.useTitleFromPage = useTitleFromPage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public View createView(ViewGroup parent) {
    // The cast requires the layout's root to be an ExternalWebView; attachToRoot is false, so
    // adding the view is left to the screen stack.
    ExternalWebView view =
        (ExternalWebView)
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ub__external_web_view, parent, false);
    view.setAppBarCollapsed(appBarCollapsed);
    view.setJavaScriptEnabled(javaScriptEnabled);
    view.setDomStorageEnabled(domStorageEnabled);
    view.setUseTitleFromPage(useTitleFromPage);
    if (toolbarTitle != null) {
      view.setToolbarTitle(toolbarTitle);
    }
    // The listener and every option are set before loadUrl, so the load starts with them in place.
    view.setListener(listener);
    view.loadUrl(url, Collections.<String, String>emptyMap());
    return view;
  }
}
