/*
 * Layout for the sort card: a title plus a spinner of options. The presenter fills the spinner
 * with rows and a selected position, and reads position changes back as a stream.
 */
package com.uber.sortcard

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.USpinner
import com.zalrilix.ui.core.UTextView
import io.reactivex.Observable
import com.jakewharton.rxbinding3.widget.itemSelections

class SortCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {
  /**
   * The lookup is lazy so it runs on first use, after inflation has added the children. The !!
   * fails fast if the layout lacks the id.
   */
  private val titleView by lazy { findViewById<UTextView>(R.id.sort_title)!! }
  private val spinnerView by lazy { findViewById<USpinner>(R.id.sort_spinner)!! }

  fun setTitleText(titleText: String) {
    titleView.text = titleText
  }

  fun setSelections(selections: List<String>) {
    val adapter =
      ArrayAdapter(
        context,
        R.layout.spinner_item,
        selections
      )
    // Each call installs a fresh adapter, replacing any rows shown before.
    spinnerView.adapter = adapter
  }

  fun setSelectedIndex(index: Int) {
    spinnerView.setSelection(index)
  }

  fun selectionChanges(): Observable<Int> {
    // itemSelections emits the current position when subscribed and then each change;
    // distinctUntilChanged drops consecutive repeats of the same position.
    return spinnerView.itemSelections().distinctUntilChanged()
  }
}
