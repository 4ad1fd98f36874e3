/*
 * Models what can sit beside an input field as a closed hierarchy: text, a drawable with label,
 * tint and resize flags, or any view. Callers build values through the companion factories, and
 * consumers can branch exhaustively with `when` because each subtype is sealed or a final data
 * class. The resource-id variants have protected constructors and no factory here.
 */
package com.zalrilix.ui.core.input

import android.graphics.drawable.Drawable
import android.view.View

sealed class InputAdornment {
  companion object {
    fun fromText(text: CharSequence): InputAdornment = TextAdornment.FromText(text)

    /**
     * With the defaults, the drawable has no content description and may be both tinted and
     * resized.
     */
    fun fromDrawable(
      drawable: Drawable,
      contentDescription: CharSequence? = null,
      tintable: Boolean = true,
      resizeable: Boolean = true
    ): InputAdornment = DrawableAdornment.FromDrawable(drawable, contentDescription, tintable, resizeable)

    // Static shortcut that uses the defaults for everything except the drawable.
    @JvmStatic fun fromDrawable(drawable: Drawable): InputAdornment = fromDrawable(drawable, null, true, true)

    fun fromView(view: View): InputAdornment = CustomView(view)
  }

  sealed class TextAdornment : InputAdornment() {
    data class FromText(val text: CharSequence) : TextAdornment()

    data class FromTextRes protected constructor(val resId: Int) : TextAdornment()
  }

  sealed class DrawableAdornment : InputAdornment() {
    /**
     * Both drawable variants share these, so a consumer can read the label and flags without
     * checking whether the source is a Drawable or a resource id.
     */
    abstract val contentDescription: CharSequence?
    abstract val tintable: Boolean
    abstract val resizeable: Boolean

    data class FromDrawable(
      val drawable: Drawable,
      override val contentDescription: CharSequence?,
      override val tintable: Boolean,
      override val resizeable: Boolean
    ) : DrawableAdornment()

    data class FromDrawableRes protected constructor(
      val resId: Int,
      override val contentDescription: CharSequence?,
      override val tintable: Boolean,
      override val resizeable: Boolean
    ) : DrawableAdornment()
  }

  /**
   * Holds the view itself; no text or drawable properties apply to it.
   */
  data class CustomView(val view: View) : InputAdornment()
}
