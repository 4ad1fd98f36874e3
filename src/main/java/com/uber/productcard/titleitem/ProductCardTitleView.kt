/*
 * Product card title block that shows an optional price title, subtitle, indicator badge and
 * bookmark icon, and hides each one with GONE when its input is null. Callers push data through
 * the open setters in any order. setPriceTitle also moves the indicator badge vertically, and
 * bindBadge builds the badge's rich text from an optional icon plus its text. Clicks on the
 * bookmark icon are exposed as an Observable through showUnchecked. Child views are looked up
 * lazily by id with !!, so the setters must run after the layout is inflated.
 */
package com.uber.productcard.titleitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import monitoring.ErrorCode
import icons.IconRenderer
import icons.Palette
import com.google.common.collect.ImmutableList
import com.uber.freightui.productcard.footer.FooterRichTextHelper
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardBadge
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.BadgeContent
import com.uber.model.core.generated.types.common.ui_component.BadgeHierarchy
import com.uber.model.core.generated.types.common.ui_component.BadgeShape
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementAlignmentType
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class ProductCardTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these lookups uses !!, so the first access throws NullPointerException when the id
     * is missing from the inflated layout.
     */
    private val priceTitleView: BaseTextView by lazy {
        findViewById(R.id.price_title_view)!!
    }

    private val subtitleView: BaseTextView by lazy {
        findViewById(R.id.subtitle_view)!!
    }

    private val indicatorBadge: BaseBadge by lazy {
        findViewById(R.id.indicator_badge)!!
    }

    private val bookmarkIcon: BaseImageView by lazy {
        findViewById(R.id.bookmark_icon)!!
    }

    open fun setSubtitle(text: RichText?) {
        text?.let {
            subtitleView.visibility = View.VISIBLE
            subtitleView.bindRichText(it, ProductCardTitleEvent.PRODUCT_CARD_TITLE_VIEW_SUBTITLE)
        } ?: kotlin.run {
            subtitleView.visibility = View.GONE
        }
    }

    /**
     * Null hides the price title and moves the badge to the top; otherwise the badge sits at the bottom.
     */
    open fun setPriceTitle(text: RichText?) {
        text?.let {
            priceTitleView.visibility = View.VISIBLE
            priceTitleView.bindRichText(it, ProductCardTitleEvent.PRODUCT_CARD_TITLE_VIEW_TITLE)
            // adjusts the indicator badge layout depending on whether a price title is shown
            indicatorBadge.layoutParams = (indicatorBadge.layoutParams as ConstraintLayout.LayoutParams)
                .also { it.verticalBias = 1f }
        } ?: kotlin.run {
            // Reassigning layoutParams, rather than only mutating them, goes through
            // setLayoutParams, which requests a new layout so the bias change takes effect; a bias
            // of 0 puts the badge at the top of its constraints and 1 at the bottom.
            indicatorBadge.layoutParams = (indicatorBadge.layoutParams as ConstraintLayout.LayoutParams)
                .also { it.verticalBias = 0f }
            priceTitleView.visibility = View.GONE
        }
    }

    open fun bindBadge(badge: ProductCardBadge?) {
        if (badge != null) {
            // withSpacing decides whether there is an icon; when it returns null, the badge keeps
            // its own rich text unchanged, which may itself be null.
            val icon = FooterRichTextHelper.withSpacing(
                badge.styledIcon,
                PlatformSpacingUnit.SPACING_UNIT_1_5X
            )
            val badgeTextElement = badge.richText?.richTextElements
            val badgeRichText = if (icon != null) {
                // Example: an icon that wraps to one element and a badge text of two elements give
                // four elements, in this order: the icon, a single space, then the text. A null
                // element list on either side adds nothing, so the space may stand alone next to
                // the icon.
                val richTextElements = mutableListOf<RichTextElement>()
                val iconRichText = FooterRichTextHelper.wrapIcon(
                    icon,
                    RichTextElementAlignmentType.CENTERED
                ).richTextElements
                val space = RichTextElement.createText(
                    TextElement(StyledText(" "))
                )
                richTextElements.addAll(
                    iconRichText ?: listOf()
                )
                richTextElements.add(space)
                richTextElements.addAll(badgeTextElement ?: listOf())
                RichText(richTextElements = ImmutableList.copyOf(richTextElements))
            } else {
                badge.richText
            }

            val label = BadgeContent.createRichText(badgeRichText)

            // Hierarchy and shape are fixed; only the content varies with the input badge.
            val badgeData = BadgeViewModel(
                content = label,
                badgeHierarchy = BadgeHierarchy.SECONDARY,
                shape = BadgeShape.RECTANGLE
            )
            indicatorBadge.bindViewModel(badgeData)
            indicatorBadge.visibility = View.VISIBLE
        } else {
            indicatorBadge.visibility = View.GONE
        }
    }

    open fun setBookmarkIcon(bookmarkIcon: StyledIcon?) {
        bookmarkIcon?.let {
            // The parameter shadows the bookmarkIcon property, so the qualified
            // this@ProductCardTitleView reference is needed to reach the view.
            this@ProductCardTitleView.bookmarkIcon.visibility = View.VISIBLE
            this@ProductCardTitleView.bookmarkIcon.setIllustration(
                PlatformIllustration.createIcon(it),
                IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
                ProductCardTitleEvent.PRODUCT_CARD_TITLE_VIEW_BOOKMARK_ICON
            )
        } ?: kotlin.run {
            this@ProductCardTitleView.bookmarkIcon.visibility = View.GONE
        }
    }

    /**
     * Emits Unit for each click on the bookmark icon; this method changes nothing in the view, so
     * subscribers decide how to react.
     */
    open fun showUnchecked(): Observable<Unit> {
        return bookmarkIcon.clicks()
    }

    /**
     * Codes passed with the rich text and illustration bind calls, one each for the price title,
     * subtitle and bookmark icon.
     */
    private enum class ProductCardTitleEvent : ErrorCode {
        PRODUCT_CARD_TITLE_VIEW_BOOKMARK_ICON,
        PRODUCT_CARD_TITLE_VIEW_SUBTITLE,
        PRODUCT_CARD_TITLE_VIEW_TITLE
    }
}
