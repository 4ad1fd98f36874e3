/*
 * Linear layout hosting the privacy center screen: once its XML children are inflated, it looks up
 * the content frame, web view, toolbar and app bar, and gives the toolbar a back navigation icon.
 */
package com.uber.privacy.privacy_center

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.external_web_view.core.AutoAuthWebView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.presidio.freight.R

open class PrivacyCenterWebView : ULinearLayout {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until onFinishInflate assigns them, and still null if the inflated layout has no view
     * with the matching id.
     */
    private var webView: AutoAuthWebView? = null
    private var contentView: UFrameLayout? = null
    private var toolbar: UToolbar? = null
    private var appBar: BaseHeader? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        contentView = findViewById(R.id.privacy_center_content)
        webView = findViewById(R.id.privacy_center_webview)
        toolbar = findViewById(R.id.toolbar)
        appBar = findViewById(R.id.appbar)

        // The safe call means a layout without a toolbar skips the icon instead of crashing.
        toolbar?.setNavigationIcon(R.drawable.navigation_icon_back)
    }

    companion object
}
