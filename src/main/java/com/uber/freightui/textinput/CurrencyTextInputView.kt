/*
 * Wraps an edit text that can show and hide the soft keyboard for its inner field. The back-key
 * override works with hideKeyboard to close the keyboard without passing the key on.
 */
package com.uber.freightui.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.zalrilix.ui.core.input.BaseEditText

open class CurrencyTextInputView : BaseEditText {

  /**
   * The lookup is lazy, so the system service is fetched on first keyboard use and not during
   * construction.
   */
  private val inputMethodManagerLazy =
    lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
  private val inputMethodManager: InputMethodManager by inputMethodManagerLazy

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  // Releasing the back key while the field is focused only drops focus and hides the keyboard.
  override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
    if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && editText.hasFocus()) {
      editText.clearFocus()
      hideKeyboard()
      // Returning true consumes the key, so it never reaches the IME or the rest of the window.
      return true
    }

    return super.dispatchKeyEventPreIme(event)
  }

  open fun showKeyboard() {
    // The focus request is posted to run later, while the keyboard toggle and selection below run
    // right away.
    post { requestFocus() }
    inputMethodManager.toggleSoftInput(
      InputMethodManager.SHOW_IMPLICIT,
      InputMethodManager.SHOW_IMPLICIT
    )
    // Places the cursor after the existing text, or at 0 when the text is null.
    editText.setSelection(editText.text?.length ?: 0)
  }

  open fun hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
  }
}
