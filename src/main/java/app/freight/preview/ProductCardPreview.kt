/*
 * Builds fixed sample values of the freight product-card models, with hard-coded route, price and
 * timing text. Every piece of text goes through the private richText helper, which wraps one
 * string in a RichText of a single text element, with an optional semantic color.
 * createProductCard always has exactly one info header and takes its footer from createInfoFooter,
 * so the header and footer samples stay in step with the standalone ones. Without the footer, the
 * card's footers are null rather than an empty list.
 */
package app.freight.preview

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.freight.ufc.presentation.InfoProductCardFooter
import com.uber.model.core.generated.freight.ufc.presentation.InfoProductCardHeader
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardFooter
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardHeader
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement

/** Sample product-card data for the recycler sample screen. */
private fun richText(text: String, color: SemanticTextColor? = null): RichText =
    RichText(ImmutableList.of(RichTextElement.createText(TextElement(StyledText(text, color)))))

/**
 * A clock icon beside uncolored text.
 */
fun createInfoFooter(): InfoProductCardFooter =
    InfoProductCardFooter(StyledIcon(PlatformIcon.CLOCK), richText("Pickup window closes in 2 hours"))

/**
 * The one sample text given a semantic color, CONTENT_NEGATIVE; all the other sample text has no
 * color.
 */
fun createTimeToBookText(): RichText = richText("Book within 15 min", SemanticTextColor.CONTENT_NEGATIVE)

/** A product card with a header; [withFooter] adds the info footer below it. */
fun createProductCard(withFooter: Boolean): ProductCard = ProductCard(
    headers = ImmutableList.of(
        ProductCardHeader.createInfoProductCardHeader(
            InfoProductCardHeader(richText = richText("Chicago, IL \u2192 Dallas, TX"), trailingRichText = richText("$1,250"))
        )
    ),
    footers = if (withFooter) ImmutableList.of(ProductCardFooter.createInfoProductCardFooter(createInfoFooter())) else null
)
