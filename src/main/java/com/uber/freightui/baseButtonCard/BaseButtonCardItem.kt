/*
 * Adapts a ButtonViewModel into a BaseButtonCardView for a grid item. createView builds a new
 * view, and bindView then applies the model and the size and subscribes to clicks. That click
 * subscription is tied to the ViewHolderScope, so each bind's listener lasts only as long as that
 * scope.
 */
package com.uber.freightui.baseButtonCard

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import monitoring.ErrorCode
import io.reactivex.android.schedulers.AndroidSchedulers

open class BaseButtonCardItem(
  private val buttonViewModel: ButtonViewModel,
  private val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
  private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
  private val itemClickListener: ItemClickListener? = null
) : BaseViewBinder<BaseButtonCardView>() {

  override var padding: Padding = Padding.defaultPadding()

  /**
   * Returns the same view as createView, typed as a plain View.
   */
  fun createItemView(group: ViewGroup): View {
    return createView(group)
  }

  override fun createView(parent: ViewGroup): BaseButtonCardView {
    val context = parent.context
    return BaseButtonCardView(context)
  }

  override fun bindView(viewToBind: BaseButtonCardView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.bind(buttonViewModel)
    viewToBind.setSize(width, height)
    // AutoDispose ends this subscription when the ViewHolderScope ends, so a recycled view does
    // not keep forwarding clicks from an earlier bind.
    viewToBind.clicks().observeOn(AndroidSchedulers.mainThread())
      .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe {
        // With no listener, clicks are still consumed but do nothing.
        itemClickListener?.onItemViewClicked()
      }
  }

  /**
   * Passed by BaseButtonCardView to bindViewModel as the ErrorCode for this button.
   */
  enum class BaseButtonStyle : ErrorCode {
    BaseButton
  }
}
