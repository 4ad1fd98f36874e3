package app.identity.accountlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.uber.firstpartysso.model.Account

internal class AccountListAdapter(
    private val listener: (Account) -> Unit
) : ListAdapter<Account, AccountViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        // viewType is ignored: every row uses the same holder type.
        return AccountViewHolder(
            parentView = parent,
            listener = listener
        )
    }

    override fun onBindViewHolder(
        holder: AccountViewHolder,
        position: Int
    ) {
        holder.bind(
            account = getItem(position)
        )
    }

    // Accounts are matched by user UUID for identity and by equality for content.
    private class DiffCallback : DiffUtil.ItemCallback<Account>() {
        override fun areItemsTheSame(
            oldItem: Account,
            newItem: Account
        ): Boolean {
            return oldItem.userUuid == newItem.userUuid
        }

        /**
         * The whole account is compared, so a changed name, email or picture on the same account
         * rebinds its row.
         */
        override fun areContentsTheSame(
            oldItem: Account,
            newItem: Account
        ): Boolean {
            return oldItem == newItem
        }
    }
}
