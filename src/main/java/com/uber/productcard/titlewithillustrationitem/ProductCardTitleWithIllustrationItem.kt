/*
 * Shows a product card section made of an illustration and a title. createView inflates the
 * layout, and bindView passes both values to the view, which hides whichever one is null. The item
 * has no horizontal padding and uses the 1.5x spacing unit on the top and bottom.
 */
package com.uber.productcard.titlewithillustrationitem

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.freight.ufc.presentation.TitleWithIllustrationProductCardSection
import com.zalrilix.presidio.freight.R

/** Product card title view item. */
class ProductCardTitleWithIllustrationItem(
  private var titleWIthIllustrationSection: TitleWithIllustrationProductCardSection
) : BaseViewBinder<ProductCardTitleWithIllustrationView>() {

  /** The item's padding. */
  override var padding: Padding =
    PaddingDimen(Padding.SPACING_0X, R.dimen.freight_ui__spacing_unit_1_5x, Padding.SPACING_0X, R.dimen.freight_ui__spacing_unit_1_5x)

  /**
   * The cast expects the layout's root to be a ProductCardTitleWithIllustrationView and fails if
   * it is anything else.
   */
  override fun createView(parent: ViewGroup): ProductCardTitleWithIllustrationView {
    return LayoutInflater.from(parent.context)
      .inflate(
        R.layout.product_card_title_with_illustration_view,
        parent,
        false,
      ) as ProductCardTitleWithIllustrationView
  }

  override fun bindView(
    viewToBind: ProductCardTitleWithIllustrationView,
    viewHolderScope: ViewHolderScope,
  ) {
    // The base binding runs before the section values are applied.
    super.bindView(viewToBind, viewHolderScope)

    // Both values come from the section given at construction, so every bind of this item shows
    // the same content.
    viewToBind.apply {
      bindIllustration(titleWIthIllustrationSection.illustration)
      bindTitle(titleWIthIllustrationSection.title)
    }
  }
}
