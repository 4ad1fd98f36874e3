/*
 * Linear-layout page that, once its XML children are inflated, sets its toolbar's navigation
 * button to a close icon with a matching accessibility description.
 */
package com.uber.voucher.claim

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.go.vouchers.CampaignPreviewSDUIAction
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UToolbar
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class VoucherClaimPageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr) {

  private val actionRelay: PublishRelay<CampaignPreviewSDUIAction> = PublishRelay.create()

  /**
   * Looked up once on first access and then cached, so that first access has to come after the
   * children are inflated.
   */
  private val toolbar by lazy { findViewById<UToolbar>(R.id.toolbar) }

  override fun onFinishInflate() {
    super.onFinishInflate()
    toolbar.run {
      setNavigationContentDescriptionRes(R.string.navigation_button_close_content_description)
      setNavigationIconRes(R.drawable.ub_ic_x)
    }
  }
}
