/*
 * Exposes the user form page's views and turns dates chosen in a date picker dialog into a stream.
 * The first, middle and last name fields each wrap the same input layout, so their label, input
 * layout and edit text are looked up inside their own container by shared child ids. The
 * date-of-birth field uses separate child ids. The dialog reports a chosen date to onDateSet,
 * which builds a Calendar and pushes it into a subject that callers observe through
 * dateOfBirthChanges.
 */
package com.uber.ekyc.pages.userform

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.base.Optional
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextInputEditText
import com.zalrilix.ui.core.UTextInputLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes
import com.zalrilix.presidio.freight.R.string as StringResources
import java.util.Calendar
import java.util.TimeZone

class UserFormPageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener {

  val toolbar: UToolbar by lazy {
    findViewById<UToolbar>(IdRes.toolbar).apply {
      setNavigationIcon(DrawableResources.navigation_icon_back)
      setNavigationContentDescription(StringResources.header_back_arrow)
    }
  }

  val pageTitle: BaseTextView by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_title)
  }

  val pageContent: BaseTextView by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_content)
  }

  /**
   * The label, layout and input below are searched only inside this container, because all three
   * name containers reuse the same child ids and a search from the page root would return the
   * first match.
   */
  private val firstNameView: View by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_first_name)
  }

  val firstNameLabel: BaseTextView by lazy {
    firstNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_label)
  }

  val firstNameLayout: UTextInputLayout by lazy {
    firstNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input_layout)
  }

  val firstNameInput: UTextInputEditText by lazy {
    firstNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input)
  }

  private val middleNameView: View by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_middle_name)
  }

  val middleNameLabel: BaseTextView by lazy {
    middleNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_label)
  }

  val middleNameLayout: UTextInputLayout by lazy {
    middleNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input_layout)
  }

  val middleNameInput: UTextInputEditText by lazy {
    middleNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input)
  }

  private val lastNameView: View by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_last_name)
  }

  val lastNameLabel: BaseTextView by lazy {
    lastNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_label)
  }

  val lastNameLayout: UTextInputLayout by lazy {
    lastNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input_layout)
  }

  val lastNameInput: UTextInputEditText by lazy {
    lastNameView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input)
  }

  private val dateOfBirthView: View by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_date_of_birth)
  }

  /**
   * The date-of-birth container uses its own child ids with a _dob suffix instead of the shared
   * input layout ids.
   */
  val dateOfBirthLabel: BaseTextView by lazy {
    dateOfBirthView.findViewById(IdRes.ub__ekyc_page_input_page_layout_label_dob)
  }

  val dateOfBirthLayout: UTextInputLayout by lazy {
    dateOfBirthView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input_layout_dob)
  }

  val dateOfBirthInput: UTextInputEditText by lazy {
    dateOfBirthView.findViewById(IdRes.ub__ekyc_page_input_page_layout_input_dob)
  }

  /**
   * Built on first access with this view as its listener, so every date confirmed in the dialog
   * reaches onDateSet; showing the dialog is left to callers.
   */
  val dateOfBirthDialog: DatePickerDialog by lazy {
    DatePickerDialog(context).apply {
      setOnDateSetListener(this@UserFormPageView)
    }
  }

  private val singleDatePickerBuilder: MaterialDatePicker.Builder<Long> by lazy {
    MaterialDatePicker.Builder.datePicker()
  }

  private val dateRangePickerBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> by lazy {
    MaterialDatePicker.Builder.dateRangePicker()
  }
  /**
   * As a PublishSubject it gives subscribers only the dates set after they subscribe; earlier
   * picks are not replayed. This file only ever emits present Optionals, never an empty one.
   */
  private val dateSubject: PublishSubject<Optional<Calendar>> = PublishSubject.create()

  /**
   * hide() hands callers a plain Observable, so they can subscribe but cannot push values into the
   * subject.
   */
  fun dateOfBirthChanges(): Observable<Optional<Calendar>> = dateSubject.hide()

  val checkBox: UCheckBox by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_checkbox)
  }

  val primaryButton: BaseMaterialButton by lazy {
    findViewById(IdRes.ub__ekyc_page_user_form_page_primary_button)
  }

  override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
    // getInstance starts from the current moment, so only year, month and day are replaced and the
    // hour, minute, second and millisecond keep the current time of day. For example, picking year
    // 1990, month 4, day 12 at 14:30 local time gives 12 May 1990 14:30 in the default time zone.
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.set(Calendar.YEAR, year)
    // month: The month that was set (0-11) for compatibility with Calendar.
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    // calendar now contains time in current time zone

    dateSubject.onNext(Optional.of(calendar))
  }
}
