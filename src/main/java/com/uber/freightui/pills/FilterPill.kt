/*
 * A filter pill whose title and icon can change after it is built. setTitle and setIcon push
 * values into relays. bindView subscribes the bound view to those relays on the main thread until
 * the row's scope ends. Selection styling goes through applyInverseStyle together with the
 * highlighted flag.
 */
package com.uber.freightui.pills

import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay

class FilterPill(
    title: String,
    icon: PlatformIcon,
    selected: Boolean,
    private val highlighted: Boolean
) : FilterPillModel(title, selected, true, icon) {
    /**
     * PublishRelay keeps no last value. A title set while no view is bound is dropped and not
     * replayed on the next bind.
     */
    private val titleRelay: PublishRelay<String> = PublishRelay.create()
    private val iconRelay: PublishRelay<PlatformIcon> = PublishRelay.create()

    override fun applySelection(viewToBind: FilterPillView, selected: Boolean) {
        viewToBind.applyInverseStyle(highlighted, selected)
    }

    override fun bindView(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        titleRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe(viewToBind::setChipTextString)
        iconRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe(viewToBind::setIcon)
    }

    fun setTitle(title: String) {
        titleRelay.accept(title)
    }

    fun setIcon(icon: PlatformIcon) {
        iconRelay.accept(icon)
    }
}
