/*
 * Carries the data for a capacity-confirmation task: a required list of PoolCapacityOption, a
 * riderCapacityOptionId string, a TaskEntity and an optional disableDriverAdjustCapacity flag. The
 * Builder gathers these in any order as nullable fields. build then rejects a missing required
 * field and copies the list into an ImmutableList. toBuilder goes the other way, and the
 * companion's builderWithDefaults and stub fill every field, using nested stubs for the list items
 * and the entity.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.pool.PoolCapacityOption
import com.uber.model.core.internal.RandomUtil


@GsonSerializable(ConfirmCapacityTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ConfirmCapacityTaskData(
        @Property
        @get:JvmName("capacityOptions")
        val capacityOptions: ImmutableList<PoolCapacityOption>,
        @Property
        @get:JvmName("riderCapacityOptionId")
        val riderCapacityOptionId: String,
        @Property
        @get:JvmName("entity")
        val entity: TaskEntity,
        @Property
        @get:JvmName("disableDriverAdjustCapacity")
        val disableDriverAdjustCapacity: Boolean? = null
) {

    /**
     * The ImmutableList is handed over as a plain List, so a rebuilt instance goes through
     * ImmutableList.copyOf again.
     */
    fun toBuilder(): ConfirmCapacityTaskData.Builder = ConfirmCapacityTaskData.Builder(capacityOptions, riderCapacityOptionId, entity, disableDriverAdjustCapacity)

    /**
     * Holds capacityOptions as a plain nullable List and keeps only a reference to it until build
     * copies it, so changes made to the caller's list before build show up in the result.
     */
    @ThriftElement.Builder
    class Builder(
            private var capacityOptions: List<PoolCapacityOption>? = null,
            private var riderCapacityOptionId: String? = null,
            private var entity: TaskEntity? = null,
            private var disableDriverAdjustCapacity: Boolean? = null
    ) {
		// Accepts any List; build() turns it into the ImmutableList the data class holds.
		fun capacityOptions(capacityOptions: List<PoolCapacityOption>): ConfirmCapacityTaskData.Builder = apply { this.capacityOptions = capacityOptions }
		// Non-null parameters mean this setter and entity can set a value but never clear it; only
		// the constructor or a fresh builder leaves them null.
		fun riderCapacityOptionId(riderCapacityOptionId: String): ConfirmCapacityTaskData.Builder = apply { this.riderCapacityOptionId = riderCapacityOptionId }
		fun entity(entity: TaskEntity): ConfirmCapacityTaskData.Builder = apply { this.entity = entity }
		// Unlike the three required setters this one accepts null, which build passes through
		// unchanged.
		fun disableDriverAdjustCapacity(disableDriverAdjustCapacity: Boolean?): ConfirmCapacityTaskData.Builder = apply { this.disableDriverAdjustCapacity = disableDriverAdjustCapacity }
		// Checks capacityOptions, then riderCapacityOptionId, then entity, so with several missing
		// the exception names the first; with only entity set it reports "capacityOptions is
		// null!". An empty list passes, since only null is rejected.
		@RequiredMethods("capacityOptions", "riderCapacityOptionId", "entity")
        fun build(): ConfirmCapacityTaskData = ConfirmCapacityTaskData(
                capacityOptions = capacityOptions?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("capacityOptions is null!"),
                riderCapacityOptionId = riderCapacityOptionId ?: throw NullPointerException("riderCapacityOptionId is null!"),
                entity = entity ?: throw NullPointerException("entity is null!"),
                disableDriverAdjustCapacity = disableDriverAdjustCapacity
        )

    }

    companion object {
        @JvmStatic
        fun builder(): ConfirmCapacityTaskData.Builder = Builder()

        /**
         * Defaults reach into PoolCapacityOption.stub and TaskEntity.stub, so building them
         * depends on those types' own stub builders succeeding.
         */
        @JvmStatic
        fun builderWithDefaults(): ConfirmCapacityTaskData.Builder = builder()
                .capacityOptions(RandomUtil.randomListOf { PoolCapacityOption.stub() })
                .riderCapacityOptionId(RandomUtil.randomString())
                .entity(TaskEntity.stub())
                .disableDriverAdjustCapacity(RandomUtil.nullableRandomBoolean())

        /**
         * builderWithDefaults sets all three required fields, so build's null checks pass here.
         */
        @JvmStatic
        fun stub(): ConfirmCapacityTaskData = builderWithDefaults().build()

    }

}
