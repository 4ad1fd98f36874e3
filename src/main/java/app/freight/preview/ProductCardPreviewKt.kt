/*
 * Builds fixed, hard-coded product card models from the generated presentation types, taking no
 * input beyond one flag and two waypoint parameters. createProductCard calls the section builders
 * below, wraps each result in its ProductCardSection factory, and places the same six sections
 * into either a regular body with a button footer or an expandable body. createProduct supplies
 * the product for the title section's save action, while the info footer and time-to-book builders
 * return standalone pieces. No state is kept between calls, and every builder constructs new
 * objects each time it runs, so the functions can be called in any order.
 */
package app.freight.preview

import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.BadgeSeparatorProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardFooter
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardFooterAction
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.ExpandableProductCardBody
import com.uber.model.core.generated.freight.ufc.presentation.InfoProductCardFooter
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardBadge
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardBody
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardFooter
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardLineType
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.RegularProductCardBody
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductActionState
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction
import com.uber.model.core.generated.freight.ufc.presentation.TextProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.TitleInfoProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.WaypointProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.WaypointProductCardSectionText
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.IconTextElement
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementAlignmentType
import com.uber.model.core.generated.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement

import collections.ImmutableList

/**
 * Returns a card whose body type depends on isExpandable. True gives an expandable body with a
 * one-section collapsed view, the six full sections, and no footers argument. False gives a
 * regular body with the same six sections plus the submit-docs footer. Both branches repeat the
 * same section order, so a change to the order must be made in both lists.
 */
fun createProductCard(isExpandable: Boolean): ProductCard {
    // Each builder result is wrapped by its matching ProductCardSection factory because the body
    // lists hold ProductCardSection values, not the concrete section types.
    val titleInfoSection = ProductCardSection.createTitleInfoProductCardSection(createTitleInfoSection())
    val textSection = ProductCardSection.createTextProductCardSection(createLoadSummarySection())
    // The two waypoint sections share all their text and differ only in line type and icon. This
    // one passes BOTTOM with a circle, and the next passes TOP with a square. In both body lists
    // they sit on either side of the ELLIPSIS button section.
    val circleWaypointSection = ProductCardSection.createWaypointProductCardSection(
        createWaypointSection(
            ProductCardLineType.BOTTOM,
            PlatformIcon.CIRCLE
        )
    )
    val squareWaypointSection = ProductCardSection.createWaypointProductCardSection(
        createWaypointSection(
            ProductCardLineType.TOP,
            PlatformIcon.SQUARE
        )
    )
    val badgeSeparatorSection =
        ProductCardSection.createBadgeSeparatorProductCardSection(createBadgeSeparatorSection())
    // createButtonSection and createLoadSummarySection are private, and Kotlin limits private
    // top-level functions to their own file, so these two sections can only be built from code in
    // this file.
    val buttonSection = ProductCardSection.createButtonProductCardSection(createButtonSection())

    // The footer is built before the branch even though only the regular card attaches it. Its
    // action is a submit-docs action carrying a wrapped job UUID and a confirmation modal with a
    // title and a primary action label. Its label is one plain text element with no font or color
    // argument.
    val footer = ProductCardFooter.createButtonProductCardFooter(
        ButtonProductCardFooter(
            action = ButtonProductCardFooterAction.createSubmitDocsAction(
                SubmitDocsAction(
                    jobUUID = UUID.wrap("jobUUID"),
                    bookingLoadMetadata = "",
                    confirmationModal = ConfirmationModal(
                        title = "Test",
                        primaryActionLabel = "Clickable",
                    )
                )
            ),
            label = RichText(
                elements = ImmutableList.of(
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = "Upload 1 Document"
                            )
                        )
                    )
                )
            )
        )
    )

    // In the expandable branch, titleInfoSection appears in both collapsedSections and sections,
    // so the collapsed and full views reference the same section object.
    return if (isExpandable) {
        ProductCard(
            body = ProductCardBody.createExpandableProductCardBody(
                ExpandableProductCardBody(
                    collapsedSections = ImmutableList.of(titleInfoSection),
                    sections = ImmutableList.of(
                        titleInfoSection,
                        textSection,
                        circleWaypointSection,
                        buttonSection,
                        squareWaypointSection,
                        badgeSeparatorSection
                    )
                )
            )
        )
    } else {
        // RegularProductCardBody receives its section list positionally rather than by name. This
        // branch is the only one that passes footers, as a one-element list.
        ProductCard(
            body = ProductCardBody.createRegularProductCardBody(
                RegularProductCardBody(
                    ImmutableList.of(
                        titleInfoSection,
                        textSection,
                        circleWaypointSection,
                        buttonSection,
                        squareWaypointSection,
                        badgeSeparatorSection
                    )
                )
            ),
            footers = ImmutableList.of(footer)
        )
    }
}

/**
 * Builds a badge whose label is a single small-paragraph text element in the primary color. Unlike
 * the tag in createTitleInfoSection, this badge passes no separate icon argument.
 */
fun createBadgeSeparatorSection() = BadgeSeparatorProductCardSection(
    badge = ProductCardBadge(
        label = RichText(
            elements = ImmutableList.of(
                RichTextElement.createText(
                    TextElement(
                        StyledText(
                            text = "Up to 6 hr between loads",
                            font = SemanticFont(
                                SemanticFontStyle.PARAGRAPH_SMALL,
                            ),
                            color = SemanticTextColor.PRIMARY
                        )
                    )
                ),
            ),
        )
    )
)

/**
 * Returns a waypoint section whose three text rows are identical on every call; only the leading
 * icon and lineType come from the caller. Row one pairs a location label with a tertiary deadhead
 * note. Row two combines a time window, a bullet separator, a centered star icon sized by
 * SPACING_UNIT_2X in both dimensions, and a rating. Row three is padded text on a light accent
 * background. To add a row, append another WaypointProductCardSectionText to the texts list.
 */
fun createWaypointSection(
    lineType: ProductCardLineType,
    waypointIcon: PlatformIcon,
) = WaypointProductCardSection(
    icon = StyledIcon(waypointIcon),
    texts = ImmutableList.of(
        WaypointProductCardSectionText(
            text =
            RichText(
                elements = ImmutableList.of(
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = "Houston, TX",
                                font = SemanticFont(SemanticFontStyle.LABEL_DEFAULT),
                                color = SemanticTextColor.PRIMARY
                            )
                        )
                    ),
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = " 11 mi deadhead",
                                font = SemanticFont(SemanticFontStyle.PARAGRAPH_X_SMALL),
                                color = SemanticTextColor.TERTIARY
                            )
                        )
                    )
                ),
            )

        ),
        WaypointProductCardSectionText(
            text =
            RichText(
                elements = ImmutableList.of(
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = "May 19, 10:00 - 14:00 CST ",
                                font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                                color = SemanticTextColor.CONTENT_SECONDARY
                            )
                        )
                    ),
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = " • ",
                                font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                                color = SemanticTextColor.CONTENT_SECONDARY,
                            )
                        )
                    ),
                    RichTextElement.createIcon(
                        IconTextElement(
                            icon = StyledIcon(
                                icon = PlatformIcon.STAR,
                                color = SemanticIconColor.CONTENT_SECONDARY,
                                size = PlatformSize(
                                    width = PlatformDimension.createSpacingValue(
                                        PlatformSpacingUnit.SPACING_UNIT_2X
                                    ),
                                    height = PlatformDimension.createSpacingValue(
                                        PlatformSpacingUnit.SPACING_UNIT_2X
                                    )
                                )
                            ),
                            font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                            alignmentType = RichTextElementAlignmentType.CENTERED
                        )
                    ),
                    RichTextElement.createText(
                        TextElement(
                            text = StyledText(
                                text = " 4.8",
                                color = SemanticTextColor.CONTENT_SECONDARY,
                                font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL)
                            )
                        )
                    )
                )
            )
        ),
        WaypointProductCardSectionText(
            text = RichText(
                elements = ImmutableList.of(
                    RichTextElement.createText(
                        TextElement(
                            StyledText(
                                text = "  Hook to preloaded trailer  ",
                                font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                                color = SemanticTextColor.SECONDARY
                            )
                        )
                    )
                )
            ),
            backgroundColor = SemanticBackgroundColor.BACKGROUND_LIGHT_ACCENT
        )
    ),
    lineType = lineType
)

/**
 * Builds the stop-expansion row as accent-colored label text followed by a small chevron icon,
 * bottom-aligned to the text. Its ELLIPSIS line type is the one createProductCard places between
 * the circle and square waypoint sections.
 */
private fun createButtonSection() = ButtonProductCardSection(
    buttonText = RichText(
        elements = ImmutableList.of(
            RichTextElement.createText(
                TextElement(
                    text = StyledText(
                        text = "Show 2 more stops",
                        font = SemanticFont(SemanticFontStyle.LABEL_SMALL),
                        color = SemanticTextColor.CONTENT_ACCENT
                    )
                )
            ),
            RichTextElement.createIcon(
                IconTextElement(
                    icon = StyledIcon(
                        icon = PlatformIcon.CHEVRON_DOWN_SMALL,
                        color = SemanticIconColor.CONTENT_ACCENT,
                    ),
                    alignmentType = RichTextElementAlignmentType.BOTTOM_ALIGNED
                )
            )
        )
    ),
    lineType = ProductCardLineType.ELLIPSIS
)

/**
 * Builds a single-line summary section from one primary-colored small-paragraph element. The
 * bullet is part of the string itself, not a separate RichText element, so restyling it means
 * splitting the string.
 */
private fun createLoadSummarySection() = TextProductCardSection(
    text = RichText(
        elements = ImmutableList.of(
            RichTextElement.createText(
                TextElement(
                    text =
                    StyledText(
                        text = "Load 1 of 2 • Bundle 123-456",
                        font = SemanticFont(
                            SemanticFontStyle.PARAGRAPH_SMALL,
                        ),
                        color = SemanticTextColor.PRIMARY
                    )
                )
            )
        )
    )
)

/**
 * Builds the title row. trailingText holds two elements: a total price in a small heading font,
 * then a per-mile rate in the default label font. bottomTrailingText holds a secondary
 * previous-bid line. tag is a badge that carries the positive coin icon as its own icon and again
 * as the first element of its label. saveAction links the product from createProduct to two
 * states: an outline heart for saveState and a filled heart for unsaveState. Its status starts as
 * SAVED.
 */
fun createTitleInfoSection() = TitleInfoProductCardSection(
    trailingText = RichText(
        elements = ImmutableList.of(
            RichTextElement.createText(
                TextElement(
                    text =
                    StyledText(
                        text = "$1750",
                        font = SemanticFont(
                            SemanticFontStyle.HEADING_SMALL,
                        ),
                        color = SemanticTextColor.PRIMARY
                    )
                )
            ),
            RichTextElement.createText(
                TextElement(
                    text =
                    StyledText(
                        text = "$7.51/mi",
                        font = SemanticFont(
                            SemanticFontStyle.LABEL_DEFAULT,
                        ),
                        color = SemanticTextColor.PRIMARY
                    )
                )
            )
        ),
    ),
    bottomTrailingText = RichText(
        elements = ImmutableList.of(
            RichTextElement.createText(
                TextElement(
                    text = StyledText(
                        text = "Previous bid: $1880",
                        font = SemanticFont(
                            SemanticFontStyle.PARAGRAPH_SMALL,
                        ),
                        color = SemanticTextColor.SECONDARY
                    )
                )
            )
        )
    ),
    tag = ProductCardBadge(
        icon = StyledIcon(
            icon = PlatformIcon.COIN_TIP,
            color = SemanticIconColor.POSITIVE,
        ),
        label = RichText(
            elements = ImmutableList.of(
                RichTextElement.createIcon(
                    IconTextElement(
                        icon = StyledIcon(
                            icon = PlatformIcon.COIN_TIP,
                            color = SemanticIconColor.POSITIVE,
                        ),
                        alignmentType = RichTextElementAlignmentType.CENTERED
                    )
                ),
                RichTextElement.createText(
                    TextElement(
                        text = StyledText(
                            text = "Bidding Available",
                            font = SemanticFont(
                                SemanticFontStyle.PARAGRAPH_X_SMALL,
                            ),
                            color = SemanticTextColor.POSITIVE
                        )
                    )
                )
            )
        )
    ),
    saveAction = SaveProductAction(
        product = createProduct(),
        saveState = SaveProductActionState(
            icon = StyledIcon(
                icon = PlatformIcon.HEART_OUTLINE,
                color = SemanticIconColor.SECONDARY
            ),
        ),
        unsaveState = SaveProductActionState(
            icon = StyledIcon(
                icon = PlatformIcon.HEART,
                color = SemanticIconColor.SECONDARY
            ),
        ),
        status = ProductSaveState.SAVED
    )
)

/**
 * Builds an info footer with an accent snowflake icon and attribute text made of two label-small
 * elements. The first element passes no color argument. The second is a single long string in the
 * tertiary content color, listing attributes separated by middle dots and spaces, so layout
 * changes should allow for it running past one line.
 */
fun createInfoFooter() = InfoProductCardFooter(
    icon = StyledIcon(
        icon = PlatformIcon.SNOWFLAKE,
        color = SemanticIconColor.CONTENT_ACCENT,
    ),
    attributeText = RichText(
        elements = ImmutableList.of(
            RichTextElement.createText(
                TextElement(
                    text = StyledText(
                        text = "Reefer",
                        font = SemanticFont(
                            SemanticFontStyle.LABEL_SMALL,
                        )
                    )
                )
            ),
            RichTextElement.createText(
                TextElement(
                    text = StyledText(
                        text = " · 42.8k lbs max · 77 reloads · Beverages · This is a long line that should wrap to the end",
                        font = SemanticFont(
                            SemanticFontStyle.LABEL_SMALL,
                        ),
                        color = SemanticTextColor.CONTENT_TERTIARY
                    )
                )
            )
        )
    )
)

/**
 * Returns a bare RichText rather than a section or footer, so a caller must place it into a card
 * field itself. It holds one large-label element in the tertiary content color.
 */
fun createTimeToBookText() = RichText(
    elements = ImmutableList.of(
        RichTextElement.createText(
            TextElement(
                text = StyledText(
                    text = "25 min to book",
                    font = SemanticFont(
                        SemanticFontStyle.LABEL_LARGE,
                    ),
                    color = SemanticTextColor.CONTENT_TERTIARY
                )
            )
        )
    )
)

/**
 * Builds the product that the title section's save action refers to: a wrapped fixed UUID string
 * and legacy offer metadata whose details type is JOB. createTitleInfoSection calls this on every
 * run, so each card gets its own Product object with the same values.
 */
fun createProduct() = Product(
    productUUID = UUID.wrap("1234567890"),
    productMetadata = ProductMetadata.createLegacyOfferMetadata(
        legacyOfferMetadata = LegacyOfferMetadata(
            detailsType = DetailsType.JOB
        )
    )
)
