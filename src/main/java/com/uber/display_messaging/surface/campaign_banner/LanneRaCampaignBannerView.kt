/*
 * A campaign banner on a coordinator layout that finds by id a parent container, a background
 * animation with a fallback image, an inner container, a banner image, a title, and a primary and
 * a secondary CTA. Each CTA has two candidate views, a BaseTag and a custom LanneRaCta. Each
 * lookup runs once, on first access, and the result is kept. A companion holds the state sets for
 * CTA colors.
 */
package com.uber.display_messaging.surface.campaign_banner

import android.content.Context
import android.util.AttributeSet
import android.util.StateSet
import com.airbnb.lottie.LottieAnimationView
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

/**
 * A generic campaign banner that can hold display media as well as CTA's.
 * Contains the background, media, title, and CTA's with a generic container.
 */
open class LanneRaCampaignBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * The default is an empty object, so the field always holds a listener and callers need no
     * null checks before it is replaced.
     */
    private var listener: BannerListener = object : BannerListener {
    }

    interface BannerListener {
    }

    /**
     * Like the other fields, this lookup is deferred until first read, so the views must already
     * be attached as children by then.
     */
    private val parentContainer: Lazy<UCoordinatorLayout> = lazy {
        findViewById(R.id.ub__eater_campaign_banner_container_parent)
    }

    /**
     * The animation and fallback image are separate views, each found by its own id.
     */
    private val animation: Lazy<LottieAnimationView> =
        lazy { findViewById(R.id.ub__eater_campaign_background_animation) }

    private val fallbackImage: Lazy<BaseImageView> =
        lazy { findViewById(R.id.ub__eater_campaign_background_fallback_image) }

    private val container: Lazy<UConstraintLayout> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_container) }

    private val bannerImage: Lazy<BaseImageView> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_image) }

    private val title: Lazy<BaseTextView> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_title) }

    /**
     * Primary and secondary CTAs each have two views, a BaseTag and a custom LanneRaCta, and each
     * view is found by its own id.
     */
    private val primaryCta: Lazy<BaseTag> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_primary_cta) }

    private val primaryCustomCta: Lazy<LanneRaCta> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_primary_custom_cta) }

    private val secondaryCta: Lazy<BaseTag> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_secondary_cta) }

    private val secondaryCustomCta: Lazy<LanneRaCta> =
        lazy { findViewById(R.id.ub__eater_campaign_banner_secondary_custom_cta) }

    /**
     * When these state sets are paired with colors, the first matching set wins, so WILD_CARD must
     * stay last or it would hide the other two. Any color array used with them needs three entries
     * in this same order.
     */
    companion object {
        // -state_enabled matches a disabled CTA, state_activated an activated one,
        // WILD_CARD every other state
        private val stateColorList = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_activated),
            StateSet.WILD_CARD
        )
    }
}
