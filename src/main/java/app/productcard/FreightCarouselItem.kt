/*
 * Binds a fixed list of grid items into an inflated CarouselView whose inner RecyclerView shares a
 * caller-supplied recycled view pool and view type registry. The carousel's scroll state is kept
 * in savedState across rebinds. bindView restores it, and a scroll listener refreshes it on each
 * scroll state change. When the view holder scope completes, the listener is removed and the state
 * is captured once more after stopping the scroll.
 */
package app.productcard

import android.os.Parcelable
import android.view.LayoutInflater
import io.reactivex.Completable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.CarouselView
import com.uber.freightui.core.base.Padding
import ui.grid.GridAdapter
import ui.grid.ViewTypeKey
import ui.grid.ViewTypeRegistry

/**
 * An item that holds a nested CarouselView showing further cards.
 */
open class FreightCarouselItem(
  private val items: List<GridAdapter.GridItem<*>>,
  private val recycledViewPool: RecyclerView.RecycledViewPool,
  private val viewTypeMapper: ViewTypeRegistry
) : BaseViewBinder<CarouselView>() {
  /**
   * Holds the last state taken from the carousel. It is null until the first capture, so the first
   * bind passes null to restoreState.
   */
  private var savedState: Parcelable? = null

  override var padding: Padding =
    Padding.doublePadding()

  override fun createView(parent: ViewGroup): CarouselView = createCarouselView(parent)

  fun createCarouselView(parent: ViewGroup): CarouselView {
    val view = LayoutInflater.from(parent.context).inflate(AppResources.layout.carousel, parent, false) as CarouselView
    view.recyclerView.setRecycledViewPool(recycledViewPool)
    view.setViewTypeRegistry(viewTypeMapper)
    // View type 9999 matches the key FreightNestedStackItem returns, so up to 50 of those cards
    // can be pooled. Because the pool is shared, this cap applies to every view using it.
    recycledViewPool.setMaxRecycledViews(JOB_CARD_VIEW_TYPE, MAX_JOB_CARD_COUNT)
    return view
  }

  override fun bindView(viewToBind: CarouselView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.setItems(items)
    val scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        savedState = viewToBind.saveState()
        savedState = viewToBind.saveState()
      }
    }

    viewToBind.restoreState(savedState)
    // The scroll is stopped before the listener is attached, so a scroll change caused by stopping
    // it cannot overwrite the state just restored.
    viewToBind.recyclerView.stopScroll()
    viewToBind.recyclerView.addOnScrollListener(scrollListener)
    // Runs once per bind when the view holder scope completes. It detaches this bind's listener so
    // listeners do not accumulate on a reused view, then saves the final position.
    Completable.wrap(viewHolderScope.requestScope()).subscribe {
      viewToBind.recyclerView.removeOnScrollListener(scrollListener)
      captureSavedState(viewToBind)
    }
  }

  private fun captureSavedState(viewToBind: CarouselView) {
    // Halting first means the saved state reflects a settled position rather than one taken
    // mid-fling.
    viewToBind.recyclerView.stopScroll()
    this.savedState = viewToBind.saveState()
  }

  override fun getViewTypeKey(): ViewTypeKey = ViewTypeKey.forInt(8888)

  companion object {
    private const val MAX_JOB_CARD_COUNT = 50
    private const val JOB_CARD_VIEW_TYPE = 9999
  }
}
