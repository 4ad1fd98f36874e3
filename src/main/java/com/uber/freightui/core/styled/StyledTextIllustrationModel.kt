/*
 * Holds either a whole StyledInfoCard or separate title, subtitle, illustration, background and
 * position values, and pushes whichever it has onto a StyledTextIllustrationView when the grid
 * binds it. createView inflates the view from its layout, and bindView either hands the card to
 * bindCard or calls each separate bind and apply method. Padding is fixed at construction: the top
 * and bottom edges drop to zero when the illustration position is trailing-fill, and otherwise all
 * four edges use the 2x spacing.
 */
package com.uber.freightui.core.styled

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCardIllustrationPosition
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R

/**
 * Binds a [StyledTextIllustrationView] either from a [StyledInfoCard] or from a title with an
 * optional subtitle, illustration, background color and illustration position.
 */
open class StyledTextIllustrationModel(private val card: StyledInfoCard?) :
    BaseViewBinder<StyledTextIllustrationView>() {

    /**
     * Filled only by the secondary constructor; when a card is given, these keep their defaults
     * and bindView never reads them.
     */
    private var title: StyledText = StyledText("")
    private var subtitle: StyledText? = null
    private var illustration: PlatformIllustration? = null
    private var backgroundColor: SemanticBackgroundColor? = null
    private var illustrationPosition: StyledInfoCardIllustrationPosition? = null

    /**
     * Evaluated in the primary constructor, before the secondary constructor has assigned
     * illustrationPosition. On that path the card is null too, so isTrailingFill is false here and
     * the 2x top and bottom are always chosen first.
     */
    override var padding: Padding =
        Padding.ofEdges(
            start = Padding.SPACING_2X,
            top = if (isTrailingFill()) Padding.SPACING_0X else Padding.SPACING_2X,
            end = Padding.SPACING_2X,
            bottom = if (isTrailingFill()) Padding.SPACING_0X else Padding.SPACING_2X
        )

    /**
     * Delegates with a null card, so bindView later takes the separate-values branch.
     */
    constructor(
        title: StyledText,
        subtitle: StyledText? = null,
        illustration: PlatformIllustration? = null,
        backgroundColor: SemanticBackgroundColor? = null,
        illustrationPosition: StyledInfoCardIllustrationPosition? = null,
    ) : this(null) {
        this.title = title
        this.subtitle = subtitle
        this.illustration = illustration
        this.backgroundColor = backgroundColor
        this.illustrationPosition = illustrationPosition
        // Recomputes padding now that illustrationPosition is set. For example, TRAILING_FILL
        // replaces the 2x on every edge with start 2x, top 0, end 2x and bottom 0.
        if (isTrailingFill()) {
            padding = Padding.ofEdges(
                start = Padding.SPACING_2X,
                top = Padding.SPACING_0X,
                end = Padding.SPACING_2X,
                bottom = Padding.SPACING_0X
            )
        }
    }

    override fun createView(parent: ViewGroup): StyledTextIllustrationView =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.styled_text_illustration, parent, false) as StyledTextIllustrationView

    override fun bindView(
        viewToBind: StyledTextIllustrationView,
        viewHolderScope: ViewHolderScope
    ) {
        // The base binding runs before the content is bound.
        super.bindView(viewToBind, viewHolderScope)
        // A non-null card always wins over the separate fields.
        if (card != null) {
            viewToBind.bindCard(card)
        } else {
            viewToBind.bindTitle(title)
            viewToBind.bindSubtitle(subtitle)
            viewToBind.bindIllustration(illustration)
            viewToBind.applyBackgroundColor(backgroundColor)
            viewToBind.applyIllustrationPosition(illustrationPosition)
        }
    }

    /**
     * Returns true when the card or the given illustration position is trailing-fill.
     */
    private fun isTrailingFill(): Boolean =
        (card?.illustrationPosition == StyledInfoCardIllustrationPosition.TRAILING_FILL) ||
            (illustrationPosition == StyledInfoCardIllustrationPosition.TRAILING_FILL)
}
