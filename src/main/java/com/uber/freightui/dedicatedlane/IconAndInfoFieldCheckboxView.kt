/*
 * A constraint-layout row that shows an icon, a title, an optional subtitle and a checkbox with an
 * optional label. Child views are looked up lazily by id, so the setters work only after the
 * layout has been inflated. Null input hides the matching part. checkedChanges exposes the
 * checkbox stream so that a model can react to toggles.
 */
package com.uber.freightui.dedicatedlane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import icons.IconRenderer
import icons.Palette
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
class IconAndInfoFieldCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    /**
     * Each lookup runs once, on first access. The !! throws NullPointerException if the inflated
     * layout has no view with that id.
     */
    private val iconView: UImageView by lazy { findViewById<UImageView>(R.id.icon)!! }
    private val titleView: UTextView by lazy { findViewById<UTextView>(R.id.title)!! }
    private val subtitleView: UTextView by lazy { findViewById<UTextView>(R.id.subtitle)!! }
    private val checkBox: UCheckBox by lazy { findViewById<UCheckBox>(R.id.check_box)!! }
    private val checkboxTextView: UTextView by lazy { findViewById<UTextView>(R.id.checkbox_text)!! }

    fun setTitleAndSubtitle(titleText: String, subtitle: String?) {
        titleView.text = titleText
        // Any non-null subtitle makes the view visible, while null removes it from the layout with
        // GONE.
        subtitleView.visibility = subtitle?.let { View.VISIBLE } ?: View.GONE
        subtitleView.text = subtitle
    }

    fun setCheckboxText(text: String?) {
        when (text) {
            // INVISIBLE keeps the label's space, so the row's layout does not shift when there is
            // no label.
            null -> checkboxTextView.visibility = View.INVISIBLE
            else -> {
                checkboxTextView.visibility = View.VISIBLE
                checkboxTextView.text = text
            }
        }

    }

    fun setIcon(icon: StyledIcon?) {
        when (icon) {
            // As with the label, a missing icon keeps its space instead of collapsing.
            null -> iconView.visibility = View.INVISIBLE
            else -> {
                iconView.setImageDrawable(IconRenderer.toDrawable(
                    icon,
                    context,
                    IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
                    ErrorCode.create("preference_card_platform_icon")
                ))
                iconView.visibility = View.VISIBLE
            }
        }
    }

    fun setChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }

    fun checkedChanges(): Observable<Boolean> = checkBox.checkedChanges()
}
