/*
 * Builds a text field in code as a vertical stack: a label, a row holding the edit text and a
 * validated mark, and a helper line. An optional leading adornment can be added to that row.
 * Helper and error texts are stored apart, and updateHelper chooses which one the single helper
 * view shows. Two delegated booleans hold the field's state. onPrimaryStateChanged applies the
 * error state by marking the edit text and helper as activated. onSecondaryStateChanged shows or
 * hides the validated mark. setHint and setPlaceHolder both write the edit text's hint, so
 * whichever is called last wins.
 */
package com.zalrilix.ui.core.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.focusChanges
import com.zalrilix.ui.core.UEditText
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import io.reactivex.Observable

/**
 * Text field of the ui core kit: a label above an edit text, a validated mark beside it and a
 * helper text below that turns into the error text while the error state is on.
 */
open class BaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    private val labelView = UTextView(context)
    private val fieldRow = ULinearLayout(context)
    /**
     * Public, and also returned by editText() and getEditTextView(), so callers may change the
     * field directly.
     */
    val editText = UEditText(context)
    private val validatedView = UImageView(context)
    private val helperView = UTextView(context)
    /**
     * The current adornment is remembered so the next setAdornment can remove it before adding
     * another.
     */
    private var adornmentView: View? = null
    private var helperText: CharSequence? = null
    private var errorText: CharSequence? = null
    /**
     * The last hint is remembered so that setPlaceHolder(null) can put it back.
     */
    private var hintText: CharSequence? = null

    /** Primary state: the error state of the field. */
    var isErrorEnabled: Boolean by PrimaryStateObserver(false, this)

    /** Secondary state: the field's value was validated. */
    var isValidated: Boolean by SecondaryStateObserver(false, this)

    init {
        orientation = LinearLayout.VERTICAL
        fieldRow.orientation = LinearLayout.HORIZONTAL
        // Width 0 with weight 1 lets the edit text fill the row and leaves just enough room for
        // the validated mark.
        fieldRow.addView(editText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        fieldRow.addView(validatedView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(labelView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(fieldRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(helperView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Label, helper and mark stay hidden until something gives them content or state.
        labelView.visibility = View.GONE
        helperView.visibility = View.GONE
        validatedView.visibility = View.GONE
    }

    fun editText(): UEditText = editText

    fun getEditTextView(): EditText = editText

    fun focusChanges(): Observable<Boolean> = editText.focusChanges()

    fun setLabel(label: CharSequence?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setHint(hint: CharSequence?) {
        hintText = hint
        editText.hint = hint
    }

    fun setHeading(heading: CharSequence?) = setLabel(heading)

    /** Shown in the empty field. */
    fun setPlaceHolder(placeHolder: CharSequence?) {
        // The placeholder replaces the hint on the edit text; passing null restores the value from
        // the last setHint.
        editText.hint = placeHolder ?: hintText
    }

    fun setEnabledState(enabled: Boolean) {
        // The edit text is disabled too, because disabling only the container would not stop
        // typing.
        isEnabled = enabled
        editText.isEnabled = enabled
    }

    /** Leading adornment of the field (a currency symbol, an icon or a view). */
    fun setAdornment(adornment: InputAdornment) {
        // Removes the previous adornment, so at most one stays in the row.
        adornmentView?.let { fieldRow.removeView(it) }
        val view = when (adornment) {
            is InputAdornment.TextAdornment.FromText -> UTextView(context).apply { text = adornment.text }
            is InputAdornment.TextAdornment.FromTextRes -> UTextView(context).apply { setText(adornment.resId) }
            is InputAdornment.DrawableAdornment.FromDrawable -> UImageView(context).apply {
                setImageDrawable(adornment.drawable)
                contentDescription = adornment.contentDescription
            }
            is InputAdornment.DrawableAdornment.FromDrawableRes -> UImageView(context).apply {
                setImageResource(adornment.resId)
                contentDescription = adornment.contentDescription
            }
            is InputAdornment.CustomView -> adornment.view
        }
        adornmentView = view
        // Index 0 places the adornment before the edit text, at the start of the row.
        fieldRow.addView(view, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    fun setHelperText(text: CharSequence?) {
        helperText = text
        updateHelper()
    }

    /** An empty error text turns the error state off. */
    fun setErrorText(text: CharSequence?) {
        errorText = text
        // Any non-empty text turns the error state on; null or empty turns it off.
        isErrorEnabled = !text.isNullOrEmpty()
        updateHelper()
    }

    fun onPrimaryStateChanged() {
        // The activated state lets state-list colours and backgrounds on the edit text and helper
        // show the error.
        applyState(editText, isErrorEnabled)
        applyState(helperView, isErrorEnabled)
        updateHelper()
    }

    fun onSecondaryStateChanged() {
        validatedView.visibility = if (isValidated) View.VISIBLE else View.GONE
    }

    fun secondaryStateView(): View = validatedView

    /** The state shows through the view's activated drawable state. */
    fun applyState(view: View, state: Boolean) {
        view.isActivated = state
        view.refreshDrawableState()
    }

    fun iconTintColor(): Int = editText.currentHintTextColor

    private fun updateHelper() {
        // For example, with helper "Optional" and error "Required", the error state shows
        // "Required"; after setErrorText(null) it shows "Optional". If the error state is on but
        // the error text is empty, the helper is shown.
        val text = if (isErrorEnabled && !errorText.isNullOrEmpty()) errorText else helperText
        helperView.text = text
        // The helper line disappears when neither text has content.
        helperView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
