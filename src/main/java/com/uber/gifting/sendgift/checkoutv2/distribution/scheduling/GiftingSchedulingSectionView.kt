/*
 * Scheduling-section layout that, once inflated, sets its Now and Schedule buttons to their
 * default styles, sets the section title text and binds the past-time error banner. Child views
 * are found by id lazily, so each lookup runs on first use, which here happens inside
 * onFinishInflate after the children exist. It also creates its own SchedulingSubjects instance.
 */
package com.uber.gifting.sendgift.checkoutv2.distribution.scheduling

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.banner.BannerViewModel
import com.zalrilix.ui.core.banner.BaseBanner
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdResources
import com.zalrilix.presidio.freight.R.string as StringResources

/**
 * Scheduling section for send gift screen
 */
open class GiftingSchedulingSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * One relay holder per view instance, created together with the view rather than lazily.
     */
    private val schedulingSubjects = SchedulingSubjects()

    private val timeTitle: BaseTextView by lazy {
        findViewById(IdResources.ub__gifting_scheduling_time_title)
    }

    private val nowButton: BaseMaterialButton by lazy {
        findViewById(IdResources.ub__gifting_scheduling_section_now_button)
    }

    private val scheduleButton: BaseMaterialButton by lazy {
        findViewById(IdResources.ub__gifting_scheduling_section_schedule_button)
    }

    private val listItem: PlatformListItemView by lazy {
        findViewById(IdResources.ub__gifting_scheduling_list_item)
    }

    private val errorBanner: BaseBanner by lazy {
        findViewById(IdResources.ub__gifting_scheduling_error_banner)
    }

    // Error banner shown when the scheduled e-mail time lies in the past
    private val pastErrorBannerConfig: BannerViewModel by lazy {
        // Built on first access and then cached, so every bind reuses the same BannerViewModel,
        // which pairs the past-time error string with the circle-x icon.
        BannerViewModel.builder().text(StringResources.gifting_scheduled_email_in_past_error)
            .icon(
                BannerViewModel.Icon.fromDrawable(
                    DrawableResources.ub_ic_circle_x
                )
            )
            .build()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs before the title and banner setup, and its first call also triggers the lazy
        // lookups of both buttons.
        showUnchecked()
        timeTitle.setText(context.getString(StringResources.gifting_when_would_you_like_to_send_it))
        errorBanner.bind(pastErrorBannerConfig)
    }

    /**
     * Public so callers can restore the default pairing, with Now drawn as Primary and Schedule as
     * Secondary; it only changes button styles and touches no other state.
     */
    fun showUnchecked() {
        nowButton.setButtonStyle(BaseMaterialButton.ButtonStyle.Primary)
        scheduleButton.setButtonStyle(BaseMaterialButton.ButtonStyle.Secondary)
    }

}
