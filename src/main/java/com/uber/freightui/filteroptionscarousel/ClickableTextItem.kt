/*
 * Shows one grid cell of clickable text with an optional color and left icon, and sends each tap
 * to a listener. createView goes through inflateView, which subclasses can override. bindView then
 * sets text, color and icon, and subscribes to clicks.
 */
package com.uber.freightui.filteroptionscarousel

import com.zalrilix.presidio.freight.R

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView

internal open class ClickableTextItem(
  private val text: CharSequence,
  private val textColor: Int?,
  private val drawableRes: Int?,
  private val listener: OnTextClickListener,
) : BaseViewBinder<BaseTextView>() {

  override var padding: Padding = Padding.defaultPadding()

  override fun createView(group: ViewGroup): BaseTextView = inflateView(group)

  open fun inflateView(parent: ViewGroup): BaseTextView =
    LayoutInflater.from(parent.context)
      .inflate(R.layout.clickable_text, parent, false) as BaseTextView

  override fun bindView(viewToBind: BaseTextView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.text = text
    // With no color given, the theme's textPrimary is used. The !! throws if that attribute
    // resolves to null, and setting a color in both cases stops an earlier one from lingering.
    textColor?.let { viewToBind.setTextColor(it) }
      ?: viewToBind.setTextColor(viewToBind.context.resolveAttr(R.attr.textPrimary)!!.color)
    drawableRes?.let {
      // Passing 0 for every side clears any earlier icon when drawableRes is null.
      viewToBind.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
    } ?: viewToBind.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    // The subscription ends when viewHolderScope ends.
    viewToBind.clicks().`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { listener.onTextClicked() }
  }

  /**
   * Listener interface for ClickableTextItem callbacks.
   */
  interface OnTextClickListener {
    /**
     * Called when the clickable text is clicked.
     */
    fun onTextClicked()
  }
}
