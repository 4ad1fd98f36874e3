package com.zalrilix.ui.core.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows Android toasts: the statics show a one-off message; an instance shows the message set on
 * it last (an empty toast when none was set).
 */
class Toaster(private val context: Context) {

  private var message: CharSequence? = null

  fun setMessage(message: CharSequence?) {
    this.message = message
  }

  fun show() {
    make(context, message ?: "", Toast.LENGTH_SHORT).show()
  }

  companion object {

    @JvmStatic
    fun make(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
      make(context, text, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, @StringRes text: Int, duration: Int = Toast.LENGTH_SHORT) {
      show(context, context.getText(text), duration)
    }
  }
}
