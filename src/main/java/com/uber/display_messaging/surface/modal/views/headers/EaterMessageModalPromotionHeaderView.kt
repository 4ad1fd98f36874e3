/*
 * Drives the promotion header's hero image. If the modal message carries a non-blank top-image
 * URL, that image is loaded. Otherwise a bundled drawable is shown, chosen by the latest image
 * state and an experiment flag. States arrive through a BehaviorSubject observed on the main
 * thread, and each emission stores the state and rebinds. Every branch also resizes the image view
 * from dimension resources.
 */
package com.uber.display_messaging.surface.modal.views.headers

import android.content.Context
import android.util.AttributeSet
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.MessageModal
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.image.BaseImageView
import experiments.ExperimentClient
import imagestate.HeroImageState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import com.zalrilix.presidio.freight.R

open class EaterMessageModalPromotionHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : EaterMessageInterstitialHeaderView(context, attrs, defStyle) {
    private var modalMessage: MessageModal? = null
    private var imageState: HeroImageState? = null

    private val heroImage: BaseImageView by lazy {
        findViewById(R.id.ub__rounded_bottom_sheet_static_hero_image)
    }

    private val imageContainerLookup: UFrameLayout by lazy {
        findViewById(R.id.ub__rounded_bottom_sheet_image_container)
    }

    private val capLookup: BaseImageView by lazy {
        findViewById(R.id.ub__rounded_bottom_sheet_cap)
    }

    /**
     * Emissions from this subject are the only thing in this class that calls bindHeroImage. It
     * must be declared above init, because Kotlin runs property initialisers and init blocks in
     * source order.
     */
    private val stateSubject = BehaviorSubject.create<HeroImageState>()

    init {
        stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    imageState = it
                    bindHeroImage()
                }
    }

    private fun bindHeroImage() {
        // True only when every link in the chain is present and the URL is not blank. A null
        // message or null URL short-circuits to false through the elvis, and a URL of "  " gives
        // isNullOrBlank true, which is negated to false.
        val shouldBindImage = this.modalMessage?.modalHeader()?.promotionHeader()?.topImage()?.url()?.isNullOrBlank()?.not() ?: false

        if (shouldBindImage){
            // A present URL takes priority over imageState, which is then ignored. If
            // getImageLoader returns null, nothing is loaded, but the view is still resized.
            getImageLoader()?.load(this.modalMessage?.modalHeader()?.promotionHeader()?.topImage()?.url(), heroImage)

            val layoutParams = heroImage.layoutParams
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_width)
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_height)
            // Assigning the params object back, rather than only mutating it, makes the view
            // request a new layout at the new size.
            heroImage.layoutParams = layoutParams
        } else {
            when (imageState) {
                HeroImageState.FAILURE -> {
                    // Load failure hero image drawable
                    val drawable = getDrawable(context, R.drawable.ub__display_messaging_hero_failure_image)
                    heroImage.setImageDrawable(drawable)

                    val layoutParams = heroImage.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_failure_width)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_failure_height)
                    heroImage.layoutParams = layoutParams
                }
                else -> {
                    // Every state other than FAILURE reaches this branch, where the experiment
                    // flag picks which bundled drawable to show.
                    if (useV2HeroImage) {
                        val drawable = getDrawable(context, R.drawable.ub__display_messaging_hero_image_v2)
                        heroImage.setImageDrawable(drawable)
                    } else {
                        val drawable = getDrawable(context, R.drawable.ub__display_messaging_hero_image)
                        heroImage.setImageDrawable(drawable)
                    }

                    // Resize for non-image hero
                    val layoutParams = heroImage.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_width)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.ub__display_messaging_promotion_content_header_hero_image_height)
                    heroImage.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Read once at construction from the experiment parameters. It is declared below init, so it
     * is initialised after the subscription has been set up.
     */
    private val useV2HeroImage: Boolean = ExperimentClient.AnalyticsFeatureProvider.get(context)
            .parameters()
            .getBoolean("eats_messaging_mobile", "eats_messaging_updated_tm_ccc_icon_enabled")
}
