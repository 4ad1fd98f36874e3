/*
 * Extends the platform list item so that a trailing label made of exactly three rich-text elements
 * is split across two end texts.
 */
package com.uber.fuel_finder_stop_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.list.PlatformListItemView
import com.google.common.collect.ImmutableList
import monitoring.ErrorCode

open class FourCellPlatformListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PlatformListItemView(context, attrs, defStyleAttr) {
    override fun bindListContent(viewModel: ListContentViewModel, monitoringKey: ErrorCode) {
        // Read before the base binding runs; a missing trailing label yields null.
        val richTextElements = viewModel.trailingContent?.labelContent()?.text()?.richTextElements()

        super.bindListContent(viewModel, monitoringKey)
        // Any count other than three keeps the base class's binding.
        if (richTextElements == null || richTextElements.size != 3) {
            return
        }
        // For elements [a, b, c], a and b form the primary end text and c the secondary, each
        // bound with its own monitoring key and made visible.
        primaryEndText.bindRichText(RichText(ImmutableList.of(richTextElements[0], richTextElements[1])), EndTextKey.FourCellPlatformListItemViewPrimaryEndText)
        primaryEndText.visibility = View.VISIBLE
        secondaryEndText.bindRichText(RichText(ImmutableList.of(richTextElements[2])), EndTextKey.FourCellPlatformListItemViewSecondaryEndText)
        secondaryEndText.visibility = View.VISIBLE
    }

    private enum class EndTextKey : ErrorCode {

        FourCellPlatformListItemViewPrimaryEndText,

        FourCellPlatformListItemViewSecondaryEndText
    }

}
