/*
 * Shows a single URL full screen in a plain WebView with JavaScript turned on. createIntent packs
 * the URL under the "url" extra, and onCreate reads it back from that same key.
 */
package com.zalrilix.external_web_view.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

  protected String url;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String stringExtra = getIntent().getStringExtra("url");
    // Fails fast with NullPointerException when the intent lacks the extra, for example when it
    // was not built through createIntent.
    com.google.common.base.Preconditions.checkNotNull(stringExtra);
    url = stringExtra;

    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.loadUrl(url);
    setContentView(webView);
  }

  public static Intent createIntent(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", url);
    return intent;
  }
}
