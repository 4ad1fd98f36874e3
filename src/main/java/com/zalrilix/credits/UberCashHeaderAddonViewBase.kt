/*
 * Abstract UConstraintLayout base that UberCashHeaderAddonViewV2 extends; it adds no members and
 * forwards its three constructor arguments unchanged.
 */
package com.zalrilix.credits

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout

abstract class UberCashHeaderAddonViewBase @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attributeSet, defStyleAttr) {
}
