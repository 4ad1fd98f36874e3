/*
 * Feeds account rows to a RecyclerView through ListAdapter, which diffs each submitted list with
 * AccountDiffCallback. getItemViewType maps each item subclass to a constant, onCreateViewHolder
 * maps that constant to a holder, and onBindViewHolder binds only matching holder and item types,
 * with taps and logoutTaps passed on to the holders.
 */
package account.selector

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.uber.account_selector.AccountListItem
import com.uber.autodispose.ScopeProvider

/**
 * RecyclerView adapter to manage a list of accounts the user can log into
 *
 * @param scopeProvider autodispose scope provider
 * @param taps account selected event callback
 * @param logoutTaps account logout event callback
 */
class AccountSelectorAdapter(
    private val scopeProvider: ScopeProvider,
    private val taps: (AccountListItem) -> Unit,
    private val logoutTaps: (AccountListItem.AccountItem) -> Unit
) : ListAdapter<AccountListItem, BaseAccountViewHolder<*>>(AccountDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountViewHolder<*> =
        when (viewType) {
            // Types come only from getItemViewType: 0 builds an AccountRowHolder, 1 an
            // AccountViewHolder, and anything else throws IllegalArgumentException.
            UBER_GENERIC_ACCOUNT -> AccountRowHolder(
                parent, scopeProvider, taps::invoke, logoutTaps::invoke
            )
            ADD_ACCOUNT -> AccountViewHolder(parent, scopeProvider, taps::invoke)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: BaseAccountViewHolder<*>, position: Int) {
        val item = getItem(position)
        // A holder and item of mismatched types are left unbound, with no error.
        if (holder is AccountRowHolder && item is AccountListItem.AccountItem) {
            holder.bind(item)
        } else if (holder is AccountViewHolder && item is AccountListItem.AddAnotherAccountItem) {
            holder.bind(item)
        }
    }

    /**
     * This when has no else, so it compiles only while these two subclasses cover every
     * AccountListItem.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AccountListItem.AccountItem -> UBER_GENERIC_ACCOUNT
        is AccountListItem.AddAnotherAccountItem -> ADD_ACCOUNT
    }

    companion object {
        private const val UBER_GENERIC_ACCOUNT = 0
        private const val ADD_ACCOUNT = 1
    }
}
