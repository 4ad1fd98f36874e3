/*
 * Pairs an info line with an equipment type, where the type falls back to EquipmentType.UNKNOWN
 * when not given. The Builder mirrors that default, so a builder with only infoLine set builds a
 * selection whose type is UNKNOWN. stub picks an EquipmentType member through RandomUtil for
 * sample data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EquipmentFilterSelection_GsonTypeAdapter::class)
data class EquipmentFilterSelection(
    @get:JvmName("infoLine") val infoLine: InfoLine,
    @get:JvmName("equipmentType") val equipmentType: EquipmentType = EquipmentType.UNKNOWN
) {

    fun toBuilder(): Builder {
        return Builder(
            infoLine,
            equipmentType
        )
    }

    /**
     * equipmentType starts as UNKNOWN rather than null, so only a missing infoLine or an
     * explicitly stored null type makes build throw NullPointerException.
     */
    open class Builder(
        private var infoLine: InfoLine? = null,
        private var equipmentType: EquipmentType? = EquipmentType.UNKNOWN
    ) {

        open fun infoLine(infoLine: InfoLine) = apply {
            this.infoLine = infoLine
        }

        open fun equipmentType(equipmentType: EquipmentType) = apply {
            this.equipmentType = equipmentType
        }

        open fun build(): EquipmentFilterSelection {
            return EquipmentFilterSelection(
                infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                equipmentType = equipmentType ?: throw NullPointerException("equipmentType is null!")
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
        fun stub(): EquipmentFilterSelection {
            return EquipmentFilterSelection(
                infoLine = InfoLine.stub(),
                equipmentType = RandomUtil.randomMemberOf(EquipmentType::class.java)
            )
        }
    }
}
