/*
 * Fills a constraint-layout row with an optional start icon, a required title, an optional
 * subtitle and an optional end icon. Child views are looked up lazily by id on first use. Each
 * call to bind sets the visibility of every optional part again, so a reused view does not keep a
 * part shown by an earlier bind. Null inputs hide their view with GONE, so the layout leaves no
 * empty gap.
 */
package com.uber.freightui.icontextv2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import platform.ComponentBinder
import platform.IdImage
import platform.SemanticText
import monitoring.ErrorCode

open class StyledIconTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The !! throws on first access if the inflated layout has no view with this id.
	 */
	private val startIconView: UImageView by lazy {
		findViewById<UImageView>(R.id.start_icon)!!
	}

	private val endIconView: UImageView by lazy {
		findViewById<UImageView>(R.id.end_icon)!!
	}

	private val titleView: UTextView by lazy {
		findViewById<UTextView>(R.id.title)!!
	}

	private val subtitleView: UTextView by lazy {
		findViewById<UTextView>(R.id.subtitle)!!
	}

	fun bind(title: StyledText, text: StyledText?, icon: StyledIcon?, endIcon: StyledIcon?) {
		//bind icons
		icon?.let {
			ComponentBinder.bind(it, startIconView, ComponentBinder.IconStyle.create(IdImage.Palette.TRANSPARENT, 0), ErrorCode.create("icon_info_card_view"))
			startIconView.visibility = View.VISIBLE
		} ?: run {
			startIconView.visibility = View.GONE
		}

		endIcon?.let {
			ComponentBinder.bind(it, endIconView, ComponentBinder.IconStyle.create(IdImage.Palette.TRANSPARENT, 0), ErrorCode.create("icon_info_card_view"))
			endIconView.visibility = View.VISIBLE
		} ?: run {
			endIconView.visibility = View.GONE
		}

		//bind title
		ComponentBinder.bind(
			title,
			titleView,
			ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0),
			ErrorCode.create("TEST")
		)

		//bind text
		text?.let {
			subtitleView.visibility = View.VISIBLE
			// The subtitle is restyled before binding. A missing font falls back to small
			// paragraph, and the color is always forced to secondary. So a text sent with a
			// primary color and no font is shown in secondary small paragraph.
			ComponentBinder.bind(
				it.copy(
					font = it.font ?: SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
					color = SemanticTextColor.SECONDARY
				),
				subtitleView,
				ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0),
				ErrorCode.create("TEST")
			)
		} ?: run {
			subtitleView.visibility = View.GONE
		}
	}
}
