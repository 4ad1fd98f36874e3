/*
 * Holds one PlatformListItemView so RecyclerView adapters can recycle and rebind it.
 */
package com.zalrilix.ui.core.list

import androidx.recyclerview.widget.RecyclerView

class PlatformListItemViewHolder(
    val listItemView: PlatformListItemView
) : RecyclerView.ViewHolder(listItemView)
