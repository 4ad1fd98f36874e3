/*
 * Declares an abstract frame-layout base for tooltip views that requires each subclass to
 * implement setUp().
 */
package com.zalrilix.ui.commons.tooltip.common.tooltipview

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout

abstract class TooltipViewBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : UFrameLayout(context, attrs, defStyleAttr) {
    abstract fun setUp()
}
