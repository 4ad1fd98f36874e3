/*
 * Supplies an info-field row that keeps InlineInfoFieldItem's handling of the title and subtitle
 * and only changes view creation, so that it inflates the commitment_data layout.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.freightui.textviews.InlineInfoFieldItem
import com.uber.freightui.textviews.InlineInfoFieldView
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R
class CommitmentInfoFieldModel(
    title: StyledText,
    subtitle: StyledText
) : InlineInfoFieldItem(title, subtitle) {
    // Inflate layout
    override fun createView(parent: ViewGroup): InlineInfoFieldView {
        // The cast throws ClassCastException if the layout root is not an InlineInfoFieldView.
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.commitment_data,
                parent,
                false
            ) as InlineInfoFieldView
    }

}
