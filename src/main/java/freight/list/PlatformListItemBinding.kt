/*
 * Binds a ListContentViewModel into a new PlatformListItemView and forwards taps on its action
 * button to an optional listener. createView builds the view from the parent's context. bindView
 * then fills in the content. Only when a listener was given does it subscribe to button clicks on
 * the main thread, tied to the view holder scope. The base bind runs last.
 */
package freight.list

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import monitoring.ErrorCode
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.zalrilix.ui.core.list.PlatformListItemView
import io.reactivex.android.schedulers.AndroidSchedulers

open class PlatformListItemBinding(
    private val listContentViewModel: ListContentViewModel,
    private val listener: ListItemClickListener?
) : BaseViewBinder<PlatformListItemView>() {
    override fun createView(parent: ViewGroup): PlatformListItemView {
        return createItemView(parent)
    }

    override fun bindView(
        viewToBind: PlatformListItemView,
        viewHolderScope: ViewHolderScope
    ) {
        viewToBind.bindListContent(listContentViewModel, ListItemViewType.PlatformListItemView)
        // With a null listener no subscription is made, so action-button taps on this item reach
        // no one.
        listener?.let { listener ->
            viewToBind.getActionButtonClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { listener.onListItemClicked() }
        }
        super.bindView(viewToBind, viewHolderScope)
    }

    /**
     * Each call returns a new view, built from the parent's context only.
     */
    fun createItemView(parent: ViewGroup): PlatformListItemView {
        return PlatformListItemView(parent.context)
    }

    // Key identifying this item type when binding the list content.
    private enum class ListItemViewType : ErrorCode {
        PlatformListItemView
    }

    fun interface ListItemClickListener {
        fun onListItemClicked()
    }
}
