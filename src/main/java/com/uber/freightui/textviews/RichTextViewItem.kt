/*
 * Grid item that inflates its view as RichTextItem does, then centres the text horizontally and
 * vertically with Gravity.CENTER.
 */
package com.uber.freightui.textviews

import android.view.Gravity
import android.view.ViewGroup
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Centered RichText view.
 */
open class RichTextViewItem(textModel: RichText) : RichTextItem(textModel) {
    override fun inflateView(parent: ViewGroup): RichTextView {
        val view =  super.inflateView(parent)
        view.gravity = Gravity.CENTER
        return view
    }
}
