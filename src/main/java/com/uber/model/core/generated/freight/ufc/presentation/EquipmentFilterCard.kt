/*
 * Pairs an info line with a list of equipment filter selections, built directly or through a
 * Builder. toBuilder hands the current values to a Builder, whose build copies the list into an
 * ImmutableList, so later changes to a mutable list passed in do not reach the card. The
 * companion's stub fills both fields from nested stubs and a RandomUtil-generated list for sample
 * data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EquipmentFilterCard_GsonTypeAdapter::class)
data class EquipmentFilterCard(
    @get:JvmName("infoLine") val infoLine: InfoLine,
    @get:JvmName("equipmentFilterSelections") val equipmentFilterSelections: ImmutableList<EquipmentFilterSelection>
) {

    fun toBuilder(): Builder {
        return Builder(
            infoLine,
            equipmentFilterSelections
        )
    }

    /**
     * The Builder accepts a plain List; both fields start null and both are required at build
     * time.
     */
    open class Builder(
        private var infoLine: InfoLine? = null,
        private var equipmentFilterSelections: List<EquipmentFilterSelection>? = null
    ) {

        open fun infoLine(infoLine: InfoLine) = apply {
            this.infoLine = infoLine
        }

        open fun equipmentFilterSelections(equipmentFilterSelections: List<EquipmentFilterSelection>) = apply {
            this.equipmentFilterSelections = equipmentFilterSelections
        }

        open fun build(): EquipmentFilterCard {
            // Leaving either field unset makes build throw NullPointerException; an empty list is
            // accepted.
            return EquipmentFilterCard(
                infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                equipmentFilterSelections = equipmentFilterSelections?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("equipmentFilterSelections is null!")
            )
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
        fun stub(): EquipmentFilterCard {
            return EquipmentFilterCard(
                infoLine = InfoLine.stub(),
                equipmentFilterSelections = ImmutableList.copyOf(RandomUtil.randomListOf(EquipmentFilterSelection.Companion::stub))
            )
        }
    }
}
