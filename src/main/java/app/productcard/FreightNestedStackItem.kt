/*
 * Builds the nested stack variant of a product card. Every constructor argument goes unchanged to
 * ProductCardItem, and only view creation and the view type key are overridden.
 * createNestedStackView inflates the container and sizes it to 80 percent of the parent's measured
 * width. It puts a rounded border drawable on the inner RecyclerView and fills the container with
 * the theme's bgContainer color.
 */
package app.productcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.freight.booking.ReloadBookingTracker
import app.product2.ProductSaveManager
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.freightui.core.base.NestedStackView
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.zalrilix.ui.core.resolveAttr
import jobdetails.JobDetailsTracker
import ui.grid.ViewTypeKey

/**
 * Product card item for nested stacks, 80% of the parent width, with a rounded corners border.
 */
open class FreightNestedStackItem(
  productCard: ProductCard,
  savedProductStateHandler: ProductSaveManager,
  pageContext: PageContextV2,
  jobDetailsLauncher: JobDetailsTracker,
  bookingChannelAnalyticsManager: ReloadBookingTracker,
  listener: ProductCardItem.ProductCardListener?
) : ProductCardItem(
  productCard = productCard,
  savedProductStateHandler = savedProductStateHandler,
  pageContext = pageContext,
  jobDetailsLauncher = jobDetailsLauncher,
  bookingChannelAnalyticsManager = bookingChannelAnalyticsManager,
  listener = listener
) {

  override fun createView(parent: ViewGroup): NestedStackView = createNestedStackView(parent)

  /**
   * Key 9999 is the view type whose count FreightCarouselItem caps at 50 in its shared recycled
   * view pool.
   */
  override fun getViewTypeKey(): ViewTypeKey = ViewTypeKey.forInt(9999)

  /**
   * The width comes from parent.measuredWidth, so a parent measured at 1000 px gives an 800 px
   * card, while a parent not yet measured (width 0) gives a width of 0.
   */
  override fun createNestedStackView(
    parent: ViewGroup
  ): NestedStackView {
    // Inflate the nested item container layout
    val view = LayoutInflater.from(parent.context).inflate(
      AppResources.layout.nested_item_container,
      parent,
      false
    ) as NestedStackView

    // Set nested binder view to be 80% of the parent width
    view.layoutParams.width = (parent.measuredWidth * 0.8).toInt()
    // The rounded border goes on the inner RecyclerView, while the container itself gets the solid
    // color set below.
    val borderView = view.recyclerView
    borderView.background = parent.context.getDrawable(AppResources.drawable.border_rect_rounded)
    // The !! throws if bgContainer does not resolve to a value in the current theme.
    view.setBackgroundColor(
      parent.context.resolveAttr(AppResources.attr.bgContainer)!!.color)
    return view
  }

  companion object {

  }
}
