/*
 * A constraint layout row with a title, an optional subtitle and a checkbox, whose child views are
 * found by id on first use. Text can be set from plain strings or RichText, and the checkbox state
 * can be set directly or observed as a stream.
 */
package com.uber.freightui.filtercard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable

open class InfoFieldWithCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup is lazy and uses !!, so the inflated layout must contain these ids or the first
     * access throws.
     */
    val title: BaseTextView by lazy { findViewById<BaseTextView>(R.id.title)!! }

    val subtitle: BaseTextView by lazy { findViewById<BaseTextView>(R.id.subtitle)!! }

    val checkBox: UCheckBox by lazy { findViewById<UCheckBox>(R.id.check_box)!! }

    /**
     * Entries serve as the error codes that bindRichText receives, one per text field.
     */
    private enum class InfoFieldTextType : ErrorCode {
        INFO_FIELD_WITH_CHECKBOX_TITLE, INFO_FIELD_WITH_CHECKBOX_SUBTITLE
    }

    open fun bindTitleAndSubtitle(titleText: String, subtitle: String?) {
        this.title.text = titleText
        // Visibility is chosen from whether the subtitle is null, before its text is assigned.
        this.subtitle.visibility = if (subtitle == null) 8 else 0
        this.subtitle.text = subtitle
    }

    open fun setTitle(richText: RichText) {
        this.title.bindRichText(richText, InfoFieldTextType.INFO_FIELD_WITH_CHECKBOX_TITLE)
    }

    open fun setSubtitle(text: RichText?) {
        if (text != null) {
            this.subtitle.bindRichText(text, InfoFieldTextType.INFO_FIELD_WITH_CHECKBOX_SUBTITLE)
            this.subtitle.visibility = View.VISIBLE
        } else {
            this.subtitle.visibility = View.GONE
        }
    }

    open fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    open fun checkedChanges() : Observable<Boolean> {
        return checkBox.checkedChanges()
    }
}
