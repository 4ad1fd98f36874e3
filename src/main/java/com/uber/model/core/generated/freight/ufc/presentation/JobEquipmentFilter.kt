/*
 * Holds an immutable list of equipment types, with a Builder for creating and editing instances.
 * toBuilder passes the current list to a Builder, and build checks that a list was set and wraps
 * it in an ImmutableList. The companion returns an empty Builder, a random stub, or a Builder
 * pre-filled from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(JobEquipmentFilter_GsonTypeAdapter::class)
data class JobEquipmentFilter(@get:JvmName("equipmentTypes") val equipmentTypes: ImmutableList<EquipmentType>) {

    fun toBuilder(): Builder {
        return Builder(equipmentTypes)
    }

    class Builder(private var equipmentTypes: List<EquipmentType>? = null) {

        fun equipmentTypes(equipmentTypes: List<EquipmentType>): Builder {
            this.equipmentTypes = equipmentTypes
            return this
        }

        fun build(): JobEquipmentFilter {
            // A Builder made with builder() and never given a list fails here; an empty list
            // passes, while Guava's copyOf rejects null elements.
            val equipmentTypes = equipmentTypes ?: throw NullPointerException("equipmentTypes is null!")
            return JobEquipmentFilter(ImmutableList.copyOf(equipmentTypes))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return JobEquipmentFilter.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobEquipmentFilter {
            return JobEquipmentFilter(
                equipmentTypes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(EquipmentType::class.java) })
            )
        }
    }
}
