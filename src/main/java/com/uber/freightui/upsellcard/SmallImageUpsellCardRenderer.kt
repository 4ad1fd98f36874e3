/*
 * Renders an upsell card from the small-image layout. Binding, click handling and analytics all
 * come from UpsellCardRenderer; only the inflated layout differs.
 */
package com.uber.freightui.upsellcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.R
class SmallImageUpsellCardRenderer(
  private val upsellCard: UpsellCardV2,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuid: String,
  private val listener: UpsellCardRenderer.UpsellCardListener
) : UpsellCardRenderer(upsellCard, pageContext, presidioAnalytics, searchUuid, listener) {

  override fun createView(parent: ViewGroup): View = inflateView(parent)

  /**
   * The cast holds only if the root of upsell_card_small_image is an UpsellCardView. Otherwise it
   * throws ClassCastException, and bindView's cast depends on it too.
   */
  override fun inflateView(parent: ViewGroup): UpsellCardView {
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.upsell_card_small_image, parent, false) as UpsellCardView
  }
}
