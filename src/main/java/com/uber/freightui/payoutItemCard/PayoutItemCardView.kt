/*
 * Holds the four child views of a payout item card and offers a bind method and a hide method for
 * each. Children are looked up by id on first use and then cached. Text slots are bound through
 * bindRichText with a per-slot enum constant. Every setter forces its view VISIBLE and its paired
 * method sets it GONE, so the last call made for a slot decides whether it shows.
 */
package com.uber.freightui.payoutItemCard

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
class PayoutItemCardView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, set, defStyleAttr) {

    /**
     * One constant per rich-text slot, passed with that slot's bindRichText call. The badge has
     * none because BaseBadge.bind is called with only the model.
     */
    private enum class PayoutItemCardSlot : ErrorCode {
        PAYOUT_ITEM_TITLE,
        PAYOUT_ITEM_SUBTITLE,
        PAYOUT_ITEM_TRAILING_TITLE
    }

    /**
     * The lookup runs on first access to value rather than in the constructor, and the result is
     * reused afterwards. The !! throws NullPointerException if the inflated layout has no view
     * with this id.
     */
    private val titleView: kotlin.Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.title)!!
    }
    private val subtitleView: kotlin.Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.subtitle)!!
    }
    private val trailingTitleView: kotlin.Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.trailing_title)!!
    }
    private val statusBadge: kotlin.Lazy<BaseBadge> = lazy {
        findViewById<BaseBadge>(R.id.status_badge)!!
    }

    fun setTitle(title: RichText) {
        titleView.value.bindRichText(title, PayoutItemCardSlot.PAYOUT_ITEM_TITLE)
        // It is set on every bind because a reused card may have
        // hidden this view for an earlier card.
        titleView.value.setVisibility(VISIBLE)
    }

    /**
     * Only visibility changes here, and the text bound earlier stays in the hidden view.
     */
    fun showUnchecked() {
        titleView.value.setVisibility(GONE)
    }

    fun setSubtitle(subtitle: RichText) {
        subtitleView.value.bindRichText(subtitle, PayoutItemCardSlot.PAYOUT_ITEM_SUBTITLE)
        subtitleView.value.setVisibility(VISIBLE)
    }

    fun showChecked() {
        subtitleView.value.setVisibility(GONE)
    }

    fun setTrailingTitle(trailingTitle: RichText) {
        trailingTitleView.value.bindRichText(trailingTitle, PayoutItemCardSlot.PAYOUT_ITEM_TRAILING_TITLE)
        trailingTitleView.value.setVisibility(VISIBLE)
    }

    fun hideKeyboard2() {
        trailingTitleView.value.setVisibility(GONE)
    }

    /**
     * The content description is taken from the model's accessibilityText, so accessibility
     * services read that text for the badge.
     */
    fun setBadge(badge: BadgeViewModel) {
        statusBadge.value.bind(badge)
        statusBadge.value.setContentDescription(badge.accessibilityText)
        statusBadge.value.setVisibility(VISIBLE)
    }

    /**
     * Like the other hide methods, this leaves the last bound badge model in place and only sets
     * the view GONE.
     */
    fun hideBadge() {
        statusBadge.value.setVisibility(GONE)
    }
}
