/*
 * Wraps USwitchCompat so that each switch turns off forced impression tracking as it is
 * constructed.
 */
package com.zalrilix.ui.core.switchview

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.USwitchCompat

/**
 * Switch view based on USwitchCompat.
 */
open class BaseSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : USwitchCompat(context, attrs) {

    init {
        setImpressionTrackingForced(false)
    }

}
