/*
 * Shows a title, an optional subtitle and an optional illustration in a constraint layout whose
 * children are looked up by id on first use. Each bind method sets one part, and the subtitle and
 * illustration are hidden when given null. bindCard runs all of them from one StyledInfoCard, and
 * the model can also call them one by one. applyIllustrationPosition switches between margins
 * around the illustration and extra padding on the text, and restores the text padding from values
 * captured from the layout the first time it runs.
 */
package com.uber.freightui.core.styled

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.common.collect.ImmutableList
import icons.IconRenderer
import icons.Palette
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCardIllustrationPosition
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.setPaddingBottom
import com.zalrilix.ui.core.setPaddingTop
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import app.typography.SemanticColorMapper

/**
 * Optional illustration together with a title and an optional subtitle.
 */
open class StyledTextIllustrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The non-null assertion throws if the inflated layout lacks any of these ids.
     */
    private val titleView by lazy { findViewById<BaseTextView>(R.id.title)!! }
    private val subtitleView by lazy { findViewById<BaseTextView>(R.id.subtitle)!! }
    private val illustrationView by lazy { findViewById<BaseImageView>(R.id.illustration)!! }
    /**
     * Captured lazily on first read, so each holds whatever padding the view had at that moment.
     */
    private val titleBasePaddingTop by lazy { titleView.paddingTop }
    private val subtitleBasePaddingBottom by lazy { subtitleView.paddingBottom }

    /**
     * One key shared by every label and illustration bind in this view.
     */
    private val monitoringKey = ErrorCode.create("styled_text_illustration")

    open fun bindTitle(titleText: StyledText) {
        titleView.bindLabel(titleText.toLabelViewModel(), monitoringKey)
    }

    open fun bindSubtitle(text: StyledText?) {
        if (text == null) {
            // GONE removes the subtitle from layout instead of leaving an empty gap.
            subtitleView.visibility = GONE
        } else {
            subtitleView.visibility = VISIBLE
            subtitleView.bindLabel(text.toLabelViewModel(), monitoringKey)
        }
    }

    open fun bindIllustration(illustration: PlatformIllustration?) {
        if (illustration == null) {
            illustrationView.visibility = GONE
        } else {
            illustrationView.visibility = VISIBLE
            illustrationView.setIllustration(illustration, IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), monitoringKey)
        }
    }

    open fun applyIllustrationPosition(position: StyledInfoCardIllustrationPosition?) {
        // Both spacings come from the same 2x dimension. getDimension is truncated by toInt, while
        // getDimensionPixelSize rounds and gives at least one pixel.
        val trailingSpacing = resources.getDimension(R.dimen.ui__spacing_unit_2x).toInt()
        val layoutParams = illustrationView.layoutParams as ViewGroup.MarginLayoutParams
        val singleSpacing = resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
        // Forces the lazy base paddings to be read here, before either branch changes padding. If
        // they were first read after the else branch ran, they would record its 2x padding, not
        // the layout's own.
        val titleBaseTop = titleBasePaddingTop
        val subtitleBaseBottom = subtitleBasePaddingBottom

        when (position) {
            // Null is treated like TRAILING_INSET: 2x margins on all sides of the illustration and
            // the text back at its base padding.
            StyledInfoCardIllustrationPosition.TRAILING_INSET, null -> {
                layoutParams.setMargins(trailingSpacing, trailingSpacing, trailingSpacing, trailingSpacing)
                titleView.setPaddingTop(titleBaseTop)
                subtitleView.setPaddingBottom(subtitleBaseBottom)
                illustrationView.layoutParams = layoutParams
            }
            else -> {
                // Drop the illustration margins and pad the text instead.
                layoutParams.setMargins(0, 0, 0, 0)
                // Reassigning the params makes the changed margins take effect, because
                // setLayoutParams requests a new layout.
                illustrationView.layoutParams = layoutParams
                // For any other position, such as TRAILING_FILL, the title gets 2x top padding and
                // the subtitle 2x bottom padding, in place of the spacing the illustration margins
                // gave.
                titleView.setPaddingTop(singleSpacing)
                subtitleView.setPaddingBottom(singleSpacing)
            }
        }
    }

    open fun applyBackgroundColor(color: SemanticBackgroundColor?) {
        // A given color is mapped to a theme attribute, and null falls back to the bgContainer
        // attribute.
        val up = if (color != null) {
            context.resolveAttr(SemanticColorMapper.resolve(color))
        } else {
            context.resolveAttr(R.attr.bgContainer)
        }
        // If the attribute does not resolve, the background becomes 0, a fully transparent color.
        setBackgroundColor(up?.getColorOrDefault(0) ?: 0)
    }

    /**
     * Each part of the card goes through the same methods the model calls separately, so a null
     * subtitle or illustration hides that view here too.
     */
    open fun bindCard(card: StyledInfoCard) {
        bindIllustration(card.illustration)
        bindTitle(card.title)
        bindSubtitle(card.subtitle)
        applyBackgroundColor(card.backgroundColor)
        applyIllustrationPosition(card.illustrationPosition)
    }

    /**
     * Wraps the styled text as the single element of a RichText, the form that bindLabel takes.
     */
    private fun StyledText.toLabelViewModel(): LabelViewModel =
        LabelViewModel(
            content = RichText(
                richTextElements = ImmutableList.of(RichTextElement.createText(TextElement(this)))
            )
        )
}
