/*
 * Frame layout wrapping a banner whose leading content is set, right after inflation, to a light
 * bulb icon in the default banner tint.
 */
package com.uber.privacy.privacy_center.eater_insights

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.banner.BannerLeadingContent
import com.zalrilix.ui.core.banner.BannerTint
import com.zalrilix.ui.core.banner.BaseBanner
import com.zalrilix.presidio.freight.R

class EaterInsightsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup runs on first access, which here happens in onFinishInflate after the child views
     * exist.
     */
    private val banner: BaseBanner by lazy { findViewById(R.id.ub__eater_insights_banner) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        banner.setLeadingContent(
            BannerLeadingContent.Icon.create(
                R.drawable.eater_insights_light_bulb,
                BannerTint.defaultTint()
            )
        )
    }
}
