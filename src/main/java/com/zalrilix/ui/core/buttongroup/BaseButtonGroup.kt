/*
 * Lays out a horizontal row of buttons and reports taps by position. setItems throws away the old
 * children and builds one button per item. setSelection restyles the current children by index, so
 * call it after setItems; a selection set before a rebuild is lost.
 */
package com.zalrilix.ui.core.buttongroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable

/**
 * A row of buttons built from [ButtonItem]s; a tap reports the button's position and the
 * selection marks chosen positions with the primary style.
 */
open class BaseButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  enum class ButtonStyle { Pill }

  data class ButtonItem(val style: ButtonStyle, val text: String)

  sealed class Selection {
    data class Indices(val indices: Set<Int>) : Selection()
  }

  /**
   * One relay serves every button; itemClicks exposes it through hide, so callers can't push
   * values into it.
   */
  private val clicks = PublishRelay.create<Int>()

  init {
    orientation = HORIZONTAL
  }

  fun setItems(items: List<ButtonItem>) {
    removeAllViews()
    items.forEachIndexed { index, item ->
      val button = BaseMaterialButton(context)
      button.text = item.text
      button.setStyle(BaseMaterialButton.ButtonStyle.Secondary)
      // The index is captured when the button is built, so it matches the child's position until
      // the next setItems.
      button.setOnClickListener { clicks.accept(index) }
      addView(button)
    }
  }

  fun itemClicks(): Observable<Int> = clicks.hide()

  fun setSelection(selection: Selection) {
    // The cast holds because Indices is the only Selection subclass.
    val indices = (selection as Selection.Indices).indices
    for (i in 0 until childCount) {
      val button = getChildAt(i) as BaseMaterialButton
      // For example, with indices {1} over three buttons, child 1 becomes selected and Primary,
      // while children 0 and 2 turn Secondary.
      button.isSelected = indices.contains(i)
      button.setStyle(
          if (button.isSelected) BaseMaterialButton.ButtonStyle.Primary
          else BaseMaterialButton.ButtonStyle.Secondary)
    }
  }
}
