/*
 * Shows the single add-another-account row of the selector, titled with the
 * sso_use_another_account string and with an avatar drawable as its start image, and passes taps
 * to the listener. bind fills the PlatformListItemView that BaseAccountViewHolder creates with a
 * freshly built view model. It then ties the view's click stream to scopeProvider.
 */
package account.selector

import android.view.ViewGroup
import com.uber.account_selector.AccountListItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.ui.core.ThemeUtils
import com.zalrilix.ui.core.list.ListItemContent
import com.zalrilix.ui.core.list.ListText2
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.list.PlatformListItemViewModel
import com.zalrilix.ui.core.list.Size2
import com.zalrilix.presidio.freight.R
import io.reactivex.disposables.Disposable

open class AccountViewHolder(
  parentView: ViewGroup,
  private val scopeProvider: ScopeProvider,
  private val listener: (AccountListItem) -> Unit
) : BaseAccountViewHolder<AccountListItem.AddAnotherAccountItem>(parentView.context) {
  /**
   * Held so that a rebind can drop the previous item's click subscription; it is null until the
   * first bind.
   */
  private var clickDisposable: Disposable? = null
  open fun bind(account: AccountListItem.AddAnotherAccountItem) {
    (itemView as PlatformListItemView).apply {
      bindViewModel(
        PlatformListItemViewModel.builder()
          .withTitle(ListText2.createFromRes(R.string.sso_use_another_account, true))
          .withStartImage(buildItemConfig())
          .build()
      )

      // Each bind replaces the click subscription with one that reports this bound item and
      // lasts until scopeProvider's scope ends.
      clickDisposable?.dispose()
      clickDisposable = clicks()
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { listener.invoke(account) }
    }
  }

  private fun buildItemConfig(): ListItemContent {
    // Both theme lookups are force-unwrapped, so a missing avatar drawable or backgroundPrimary
    // attribute throws a NullPointerException during bind.
    val drawable = ThemeUtils.getDrawable(itemView.context, R.drawable.avatar)!!
    val color = ThemeUtils.resolveAttr(itemView.context, R.attr.backgroundPrimary)!!.color
    return ListItemContent.fromDrawable(drawable, color, Size2.small())
  }
}
