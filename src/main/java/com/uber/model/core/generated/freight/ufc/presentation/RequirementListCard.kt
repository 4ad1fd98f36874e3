/*
 * Groups a list of requirement item cards with an icon and an optional styled icon for
 * presentation, serialized through the Gson adapter named in the annotation. The Builder accepts
 * any List, and build turns it into a Guava ImmutableList, so the built card holds an immutable
 * list. icon defaults to PlatformIcon.UNKNOWN in both the model and the Builder, so only the list
 * must be supplied. stub builds random data from RequirementItemCard.stub, and builderWithDefaults
 * seeds a Builder from it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RequirementListCard_GsonTypeAdapter::class)
data class RequirementListCard(
    @get:JvmName("requirementItemCards") val requirementItemCards: ImmutableList<RequirementItemCard>,
    @get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN,
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null
) {

    fun toBuilder(): Builder = Builder(
        requirementItemCards = requirementItemCards,
        icon = icon,
        styledIcon = styledIcon
    )

    class Builder(
        private var requirementItemCards: List<RequirementItemCard>? = null,
        private var icon: PlatformIcon? = PlatformIcon.UNKNOWN,
        private var styledIcon: StyledIcon? = null
    ) {

        // Keeps the caller's list reference as given, so changes made to that list after this call
        // but before build still show up in the built card.
        fun requirementItemCards(requirementItemCards: List<RequirementItemCard>): Builder = apply {
            this.requirementItemCards = requirementItemCards
        }

        fun icon(icon: PlatformIcon): Builder = apply {
            this.icon = icon
        }

        fun styledIcon(styledIcon: StyledIcon?): Builder = apply {
            this.styledIcon = styledIcon
        }

        // Fails with NullPointerException when the list was never set, when it holds a null
        // element (Guava's copyOf rejects those), or when icon was cleared to null; styledIcon
        // stays optional.
        fun build(): RequirementListCard {
            // Copies the list into an immutable list before the null check, as the model expects
            val requirementItemCards = requirementItemCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("requirementItemCards is null!")
            // icon can only be null here if the Builder was constructed with icon = null, since
            // the setter takes a non-null PlatformIcon and the default is UNKNOWN.
            val icon = icon ?: throw NullPointerException("icon is null!")

            val styledIcon = styledIcon

            return RequirementListCard(
                requirementItemCards = requirementItemCards,
                icon = icon,
                styledIcon = styledIcon
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The random list is wrapped with ImmutableList.copyOf to match the constructor's
         * ImmutableList parameter.
         */
        @JvmStatic
        fun stub(): RequirementListCard = RequirementListCard(
            requirementItemCards = ImmutableList.copyOf(
                RandomUtil.randomListOf {  RequirementItemCard.stub() }
            ),
            icon = RandomUtil.randomMemberOf(PlatformIcon::class.java),
            styledIcon = RandomUtil.nullableOf { StyledIcon.stub() }
        )
    }
}
