/*
 * A full-size WebView with JavaScript enabled that takes focus and fits system windows;
 * setAuthListener installs a UWebViewClient built from the listener, the deep-link scheme string
 * and the redirect URL, and a flag records whether destroy has run.
 */
package com.uber.identity.api.uauth.internal.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.zalrilix.presidio.freight.R

internal open class UWebView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {

  private var destroyed = false

  init {
    layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )

    @SuppressLint("SetJavaScriptEnabled")
    settings.javaScriptEnabled = true

    fitsSystemWindows = true

    isFocusable = true
    isFocusableInTouchMode = true
  }

  fun isDestroyed() = destroyed

  fun setAuthListener(listener: UWebViewClient.WebViewListener, redirectUrl: String) {
    webViewClient =
        UWebViewClient(
            context,
            listener,
            resources.getString(R.string.uauth_dl_scheme),
            redirectUrl
        )
  }

  override fun destroy() {
    // The flag is set only after super.destroy returns, so if that call throws, isDestroyed still
    // reports false.
    super.destroy()
    destroyed = true
  }
}
