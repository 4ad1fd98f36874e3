/*
 * Linear layout for the default-ID step of an identity verification flow. Its child views are
 * found by ID on first use and cached by lazy. They should be read only after the layout has been
 * inflated, otherwise the first failed lookup is what gets cached. Once inflation finishes, the
 * view sets the toolbar's back drawable and configures the artwork list with a flexbox layout
 * manager and a divider decoration.
 */
package com.uber.flow.standard.id

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes

open class IdentityVerificationFlowDefaultIdView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

  private val toolbar by lazy {
    findViewById<UToolbar>(IdRes.ub__identity_verification_flow_default_id_toolbar)
  }
  private val title by lazy {
    findViewById<UTextView>(IdRes.ub__identity_verification_flow_default_id_title)
  }
  private val subtitle by lazy {
    findViewById<UTextView>(IdRes.ub__identity_verification_flow_default_id_subtitle)
  }
  private val artworkContent by lazy {
    findViewById<URecyclerView>(IdRes.ub__identity_verification_flow_default_id_artwork_content)
  }
  private val primaryButton by lazy {
    findViewById<BaseMaterialButton>(IdRes.ub__identity_verification_flow_default_id_primary_button)
  }
  private val secondaryButton by lazy {
    findViewById<BaseMaterialButton>(IdRes.ub__identity_verification_flow_default_id_secondary_button)
  }
  private val helpButton by lazy {
    findViewById<BaseMaterialButton>(IdRes.ub__identity_verification_flow_default_id_help_button)
  }
  private val helpButtonImage by lazy {
    findViewById<UImageView>(IdRes.ub__identity_verification_flow_default_id_help_button_image)
  }

  /**
   * Runs after the children are inflated, which is the earliest point where the lazy lookups below
   * can find their views.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()

    toolbar.f(DrawableResources.navigation_icon_back)
    setUpArtwork()
  }

  private fun setUpArtwork() {
    // The flexbox layout manager lets the artwork items wrap across rows instead of forming a
    // single scrolling column.
    val layoutManager = FlexboxLayoutManager(context)

    layoutManager.g(0)
    layoutManager.n(2)

    artworkContent.setLayoutManager(layoutManager)
    val flexItemDecoration =
        FlexboxItemDecoration(getContext())
    // The divider drawable is painted between artwork items by the decoration.
    flexItemDecoration.setDrawable(getDrawable(context, DrawableResources.ub__document_artwork_divider))
    artworkContent.a(flexItemDecoration)
  }
}
