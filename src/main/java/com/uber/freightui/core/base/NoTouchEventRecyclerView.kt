package com.uber.freightui.core.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zalrilix.ui.core.URecyclerView

/**
 * A basic implementation of [URecyclerView] which does not handle any touch events
 */
open class NoTouchEventRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : URecyclerView(context, attrs, defStyleAttr) {

  /**
   * Returning false reports every event as unhandled, so touches pass back to the parent views.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    return false
  }
}
