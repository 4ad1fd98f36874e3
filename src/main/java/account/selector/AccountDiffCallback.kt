/*
 * Tells DiffUtil which account-list entries are the same row and whether that row must be redrawn.
 * Account items match by uuid and count as unchanged only when all six displayed fields are equal.
 * Two add-another-account items always match in both checks, and an account item never matches an
 * add-another item. Any other AccountListItem subtype gives false in both checks.
 */
package account.selector

import androidx.recyclerview.widget.DiffUtil
import com.uber.account_selector.AccountListItem

/**
 * Diff callback to be utilized by Recycler View adapters to determine when items have changed.
 */
class AccountDiffCallback : DiffUtil.ItemCallback<AccountListItem>() {
  /**
   * For example, the same uuid with a new title is the same item, so DiffUtil reports a change
   * rather than a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
    return (oldItem is AccountListItem.AccountItem
      && newItem is AccountListItem.AccountItem
      && isSameAccount(oldItem, newItem))
      || (oldItem is AccountListItem.AddAnotherAccountItem
      && newItem is AccountListItem.AddAnotherAccountItem)
  }

  private fun isSameAccount(oldItem: AccountListItem.AccountItem, newItem: AccountListItem.AccountItem): Boolean {
    return oldItem.uuid == newItem.uuid
  }

  /**
   * DiffUtil calls this only after areItemsTheSame is true. A false result, such as toggling
   * manageModeEnabled, makes the adapter rebind that row.
   */
  override fun areContentsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
    return (oldItem is AccountListItem.AccountItem
      && newItem is AccountListItem.AccountItem
      && hasSameContent(oldItem, newItem))
      || (oldItem is AccountListItem.AddAnotherAccountItem
      && newItem is AccountListItem.AddAnotherAccountItem)
  }

  private fun hasSameContent(oldItem: AccountListItem.AccountItem, newItem: AccountListItem.AccountItem): Boolean {
    return oldItem.title == newItem.title
      && oldItem.subtitle == newItem.subtitle
      && oldItem.profilePictureUrl == newItem.profilePictureUrl
      && oldItem.initials == newItem.initials
      && oldItem.manageModeEnabled == newItem.manageModeEnabled
      && oldItem.showOnboardedTag == newItem.showOnboardedTag
  }
}
