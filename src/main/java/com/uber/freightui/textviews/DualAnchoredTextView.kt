/*
 * Inflates its own layout in the constructor, so it can be built from code and filled at once.
 * setTexts renders the two RichText values, one per side. Each side passes its own Anchor value to
 * bindRichText, so the two binds never share an error code.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import monitoring.ErrorCode
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

/** Simple container view to display a start anchored and an end anchored RichText in a single view */
open class DualAnchoredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily, after init has inflated the children; !! throws if the layout lacks the id.
     */
    private val startTextHolder = lazy { findViewById<BaseTextView>(R.id.start_text)!! }
    private val endTextHolder = lazy { findViewById<BaseTextView>(R.id.end_text)!! }

    private val startTextView: BaseTextView by startTextHolder
    private val endTextView: BaseTextView by endTextHolder

    init {
        inflate(context, R.layout.dual_anchored_text, this)
        // Sets ConstraintLayout params at construction: the full parent width, and a height that
        // wraps the two texts.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun setTexts(startRichText: RichText, endRichText: RichText) {
        startTextView.bindRichText(startRichText, Anchor.START_ANCHORED_TEXT_VIEW)
        endTextView.bindRichText(endRichText, Anchor.END_ANCHORED_TEXT_VIEW)
    }

    /**
     * Used as the ErrorCode argument to bindRichText, with a distinct value for each side.
     */
    private enum class Anchor : ErrorCode {
        START_ANCHORED_TEXT_VIEW,
        END_ANCHORED_TEXT_VIEW
    }
}
