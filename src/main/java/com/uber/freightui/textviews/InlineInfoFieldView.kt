/*
 * Title-and-subtitle field whose texts arrive as StyledText. Each setter either shows its line and
 * binds the text through ComponentBinder, with a primary-content palette style, or sets the line
 * to GONE when given null. Children are looked up lazily, so the layout must be inflated into this
 * view before any setter or getter runs.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import platform.ComponentBinder
import platform.SemanticText
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R

open class InlineInfoFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both getters read these values and so force the lookup; !! throws if the id is absent from
     * the layout.
     */
    private val titleHolder = lazy { findViewById<UTextView>(R.id.title)!! }
    private val subtitleHolder = lazy { findViewById<UTextView>(R.id.subtitle)!! }

    fun getTitleView(): UTextView {
        return titleHolder.value
    }

    fun getSubtitleView(): UTextView {
        return subtitleHolder.value
    }

    open fun setTitle(text: StyledText?) {
        if (text != null) {
            getTitleView().setVisibility(View.VISIBLE)
            // Title and subtitle pass different ErrorCode strings, so the two binds use distinct
            // codes.
            ComponentBinder.bind(text, getTitleView(), ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0), ErrorCode.create("inline_info_field_view_title"))
        } else {
            getTitleView().setVisibility(View.GONE)
        }
    }

    open fun setSubtitle(text: StyledText?) {
        if (text != null) {
            getSubtitleView().setVisibility(View.VISIBLE)
            ComponentBinder.bind(text, getSubtitleView(), ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0), ErrorCode.create("inline_info_field_view_subtitle"))
        } else {
            getSubtitleView().setVisibility(View.GONE)
        }
    }

}
