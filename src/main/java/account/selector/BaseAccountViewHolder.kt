/*
 * Gives each account list holder a new PlatformListItemView as its item view, and T names the item
 * type a subclass binds.
 */
package account.selector

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.uber.account_selector.AccountListItem
import com.zalrilix.ui.core.list.PlatformListItemView

abstract class BaseAccountViewHolder<T : AccountListItem> (context: Context) : RecyclerView.ViewHolder(PlatformListItemView(context))
