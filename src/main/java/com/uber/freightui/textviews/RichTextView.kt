/*
 * Text view that shows one RichText through BaseTextView.bindRichText, passing the same error code
 * on every setRichText call.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import monitoring.ErrorCode
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.text.BaseTextView

open class RichTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : BaseTextView(context, attributeSet, defStyleAttr) {

    fun setRichText(richText: RichText) {
        bindRichText(richText, Type.RICH_TEXT_VIEW_TEXT)
    }

    /**
     * This single value is the ErrorCode for every setRichText call.
     */
    private enum class Type : ErrorCode {
        RICH_TEXT_VIEW_TEXT
    }
}
