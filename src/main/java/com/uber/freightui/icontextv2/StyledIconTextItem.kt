/*
 * Grid item that inflates a styled icon-text row and hands its four values to the view on each
 * bind. The title is required, while the text, icon and end icon may be null, and the view hides
 * the matching parts.
 */
package com.uber.freightui.icontextv2

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText

class StyledIconTextItem(
  private val title: StyledText,
  private val text: StyledText?,
  private val icon: StyledIcon?,
  private val endIcon: StyledIcon?
) : BaseViewBinder<StyledIconTextView>() {

	/**
	 * Three arguments use the 2x spacing unit and the third uses 1x.
	 */
	override var padding: Padding = PaddingDimen(
		Padding.SPACING_2X,
		Padding.SPACING_2X,
		Padding.SPACING_1X,
		Padding.SPACING_2X
	)

	override fun createView(parent: ViewGroup): StyledIconTextView {
		// The layout root must be a StyledIconTextView or the cast throws; attachToRoot is false
		// so the grid can attach the view itself.
		return LayoutInflater.from(parent.context)
			.inflate(R.layout.styled_icon_text_with_end_icon, parent, false) as StyledIconTextView
	}

    override fun bindView(viewToBind: StyledIconTextView, viewHolderScope: ViewHolderScope) {
		super.bindView(viewToBind, viewHolderScope)
        viewToBind.bind(title, text, icon, endIcon)
    }
}
