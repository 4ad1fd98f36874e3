/*
 * Describes a trailer requirement card: a required list of EquipmentType values and required
 * trailer type text, plus optional description and segment text. toBuilder passes the current
 * values to a mutable Builder, and build turns them back into a card after checking the two
 * required fields. The companion offers an empty Builder, a stub filled through RandomUtil, and a
 * Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RequiredTrailerCard_GsonTypeAdapter::class)
data class RequiredTrailerCard(
    @get:JvmName("equipmentTypes")
    val equipmentTypes: ImmutableList<EquipmentType>,
    @get:JvmName("trailerTypeText")
    val trailerTypeText: String,
    @get:JvmName("description")
    val description: String? = null,
    @get:JvmName("segmentText")
    val segmentText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(equipmentTypes, trailerTypeText, description, segmentText)
    }

    /**
     * equipmentTypes accepts any List, so callers may pass a mutable one; conversion to
     * ImmutableList waits until build.
     */
    class Builder(
        private var equipmentTypes: List<EquipmentType>? = null,
        private var trailerTypeText: String? = null,
        private var description: String? = null,
        private var segmentText: String? = null
    ) {

        fun equipmentTypes(equipmentTypes: List<EquipmentType>): Builder {
            this.equipmentTypes = equipmentTypes
            return this
        }

        fun trailerTypeText(trailerTypeText: String): Builder {
            this.trailerTypeText = trailerTypeText
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun segmentText(segmentText: String?): Builder {
            this.segmentText = segmentText
            return this
        }

        fun build(): RequiredTrailerCard {
            // copyOf takes a snapshot, so later edits to the caller's list don't reach the card,
            // and it also rejects null elements. A missing list throws, but an empty list passes
            // and gives a card with no equipment types.
            val equipmentTypes = this.equipmentTypes?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("equipmentTypes is null!")

            // This check comes after equipmentTypes, so when both are missing the error names
            // equipmentTypes.
            val trailerTypeText = this.trailerTypeText
                ?: throw NullPointerException("trailerTypeText is null!")

            return RequiredTrailerCard(
                equipmentTypes = equipmentTypes,
                trailerTypeText = trailerTypeText,
                description = description,
                segmentText = segmentText)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RequiredTrailerCard {
            return RequiredTrailerCard(
                equipmentTypes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(EquipmentType::class.java) }),
                trailerTypeText = RandomUtil.randomString(),
                description = RandomUtil.nullableRandomString(),
                segmentText = RandomUtil.nullableRandomString())
        }
    }
}
