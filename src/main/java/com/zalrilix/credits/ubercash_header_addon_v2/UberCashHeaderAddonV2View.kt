/*
 * Open UConstraintLayout that lazily looks up three inflated children by id: a
 * PlatformListItemView header and two ULinearLayout views for an item container and a placeholder.
 * Each lookup runs once, on first access, and must happen after inflation.
 */
package com.zalrilix.credits.ubercash_header_addon_v2

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.presidio.freight.R

open class UberCashHeaderAddonV2View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attributeSet, defStyleAttr) {
    private val headerView by lazy {
        findViewById<PlatformListItemView>(R.id.ub__uber_cash_header_addon_v2_header)
    }
    private val itemContainer by lazy {
        findViewById<ULinearLayout>(R.id.ub__uber_cash_header_addon_v2_item_container)
    }
    private val placeholderView by lazy {
        findViewById<ULinearLayout>(R.id.ub__uber_cash_header_addon_v2_placeholder_view)
    }
}
