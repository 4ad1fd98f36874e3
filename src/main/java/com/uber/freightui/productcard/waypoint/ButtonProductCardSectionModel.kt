/*
 * Binds a ButtonProductCardSection's rich text and line type into a ButtonProductCardSectionView,
 * and forwards taps on its button to an optional click listener. The click subscription is tied to
 * the view holder scope, so it is disposed when that scope ends and each bind starts a fresh one.
 */
package com.uber.freightui.productcard.waypoint

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardSection
import io.reactivex.android.schedulers.AndroidSchedulers

class ButtonProductCardSectionModel(
    private val section: ButtonProductCardSection,
    private val listener: ItemClickListener?
) : BaseViewBinder<ButtonProductCardSectionView>() {
  override var padding: Padding = Padding.singlePadding()

  override fun createView(group: ViewGroup): ButtonProductCardSectionView {
    return ButtonProductCardSectionView(group.context)
  }

  override fun bindView(viewToBind: ButtonProductCardSectionView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)

    viewToBind.bindRichText(section.richText)
    viewToBind.bindLineType(section.lineType)

    // showUnchecked emits on each button click. Events are moved to the main thread before the
    // listener runs, and a null listener turns every click into a no-op.
    viewToBind.showUnchecked()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe { listener?.onItemViewClicked() }
  }
}
