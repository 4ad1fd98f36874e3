/*
 * Builds changed copies of footer rich text and icons. It can give an icon without dimensions a
 * square size from a spacing unit, wrap one icon as rich text, change the alignment or size of
 * every icon element, and replace substrings inside text elements. The rich-text transforms go
 * through mapIcons or directly through mapElements, which map every element into a new
 * ImmutableList-backed RichText. A null input gives null, and a RichText with a null element list
 * comes back as the same instance.
 */
package com.uber.freightui.productcard.footer

import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.IconTextElement
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementAlignmentType
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.google.common.collect.ImmutableList

internal object FooterRichTextHelper {

    /**
     * Example: an icon with null dimensions and the default unit SPACING_UNIT_2X gets a
     * PlatformSize whose width and height are both the 2X spacing value. An icon that already has
     * dimensions, or a null icon, is returned as is.
     */
    fun withSpacing(styledIcon: StyledIcon?, unit: PlatformSpacingUnit? = PlatformSpacingUnit.SPACING_UNIT_2X): StyledIcon? =
        if (styledIcon != null && styledIcon.dimensions == null) {
            val platformDimension = PlatformDimension.createSpacingValue(unit)
            styledIcon.copy(dimensions = PlatformSize(platformDimension, platformDimension))
        } else {
            styledIcon
        }

    fun wrapIcon(
        icon: StyledIcon,
        alignment: RichTextElementAlignmentType = RichTextElementAlignmentType.BOTTOM_ALIGNED
    ): RichText {
        // One icon element becomes a one-element RichText, bottom-aligned by default.
        val rte = RichTextElement.createIcon(IconTextElement(icon, alignment))
        return RichText(ImmutableList.of(rte))
    }

    fun withAlignment(richText: RichText?, align: RichTextElementAlignmentType? = RichTextElementAlignmentType.CENTERED): RichText? {
        // Every icon element gets the new alignment; text elements pass through. With the default,
        // all icons become CENTERED.
        return richText?.mapIcons { it.copy(alignment = align) } ?: richText
    }

    fun withIconSpacing(richText: RichText?, unit: PlatformSpacingUnit?): RichText? {
        // Icons without dimensions get a square size from the given unit; sized icons keep their
        // size. Every icon element is set to CENTERED whatever the alignment it had.
        return richText?.mapIcons { iconElement ->
            iconElement.copy(
                icon = iconElement.icon?.let { if (it.dimensions == null) withSpacing(it, unit) else it },
                alignment = RichTextElementAlignmentType.CENTERED
            )
        }
    }

    fun replaceText(richText: RichText?, toReplace: String, replaceWith: String): RichText? {
        // Every occurrence in each text element is replaced, for example "X loads" with "X"→"3"
        // becomes "3 loads"; icon elements are kept unchanged.
        return richText?.mapElements { richTextElement: RichTextElement ->
            if (richTextElement.isText()) {
                RichTextElement.createText(
                    richTextElement.text?.copy(text = richTextElement.text?.text?.text?.replace(toReplace, replaceWith)?.let(::StyledText))
                )
            } else {
                richTextElement
            }
        }
    }

    private fun RichText.mapElements(mappings: (RichTextElement) -> RichTextElement): RichText? {
        // The mapped list is copied into an ImmutableList, so the result shares no list with the
        // input.
        return richTextElements?.map(mappings)?.let {
            RichText(ImmutableList.copyOf(it))
        } ?: this
    }

    private fun RichText.mapIcons(mappings: (IconTextElement) -> IconTextElement): RichText? {
        return mapElements {
            // Elements with no icon part, such as text, are returned untouched.
            it.icon?.let { iconTextElement ->
                RichTextElement.createIcon(mappings(iconTextElement))
            } ?: it
        }
    }
}
