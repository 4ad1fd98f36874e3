package com.zalrilix.ui.bottomsheet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.zalrilix.ui.core.ULinearLayout

/**
 * A sheet at the bottom of the screen: its header on top, then its children. Clicks on the sheet
 * come out of [clicks]; [setSheetHeight] sets how much of it stands.
 */
open class DefaultBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

  private var headerView: View? = null
  private var expandable = false

  init {
    orientation = VERTICAL
  }

  fun setHeaderView(header: View) {
    headerView?.let { removeView(it) }
    headerView = header
    addView(header, 0)
  }

  fun setShadow(@DrawableRes shadow: Int, @DimenRes elevation: Int) {
    setBackgroundResource(shadow)
    this.elevation = resources.getDimension(elevation)
  }

  fun setExpandable(expandable: Boolean) {
    this.expandable = expandable
  }

  fun isExpandable(): Boolean = expandable

  fun setSheetHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
  }
}
