/*
 * A linear layout that inflates the banner card layout into itself and exposes the banner inside
 * it.
 */
package com.uber.freightui.bannercard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.banner.BaseBanner
import com.zalrilix.presidio.freight.R
class ActionableBannerCardView : ULinearLayout {
    private val banner: BaseBanner

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Full width and wrapped height are set because this view is built in code, not inflated
        // with a parent.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.banner_card, this)
        // The banner is found right after inflation, and the assertion throws if the layout does
        // not hold it.
        banner = findViewById<BaseBanner>(R.id.actionable_base_banner)!!
    }

    fun getBanner(): BaseBanner {
        return banner
    }
}
