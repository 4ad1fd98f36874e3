/*
 * Holds five optional values for one capacity choice, each null by default, and a chainable
 * Builder that creates and copies instances. The Gson annotation names the type adapter used for
 * serialization, and @ThriftElement marks the class and its Builder as Thrift model types.
 * @get:JvmName keeps Java getter names equal to the bare property names, and the file-level
 * Suppress silences the compiler diagnostic those getter annotations raise. The companion
 * functions are @JvmStatic, so Java can call them as statics.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.pool

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PoolCapacityOption_GsonTypeAdapter::class)
@ThriftElement
data class PoolCapacityOption(
    @Property
    @get:JvmName("cancellationData")
    val cancellationData: PoolCancellationData? = null,
    @Property
    @get:JvmName("utilization")
    val utilization: PoolUtilization? = null,
    @Property
    @get:JvmName("displayText")
    val displayText: String? = null,
    @Property
    @get:JvmName("requireCancellation")
    val requireCancellation: Boolean? = null,
    @Property
    @get:JvmName("id")
    val id: String? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Each field is filled through a RandomUtil helper, and the two nested fields use the stub
         * factories of PoolCancellationData and PoolUtilization, so a stub carries stubbed nested
         * objects.
         */
        @JvmStatic
        fun builderWithDefaults() = builder().cancellationData(RandomUtil.nullableOf(PoolCancellationData.Companion::stub)).utilization(RandomUtil.nullableOf(PoolUtilization.Companion::stub)).displayText(RandomUtil.nullableRandomString()).requireCancellation(RandomUtil.nullableRandomBoolean()).id(RandomUtil.nullableRandomString())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * The new Builder starts from this instance's values, and changing it never alters this
     * immutable object.
     */
    fun toBuilder() = Builder(cancellationData, utilization, displayText, requireCancellation, id)
    @ThriftElement.Builder
    class Builder(
        private var cancellationData: PoolCancellationData? = null,
        private var utilization: PoolUtilization? = null,
        private var displayText: String? = null,
        private var requireCancellation: Boolean? = null,
        private var id: String? = null
    ) {
        // Every setter returns the same Builder through apply so that calls can chain, and passing
        // null clears the field.
        fun cancellationData(cancellationData: PoolCancellationData?) = apply { this.cancellationData = cancellationData }
        fun utilization(utilization: PoolUtilization?) = apply { this.utilization = utilization }
        fun displayText(displayText: String?) = apply { this.displayText = displayText }
        fun requireCancellation(requireCancellation: Boolean?) = apply { this.requireCancellation = requireCancellation }
        fun id(id: String?) = apply { this.id = id }
        // Each call creates a new instance from the Builder's current state, so one Builder can
        // produce several objects.
        fun build() = PoolCapacityOption(cancellationData, utilization, displayText, requireCancellation, id)
    }
}
