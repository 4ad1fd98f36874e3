/*
 * Builds the modal's body as a vertical stack of views appended one at a time: bold centered rich
 * text, a date-time picker, an input field, and on-trip title and subtitle pairs. The chosen time
 * lives in the public date field. It starts at the moment this view was created and is then
 * updated from the picker's stream. Each add method appends at the end, so the order of calls sets
 * the order on screen.
 */
package com.uber.on_trip_confirmation_modal.contents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.uber.autodispose.AutoDispose
import com.uber.freightui.datetimepicker.DateTimePickerView
import com.uber.model.core.generated.freight.ufc.presentation.FreightTimePickerViewModel
import com.uber.model.core.generated.freight.ufc.presentation.OnTripText
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.input.BaseEditText
import com.zalrilix.ui.core.input.setViewModel
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import monitoring.ErrorCode
import org.threeten.bp.LocalDateTime
import com.zalrilix.presidio.freight.R

class OnEvmeTiaModalContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * Seeds any time picker added later and is overwritten by each picker emission, so until the
   * user picks, it keeps the time this view was created.
   */
  var date: LocalDateTime = LocalDateTime.now()

  /**
   * Error codes handed to setViewModel in addInput, one each for the input's title, hint and
   * placeholder text.
   */
  private enum class ContentTextKey : ErrorCode {
    ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_TITLE_TEXT,
    ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_HINT_TEXT,
    ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_PLACEHOLDER_TEXT
  }

  init {
    this.orientation = VERTICAL
  }

  /**
   * One shared set of params with 2x spacing at the sides and 3x above and below, used by both
   * addTitle and addInput.
   */
  private val layoutParams = LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
  ).apply {
    marginStart = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    marginEnd = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    topMargin = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_3x)
    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_3x)
  }

  fun addTitle(title: RichText) {
    addTextView(title, layoutParams)
  }

  private fun addTextView(text: RichText, params: ViewGroup.MarginLayoutParams) {
    addView(BaseTextView(context).also {
      it.layoutParams = params
      // Every text added here gets the bold paragraph style, centered horizontally, and its rich
      // text is bound with the modal's content resolver error code.
      it.setTextAppearance(
        it.context,
        R.style.Platform_TextStyle_Paragraph_Bold
      )
      it.gravity = Gravity.CENTER_HORIZONTAL
      it.bindRichText(
        text,
        OnEvmeTiaModalView.RichTextError.ON_TRIP_MODAL_CONTENT_RICH_TEXT_RESOLVER_ERROR
      )
    })
  }

  @SuppressLint("CheckResult")
  fun addTimePicker(content: FreightTimePickerViewModel) {
    val picker = DateTimePickerView(context)
    // The picker is limited to the view model's day offsets and minute step before the date
    // field's value is set into it.
    picker.setRange(
      content.minDayOffset,
      content.maxDayOffset,
      content.minuteInterval
    )
    picker.setDateTime(date)
    addView(picker)

    // The subscription follows the picker's lifecycle through AutoDispose and updates date on the
    // main thread with each selection.
    picker
      .observeDateTime()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(picker))
      .subscribe { date = it }
  }

  fun addInput(content: InputViewModel, tag: Any?) {
    val editText = BaseEditText(context)
    if (tag != null) {
      editText.tag = tag
    }
    editText.layoutParams = layoutParams
    editText.setViewModel(
      content,
      ContentTextKey.ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_TITLE_TEXT,
      ContentTextKey.ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_HINT_TEXT,
      ContentTextKey.ON_TRIP_CONFIRMATION_MODAL_V2_INPUT_PLACEHOLDER_TEXT
    )
    addView(editText)

  }

  fun addOnTripText(onTripText: OnTripText) {
    // The title comes before the subtitle, and each is skipped when null. The title gets only a 2x
    // top margin, while the subtitle gets 1x sides and a 2x bottom, so the two stack as one block.
    addOnTripTitle(onTripText)
    addOnTripSubtitle(onTripText)
  }

  private fun addOnTripTitle(onTripText: OnTripText) {
    val layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      topMargin = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    }
    onTripText.title()?.let {
      addTextView(it, layoutParams)
    }
  }

  private fun addOnTripSubtitle(onTripText: OnTripText) {
    val layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      marginStart = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_1x)
      marginEnd = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_1x)
      bottomMargin = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    }
    onTripText.subtitle()?.let {
      addTextView(it, layoutParams)
    }
  }

}
