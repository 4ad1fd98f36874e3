/*
 * Inflates R.layout.base_header as a PlatformListHeadingView. On each bind it applies the
 * HeaderCard's view model when one is present, and it forwards emissions of the view's
 * showUnchecked() stream to an optional listener.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCard
import com.zalrilix.ui.core.list.PlatformListHeadingView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R

open class HeaderItem(
    private val card: HeaderCard,
    private val listener: HeaderClickListener? = null,
) : BaseViewBinder<PlatformListHeadingView>() {

    /**
     * onClick has an empty default body, so implementers may override it or leave it.
     */
    interface HeaderClickListener {
        fun onClick() {}
    }

    override fun createView(parent: ViewGroup): PlatformListHeadingView {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.base_header,
            parent,
            false
        ) as PlatformListHeadingView
        return view
    }

    override fun bindView(viewToBind: PlatformListHeadingView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        card.viewModel?.let { viewToBind.bindListHeadingViewModel(it) }
        // Each emission calls the listener on the main thread, and AutoDispose ends the
        // subscription with the view holder scope. That scope must also be a ScopeProvider, or the
        // cast throws ClassCastException.
        viewToBind.showUnchecked()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { listener?.onClick() }
    }
}
