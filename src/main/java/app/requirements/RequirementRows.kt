package app.requirements

import app.fields.InfoFieldsCardHelper
import com.uber.freightui.info_field.IconInfoCardItem
import com.uber.model.core.generated.freight.ufc.presentation.StructuredRequirementCard
import ui.grid.GridAdapter

/**
 * The rows of a structured requirement card: a required-trailer card gives its trailer type with
 * the description under it; a requirement list gives one icon row per requirement, followed by the
 * info fields that requirement carries.
 */
object RequirementRows {

    @JvmStatic
    fun toItems(card: StructuredRequirementCard): List<GridAdapter.GridItem<*>> {
        val items = mutableListOf<GridAdapter.GridItem<*>>()
        card.requiredTrailerCard?.let { trailer ->
            items.add(IconInfoCardItem(null, trailer.trailerTypeText, trailer.description))
        }
        card.requirementListCard?.let { list ->
            list.requirementItemCards.forEach { requirement ->
                items.add(IconInfoCardItem(list.icon, requirement.title, requirement.markdownSubtitle, list.styledIcon))
                requirement.infoFieldsCard?.let { items.addAll(InfoFieldsCardHelper.buildBinders(it)) }
            }
        }
        return items
    }

    /** The card's text in row order, with no separator: the trailer type, then each requirement's title. */
    @JvmStatic
    fun toText(card: StructuredRequirementCard): String = buildString {
        card.requiredTrailerCard?.let { append(it.trailerTypeText) }
        card.requirementListCard?.requirementItemCards?.forEach { append(it.title) }
    }
}
