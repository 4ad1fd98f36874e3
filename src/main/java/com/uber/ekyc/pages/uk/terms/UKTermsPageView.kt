/*
 * Holds the UK terms page layout and exposes its toolbar, image, texts, checkbox and button as
 * lazily resolved properties, so each view is looked up by id on first read and the same instance
 * is returned afterwards. Because the lookups are cached, the properties must first be read after
 * the layout containing these ids has been inflated into this view.
 */
package com.uber.ekyc.pages.uk.terms

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes
import com.zalrilix.presidio.freight.R.string as StringResources

class UKTermsPageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Title, back icon and back-arrow content description are applied only once, on the first read
   * of this property, so callers that change them later are not overwritten.
   */
  val toolbar: UToolbar by lazy {
    findViewById<UToolbar>(IdRes.toolbar).apply {
      title = context.getString(StringResources.ub__ekyc_uber_money_uk_terms_page_title)
      setNavigationIcon(DrawableResources.navigation_icon_back)
      setNavigationContentDescription(StringResources.header_back_arrow)
    }
  }

  val pageImage: BaseImageView by lazy {
    findViewById(IdRes.ub__ekyc_page_uk_terms_page_image)
  }

  val titleText: BaseTextView by lazy {
    findViewById(IdRes.ub__ekyc_page_uk_terms_page_title)
  }

  val contentText: BaseTextView by lazy {
    findViewById(IdRes.ub__ekyc_page_uk_terms_page_content)
  }

  val checkBox: UCheckBox by lazy {
    findViewById(IdRes.ub__ekyc_page_uk_terms_page_checkbox)
  }

  val primaryButton: BaseMaterialButton by lazy {
    findViewById(IdRes.ub__ekyc_page_uk_terms_page_primary_button)
  }
}
